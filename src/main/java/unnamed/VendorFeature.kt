/*
 * Vendor type with its shown info text and click text.
 */
package unnamed

data class VendorFeature(
    val infoText: String,
    val infoForClick: String,
    val vendorType: VendorType,
) : VendorFeatureBase()
