/*
 * Holds one usage-info entry for a product; usageId is built from the class name, the product id
 * and the info type, and typeKey is shared by all instances.
 */
package unnamed

data class ProductUsageInfo(
    val selectedProductId: String,
    val usageInfoType: UsageInfoType,
    val infoAboutUsage: String,
    val isLastInfo: Boolean,
    val isUnFold: Boolean,
    val hasHtmlTags: Boolean,
) : BaseListener() {
    override val usageId: String = "${ProductUsageInfo::class.simpleName}_${selectedProductId}_${usageInfoType}"
    override val typeKey: String = "${ProductUsageInfo::class.simpleName}_type"
}
