/*
 * Turns router calls into NavParams for the main navigator, sometimes switching bottom tab first.
 * Id-based methods return without navigating on empty ids. URL-based methods take path segments
 * from the URL: index 1, or index 0 for discounts, is the entity id. Several methods make two
 * navigate calls in a row, so a list screen is opened before its detail screen.
 */
package ru.renrevia.utils.managers.pushRouter

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.tmprepomodels.BrandDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.orders.models.ordersurvey.OrderParamModel
import ru.renrevia.utils.getPathSegments
import ru.renrevia.utils.parse
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.viewmodelutils.ViewModelDataStorage

class PushRouter : IPushRouter {
    /**
     * Fetched from the Kodein container when the router is created; every method navigates through
     * it.
     */
    private val navigationService: IMainNavigator = Inject.di.instance()

    /**
     * Returns without navigating unless orderId or uid is non-empty.
     */
    override fun openOrderItemScreen(orderId: String?, uid: String?) {
        if (orderId.isNullOrEmpty() && uid.isNullOrEmpty()) return
        // Opens the orders list on the profile tab before the detail, so the detail sits on top of
        // the list.
        navigationService.navigate(NavParams(navType = NavType.OrdersListNT, tab = BottomTab.PROFILE))
        navigationService.navigate(NavParams(navType = NavType.OrderDetailNT(id = orderId, uid = uid)))
    }

    override fun openNotificationsScreen() {
        navigationService.navigate(NavParams(navType = NavType.NotificationNT, tab = BottomTab.PROFILE))
    }

    override fun openAutoDestItemScreen(autoDestId: String) {
        if (autoDestId.isEmpty()) return
        navigationService.navigate(NavParams(navType = NavType.AutoDestNT(autoDestId = autoDestId)))
    }

    override fun openAutoDestItemReviewScreen(autoDestId: String) {
        if (autoDestId.isEmpty()) return
        navigationService.navigate(NavParams(navType = NavType.AutoDestReview(autoDestId = autoDestId)))
    }

    override fun openProductItemScreen(productId: String) {
        if (productId.isEmpty()) return
        navigationService.navigate(NavParams(navType = NavType.ProductCardNT(product = ProductTmpModel(id = productId))))
    }

    override fun openVitaminsScreen() {
        navigationService.navigate(NavParams(navType = NavType.VitaminsNT, tab = BottomTab.PROFILE))
    }

    override fun openFeedBackDialogScreen(dialogId: String) {
        if (dialogId.isEmpty()) return
        // Same two-step pattern as orders: the feedback list on the profile tab, then the specific
        // dialog.
        navigationService.navigate(NavParams(navType = NavType.FeedbackNT, tab = BottomTab.PROFILE))
        navigationService.navigate(NavParams(navType = NavType.FeedBackDialogNT(dialogId = dialogId)))
    }

    override fun openDiscountScreen(url: String?) {
        val urlSegment = url?.parse()?.getPathSegments()
        // For segments ["promotions","42"], discountId is "42". For ["promotions"], index 1 is
        // missing, so it falls back to "promotions", and the branch below shows all discounts. A
        // null URL also ends up there.
        val discountId = urlSegment?.getOrNull(1) ?: urlSegment?.getOrNull(0)
        if ((discountId == "promotions") || discountId.isNullOrEmpty() || discountId.isBlank()) {
            navigationService.navigate(NavParams(navType = NavType.AllDiscountNT))
        } else {
            navigationService.navigate(NavParams(navType = NavType.DiscountNT(discountItem = DiscountDetailTmpModel(id = discountId))))
        }
    }

    override fun openCartScreen() {
        // No navType is given, so only the cart tab is selected.
        navigationService.navigate(NavParams(tab = BottomTab.CART))
    }

    override fun openFriendsScreen() {
        navigationService.navigate(NavParams(navType = NavType.InviteFriendsNT))
    }


    override fun openBrandScreen(url: String?) {
        if (url.isNullOrEmpty()) return
        val urlSegment = url.parse().getPathSegments()
        // Index 0 is never used. For segments ["brands","acme"], the brand id is "acme"; if there
        // is only one segment, nothing happens.
        val brand = urlSegment.getOrNull(1)
        if (brand.isNullOrEmpty()) return
        navigationService.navigate(NavParams(navType = NavType.BrandNT(brandItem = BrandDetailTmpModel(id = brand))))
    }

    override fun openCategoryScreen(url: String?) {
        if (url.isNullOrEmpty()) return
        val urlSegment = url.parse().getPathSegments()
        // Index 1 is required; without it the method returns silently.
        val category = urlSegment.getOrNull(1) ?: return
        val subCategory = urlSegment.getOrNull(2)
        if (subCategory.isNullOrEmpty()) {
            navigationService.navigate(NavParams(navType = NavType.CategoryAdditionalNT(categoryItem = CategoryAddTmpModel(names = category))))
        } else {
            // For segments ["catalog","food","tea"], names becomes "food/tea".
            val namesSc = "$category/$subCategory"
            // Filter is taken from the raw URL string, not the parsed segments: everything after
            // the first "filter=", or empty if that text is absent.
            val filter = url.substringAfter(delimiter = "filter=", missingDelimiterValue = "")
            navigationService.navigate(NavParams(navType = NavType.CategoryNT(categoryItem = CategoryTmpModel(names = namesSc, filter = filter))))
        }
    }

    override fun openOrderSurvey(orderNum: String?, callback: () -> Unit) {
        if (orderNum.isNullOrEmpty()) return
        // NavParams here carries no order data, so orderNum and the refresh callback go into the
        // shared dataStorage map under this key, before the dialog is opened.
        ViewModelDataStorage.dataStorage["surveyOrderKey"] = OrderParamModel(orderNum = orderNum, refresh = callback)
        navigationService.navigate(NavParams(navType = NavType.OrderSurveyDialog))
    }
}
