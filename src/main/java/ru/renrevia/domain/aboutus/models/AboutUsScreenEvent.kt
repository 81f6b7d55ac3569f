/*
 * Clicks the about-us screen can report, one argument-free data object for each control: back,
 * feedback, social and legal links, informational pages, an OK button and a fund entry. The class
 * is sealed, so a when over these events can be exhaustive, and data objects compare by type and
 * print their own names.
 */
package ru.renrevia.domain.aboutus.models

sealed class AboutUsScreenEvent {
    data object OnBackClick : AboutUsScreenEvent()
    data object OnIdeaClick : AboutUsScreenEvent()
    data object OnHelpClick : AboutUsScreenEvent()
    data object OnTelegramClick : AboutUsScreenEvent()
    data object OnVkClick : AboutUsScreenEvent()
    data object OnLicenseClick : AboutUsScreenEvent()

    data object OnOkClick : AboutUsScreenEvent()
    data object OnAboutRenreviaClick : AboutUsScreenEvent()
    data object OnVacanciesClick : AboutUsScreenEvent()
    data object OnDeliveryRuleClick : AboutUsScreenEvent()
    data object OnUserAgreementClick : AboutUsScreenEvent()
    data object OnPrivacyClick : AboutUsScreenEvent()
    data object OnFAQClick : AboutUsScreenEvent()

    data object OnFundClick : AboutUsScreenEvent()
}
