package ru.renrevia.feature.profile.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem

/**
 * Taps on the signed-in profile (ProfileAuthView). Each stands for the view model's [event]; null
 * where the view model has nothing to open for it.
 */
sealed class ProfileEvent(val event: ProfileScreenEvent?) {
    data object EditProfileClick : ProfileEvent(ProfileScreenEvent.EditProfileClick)
    data object SelectCityClick : ProfileEvent(ProfileScreenEvent.ChangeCityClick)
    data object ClickDiscountStatistics : ProfileEvent(ProfileScreenEvent.ShowMyDiscounts)
    data object ClickDiscountInfo : ProfileEvent(ProfileScreenEvent.HowGetDiscounts)
    data object UseVitamins : ProfileEvent(ProfileScreenEvent.OnWipeVitsClick)
    data object VitaminsInfoClick : ProfileEvent(ProfileScreenEvent.OnMyVitsClick)
    data class ClickItemForReview(val item: ItemsForReviewItem) : ProfileEvent(ProfileScreenEvent.ItemForReviewClick(item))
    data object OpenReviewListClick : ProfileEvent(ProfileScreenEvent.OnCommentClick)
    data object ClickBonusesHistory : ProfileEvent(ProfileScreenEvent.OnMyVitsClick)
    data object ClickOrdersHistory : ProfileEvent(ProfileScreenEvent.OpenOrdersListClick)
    data object ClickMedcard : ProfileEvent(ProfileScreenEvent.OnPrescriptionsClick)
    data object ClickMyVisitsHistory : ProfileEvent(ProfileScreenEvent.OnBoughtBeforeClick)
    data object ClickMessages : ProfileEvent(ProfileScreenEvent.OnNotificationClick)
    data object ClickSubscriberCards : ProfileEvent(ProfileScreenEvent.OnWaitingListClick)
    data object ClickFavorites : ProfileEvent(null)
    data object ClickChooseBank : ProfileEvent(null)
    data object ClickPharmacyInfo : ProfileEvent(ProfileScreenEvent.AutoDestClick)
    data object ClickCorpInfo : ProfileEvent(ProfileScreenEvent.AboutUsClick)
    data object ClickSocialNetwork : ProfileEvent(null)
    data object ClickOffer : ProfileEvent(ProfileScreenEvent.LoyaltyProgramCLick)
    data object ClickLogout : ProfileEvent(ProfileScreenEvent.OnLogoutButtonClick)
    data object ClickDeleteAccount : ProfileEvent(ProfileScreenEvent.EditProfileClick)
    data object ClickCall : ProfileEvent(ProfileScreenEvent.CallUsClick)
    data object ClickReviewApp : ProfileEvent(null)
    data object OnCloseClick : ProfileEvent(null)
}
