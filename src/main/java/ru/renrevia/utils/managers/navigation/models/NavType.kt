/*
 * Defines every navigation destination as a sealed hierarchy in which each member supplies the
 * deep-link string used to reach its screen. Destinations without arguments are singleton objects
 * and have no side effects. Destinations with arguments are classes whose init block writes those
 * arguments into a shared temp repo, so constructing an instance already replaces what that repo
 * held. An instance should therefore be built just before the navigation it stands for, and
 * building another destination that uses the same repo in between overwrites the earlier data.
 * Each link comes either from the typed string-resource object or from a key lookup through
 * Strings.
 */
package ru.renrevia.utils.managers.navigation.models

import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ButtonReview
import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.domain.core.models.PharmacyReview
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.core.models.claim.ClaimTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ArticleTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.BrandDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.FixPriceProductTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.MiniShopTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.OrderDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ReviewInfoTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchHistoryModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SelectedAutoDestInfo
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel
import ru.renrevia.utils.managers.resourses.Strings
import ru.renrevia.utils.services.LordeniaServices

// Navigation destinations; constructors hand their arguments to the target screen via temp repos.
sealed class NavType {
    /**
     * Every subclass implements this as a getter rather than a stored value, so each read repeats
     * the resource or key lookup and no subclass caches the string.
     */
    abstract val deepLink: String

