package common.permission

interface PermissionCallback {
    fun onResult(granted: Boolean)
}
