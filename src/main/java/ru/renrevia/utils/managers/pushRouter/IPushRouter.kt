/*
 * Declares the navigation actions that a push notification can trigger, each opening a screen from
 * an id or URL; PushActionManager calls it and PushRouter implements it.
 */
package ru.renrevia.utils.managers.pushRouter

interface IPushRouter {
    fun openOrderItemScreen(orderId: String? = null, uid: String? = null)
    fun openNotificationsScreen()
    fun openAutoDestItemScreen(autoDestId: String)
    fun openAutoDestItemReviewScreen(autoDestId: String)
    fun openProductItemScreen(productId: String)
    fun openVitaminsScreen()
    fun openFeedBackDialogScreen(dialogId: String)
    fun openDiscountScreen(url: String?)
    fun openCartScreen()
    fun openFriendsScreen()
    fun openBrandScreen(url: String?)
    fun openCategoryScreen(url: String?)
    fun openOrderSurvey(orderNum: String?, callback: () -> Unit)
}
