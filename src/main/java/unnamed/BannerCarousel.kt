/*
 * Carousel section holding banners, each keyed by its list position.
 */
package unnamed

data class BannerCarousel(
    val banners: List<Banner>,
) : BannerSection() {
    override fun bannerKey(index: Int): String {
        return "banners_$index"
    }
}
