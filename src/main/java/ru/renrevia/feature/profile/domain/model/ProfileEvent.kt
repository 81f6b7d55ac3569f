/*
 * Each profile tap is mapped to its handler here. A caller gets a ProfileScreenEvent for the view
 * model through event. Where event is null, the caller runs open instead. Only ClickFavorites,
 * ClickReviewApp and OnCloseClick have a null event.
 */
package ru.renrevia.feature.profile.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

/**
 * Taps on the signed-in profile (ProfileAuthView). Each stands for the view model's [event]; where
 * the view model has nothing for it, [open] does what the row stands for.
 */
sealed class ProfileEvent(val event: ProfileScreenEvent?, val open: () -> Unit = {}) {
    // Each case with an event keeps the default open, an empty lambda, so the view model is the
    // only place that acts on it.
    data object EditProfileClick : ProfileEvent(ProfileScreenEvent.EditProfileClick)
    data object SelectCityClick : ProfileEvent(ProfileScreenEvent.ChangeCityClick)
    data object ClickDiscountStatistics : ProfileEvent(ProfileScreenEvent.ShowMyDiscounts)
    data object ClickDiscountInfo : ProfileEvent(ProfileScreenEvent.HowGetDiscounts)
    data object UseVitamins : ProfileEvent(ProfileScreenEvent.OnWipeVitsClick)
    // VitaminsInfoClick and ClickBonusesHistory both carry OnMyVitsClick, so the view model
    // receives the same event from either row.
    data object VitaminsInfoClick : ProfileEvent(ProfileScreenEvent.OnMyVitsClick)
    // The tapped item is wrapped into ItemForReviewClick. This builds a new event for every
    // instance, and as data classes, two instances are equal when their items are equal.
    data class ClickItemForReview(val item: ItemsForReviewItem) : ProfileEvent(ProfileScreenEvent.ItemForReviewClick(item))
    data object OpenReviewListClick : ProfileEvent(ProfileScreenEvent.OnCommentClick)
    data object ClickBonusesHistory : ProfileEvent(ProfileScreenEvent.OnMyVitsClick)
    data object ClickOrdersHistory : ProfileEvent(ProfileScreenEvent.OpenOrdersListClick)
    data object ClickMedcard : ProfileEvent(ProfileScreenEvent.OnPrescriptionsClick)
    data object ClickMyVisitsHistory : ProfileEvent(ProfileScreenEvent.OnBoughtBeforeClick)
    data object ClickMessages : ProfileEvent(ProfileScreenEvent.OnNotificationClick)
    data object ClickSubscriberCards : ProfileEvent(ProfileScreenEvent.OnWaitingListClick)
    // CommonNavigator.navigate runs only when open is invoked, not when the object is created, so
    // the favorites route opens without going through the view model.
    data object ClickFavorites : ProfileEvent(null, { CommonNavigator.navigate(Route.FavoritesMain) })
    data object ClickChooseBank : ProfileEvent(ProfileScreenEvent.OnCharityClick)
    data object ClickPharmacyInfo : ProfileEvent(ProfileScreenEvent.AutoDestClick)
    data object ClickCorpInfo : ProfileEvent(ProfileScreenEvent.AboutUsClick)
    data object ClickSocialNetwork : ProfileEvent(ProfileScreenEvent.OnInviteFriendClick)
    data object ClickOffer : ProfileEvent(ProfileScreenEvent.LoyaltyProgramCLick)
    data object ClickLogout : ProfileEvent(ProfileScreenEvent.OnLogoutButtonClick)
    data object ClickDeleteAccount : ProfileEvent(ProfileScreenEvent.EditProfileClick)
    data object ClickCall : ProfileEvent(ProfileScreenEvent.CallUsClick)
    // The in-app review request goes out on the global EventBus, so whatever listens there handles
    // it rather than the profile view model.
    data object ClickReviewApp : ProfileEvent(null, { EventBus.send(GlobalEvent.RequestInAppReview) })
    // This case carries neither a view-model event nor an action of its own: event is null and
    // open is the empty default.
    data object OnCloseClick : ProfileEvent(null)
}
