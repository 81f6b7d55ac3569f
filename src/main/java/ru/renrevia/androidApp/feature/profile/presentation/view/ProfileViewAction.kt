package ru.renrevia.androidApp.feature.profile.presentation.view

import ru.renrevia.feature.profile.domain.model.ProfileScreenEvent

/**
 * Taps on the signed-out profile menu (ProfileMenu). Each stands for the view model's [event]; null
 * where the view model has nothing to open for it.
 */
sealed class ProfileViewAction(val event: ProfileScreenEvent?) {
    data object ClickRetry : ProfileViewAction(ProfileScreenEvent.OnRefresh)
    data object ClickLogin : ProfileViewAction(ProfileScreenEvent.LoginClick)
    data object ClickCity : ProfileViewAction(ProfileScreenEvent.ChangeCityClick)
    data object ClickBonusCard : ProfileViewAction(ProfileScreenEvent.LoyaltyProgramCLick)
    data object ClickContactUs : ProfileViewAction(ProfileScreenEvent.OnHelpClick)
    data object ClickDeliveryAddress : ProfileViewAction(ProfileScreenEvent.AutoDestClick)
    data object ClickMaps : ProfileViewAction(ProfileScreenEvent.AutoDestClick)
    data object ClickFlow : ProfileViewAction(ProfileScreenEvent.OnFirstOrderDiscountClick)
    data object ClickAboutUs : ProfileViewAction(ProfileScreenEvent.AboutUsClick)
    data object ClickServices : ProfileViewAction(ProfileScreenEvent.OnSettingsClick)
    data object ClickCallUs : ProfileViewAction(ProfileScreenEvent.CallUsClick)
}
