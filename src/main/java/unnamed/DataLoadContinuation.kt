/*
 * Groups the owner's separate data loads as suspend functions; each one issues a single request to
 * a source held by the DiscountsViewModel and returns that result as is.
 */
package unnamed

class DataLoadContinuation(private val owner: DiscountsViewModel) {
    suspend fun load0() = owner.dataSource.loadPage(0, 10)

    suspend fun load1() =
        owner.productSource.loadProducts(
            0,
            10,
            subscribed = true,
        )

    suspend fun load2() =
        owner.productSource.loadProducts(
            0,
            10,
            urgent = false,
        )

    suspend fun load3() =
        owner.productSource.loadProducts(
            0,
            10,
            urgent = true,
        )

    suspend fun load4() = owner.settings.loadBanners(BannerPlacement.PromotionsFooter)

    /**
     * Yields null without calling the provider when InductiveDisjunction.isEnabled() returns
     * false; load8 behaves the same way for the order badge.
     */
    suspend fun load5() =
        owner.resultProvider.takeIf {
            InductiveDisjunction.isEnabled()
        }?.settings()

    suspend fun load6() = owner.dispatcherSet.fetch(PageRequest(2, false))

    suspend fun load7() = owner.settings.loadBanners(BannerPlacement.Discount)

    suspend fun load8(): Result<TabBadge>? =
        owner.resultProvider.takeIf {
            InductiveDisjunction.isEnabled()
        }?.orderBadge()
}
