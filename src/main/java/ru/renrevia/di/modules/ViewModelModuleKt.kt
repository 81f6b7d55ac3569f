/*
 * Registers the app's screen view models with Koin so that screens ask the container for them
 * instead of constructing them. All definitions sit in one module value. Each entry tells Koin how
 * to build one view model class, either from a constructor reference whose parameters Koin fills
 * from the graph, or from a lambda that calls the constructor itself. Dependencies are looked up
 * only when a view model is created, so the repositories, use cases and services may be declared
 * in other modules, provided those modules are loaded into the same Koin application. The module
 * keeps no state of its own, and its entries may appear in any order.
 */
package ru.renrevia.di.modules

import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

import ru.renrevia.feature.aboutus.presentation.viewmodel.AboutUsViewModel
import ru.renrevia.feature.addproducttofavlist.presentation.viewmodel.AddProductToFavListViewModel
import ru.renrevia.feature.addtofavgoods.presentation.viewmodel.AddGoodsToFavListViewModel
import ru.renrevia.feature.allattributes.presentation.viewmodel.AllAttributesViewModel
import ru.renrevia.feature.auth.presentation.viewmodel.AuthPhoneViewModel
import ru.renrevia.feature.authpassword.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.feature.autodestphoto.presentation.viewmodel.AutoDestPhotoGalleryViewModel
import ru.renrevia.feature.changebirthday.presentation.viewmodel.SelectBirthdayViewModel
import ru.renrevia.feature.changecityprice.presentation.viewmodel.ChangeCityPriceViewModel
import ru.renrevia.feature.changepassword.presentation.viewmodel.ChangePasswordViewModel
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneErrorViewModel
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneNumberViewModel
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneSuccessViewModel
import ru.renrevia.feature.createnewlist.presentation.viewmodel.CreateNewListViewModel
import ru.renrevia.feature.deleteemail.presentation.viewmodel.DeleteUserEmailViewModel
import ru.renrevia.feature.deleteuser.presentation.viewmodel.DeleteUserViewModel
import ru.renrevia.feature.editlistname.presentation.viewmodel.EditFavListNameViewModel
import ru.renrevia.feature.editprofile.presentation.viewmodel.EditProfileViewModel
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.DeleteFavListViewModel
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.FavoritesListOptionsViewModel
import ru.renrevia.feature.favoriteslist.presentation.viewmodel.FavoritesListViewModel
import ru.renrevia.feature.favoritesnew.presentation.viewmodel.FavoritesMainViewModel
import ru.renrevia.feature.firstordersurvey.presentation.viewmodel.FirstOrderSurveyViewModel
import ru.renrevia.feature.howgetvitsnow.presentation.viewmodel.HowGetVitsNowViewModel
import ru.renrevia.feature.maps.presentation.viewmodel.MapOpenSettingsViewModel
import ru.renrevia.feature.maybeinteresting.presentation.viewmodel.MayBeInterestingViewModel
import ru.renrevia.feature.monthlypromocode.presentation.viewmodel.MonthlyPromocodeViewModel
import ru.renrevia.feature.onboarding.presentation.viewmodel.OnboardingViewModel
import ru.renrevia.feature.orderdetail.presentation.viewmodel.CancelOrderViewModel
import ru.renrevia.feature.orderdetail.presentation.viewmodel.DeleteOrderViewModel
import ru.renrevia.feature.ordersreceivedorder.presentation.viewmodel.ReceivedOrderViewModel
import ru.renrevia.feature.ordersreceiveorder.presentation.viewmodel.ReceiveOrderViewModel
import ru.renrevia.feature.profile.presentation.viewmodel.ConfirmLogoutViewModel
import ru.renrevia.feature.profile.presentation.viewmodel.ProfileViewModel
import ru.renrevia.feature.provideemail.presentation.viewmodel.ProvideEmailSuccessViewModel
import ru.renrevia.feature.provideemail.presentation.viewmodel.ProvideEmailViewModel
import ru.renrevia.feature.selectgender.presentation.viewmodel.SelectGenderViewModel
import ru.renrevia.feature.settings.presentation.viewmodel.SettingsViewModel
import ru.renrevia.feature.settings.presentation.viewmodel.TurnOffNotificationsViewModel
import ru.renrevia.feature.settings.presentation.viewmodel.UnsubscribeBotViewModel
import ru.renrevia.feature.sort.presentation.viewmodel.ProductSortViewModel
import ru.renrevia.feature.weekends.presentation.viewmodel.WeekendsViewModel
import ru.renrevia.feature.advinfo.presentation.viewmodel.AdvInfoViewModel
import ru.renrevia.feature.allcategories.presentation.viewmodel.AllCategoriesListViewModel
import ru.renrevia.feature.article.presentation.viewmodel.ArticleViewModel
import ru.renrevia.feature.autodestdetail.presentation.viewmodel.AutoDestDetailViewModel
import ru.renrevia.feature.autodestreview.presentation.viewmodel.AutoDestReviewViewModel
import ru.renrevia.feature.badgeinfo.presentation.viewmodel.BadgeInfoViewModel
import ru.renrevia.feature.badgeinfo.domain.model.BadgeInfoViewState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.cart.presentation.viewmodel.CartViewModel
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhonePasswordViewModel
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhoneVerificationViewModel
import ru.renrevia.feature.advinfo.presentation.viewmodel.ClaimAdvViewModel
import ru.renrevia.feature.claimreview.presentation.viewmodel.ClaimReviewViewModel
import ru.renrevia.feature.deletereview.presentation.viewmodel.DeleteReviewViewModel
import ru.renrevia.feature.orderdetail.presentation.viewmodel.DetailOrderInfoViewModel
import ru.renrevia.feature.floctory.presentation.viewmodel.FloctoryGiftViewModel
import ru.renrevia.feature.genderbirthdaybeggar.presentation.viewmodel.GenderBirthdayBeggarViewModel
import ru.renrevia.feature.core.presentation.viewmodel.MainActivityViewModel
import ru.renrevia.feature.discounts.presentation.viewmodel.MainDiscountsViewModel
import ru.renrevia.feature.maps.presentation.viewmodel.MapPermissionViewModel
import ru.renrevia.feature.maps.presentation.viewmodel.MapViewModel
import ru.renrevia.feature.vitsinfo.presentation.viewmodel.MyVitaminsOrderViewModel
import ru.renrevia.feature.notification.presentation.viewmodel.NotificationsHistoryViewModel
import ru.renrevia.feature.ordercreated.presentation.viewmodel.OrderCreatedViewModel
import ru.renrevia.feature.ordersurvey.presentation.viewmodel.OrderSurveyViewModel
import ru.renrevia.feature.ordersarchive.presentation.viewmodel.OrdersArchiveViewModel
import ru.renrevia.feature.orders.presentation.viewmodel.OrdersListViewModel
import ru.renrevia.feature.product.presentation.viewmodel.ProductCardViewModel
import ru.renrevia.feature.productfilters.presentation.viewmodel.ProductFiltersViewModel
import ru.renrevia.feature.reviewsort.presentation.viewmodel.ProductReviewSortViewModel
import ru.renrevia.feature.productreview.presentation.viewmodel.ProductReviewViewModel
import ru.renrevia.feature.productselector.presentation.viewmodel.ProductSelectorViewModel
import ru.renrevia.feature.renrevia.presentation.viewmodel.RenreviaViewModel
import ru.renrevia.feature.search.presentation.viewmodel.SearchGoodsViewModel
import ru.renrevia.feature.searchhistory.presentation.viewmodel.SearchHistoryViewModel
import ru.renrevia.feature.city.presentation.viewmodel.SelectCityViewModel
import ru.renrevia.feature.shelflife.presentation.viewmodel.ShelfLifeVariantsViewModel
import ru.renrevia.feature.statictext.presentation.viewmodel.StaticTextViewModel
import ru.renrevia.feature.userselectedautodest.presentation.viewmodel.UserSelectedAutoDestViewModel
import ru.renrevia.feature.vitamins.presentation.viewmodel.WipeVitaminsViewModel
import ru.renrevia.feature.gone.presentation.viewmodel.GoneViewModel
import ru.renrevia.feature.vitamins.presentation.viewmodel.MyVitaminsViewModel
import ru.renrevia.feature.selectvitamins.presentation.viewmodel.SelectVitaminsViewModel
import ru.renrevia.feature.actiondetail.presentation.viewmodel.ActionDetailViewModel
import ru.renrevia.feature.actionslist.presentation.viewmodel.ActionsListViewModel
import ru.renrevia.feature.allrecommendations.presentation.viewmodel.AllRecommendationGoodsViewModel
import ru.renrevia.feature.charity.presentation.viewmodel.CharityViewModel
import ru.renrevia.feature.fund.presentation.viewmodel.FundViewModel
import ru.renrevia.feature.surveys.presentation.viewmodel.QuestionnaireViewModel
import ru.renrevia.feature.subcategoryproducts.presentation.viewmodel.SubcategoryProductsViewModel
import ru.renrevia.feature.allbrandproducts.presentation.viewmodel.AllBrandProductsViewModel
import ru.renrevia.feature.boughtbefore.presentation.viewmodel.BoughtBeforeViewModel
import ru.renrevia.feature.callus.presentation.viewmodel.CallUsViewModel
import ru.renrevia.feature.confirmorder.presentation.viewmodel.CreateOrderViewModel
import ru.renrevia.feature.minishop.presentation.viewmodel.MiniShopGoodsViewModel
import ru.renrevia.feature.questionnairepreview.presentation.viewmodel.QuestionnairePreviewViewModel
import ru.renrevia.feature.feedbackattachmentgallery.presentation.viewmodel.AttachmentGalleryViewModel
import ru.renrevia.feature.brandinfo.presentation.viewmodel.BrandInfoViewModel
import ru.renrevia.feature.buytogethergoods.presentation.viewmodel.BuyTogetherGoodsViewModel
import ru.renrevia.feature.category.presentation.viewmodel.CategoryInfoViewModel
import ru.renrevia.feature.invitefriend.presentation.viewmodel.ContactListViewModel
import ru.renrevia.feature.invitefriend.presentation.viewmodel.ContactsPermissionViewModel
import ru.renrevia.feature.feedbackchat.presentation.viewmodel.FeedbackChatViewModel
import ru.renrevia.feature.feedbackhelp.presentation.viewmodel.FeedbackChooseOrderViewModel
import ru.renrevia.feature.feedbackhelp.presentation.viewmodel.FeedbackHelpViewModel
import ru.renrevia.feature.feedbackhistory.presentation.viewmodel.FeedbackHistoryViewModel
import ru.renrevia.feature.feedbackidea.presentation.viewmodel.FeedbackIdeaViewModel
import ru.renrevia.feature.feedbackhelp.presentation.viewmodel.FeedbackSuccessViewModel
import ru.renrevia.feature.invitefriend.presentation.viewmodel.InviteFriendViewModel
import ru.renrevia.feature.progressivediscount.presentation.viewmodel.ProgressiveDiscountViewModel
import ru.renrevia.feature.vendorsearch.presentation.viewmodel.VendorSearchViewModel
import ru.renrevia.feature.waitlist.presentation.viewmodel.WaitListGoodsViewModel
import ru.renrevia.feature.allreviews.presentation.viewmodel.AllProductReviewsViewModel
import ru.renrevia.feature.cutprice.presentation.viewmodel.CutPriceViewModel
import ru.renrevia.feature.goodsdopvits.presentation.viewmodel.GoodsDopVitsViewModel
import ru.renrevia.feature.goodswithdiscount.presentation.viewmodel.GoodsWithDiscountViewModel
import ru.renrevia.feature.productphoto.presentation.viewmodel.PhotoGalleryViewModel
import ru.renrevia.feature.sharedcart.presentation.viewmodel.SharedCartViewModel
import ru.renrevia.feature.analogsgoods.presentation.viewmodel.AnalogsProductsViewModel
import ru.renrevia.feature.favoritevariants.presentation.viewmodel.ProductFavoriteVariantsViewModel
import ru.renrevia.feature.productreviewbeggar.presentation.viewmodel.ProductReviewBeggarViewModel
import ru.renrevia.feature.userreviews.presentation.viewmodel.UserReviewsViewModel

