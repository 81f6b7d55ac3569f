/*
 * One global entry point for app-wide services. The user and resource services are built on first
 * read and then kept for the life of the process. The hand-over slots, view actions and session
 * context are returned as the shared values they refer to. Both lazy services resolve their parts
 * from the Inject container, so their first read must come after that container is set up. The two
 * AdsTech services are built as soon as the object itself is first touched, whichever member is
 * read first.
 */
package ru.renrevia.utils.services

import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.utils.services.tmprepservice.CartSharingTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.ButtonReviewTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.AutoDestTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.AutoDestReviewTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.PharmacyReviewTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.BrandDetailTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.AboutBrandTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.CategoryTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FlocktoryTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.AdvTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.AdvClaimTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.ClaimTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.SearchTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.SearchHistoryTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.OrderDetailTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.NewOrderTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.OrderShareTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.DiscountDetailTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.MiniShopTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.ArticleTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.StaticTextTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FeedBackDialogTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FixPriceProductTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.SelectedAutoDestTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.ReviewInfoTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FavoriteContentListTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.MapPointTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FavoriteListsTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.ProductIdTmpRepo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.ReferralInfoTmpRepo

object LordeniaServices {
    /**
     * Backs userService below. The default lazy is synchronized, so several threads reading it
     * first at once still build a single UserService, and that construction resolves the profile
     * repository from Inject.
     */
    val firstService = lazy { UserService() }
    /**
     * Backs resourceService. Building ResourceService resolves MRString from Inject at once, so
     * the container must already hold an MRString when this is first read.
     */
    val resourceServiceLazy = lazy { ResourceService() }

    /**
     * The cast runs on every read and throws ClassCastException if the lazy value is not a
     * ResourceService.
     */
    val resourceService: ResourceService
        get() = resourceServiceLazy.value as ResourceService

    /**
     * Every read returns the same instance, so the balance cached inside it is shared by all
     * callers until its clear() is called.
     */
    val userService: UserService
        get() = firstService.value

    /** Whether a user is signed in, read from the live session. */
    val propertyDelegates: GlobalDataContext
        get() = GlobalDataContext

    /**
     * Returns ViewAction itself on each read; no new instance is made here.
     */
    val viewAction get() = ViewAction

    // The hand-over slots between screens, under the names the older screens read them by.
    val buttonReviewTmpRepo get() = ButtonReviewTmpRepo
    val autoDestTmpRepo get() = AutoDestTmpRepo
    val autoDestReviewTmpRepo get() = AutoDestReviewTmpRepo
    val pharmacyReviewRepo get() = PharmacyReviewTmpRepo
    val brandDetailTmpRepo get() = BrandDetailTmpRepo
    val aboutBrandTmpRepo get() = AboutBrandTmpRepo
    val categoryTmpRepo get() = CategoryTmpRepo
    val flocktoryTmpRepo get() = FlocktoryTmpRepo
    /**
     * Despite the Impl suffix this returns AdvTmpRepo, the same value code gets by referring to
     * AdvTmpRepo directly.
     */
    val advTmpRepoImpl get() = AdvTmpRepo
    val advClaimTmpRepo get() = AdvClaimTmpRepo
    val claimTmpRepo get() = ClaimTmpRepo
    val searchTmpRepo get() = SearchTmpRepo
    val searchHistoryTmpRepo get() = SearchHistoryTmpRepo
    /**
     * The name differs from the slot it returns: orderTmpRepo gives OrderDetailTmpRepo, while
     * newOrderTmpRepo below gives NewOrderTmpRepo.
     */
    val orderTmpRepo get() = OrderDetailTmpRepo
    val newOrderTmpRepo get() = NewOrderTmpRepo
    val orderShareTmpRepo get() = OrderShareTmpRepo
    val discountDetailTmpRepo get() = DiscountDetailTmpRepo
    val miniShopTmpRepo get() = MiniShopTmpRepo
    val articleTmpRepo get() = ArticleTmpRepo
    val staticTextTmpRepo get() = StaticTextTmpRepo
    val feedBackDialogTmpRepo get() = FeedBackDialogTmpRepo
    val fixPriceProductTmpRepo get() = FixPriceProductTmpRepo
    /**
     * Callers must use this exact spelling, selectedAutoDestRmpRepo, to reach
     * SelectedAutoDestTmpRepo.
     */
    val selectedAutoDestRmpRepo get() = SelectedAutoDestTmpRepo
    val reviewInfoTmpRepo get() = ReviewInfoTmpRepo
    val favoriteContentListTmpRepo get() = FavoriteContentListTmpRepo
    /**
     * pointTmpRepo returns MapPointTmpRepo; the property and slot names do not match.
     */
    val pointTmpRepo get() = MapPointTmpRepo
    /**
     * Unlike the slots above, CartSharingTmpRepo comes from the tmprepservice package rather than
     * tmprepimpl.
     */
    val cartSharingTmpRepo get() = CartSharingTmpRepo

    val productIdTmpRepo get() = ProductIdTmpRepo

    val favoriteListTmpRepo get() = FavoriteListsTmpRepo

    val referralTmpRepo get() = ReferralInfoTmpRepo

    /**
     * Built once when LordeniaServices is first initialized, not on first read like the lazy
     * services above. It is typed as the interface, so callers see only IAdsTechTrackerService.
     */
    val adsTechTracker: IAdsTechTrackerService = AdsTechTrackerService()

    /**
     * Built eagerly like adsTechTracker. Initializers run in declaration order, so the tracker is
     * created first.
     */
    val adsTechAdvertising: IAdsTechAdvertisingService = AdsTechAdvertisingService()
}
