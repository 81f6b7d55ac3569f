/*
 * Decides which navigation routes open as bottom-sheet dialogs and registers a content entry for
 * each of them. dialogRouteClasses is the lookup table that isDialogRoute checks against the
 * runtime class of a route. dialogEntries runs inside a Navigation 3 entry provider scope and
 * binds each of those classes to its screen adapter, all with the same sheet metadata. The set and
 * the entry calls cover the same 75 classes, with one entry per class. A route added to one must
 * also be added to the other, or the navigation decision and the rendering will disagree.
 */
package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.EntryProviderScope
import ru.renrevia.feature.core.domain.navigation.Route
import kotlin.reflect.KClass

/**
 * Keyed by KClass, so membership is decided per exact runtime class, not per instance or
 * supertype. A subclass of a listed route does not count as a dialog. setOf keeps insertion order
 * and silently drops repeats, so listing a class twice changes nothing. The order here has no
 * effect on isDialogRoute.
 */
val dialogRouteClasses: Set<KClass<*>> = setOf(
    Route.SelectCity::class,
    Route.VitaminsWipe::class,
    Route.SearchHistory::class,
    Route.SelectedAutoDests::class,
    Route.SendClaim::class,
    Route.CreateNewList::class,
    Route.EditFavListName::class,
    Route.DeleteReview::class,
    Route.ReviewProduct::class,
    Route.AddProductToFavList::class,
    Route.PharmacyReview::class,
    Route.CartMerged::class,
    Route.PrDiscount::class,
    Route.ProvideEmail::class,
    Route.AdvInfo::class,
    Route.ClaimAdv::class,
    Route.SurveyDialog::class,
    Route.ShareCart::class,
    Route.FlocktoryGift::class,
    Route.CreatedOrderInfo::class,
    Route.GenderBirthdayBeggar::class,
    Route.OrderSurvey::class,
    Route.ReceiveOrder::class,
    Route.ReceivedOrder::class,
    Route.Gone::class,
    Route.ChangeCityPriceAlert::class,
    Route.ProductPhotoDisclaimer::class,
    Route.ProductPhotoGallery::class,
    Route.ProductFavoriteVariants::class,
    Route.ProductSelector::class,
    Route.CallUs::class,
    Route.ContactsList::class,
    Route.MayBeInteresting::class,
    Route.FeedbackAttachmentGallery::class,
    Route.MyVitsOrderInfo::class,
    Route.SelectVitamins::class,
    Route.ProvideEmailSuccess::class,
    Route.DeleteUser::class,
    Route.SelectUserGender::class,
    Route.SelectUserBirthday::class,
    Route.DeleteUserEmail::class,
    Route.ProductReviewSort::class,
    Route.AutoDestPhotoGallery::class,
    Route.QuestionnairePreview::class,
    Route.Questionnaire::class,
    Route.Weekends::class,
    Route.MapPermission::class,
    Route.MapOpenSettings::class,
    Route.TurnOffNotifications::class,
    Route.UnsubscribeBot::class,
    Route.ConfirmLogout::class,
    Route.CharityThank::class,
    Route.ChangePhoneAlert::class,
    Route.ThankRateSupport::class,
    Route.BadgeInfo::class,
    Route.ShelfLifeVariant::class,
    Route.ProductSort::class,
    Route.MonthlyPromocode::class,
    Route.ProductFilters::class,
    Route.AllAttributes::class,
    Route.HowGetVitsNow::class,
    Route.ProductReviewBeggar::class,
    Route.AuthAlert::class,
    Route.PermissionAlert::class,
    Route.FeedbackChooseOrder::class,
    Route.FeedbackSuccess::class,
    Route.FavoritesListOptions::class,
    Route.DeleteFavList::class,
    Route.DeleteOrder::class,
    Route.CancelOrder::class,
    Route.OrderCancelSuccess::class,
    Route.OrderStatusInfo::class,
    Route.ThankInviteFriend::class,
    Route.ContactsPermission::class,
    Route.ContactsPermissionDenied::class,
)