/**
 * The module does nothing until it is loaded into the Koin application. Nothing inside the block
 * is resolved while it runs, so the order of definitions has no effect. A screen asking for one of
 * these view models from a Koin instance that lacks this module gets a resolution error.
 */
val viewModelModule = module {

    // viewModelOf takes the constructor reference and calls get() for each parameter. A new
    // constructor parameter is therefore picked up without editing this line, as long as some
    // loaded module can supply its type. Values the screen passes through parametersOf are matched
    // by type before the graph is searched. Each request creates a new instance; keeping one
    // instance per screen is the job of the Android ViewModelStore of the owner that asks.
    viewModelOf(::AboutUsViewModel)
    // AddGoodsToFavListViewModel and the AddProductToFavListViewModel on the next line are
    // different classes from different feature packages, each with its own definition.
    viewModelOf(::AddGoodsToFavListViewModel)
    // The lambda form passes exactly one get(), and Koin infers its type from the first
    // constructor parameter. Any further parameters must have defaults for this call to compile.
    // If the constructor gains a required parameter, this line must be edited, unlike the
    // viewModelOf lines around it.
    viewModel { AddProductToFavListViewModel(get()) }
    viewModelOf(::AllAttributesViewModel)
    viewModelOf(::AuthPasswordViewModel)
    viewModelOf(::AuthPhoneViewModel)
    viewModelOf(::AutoDestPhotoGalleryViewModel)
    viewModelOf(::CancelOrderViewModel)
    viewModelOf(::ChangeCityPriceViewModel)
    viewModelOf(::ChangePasswordViewModel)
    viewModelOf(::ChangePhoneErrorViewModel)
    viewModelOf(::ChangePhoneNumberViewModel)
    viewModelOf(::ChangePhoneSuccessViewModel)
    viewModelOf(::CreateNewListViewModel)
    viewModelOf(::DeleteFavListViewModel)
    viewModelOf(::DeleteOrderViewModel)
    viewModelOf(::DeleteUserEmailViewModel)
    // This uses the same single-argument form: only the first constructor parameter comes from the
    // graph, and any others keep their defaults.
    viewModel { DeleteUserViewModel(get()) }
    viewModelOf(::EditFavListNameViewModel)
    viewModelOf(::EditProfileViewModel)
    viewModelOf(::FavoritesListOptionsViewModel)
    viewModelOf(::FavoritesListViewModel)
    viewModel {
        // Named arguments tie each get() to a parameter by name rather than by position, so
        // reordering the constructor's parameters does not break this call. Each get() still
        // resolves by the declared type of its parameter, so two parameters of one type would be
        // served by the same definition unless a qualifier is given.
        FavoritesMainViewModel(
            favoriteRepository = get(),
            bannerRepository = get(),
            addProductToCartUseCase = get(),
            deleteProductFromFavoriteUseCase = get(),
            barcodeScanner = get(),
            speechRecognizerManager = get(),
            subscribeProductUseCase = get(),
            unsubscribeProductUseCase = get(),
            sendShowAdvMediaAnalyticsUseCase = get(),
            questionnaireCheckService = get(),
        )
    }
    viewModelOf(::FirstOrderSurveyViewModel)
    viewModelOf(::HowGetVitsNowViewModel)
    viewModelOf(::MapOpenSettingsViewModel)
    viewModelOf(::TurnOffNotificationsViewModel)
    viewModelOf(::UnsubscribeBotViewModel)
    viewModelOf(::ConfirmLogoutViewModel)
    viewModelOf(::MayBeInterestingViewModel)
    viewModelOf(::MonthlyPromocodeViewModel)
    viewModelOf(::OnboardingViewModel)
    viewModelOf(::ProductSortViewModel)
    viewModelOf(::ProfileViewModel)
    viewModelOf(::ProvideEmailSuccessViewModel)
    viewModelOf(::ProvideEmailViewModel)
    viewModelOf(::ReceiveOrderViewModel)
    viewModelOf(::ReceivedOrderViewModel)
    viewModelOf(::SelectBirthdayViewModel)
    viewModelOf(::SelectGenderViewModel)
    viewModelOf(::SettingsViewModel)
    viewModelOf(::WeekendsViewModel)

    // A second run of definitions starts here. The blank line above has no meaning to Koin, which
    // treats the whole block as one module.
    viewModelOf(::AdvInfoViewModel)
    viewModelOf(::AllCategoriesListViewModel)
    viewModel {
        // Twelve dependencies are listed by name here. Every one must be resolvable when the view
        // model is created. If one is missing, Koin throws at that moment rather than at startup,
        // and the request for this view model fails.
        RenreviaViewModel(
            bannerRepository = get(),
            pushRepository = get(),
            catalogRepository = get(),
            barcodeScanner = get(),
            speechRecognizerManager = get(),
            pushTokenProvider = get(),
            questionnaireCheckService = get(),
            productRepository = get(),
            addProductToCartUseCase = get(),
            subscribeProductUseCase = get(),
            unsubscribeProductUseCase = get(),
            sendShowAdvMediaAnalyticsUseCase = get(),
        )
    }
    viewModelOf(::ArticleViewModel)
    viewModelOf(::AutoDestDetailViewModel)
    viewModelOf(::AutoDestReviewViewModel)
    // The screen hands over its route; the view model starts from the badge type it names.
    viewModel { (info: Route.BadgeInfo) -> BadgeInfoViewModel(BadgeInfoViewState(info.type)) }
    viewModelOf(::CartViewModel)
    viewModelOf(::ChangePhonePasswordViewModel)
    viewModelOf(::ChangePhoneVerificationViewModel)
    viewModelOf(::ClaimAdvViewModel)
    viewModelOf(::ClaimReviewViewModel)
    viewModelOf(::DeleteReviewViewModel)
    viewModelOf(::DetailOrderInfoViewModel)
    viewModelOf(::FloctoryGiftViewModel)
    viewModelOf(::GenderBirthdayBeggarViewModel)
    // The two startup dialog services are told apart by name.
    viewModel {
        // PHARMACY_REVIEW_DIALOG and PRODUCT_REVIEW_DIALOG must be the same qualifiers used where
        // those two services are defined. A named lookup matches only a definition registered
        // under that name, so an unqualified definition of the same type does not satisfy it, and
        // resolution fails when this view model is created. The other fifteen arguments are
        // resolved by type alone.
        MainActivityViewModel(
            dataStore = get(),
            cartRepository = get(),
            genderBirthdayBeggarService = get(),
            platformConfig = get(),
            favoriteRepository = get(),
            intentHandler = get(),
            autoDestRepository = get(),
            sendReadStatusInNotifierUseCase = get(),
            logOutUseCase = get(),
            updatePushTokenInNotifierUseCase = get(),
            pushTokenProvider = get(),
            profileRepository = get(),
            loadUserPreferencesUseCase = get(),
            dialogOrchestrationService = get(),
            startupDialogService = get(named(PHARMACY_REVIEW_DIALOG)),
            secondStartupDialogService = get(named(PRODUCT_REVIEW_DIALOG)),
            userActivityTracker = get(),
        )
    }
    // MapViewModel, MapPermissionViewModel and the MapOpenSettingsViewModel registered near the
    // top come from one package but are three independent definitions. Their distance apart in
    // this block has no effect.
    viewModelOf(::MapViewModel)
    viewModelOf(::MapPermissionViewModel)
    viewModelOf(::MyVitaminsOrderViewModel)
    viewModelOf(::NotificationsHistoryViewModel)
    viewModelOf(::OrderCreatedViewModel)
    viewModelOf(::OrderSurveyViewModel)
    viewModelOf(::OrdersArchiveViewModel)
    viewModelOf(::OrdersListViewModel)
    viewModelOf(::ProductCardViewModel)
    viewModelOf(::ProductFiltersViewModel)
    viewModelOf(::ProductReviewSortViewModel)
    viewModelOf(::ProductReviewViewModel)
    viewModelOf(::ProductSelectorViewModel)
    viewModelOf(::SearchGoodsViewModel)
    viewModelOf(::SearchHistoryViewModel)
    viewModelOf(::SelectCityViewModel)
    viewModelOf(::ShelfLifeVariantsViewModel)
    viewModelOf(::StaticTextViewModel)
    viewModelOf(::UserSelectedAutoDestViewModel)
    viewModelOf(::WipeVitaminsViewModel)
    viewModelOf(::GoneViewModel)
    viewModelOf(::MyVitaminsViewModel)
    viewModelOf(::SelectVitaminsViewModel)
    viewModelOf(::ActionDetailViewModel)
    // Three positional get() calls are used here. Each argument's type comes from the constructor
    // parameter in that position, so swapping two parameters of different types still compiles and
    // resolves. Any parameter after the third needs a default.
    viewModel { ActionsListViewModel(get(), get(), get()) }
    viewModelOf(::AllRecommendationGoodsViewModel)
    // This has the same three-argument positional form as ActionsListViewModel. The two lines are
    // independent, so a change to either constructor needs its own edit here.
    viewModel { CharityViewModel(get(), get(), get()) }
    viewModelOf(::FundViewModel)
    viewModelOf(::QuestionnaireViewModel)
    viewModelOf(::SubcategoryProductsViewModel)
    viewModelOf(::AllBrandProductsViewModel)
    viewModelOf(::BoughtBeforeViewModel)
    viewModelOf(::CallUsViewModel)
    viewModelOf(::CreateOrderViewModel)
    viewModel {
        // This constructor calls its questionnaire dependency checkQuestionnaireService, while the
        // FavoritesMainViewModel and RenreviaViewModel entries use questionnaireCheckService. The
        // names only have to match each constructor, because get() resolves by type, so both may
        // still receive the same definition.
        MainDiscountsViewModel(
            discountsRepository = get(),
            productRepository = get(),
            bannerRepository = get(),
            addProductToCartUseCase = get(),
            barcodeScanner = get(),
            speechRecognizerManager = get(),
            subscribeProductUseCase = get(),
            unsubscribeProductUseCase = get(),
            sendShowAdvMediaAnalyticsUseCase = get(),
            profileRepository = get(),
            checkQuestionnaireService = get(),
        )
    }
    viewModelOf(::MiniShopGoodsViewModel)
    viewModelOf(::QuestionnairePreviewViewModel)
    viewModelOf(::AttachmentGalleryViewModel)
    viewModelOf(::BrandInfoViewModel)
    viewModelOf(::BuyTogetherGoodsViewModel)
    viewModelOf(::CategoryInfoViewModel)
    // This is the single-argument lambda form again, while ContactsPermissionViewModel and
    // InviteFriendViewModel from the same package use constructor references. The difference
    // matters only when one of these constructors changes.
    viewModel { ContactListViewModel(get()) }
    viewModelOf(::ContactsPermissionViewModel)
    viewModelOf(::FeedbackChatViewModel)
    viewModelOf(::FeedbackChooseOrderViewModel)
    viewModelOf(::FeedbackHelpViewModel)
    viewModelOf(::FeedbackHistoryViewModel)
    viewModelOf(::FeedbackIdeaViewModel)
    viewModelOf(::FeedbackSuccessViewModel)
    viewModelOf(::InviteFriendViewModel)
    viewModelOf(::ProgressiveDiscountViewModel)
    viewModelOf(::VendorSearchViewModel)
    viewModelOf(::WaitListGoodsViewModel)
    viewModelOf(::AllProductReviewsViewModel)
    viewModelOf(::CutPriceViewModel)
    viewModelOf(::GoodsDopVitsViewModel)
    viewModelOf(::GoodsWithDiscountViewModel)
    // This module holds three gallery view models: this one, AttachmentGalleryViewModel and
    // AutoDestPhotoGalleryViewModel. They are separate classes from separate packages with
    // separate definitions.
    viewModelOf(::PhotoGalleryViewModel)
    // The route comes from the screen's parametersOf, the repository and use case from the graph.
    viewModelOf(::SharedCartViewModel)
    viewModelOf(::AnalogsProductsViewModel)
    viewModelOf(::ProductFavoriteVariantsViewModel)
    viewModelOf(::UserReviewsViewModel)
    // The module ends with this last definition. To add a screen, add one line in this block. Use
    // viewModelOf when every constructor parameter can be resolved by type or supplied through
    // parametersOf. Use a lambda when an argument needs a qualifier or must be built from a screen
    // parameter, as the badge and main activity entries do.
    viewModelOf(::ProductReviewBeggarViewModel)
}
