/*
 * List entry for footer banners, keyed from the index with the footer_banners_ prefix.
 */
package unnamed

data class FooterBanners(val banners: List<Any>) : ListEntry() {
    override fun key(index: Int): String = KeyFormatter.format(index, "footer_banners_")
}
