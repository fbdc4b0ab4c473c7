package common.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions: the callback gets true at once when all are granted, otherwise
 * after the system dialog; on a refusal the message says why they are needed.
 */
object PermissionChecker {

    fun check(activity: Activity, permissions: Array<String>, message: String, callback: PermissionCallback) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onResult(true)
            return
        }
        val refused = {
            if (message.isNotEmpty()) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            callback.onResult(false)
        }
        if (activity !is FragmentActivity) {
            refused()
            return
        }
        val request = RequestFragment().apply {
            arguments = Bundle().apply { putStringArray(PERMISSIONS, permissions) }
            onResult = { granted -> if (granted) callback.onResult(true) else refused() }
        }
        activity.supportFragmentManager.beginTransaction().add(request, null).commitAllowingStateLoss()
    }

    fun check(activity: Activity, permissions: Array<String>, messageId: Int, callback: PermissionCallback) =
        check(activity, permissions, activity.getString(messageId), callback)

    private const val PERMISSIONS = "permissions"

    /** A fragment without a view that makes the request and goes once it is answered. */
    class RequestFragment : Fragment() {
        var onResult: ((Boolean) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult?.invoke(result.values.all { it })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) launcher.launch(requireArguments().getStringArray(PERMISSIONS))
        }
    }
}