    object AboutUsNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkAboutUs
    }

    object AllGoodDiscountNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkAllGoodDiscounts
    }

    /**
     * The arguments are not kept as properties; they exist only long enough for init to write them
     * into the repos.
     */
    class AutoDestNT(id: String, isShowButtonReview: Boolean = false) : NavType() {
        init {
            // Two repos are written in order, the review-button flag first and then the id; with
            // the default, AutoDestNT("7") saves ButtonReview(false) and then "7".
            LordeniaServices.buttonReviewTmpRepo.saveValue(ButtonReview(isShowButtonReview))
            LordeniaServices.autoDestTmpRepo.saveValue(id)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkPharmacyInfo
    }

    /**
     * Shares pharmacyReviewRepo with AutoDestReview, so whichever of the two is constructed last
     * decides the stored review; this one stores a PharmacyReview built by the caller.
     */
    class AutoDestReviewScreen(model: PharmacyReview) : NavType() {
        init {
            LordeniaServices.pharmacyReviewRepo.saveValue(model)
        }

        /**
         * Resolved by the key "deepLinkPharmacyReview" through Strings, while AutoDestReview reads
         * the property of that name from the typed resource object.
         */
        override val deepLink: String
            get() = Strings.get("deepLinkPharmacyReview")
    }

    class AutoDestReview(private val autoDestId: String) : NavType() {
        init {
            // Builds the review from the id alone; AutoDestReview("42") stores
            // PharmacyReview("42").
            LordeniaServices.pharmacyReviewRepo.saveValue(PharmacyReview(autoDestId))
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkPharmacyReview
    }

    /**
     * Carries no data, so no repo is touched and only the key lookup runs.
     */
    object MergeCartNT : NavType() {
        override val deepLink: String
            get() = Strings.get("deepLinkMergeCart")
    }

    class BrandNT(data: BrandDetailTmpModel) : NavType() {
        init {
            LordeniaServices.brandDetailTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkBrandDetail
    }

    object AllCategoryNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkCategoryList
    }

    /**
     * The model is written through a setter dedicated to this model type, and it is also kept as a
     * public property on the instance.
     */
    class CategoryNT(val data: CategoryTmpModel) : NavType() {
        init {
            LordeniaServices.categoryTmpRepo.setCategoryTmpModel(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkCategoryItem
    }

    class FlocktoryDialog(val link: String) : NavType() {
        init {
            // The link string is stored unchanged; the dialog's own route comes from a fixed key
            // and does not depend on this link.
            LordeniaServices.flocktoryTmpRepo.saveValue(link)
        }

        override val deepLink: String
            get() = Strings.get("deepLinkFlocktoryDialog")
    }

    class CategoryAdditionalNT(data: CategoryAddTmpModel) : NavType() {
        init {
            // Writes into the same categoryTmpRepo as CategoryNT, but through a separate setter
            // for the additional-category model.
            LordeniaServices.categoryTmpRepo.setCategoryAddTmpModel(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkCategoryAdditional
    }

    object CharityFund : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkCharity
    }

    class AdvDialog(model: AdvModel) : NavType() {
        init {
            LordeniaServices.advTmpRepoImpl.saveValue(model)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkAdvDialog
    }

    class AddInFavListDialog(productId: String) : NavType() {
        init {
            // Wraps the bare id in a ProductTmpModel with only id set and stores it in
            // productIdTmpRepo, the same repo that ProgressDiscountNT and ProductCardNT write, so
            // constructing any of the three replaces the product saved by the others.
            LordeniaServices.productIdTmpRepo.saveValue(
                ProductTmpModel(
                    id = productId
                )
            )
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkAddInFavListList
    }

    class ClaimNT(data: ClaimTmpModel) : NavType() {
        init {
            LordeniaServices.claimTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkSendClaimDialog
    }

    class ProgressDiscountNT(data: ProductTmpModel) : NavType() {
        init {
            // Stores the caller's full ProductTmpModel in the shared productIdTmpRepo, unlike
            // AddInFavListDialog, which stores only an id.
            LordeniaServices.productIdTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkPrDiscount
    }

    object FavoriteNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkFavorite
    }

    class SearchNT(data: SearchTmpModel) : NavType() {
        init {
            // Search input is kept in searchTmpRepo, apart from searchHistoryTmpRepo, so SearchNT
            // and SearchHistory do not overwrite each other.
            LordeniaServices.searchTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkSearch
    }

    class SearchHistory(model: SearchHistoryModel) : NavType() {
        init {
            LordeniaServices.searchHistoryTmpRepo.saveValue(model)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkSearchHistory
    }

    object FundNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkFundLordenia
    }

    object NotificationNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkNotifications
    }

    object ProfileNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkProfileRoot
    }

    object OrdersListNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkOrders
    }

    /**
     * Both ids default to null, so OrderDetailNT() stores OrderDetailTmpModel(null, null); the
     * model is saved whichever of the two ids is given.
     */
    class OrderDetailNT(id: String? = null, uid: String? = null) : NavType() {
        init {
            LordeniaServices.orderTmpRepo.saveValue(OrderDetailTmpModel(id, uid))
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkOrderDetail
    }

    /**
     * Besides saving it, the model stays readable through the public data property.
     */
    class DiscountNT(val data: DiscountDetailTmpModel) : NavType() {
        init {
            LordeniaServices.discountDetailTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkDiscountDetail
    }

    object AllDiscountNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkAllDiscounts
    }

    class ProductCardNT(data: ProductTmpModel) : NavType() {
        init {
            // Passes the caller's model unchanged into the productIdTmpRepo shared with
            // AddInFavListDialog and ProgressDiscountNT.
            LordeniaServices.productIdTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkOfProductCard
    }

    class MiniShopNT(data: MiniShopTmpModel) : NavType() {
        init {
            LordeniaServices.miniShopTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkMiniShop
    }

    class WebNT(data: ArticleTmpModel) : NavType() {
        init {
            LordeniaServices.articleTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkArticle
    }

    class StaticTextNT(data: String) : NavType() {
        init {
            // The string is stored as given.
            LordeniaServices.staticTextTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkStaticText
    }

    object ProvideEmailNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkProvideEmail
    }

    object VitaminsNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkVitaminsRoot
    }

    object InviteFriendsNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().inviteFriendDeepLink
    }

    class ShareCartNT(data: String) : NavType() {
        init {
            // The cart-sharing string is stored unchanged in its own repo.
            LordeniaServices.cartSharingTmpRepo.saveValue(data)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkSharingCart
    }

    object FeedbackNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkFeedback
    }

    /**
     * The uid is stored and also remains a public property of the instance.
     */
    class FeedBackDialogNT(val uid: String) : NavType() {
        init {
            LordeniaServices.feedBackDialogTmpRepo.saveValue(uid)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkFeedbackDialog
    }

    /**
     * Reads the same resource property, deepLinkNotifications, as NotificationNT, so the two
     * objects lead to one link.
     */
    object Notification : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkNotifications
    }

    class OrderCreatedInfoDialog(model: KtorPutOrderResponse) : NavType() {
        init {
            // The order response is stored whole in newOrderTmpRepo; the link is a fixed key
            // lookup.
            LordeniaServices.newOrderTmpRepo.saveValue(model)
        }

        override val deepLink: String
            get() = Strings.get("deepLinkOrderCreatedInfo")
    }

    /**
     * The four arguments are packed into one FixPriceProductTmpModel in constructor order: price,
     * productId, typeKey, page.
     */
    class FixPriceProductCardDialog(
        price: Double,
        productId: String,
        typeKey: String?,
        page: AnalyticsInfoPages
    ) : NavType() {
        init {
            // typeKey may be null and is stored as null without a substitute value.
            LordeniaServices.fixPriceProductTmpRepo.saveValue(
                FixPriceProductTmpModel(
                    price,
                    productId,
                    typeKey,
                    page
                )
            )
        }

        override val deepLink: String
            get() = Strings.get("deepLinkFixPriceProductCard")
    }

    /**
     * Neither survey destination writes to any repo, so the survey screens receive nothing through
     * this class.
     */
    object SurveyDialog : NavType() {
        override val deepLink: String
            get() = Strings.get("deepLinkSurveyDialog")
    }

    object OrderSurveyDialog : NavType() {
        override val deepLink: String
            get() = Strings.get("deepLinkOrderSurveyDialog")
    }

    /**
     * Both arguments are nullable and are saved together even when both are null: (null, null)
     * stores SelectedAutoDestInfo(null, null).
     */
    class SelectedAutoDestsScreen(
        autoDestId: String?,
        cityModel: CityPreferencesModel?
    ) : NavType() {
        init {
            LordeniaServices.selectedAutoDestRmpRepo.saveValue(
                SelectedAutoDestInfo(
                    autoDestId,
                    cityModel
                )
            )
        }

        override val deepLink: String
            get() = Strings.get("deepLinkSelectedAutoDest")
    }

    /**
     * The review model goes into reviewInfoTmpRepo before the delete sheet is shown; the link
     * comes from a key lookup.
     */
    class ReviewDeleteBottomSheet(model: ReviewInfoTmpModel) : NavType() {
        init {
            LordeniaServices.reviewInfoTmpRepo.saveValue(model)
        }

        override val deepLink: String
            get() = Strings.get("deepLinkDeleteReviewDialog")
    }

    /**
     * This is the only holder of the favorite-list model, and its link is read from the typed
     * resource object.
     */
    class FavListContent(model: FavoriteContentListInfo) : NavType() {
        init {
            LordeniaServices.favoriteContentListTmpRepo.saveValue(model)
        }

        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkFavListContent
    }

    class AdvClaimDialog(bannerId: String) : NavType() {
        init {
            // Only the banner id string is stored, with nothing else about the banner.
            LordeniaServices.advClaimTmpRepo.saveValue(bannerId)
        }

        override val deepLink: String
            get() = Strings.get("deepLinkAdvClaimDialog")
    }

    object EditProfileNT : NavType() {
        override val deepLink: String
            get() = Strings.get("deepLinkEditProfile")
    }

    /**
     * Carries no arguments, unlike FixPriceProductCardDialog, so opening the list leaves
     * fixPriceProductTmpRepo unchanged.
     */
    object FixPriceProductList : NavType() {
        override val deepLink: String
            get() = Strings.get("deepLinkFixPriceProductList")
    }

    object SelectCityNT : NavType() {
        override val deepLink: String
            get() = Strings.get("deepLinkSelectCity")
    }

    /**
     * Login, the wipe sheet, the map and the wait list carry no data and read their links from the
     * typed resource object.
     */
    object LoginNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkLogin
    }

    object WipeVitaminsNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkVitsWipeBottomSheet
    }

    object MapNT : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkMap
    }

    object WaitList : NavType() {
        override val deepLink: String
            get() = LordeniaServices.resourceService.getMRString().deepLinkWaitList
    }
}
