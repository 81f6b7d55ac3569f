/*
 * Immutable screen state listing vitamins, a vits log with pagination flags, banners and goods.
 */
package unnamed

/**
 * The defaults describe the first load: isLoading is true and every list is empty.
 */
data class MyVitaminsViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val topBanners: List<NotificationItem> = emptyList(),
    val isLoggedIn: Boolean = false,
    val vitsAmount: Int = 0,
    val wipeDate: String? = null,
    val waitingVitamins: List<Vitamin> = emptyList(),
    val vitsLog: List<VitsLogEntry> = emptyList(),
    val isVitsPaginationEnd: Boolean = false,
    val moreVitsLoading: Boolean = false,
    val footerBanners: List<NotificationItem> = emptyList(),
    val goodsWithDopVits: List<Goods> = emptyList()
)
