/*
 * Turns an incoming Android intent into a DeeplinkDestination. getDestinationByIntent picks the
 * source by checking, in this order, push extras, widget extras, a shortcut path segment and
 * finally a plain link, and it hands each source to its own resolver. Push intents are resolved
 * through pushHandlers, keyed by the action extra. Shortcuts and links share deeplinkHandlers,
 * keyed by a path segment. Many resolvers read the login flag and fall back to Unknown or
 * MainScreen, and push intents also report the message as read through IFcmRepository on a
 * background coroutine.
 */
package ru.renrevia.domain.deeplink

import android.content.Intent
import ru.renrevia.fcm.FcmConsts as Consts
import android.net.Uri
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.MiniShopTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ReferralInfoTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchTmpModel
import ru.renrevia.domain.feedback.IFcmRepository
import ru.renrevia.utils.StringConst
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * True when any path segment equals "a-shortcut", in any position. An intent with no data is never
 * a shortcut.
 */
fun Intent.isShortcut(): Boolean {
    return this.data?.pathSegments?.contains("a-shortcut") ?: false
}

/**
 * True if any extra key is the action, action id or message id key. An intent without extras is
 * not a push.
 */
fun Intent.isPush(): Boolean {
    return this.extras?.keySet()?.any {
        it in listOf(Consts.KEY_ACTION, Consts.KEY_ACTION_ID, Consts.KEY_MESSAGE_ID)
    } ?: false
}

/**
 * Any one of the three widget extras is enough, and a boolean extra counts only when it is true.
 */
fun Intent.isWidget(): Boolean {
    return this.getStringExtra("extra_open_order_id") != null ||
            this.getBooleanExtra("extra_open_vitamins_info", false) ||
            this.getBooleanExtra("extra_open_main_screen", false)
}