/**
 * Определяет, нужно ли открывать маршрут как диалог:
 * класс маршрута должен входить в [dialogRouteClasses].
 */
fun isDialogRoute(route: Route): Boolean = route::class in dialogRouteClasses

/**
 * Registers every route of [dialogRouteClasses], in the same order, as a bottom sheet over the
 * screen beneath it. Each adapter is named after its route.
 */
internal fun EntryProviderScope<Any>.dialogEntries() {
    // Built once per dialogEntries call and passed to every entry below, so all 75 dialog routes
    // share one metadata map. Any sheet option carried by this map applies to all of them. A route
    // that needs different presentation would need its own metadata value instead of this one.
    val sheet = BottomSheetSceneStrategy.createDefaultMetadata()
    // entry<T> registers a provider for class T. When a back-stack key of that class is rendered,
    // the lambda receives that key as it and passes it on as key, so the adapter works with the
    // route instance and its arguments. csp gets a new Any() on every run of the lambda.
    entry<Route.SelectCity>(metadata = sheet) { SelectCityScreenAdapter(key = it, csp = Any()) }
    entry<Route.VitaminsWipe>(metadata = sheet) { VitaminsWipeScreenAdapter(key = it, csp = Any()) }
    entry<Route.SelectedAutoDests>(metadata = sheet) { SelectedAutoDestsScreenAdapter(key = it, csp = Any()) }
    entry<Route.SendClaim>(metadata = sheet) { SendClaimScreenAdapter(key = it, csp = Any()) }
    entry<Route.CreateNewList>(metadata = sheet) { CreateNewListScreenAdapter(key = it, csp = Any()) }
    entry<Route.EditFavListName>(metadata = sheet) { EditFavListNameScreenAdapter(key = it, csp = Any()) }
    entry<Route.DeleteReview>(metadata = sheet) { DeleteReviewScreenAdapter(key = it, csp = Any()) }
    entry<Route.ReviewProduct>(metadata = sheet) { ReviewProductScreenAdapter(key = it, csp = Any()) }
    entry<Route.AddProductToFavList>(metadata = sheet) { AddProductToFavListScreenAdapter(key = it, csp = Any()) }
    entry<Route.PharmacyReview>(metadata = sheet) { PharmacyReviewScreenAdapter(key = it, csp = Any()) }
    entry<Route.CartMerged>(metadata = sheet) { CartMergedScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProvideEmail>(metadata = sheet) { ProvideEmailScreenAdapter(key = it, csp = Any()) }
    entry<Route.SurveyDialog>(metadata = sheet) { SurveyDialogScreenAdapter(key = it, csp = Any()) }
    entry<Route.FlocktoryGift>(metadata = sheet) { FlocktoryGiftScreenAdapter(key = it, csp = Any()) }
    // Each entry pairs a route class with its adapter. For example, when a
    // Route.GenderBirthdayBeggar key is rendered, this provider is chosen by the key's class, and
    // GenderBirthdayBeggarScreenAdapter is shown with the shared sheet metadata.
    entry<Route.GenderBirthdayBeggar>(metadata = sheet) { GenderBirthdayBeggarScreenAdapter(key = it, csp = Any()) }
    entry<Route.OrderSurvey>(metadata = sheet) { OrderSurveyScreenAdapter(key = it, csp = Any()) }
    entry<Route.ReceiveOrder>(metadata = sheet) { ReceiveOrderScreenAdapter(key = it, csp = Any()) }
    entry<Route.ReceivedOrder>(metadata = sheet) { ReceivedOrderScreenAdapter(key = it, csp = Any()) }
    entry<Route.ChangeCityPriceAlert>(metadata = sheet) { ChangeCityPriceAlertScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProductSelector>(metadata = sheet) { ProductSelectorScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProvideEmailSuccess>(metadata = sheet) { ProvideEmailSuccessScreenAdapter(key = it, csp = Any()) }
    entry<Route.DeleteUser>(metadata = sheet) { DeleteUserScreenAdapter(key = it, csp = Any()) }
    entry<Route.SelectUserGender>(metadata = sheet) { SelectUserGenderScreenAdapter(key = it, csp = Any()) }
    entry<Route.SelectUserBirthday>(metadata = sheet) { SelectUserBirthdayScreenAdapter(key = it, csp = Any()) }
    entry<Route.DeleteUserEmail>(metadata = sheet) { DeleteUserEmailScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProductReviewSort>(metadata = sheet) { ProductReviewSortScreenAdapter(key = it, csp = Any()) }
    entry<Route.AutoDestPhotoGallery>(metadata = sheet) { AutoDestPhotoGalleryScreenAdapter(key = it, csp = Any()) }
    // For Route.Weekends, isDialogRoute returns true because the class is in the set, and this
    // call makes WeekendsScreenAdapter the content drawn for that key. A route class missing from
    // the set is not registered by this scope at all.
    entry<Route.Weekends>(metadata = sheet) { WeekendsScreenAdapter(key = it, csp = Any()) }
    entry<Route.MapPermission>(metadata = sheet) { MapPermissionScreenAdapter(key = it, csp = Any()) }
    entry<Route.MapOpenSettings>(metadata = sheet) { MapOpenSettingsScreenAdapter(key = it, csp = Any()) }
    entry<Route.TurnOffNotifications>(metadata = sheet) { TurnOffNotificationsScreenAdapter(key = it, csp = Any()) }
    entry<Route.UnsubscribeBot>(metadata = sheet) { UnsubscribeBotScreenAdapter(key = it, csp = Any()) }
    entry<Route.ConfirmLogout>(metadata = sheet) { ConfirmLogoutScreenAdapter(key = it, csp = Any()) }
    entry<Route.ChangePhoneAlert>(metadata = sheet) { ChangePhoneAlertScreenAdapter(key = it, csp = Any()) }
    entry<Route.ShelfLifeVariant>(metadata = sheet) { ShelfLifeVariantScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProductSort>(metadata = sheet) { ProductSortScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProductFilters>(metadata = sheet) { ProductFiltersScreenAdapter(key = it, csp = Any()) }
    entry<Route.AllAttributes>(metadata = sheet) { AllAttributesScreenAdapter(key = it, csp = Any()) }
    entry<Route.AuthAlert>(metadata = sheet) { AuthAlertScreenAdapter(key = it, csp = Any()) }
    entry<Route.FavoritesListOptions>(metadata = sheet) { FavoritesListOptionsScreenAdapter(key = it, csp = Any()) }
    entry<Route.DeleteFavList>(metadata = sheet) { DeleteFavListScreenAdapter(key = it, csp = Any()) }
    entry<Route.DeleteOrder>(metadata = sheet) { DeleteOrderScreenAdapter(key = it, csp = Any()) }
    entry<Route.CancelOrder>(metadata = sheet) { CancelOrderScreenAdapter(key = it, csp = Any()) }
    entry<Route.OrderCancelSuccess>(metadata = sheet) { OrderCancelSuccessScreenAdapter(key = it, csp = Any()) }
    entry<Route.CharityThank>(metadata = sheet) { CharityThankScreenAdapter(key = it, csp = Any()) }
    entry<Route.HowGetVitsNow>(metadata = sheet) { HowGetVitsNowScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProductReviewBeggar>(metadata = sheet) { ProductReviewBeggarScreenAdapter(key = it, csp = Any()) }
    entry<Route.OrderStatusInfo>(metadata = sheet) { OrderStatusInfoScreenAdapter(key = it, csp = Any()) }
    entry<Route.CallUs>(metadata = sheet) { CallUsScreenAdapter(key = it, csp = Any()) }
    entry<Route.QuestionnairePreview>(metadata = sheet) { QuestionnairePreviewScreenAdapter(key = it, csp = Any()) }
    entry<Route.Questionnaire>(metadata = sheet) { QuestionnaireScreenAdapter(key = it, csp = Any()) }
    // Providers are looked up by class, so the order of these calls need not match the set. For
    // example, SearchHistory is third in dialogRouteClasses but is registered here near the end,
    // and it still gets SearchHistoryScreenAdapter.
    entry<Route.SearchHistory>(metadata = sheet) { SearchHistoryScreenAdapter(key = it, csp = Any()) }
    entry<Route.AdvInfo>(metadata = sheet) { AdvInfoScreenAdapter(key = it, csp = Any()) }
    entry<Route.ClaimAdv>(metadata = sheet) { ClaimAdvScreenAdapter(key = it, csp = Any()) }
    entry<Route.CreatedOrderInfo>(metadata = sheet) { CreatedOrderInfoScreenAdapter(key = it, csp = Any()) }
    entry<Route.Gone>(metadata = sheet) { GoneScreenAdapter(key = it, csp = Any()) }
    entry<Route.ContactsList>(metadata = sheet) { ContactsListScreenAdapter(key = it, csp = Any()) }
    entry<Route.FeedbackAttachmentGallery>(metadata = sheet) { FeedbackAttachmentGalleryScreenAdapter(key = it, csp = Any()) }
    entry<Route.ThankRateSupport>(metadata = sheet) { ThankRateSupportScreenAdapter(key = it, csp = Any()) }
    entry<Route.BadgeInfo>(metadata = sheet) { BadgeInfoScreenAdapter(key = it, csp = Any()) }
    entry<Route.FeedbackChooseOrder>(metadata = sheet) { FeedbackChooseOrderScreenAdapter(key = it, csp = Any()) }
    entry<Route.FeedbackSuccess>(metadata = sheet) { FeedbackSuccessScreenAdapter(key = it, csp = Any()) }
    entry<Route.ThankInviteFriend>(metadata = sheet) { ThankInviteFriendScreenAdapter(key = it, csp = Any()) }
    entry<Route.ContactsPermission>(metadata = sheet) { ContactsPermissionScreenAdapter(key = it, csp = Any()) }
    entry<Route.ContactsPermissionDenied>(metadata = sheet) { ContactsPermissionDeniedScreenAdapter(key = it, csp = Any()) }
    // PrDiscount through PermissionAlert close the list. Together with the calls above, this gives
    // 75 entries that match the 75 classes in dialogRouteClasses one to one, with no class
    // registered twice.
    entry<Route.PrDiscount>(metadata = sheet) { PrDiscountScreenAdapter(key = it, csp = Any()) }
    entry<Route.MyVitsOrderInfo>(metadata = sheet) { MyVitsOrderInfoScreenAdapter(key = it, csp = Any()) }
    entry<Route.SelectVitamins>(metadata = sheet) { SelectVitaminsScreenAdapter(key = it, csp = Any()) }
    entry<Route.MonthlyPromocode>(metadata = sheet) { MonthlyPromocodeScreenAdapter(key = it, csp = Any()) }
    entry<Route.ShareCart>(metadata = sheet) { ShareCartScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProductPhotoDisclaimer>(metadata = sheet) { ProductPhotoDisclaimerScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProductPhotoGallery>(metadata = sheet) { ProductPhotoGalleryScreenAdapter(key = it, csp = Any()) }
    entry<Route.MayBeInteresting>(metadata = sheet) { MayBeInterestingScreenAdapter(key = it, csp = Any()) }
    entry<Route.ProductFavoriteVariants>(metadata = sheet) { ProductFavoriteVariantsScreenAdapter(key = it, csp = Any()) }
    // Last registration. Any class appended to dialogRouteClasses needs a matching entry call in
    // this function, because isDialogRoute would report it as a dialog while this scope would have
    // no provider to draw it.
    entry<Route.PermissionAlert>(metadata = sheet) { PermissionAlertScreenAdapter(key = it, csp = Any()) }
}
