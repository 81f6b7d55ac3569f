/*
 * Maps a push notification's action string and optional id to one IPushRouter call. runAction is
 * the single entry point: it picks the branch by exact string match, checks for required ids and
 * sign-in where a branch needs them, and then delegates to the router. Signed-in state is read
 * from SharedPreferenceManager on each check.
 */
package ru.renrevia.utils.managers.pushRouter

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_AUTO_DEST
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_AUTO_DEST_REVIEW
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_BRAND
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_CART
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_CATEGORY
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_DIALOG
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_FRIENDS
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_INFO
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_ORDER
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_ORDER_UP_CASE
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_PRODUCT
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_PRODUCT_ON_SALE
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_PROMOTION
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_VITAMINS
import ru.renrevia.utils.StringConst.ActionPushConst.ACTION_VITAMINS_CU
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class PushActionManager(private val router: IPushRouter) {
    /**
     * Resolved from the Kodein container once, when the manager is constructed.
     */
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()

    private fun isUserLoggedIn(): Boolean = sharedPreferenceManager.isUserLoggedIn()

    /**
     * Throws only when an id-based branch gets a null actionId. A non-null id for a logged-out
     * user is dropped without error, and an unrecognised action does nothing.
     */
    @Throws(PushRouterException::class)
    fun runAction(action: String, actionId: String?, refreshPageCallback: () -> Unit) {
        when (action) {
            // The lower-case order action treats its id as a uid, while the upper-case variant
            // passes it as orderId. PushRouter then ignores the call if the value is empty.
            ACTION_ORDER -> {
                if (actionId != null) {
                    if (isUserLoggedIn())
                        router.openOrderItemScreen(uid = actionId)
                } else throw PushRouterException("Push mast have id of order item")
            }

            ACTION_ORDER_UP_CASE -> {
                if (actionId != null) {
                    if (isUserLoggedIn())
                        router.openOrderItemScreen(orderId = actionId)
                } else throw PushRouterException("Push mast have id of order item")
            }

            // Unlike the review branch below, this one does not require sign-in.
            ACTION_AUTO_DEST -> {
                if (actionId != null) {
                    router.openAutoDestItemScreen(actionId)
                } else throw PushRouterException("Push mast have id of auto dest item")
            }

            ACTION_AUTO_DEST_REVIEW -> {
                if (actionId != null) {
                    if (isUserLoggedIn())
                        router.openAutoDestItemReviewScreen(actionId)
                } else throw PushRouterException("Push mast have id of auto dest item")
            }

            ACTION_PRODUCT, ACTION_PRODUCT_ON_SALE -> {
                if (actionId != null) {
                    router.openProductItemScreen(actionId)
                } else throw PushRouterException("Push mast have id of product")
            }

            ACTION_DIALOG -> {
                if (actionId != null) {
                    if (isUserLoggedIn())
                        router.openFeedBackDialogScreen(actionId)
                } else throw PushRouterException("Push mast have id of dialog")
            }

            // Both vitamin actions share one branch, which needs sign-in but no id.
            ACTION_VITAMINS, ACTION_VITAMINS_CU -> {
                if (isUserLoggedIn())
                    router.openVitaminsScreen()
            }

            ACTION_INFO -> {
                router.openNotificationsScreen()
            }

            // actionId here is a URL or null and is passed through without checks, since the
            // router handles null itself; the brand and category branches below work the same way.
            ACTION_PROMOTION -> {
                router.openDiscountScreen(actionId)
            }

            ACTION_CART -> {
                router.openCartScreen()
            }

            ACTION_FRIENDS -> {
                router.openFriendsScreen()
            }

            ACTION_BRAND -> {
                router.openBrandScreen(actionId)
            }

            ACTION_CATEGORY -> {
                router.openCategoryScreen(actionId)
            }

            "OrderReview" -> {
                // Matched against a literal rather than a constant. This is the only branch that
                // uses refreshPageCallback, which is forwarded for the survey to run later.
                router.openOrderSurvey(actionId, refreshPageCallback)
            }
        }
    }
}
