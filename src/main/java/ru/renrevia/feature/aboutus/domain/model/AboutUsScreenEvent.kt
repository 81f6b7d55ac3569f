/*
 * Singleton click events, one per About Us screen item, which print their names as data objects.
 * AboutUsViewModel acts only on back, privacy, user agreement and Telegram clicks, and its else
 * branch ignores all others.
 */
package ru.renrevia.feature.aboutus.domain.model

sealed class AboutUsScreenEvent {
    data object OnBackClick : AboutUsScreenEvent()
    data object OnAboutRenreviaClick : AboutUsScreenEvent()
    data object OnVacanciesClick : AboutUsScreenEvent()
    data object OnHelpClick : AboutUsScreenEvent()
    data object OnFAQClick : AboutUsScreenEvent()
    data object OnIdeaClick : AboutUsScreenEvent()
    data object OnUserAgreementClick : AboutUsScreenEvent()
    data object OnPrivacyClick : AboutUsScreenEvent()
    data object OnLicenseClick : AboutUsScreenEvent()
    data object OnDeliveryRuleClick : AboutUsScreenEvent()
    data object OnVkClick : AboutUsScreenEvent()
    data object OnTelegramClick : AboutUsScreenEvent()
    data object OnFundClick : AboutUsScreenEvent()
    data object OnOkClick : AboutUsScreenEvent()

}
