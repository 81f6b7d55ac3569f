/*
 * Describes a product header list item whose keys derive from the class name.
 */
package unnamed

 data class HeaderInfo(
    val id: String,
    val productName: String,
    val rating: Double,
    val reviewAmount: Int,
    val badgesList: List<Badge>,
    val mediaContent: List<Utils>
) : ListItem() {
    /**
     * For example, id "42" gives "HeaderInfo_42"; typeKey is shared by every instance.
     */
    override val key = "${HeaderInfo::class.simpleName}_$id"
     override val typeKey = "${HeaderInfo::class.simpleName}_type"
}
