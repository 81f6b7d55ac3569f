package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route
import kotlin.reflect.KClass

/**
 * Membership is checked against the exact runtime class, so a subclass of a listed route does not
 * count as a dialog. Every new dialog route has to be added here. If it is not, isDialogRoute
 * returns false for it. Because this is a set, a repeated entry changes nothing and the order of
 * entries does not matter.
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
