/*
 * Holds the main discounts screen state as one immutable value; it starts out loading, with every
 * list empty and every number zero, and the login flag is read from UserSession whenever an
 * instance is built without it.
 */
package unnamed

data class MainDiscountsViewState(
  val isLoading: Boolean = true, val isRefreshing: Boolean = false, val isLoggedIn: Boolean = UserSession.isLoggedIn(),
  val topBanners: List<Any> = emptyList(), val actions: List<Any> = emptyList(), val isShowAllActions: Boolean = true,
  val goodsWithDiscount: List<Any> = emptyList(), val dopVitsGoods: List<Any> = emptyList(),
  val cutPriceGoods: List<Any> = emptyList(), val footerBanners: List<Any> = emptyList(),
  val isShowAllDiscounts: Boolean = false, val referralReward: Int = 0, val vitsAmount: Int = 0,
  val vitsDiscount: Int = 0, val vitsDiscountAmount: Int = 0, val personalDiscount: Int = 0,
  val promocodes: List<Any> = emptyList(), val progressiveDiscounts: List<Any> = emptyList()
)
