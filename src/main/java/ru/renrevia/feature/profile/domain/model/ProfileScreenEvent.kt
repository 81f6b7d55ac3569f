/*
 * Every user interaction and lifecycle signal the profile screen can report is a subtype of one
 * sealed class, so a handler's when expression over it can be exhaustive. Most cases are singleton
 * objects with no data, and only two cases carry the review item they concern.
 */
package ru.renrevia.feature.profile.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem

sealed class ProfileScreenEvent {
    data object OnLogoutButtonClick : ProfileScreenEvent()
    data object OnSettingsClick : ProfileScreenEvent()
    data object OpenOrdersListClick : ProfileScreenEvent()
    data object EditProfileClick : ProfileScreenEvent()
    data object OnNotificationClick : ProfileScreenEvent()
    data object OnPrescriptionsClick : ProfileScreenEvent()
    data object OnHelpClick : ProfileScreenEvent()
    data object OnMyVitsClick : ProfileScreenEvent()
    data object OnCommentClick : ProfileScreenEvent()
    /**
     * OnRefresh, OnStart and OnStop are plain objects rather than data objects, so their toString
     * output is the default class name and hash form.
     */
    object OnRefresh : ProfileScreenEvent()
    object OnStart : ProfileScreenEvent()
    object OnStop : ProfileScreenEvent()
    data object OnBoughtBeforeClick : ProfileScreenEvent()
    data object OnWaitingListClick : ProfileScreenEvent()
    data object OnInviteFriendClick : ProfileScreenEvent()
    data object OnFeedbackListClick : ProfileScreenEvent()
    data object OnIdeaClick : ProfileScreenEvent()
    data object OnCompareItemsClick : ProfileScreenEvent()

    data object Logout : ProfileScreenEvent()
    data object OnWipeVitsClick : ProfileScreenEvent()
    data object OnFirstOrderDiscountClick : ProfileScreenEvent()
    data object LoginClick : ProfileScreenEvent()
    data object UpdateProfile : ProfileScreenEvent()
    /**
     * Carries the review item the user selected.
     */
    data class ItemForReviewClick(val item: ItemsForReviewItem) : ProfileScreenEvent()
    /**
     * Carries the review item the user chose to ignore.
     */
    data class IgnoreReviewClick(val item: ItemsForReviewItem) : ProfileScreenEvent()

    data object ChangeCityClick : ProfileScreenEvent()
    data object AboutUsClick : ProfileScreenEvent()
    data object AboutHealthClick : ProfileScreenEvent()
    data object OnCharityClick : ProfileScreenEvent()
    data object AutoDestClick : ProfileScreenEvent()
    data object CallUsClick : ProfileScreenEvent()
    /**
     * Event counterpart of the ProfileScreenAction case that has the same name.
     */
    data object CloseConfirmLogoutDialog : ProfileScreenEvent()

    data object ShowMyDiscounts : ProfileScreenEvent()
    data object HowGetDiscounts : ProfileScreenEvent()
    data object LoyaltyProgramCLick : ProfileScreenEvent()

}