class DeeplinkHandler(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val fcmRepository: IFcmRepository
) : IDeeplinkHandler {
    /**
     * SupervisorJob keeps one failed status update from cancelling the scope, so later updates can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The flag is read on every call, so routing follows the current login state rather than the
     * state at construction.
     */
    private fun isUserLoggedIn() = sharedPreferenceManager.isUserLoggedIn()

    /**
     * Maps the push action to its resolver, which receives the action id extra, possibly null.
     * Three resolvers are each registered under two actions: orders, product and vitamins. An
     * action missing from this map resolves to Unknown.
     */
    private val pushHandlers =
        hashMapOf<String, (String?) -> DeeplinkDestination>(
            Pair(StringConst.ActionPushConst.ACTION_ORDER, ::ordersByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_ORDER_UP_CASE, ::ordersByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_AUTO_DEST, ::autoDestByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_AUTO_DEST_REVIEW, ::autoDestReviewByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_PRODUCT, ::productByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_PRODUCT_ON_SALE, ::productByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_DIALOG, ::feedBackDialogByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_VITAMINS, ::vitaminsByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_VITAMINS_CU, ::vitaminsByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_INFO, ::notificationByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_PROMOTION, ::discountByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_CART, ::cartByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_FRIENDS, ::friendsByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_BRAND, ::brandByPushDestination),
            Pair(StringConst.ActionPushConst.ACTION_CATEGORY, ::categoryByPushDestination),
        )

    /**
     * Plain links use the first path segment as the key, and shortcuts use the second, so
     * "/product/x" and "/a-shortcut/product" both reach productCardDestination. Each handler gets
     * the whole intent and reads anything else it needs from it.
     */
    private val deeplinkHandlers =
        hashMapOf<String, (Intent) -> DeeplinkDestination>(
            Pair("search", ::searchDestination),
            Pair("favorites", ::favoritesDestination),
            Pair("orders", ::ordersDestination),
            Pair("last_order", ::lastOrderDestination),
            Pair("product", ::productCardDestination),
            Pair("brand", ::brandDestination),
            Pair("promotions", ::discountDestination),
            Pair("cart", ::cartDestination),
            Pair("mini-shop", ::miniShopDestination),
            Pair("user", ::userDestination),
            Pair("category", ::categoryDestination),
        )

    /**
     * The order of the checks settles overlaps: an intent with both push and widget extras is
     * treated as a push, and the shortcut test runs only when neither of those matched.
     */
    override fun getDestinationByIntent(intent: Intent): DeeplinkDestination {
        return when {
            isPush(intent) -> {
                // This must run before handlePushDestination, which removes the message id extra
                // that this call reads.
                markMessageSeen(intent)
                handlePushDestination(intent)
            }

            isWidget(intent) -> {
                handlerWidgetDestination(intent)
            }

            isShortcut(intent) -> {
                handleShortcutDestination(intent)
            }

            else -> {
                handleDeeplinkDestination(intent)
            }
        }
    }

    /**
     * Vitamins is checked before the order id, so when both extras are set the order id extra
     * stays on the intent. Each extra that is used is removed before the login check, so it is
     * gone even when the result is Unknown or the static text.
     */
    private fun handlerWidgetDestination(intent: Intent): DeeplinkDestination {
        return when {
            intent.getBooleanExtra("extra_open_vitamins_info", false) -> {
                intent.removeExtra("extra_open_vitamins_info")
                if (isUserLoggedIn()) {
                    DeeplinkDestination.VitaminsDestination
                } else {
                    DeeplinkDestination.StaticTextDestination(StaticTextEnum.LOYALTY_PROGRAM.value)
                }
            }

            intent.getStringExtra("extra_open_order_id") != null -> {
                // The order id is copied before its extra is removed, so the value survives the
                // removal.
                val extra = intent.getStringExtra("extra_open_order_id")
                intent.removeExtra("extra_open_order_id")
                if (!isUserLoggedIn()) {
                    DeeplinkDestination.Unknown
                } else {
                    DeeplinkDestination.OrderDetailDestination(orderId = extra)
                }
            }

            else -> {
                // This branch is reached when only the main screen flag is set, and that extra is
                // not removed.
                DeeplinkDestination.MainScreen
            }
        }
    }

    /**
     * For "/a-shortcut/cart" the key is "cart". A path with fewer than two segments gives a null
     * key, which matches no entry, so the result is Unknown.
     */
    private fun handleShortcutDestination(intent: Intent): DeeplinkDestination {
        val shortcutPath = intent.data?.pathSegments?.getOrNull(1)
        val shortcutHandler = deeplinkHandlers[shortcutPath]

        return if (shortcutHandler != null) {
            shortcutHandler.invoke(intent)
        } else {
            DeeplinkDestination.Unknown
        }
    }

    /**
     * The first path segment wins. Only when it matches no route does "referal_id" anywhere in the
     * link lead to referral handling, so "/cart?referal_id=1" still goes to cartDestination.
     */
    private fun handleDeeplinkDestination(intent: Intent): DeeplinkDestination {
        val deeplinkPath = intent.data?.pathSegments?.getOrNull(0)
        val deeplinkHandler = deeplinkHandlers[deeplinkPath]

        return when {
            deeplinkHandler != null -> {
                deeplinkHandler.invoke(intent)
            }

            intent.dataString?.contains("referal_id") == true -> {
                referralInfoDestination(intent.dataString ?: "")
            }

            else -> {
                DeeplinkDestination.Unknown
            }
        }
    }

    /**
     * Missing extras or a missing action return Unknown before anything is removed. Otherwise all
     * three push keys are removed, even when the action has no handler, so a second call with the
     * same intent no longer counts as a push.
     */
    private fun handlePushDestination(intent: Intent): DeeplinkDestination {
        val extras = intent.extras ?: return DeeplinkDestination.Unknown
        val action = extras.getString(Consts.KEY_ACTION) ?: return DeeplinkDestination.Unknown
        val actionId = extras.getString(Consts.KEY_ACTION_ID)
        // Action and id are copied into locals first, so removing them cannot affect the lookup.
        intent.removeExtra(Consts.KEY_ACTION)
        intent.removeExtra(Consts.KEY_ACTION_ID)
        intent.removeExtra(Consts.KEY_MESSAGE_ID)
        val pushHandler = pushHandlers[action]

        return if (pushHandler != null) {
            pushHandler.invoke(actionId)
        } else {
            DeeplinkDestination.Unknown
        }
    }

    /**
     * Returns SearchHistoryDestination when there is no data, no query string or no q parameter,
     * and a filter alone is not enough. "q=omega&filter=new" builds a SearchDestination with query
     * "omega" and rule "new".
     */
    internal fun searchDestination(intent: Intent): DeeplinkDestination {
        val data = intent.data ?: return DeeplinkDestination.SearchHistoryDestination
        data.encodedQuery?.let { query ->
            val params = query.split("&")

            // Uri.decode does not turn '+' into a space, so that is done before decoding. For
            // example, "q=vitamin+c%20forte" becomes "vitamin c forte". The filter value below is
            // kept undecoded.
            val searchQuery = params
                .firstOrNull { it.contains("q=") }
                ?.substringAfter("q=")
                ?.replace("+", " ")
                ?.let { Uri.decode(it) }

            val filterName = params
                .firstOrNull { it.contains("filter=") }
                ?.substringAfter("filter=")

            searchQuery?.let {
                intent.extras?.clear()
                return DeeplinkDestination.SearchDestination(
                    SearchTmpModel(
                        searchQuery = it, ruleName = filterName
                    )
                )
            }
        }
        return DeeplinkDestination.SearchHistoryDestination
    }

    internal fun favoritesDestination(intent: Intent): DeeplinkDestination {
        return DeeplinkDestination.FavoritesDestination
    }

    internal fun ordersDestination(intent: Intent): DeeplinkDestination {
        return DeeplinkDestination.OrdersDestination
    }

    /**
     * No id is passed, so both OrderDetailDestination ids stay null.
     */
    internal fun lastOrderDestination(intent: Intent): DeeplinkDestination {
        return DeeplinkDestination.OrderDetailDestination()
    }

    /**
     * Keeps the text after the last hyphen of the second segment, so "/product/omega-3-caps-1234"
     * gives "1234". A segment with no hyphen is used whole. A missing segment still gives a
     * ProductCardDestination with a null id, never Unknown.
     */
    internal fun productCardDestination(intent: Intent): DeeplinkDestination {
        val productId = intent.data
            ?.pathSegments
            ?.getOrNull(1)
            ?.substringAfterLast("-")
        intent.extras?.clear()
        return DeeplinkDestination.ProductCardDestination(ProductTmpModel(id = productId))
    }

    /**
     * The second path segment is the brand. Without one the result is Unknown.
     */
    internal fun brandDestination(intent: Intent): DeeplinkDestination {
        intent.data
            ?.pathSegments
            ?.getOrNull(1)
            ?.let {
                intent.extras?.clear()
                return DeeplinkDestination.BrandDestination(brandId = it)
            }
        return DeeplinkDestination.Unknown
    }

    internal fun discountDestination(intent: Intent): DeeplinkDestination {
        // Last path segment: either the promotion id or "promotions" for the full list
        val shortcutType = intent.data?.pathSegments?.joinToString("/", "/")?.substringAfterLast("/")
        intent.extras?.clear()
        return if (shortcutType == "promotions") {
            DeeplinkDestination.AllDiscountDestination
        } else {
            DeeplinkDestination.DiscountDestination(DiscountDetailTmpModel(id = shortcutType))
        }
    }

    /**
     * getQueryParameter returns the decoded value of the first "key" parameter. A link without
     * that parameter resolves to Unknown.
     */
    internal fun cartDestination(intent: Intent): DeeplinkDestination {
        intent.data
            ?.getQueryParameter("key")
            ?.let {
                intent.extras?.clear()
                return DeeplinkDestination.CartShareDestination(cartMeta = it)
            }
        return DeeplinkDestination.Unknown
    }

    /**
     * The second path segment is the shop id. Without it the result is Unknown.
     */
    internal fun miniShopDestination(intent: Intent): DeeplinkDestination {
        intent.data
            ?.pathSegments
            ?.getOrNull(1)
            ?.let {
                intent.extras?.clear()
                return DeeplinkDestination.MiniShopDestination(
                    MiniShopTmpModel(
                        id = it
                    )
                )
            }
        return DeeplinkDestination.Unknown
    }

    /**
     * Only "history" with a logged-in user leads to history. Any other segment, a logged-out user
     * or a missing segment leads to the profile.
     */
    internal fun userDestination(intent: Intent): DeeplinkDestination {
        val uri = intent.data
        val path = uri?.pathSegments?.getOrNull(1)
        path?.let {
            intent.extras?.clear()
            if (path == "history" && isUserLoggedIn()) {
                return DeeplinkDestination.UserHistoryDestination
            } else {
                return DeeplinkDestination.UserProfileDestination
            }
        }
        return DeeplinkDestination.UserProfileDestination
    }

    /**
     * The second segment is the category id. Without it the result is Unknown.
     */
    internal fun categoryDestination(intent: Intent): DeeplinkDestination {
        intent.data
            ?.pathSegments
            ?.getOrNull(1)
            ?.let {
                intent.extras?.clear()
                return DeeplinkDestination.CategoryDestination(
                    CategoryAddTmpModel(
                        id = it
                    )
                )
            }
        return DeeplinkDestination.Unknown
    }

    /**
     * Logged-in users go straight to MainScreen. An empty id, as in "referal_id=&type=doc", also
     * gives MainScreen, and a missing or empty type becomes null.
     */
    private fun referralInfoDestination(intentDataString: String): DeeplinkDestination {
        if (isUserLoggedIn()) return DeeplinkDestination.MainScreen
        // For "…?referal_id=77&type=doc", the id is "77" and the type is "doc". The type runs to
        // the next "&", so for "…type=a&referal_id=5" it is "a".
        val referralId = intentDataString.substringAfter("referal_id=").substringBefore("&")
        return if (referralId.isNotEmpty()) {
            val referralType = intentDataString.substringAfter(
                "type=",
                ""
            ).substringBefore("&").let { type -> if (type.isNotEmpty()) type else null }
            DeeplinkDestination.ReferralInfoDestination(
                referralInfo = ReferralInfoTmpModel(
                    id = referralId, type = referralType
                )
            )
        } else {
            DeeplinkDestination.MainScreen
        }
    }

    /**
     * Needs a logged-in user and a non-empty id, or the result is Unknown.
     */
    internal fun ordersByPushDestination(actionId: String?): DeeplinkDestination {
        return if (!isUserLoggedIn() || actionId.isNullOrEmpty()) {
            DeeplinkDestination.Unknown
        } else {
            DeeplinkDestination.OrderDetailDestination(orderCode = actionId)
        }
    }

    /**
     * Unlike the review route below, this one needs only a non-empty id and no login.
     */
    internal fun autoDestByPushDestination(actionId: String?): DeeplinkDestination {
        return if (actionId.isNullOrEmpty()) {
            DeeplinkDestination.Unknown
        } else {
            DeeplinkDestination.AutoDestDestination(orderText = actionId)
        }
    }

    internal fun autoDestReviewByPushDestination(actionId: String?): DeeplinkDestination {
        return if (!isUserLoggedIn() || actionId.isNullOrEmpty()) {
            DeeplinkDestination.Unknown
        } else {
            DeeplinkDestination.AutoDestReviewDestination(orderText = actionId)
        }
    }

    /**
     * There is no login check, and a null or empty id gives Unknown.
     */
    internal fun productByPushDestination(actionId: String?): DeeplinkDestination {
        return if (actionId.isNullOrEmpty()) {
            DeeplinkDestination.Unknown
        } else {
            DeeplinkDestination.ProductCardDestination(
                productTmp = ProductTmpModel(
                    id = actionId
                )
            )
        }
    }

    /**
     * The checks are the same as for the orders push: login and a non-empty id.
     */
    internal fun feedBackDialogByPushDestination(actionId: String?): DeeplinkDestination {
        return if (!isUserLoggedIn() || actionId.isNullOrEmpty()) {
            DeeplinkDestination.Unknown
        } else {
            DeeplinkDestination.FeedBackDialogDestination(orderText = actionId)
        }
    }

    /**
     * The action id is ignored, and only login decides the result.
     */
    internal fun vitaminsByPushDestination(actionId: String?): DeeplinkDestination {
        return if (!isUserLoggedIn()) {
            DeeplinkDestination.Unknown
        } else {
            DeeplinkDestination.VitaminsDestination
        }
    }

    internal fun notificationByPushDestination(actionId: String?): DeeplinkDestination {
        return DeeplinkDestination.NotificationDestination
    }

    /**
     * Parses the id as a URI and takes its second segment, or the first when there is only one.
     * "/promotions/42" and a bare "42" both give "42". "promotions" or a blank result gives
     * AllDiscountDestination.
     */
    internal fun discountByPushDestination(actionId: String?): DeeplinkDestination {
        if (actionId.isNullOrEmpty()) return DeeplinkDestination.Unknown
        val discountId = Uri.parse(actionId).pathSegments.let { path ->
            path.getOrNull(1) ?: path.getOrNull(0)
        }
        return if (discountId == "promotions" || discountId.isNullOrBlank()) {
            DeeplinkDestination.AllDiscountDestination
        } else {
            DeeplinkDestination.DiscountDestination(DiscountDetailTmpModel(id = discountId))
        }
    }

    /**
     * Always returns the cart screen and ignores the id.
     */
    internal fun cartByPushDestination(actionId: String?): DeeplinkDestination {
        return DeeplinkDestination.CartDestination
    }

    /**
     * Logged-out users fall back to MainScreen rather than Unknown.
     */
    internal fun friendsByPushDestination(actionId: String?): DeeplinkDestination {
        return if (isUserLoggedIn()) {
            DeeplinkDestination.FriendsDestination
        } else {
            DeeplinkDestination.MainScreen
        }
    }

    /**
     * Only the second segment of the parsed id counts: "/brand/b7" gives "b7". A one-segment id
     * such as "b7", or an empty id, leads to MainScreen.
     */
    internal fun brandByPushDestination(actionId: String?): DeeplinkDestination {
        return if (!actionId.isNullOrEmpty()) {
            val brandId = Uri.parse(actionId).pathSegments.let { path ->
                path.getOrNull(1)
            }
            if (!brandId.isNullOrEmpty()) DeeplinkDestination.BrandDestination(brandId = brandId)
            else DeeplinkDestination.MainScreen
        } else {
            DeeplinkDestination.MainScreen
        }
    }

    /**
     * The parsed id's second segment is the category and the third is the subcategory.
     * "/category/12/34?filter=5" gives CategoryDetailDestination with parent "12/34" and filter
     * "5". "/category/12" gives CategoryDestination with id "12". Fewer segments or an empty id
     * give MainScreen.
     */
    internal fun categoryByPushDestination(actionId: String?): DeeplinkDestination {
        return if (!actionId.isNullOrEmpty()) {
            val categoryId = Uri.parse(actionId).pathSegments.let { path ->
                path.getOrNull(1)
            }
            if (categoryId != null) {
                val subcategoryId = Uri.parse(actionId).pathSegments.let { path ->
                    path.getOrNull(2)
                }
                if (!subcategoryId.isNullOrEmpty()) {
                    // Keeps everything after the first "filter=", including any later parameters,
                    // and gives the empty string when there is no filter.
                    val filterId = actionId.substringAfter("filter=", "")
                    val parentId = "$categoryId/$subcategoryId"
                    DeeplinkDestination.CategoryDetailDestination(
                        categoryTmpModel = CategoryTmpModel(
                            categoryParentId = parentId,
                            filterId = filterId
                        )
                    )
                } else {
                    DeeplinkDestination.CategoryDestination(
                        categoryTmp = CategoryAddTmpModel(
                            id = categoryId
                        )
                    )
                }
            } else {
                DeeplinkDestination.MainScreen
            }
        } else {
            DeeplinkDestination.MainScreen
        }
    }

    /**
     * Acts only when a message id extra is present. The id and type are read before the launch, so
     * the coroutine does not depend on extras that handlePushDestination removes next. The update
     * is not awaited.
     */
    private fun markMessageSeen(intent: Intent) {
        intent.extras?.getString(Consts.KEY_MESSAGE_ID)?.let { messageId ->
            val messageType = intent.extras?.getString(Consts.KEY_TYPE)
            scope.launch {
                // Sends the current time as a decimal string of epoch milliseconds, together with
                // Consts.MESSAGE_STATUS_READ and the optional type.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.timeZone = TimeZone.getTimeZone("UTC")
                val mills = calendar.timeInMillis
                fcmRepository.updateStatus(
                    messageId = messageId,
                    time = mills.toString(),
                    status = Consts.MESSAGE_STATUS_READ,
                    type = messageType
                )
            }
        }
    }
}
