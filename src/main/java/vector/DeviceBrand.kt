package vector

//device brand names
internal object DeviceBrand {
    /**
     * Manufacturer name compared against the device's for brand-specific handling.
     */
    const val MANUFACTURER = "Meizu"
}
