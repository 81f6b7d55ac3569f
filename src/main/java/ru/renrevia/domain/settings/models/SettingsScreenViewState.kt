/*
 * Holds the settings screen's loading and login flags and its per-channel notification opt-ins,
 * and derives whether every notification is switched off.
 */
package ru.renrevia.domain.settings.models

data class SettingsScreenViewState(
    val isLoading: Boolean = true,
    val isUserLoggedIn: Boolean = false,
    val promotionEmail: Boolean = false,
    val promotionSms: Boolean = false,
    val promotionPhone: Boolean = false,
    val reviewRequestEmail: Boolean = false,
    val serviceMessagesEmail: Boolean = false,
    val vitsWipeMessageEmail: Boolean = false,
    val satisfactionEmail: Boolean = false,
    val satisfactionPhone: Boolean = false,
    val orderReviewNotification: Boolean = false,
    val interfaceColorMod: Int = -1,
) {
    /**
     * Recomputed on each read, so it tracks copy() changes; true only when all nine notification
     * flags are false, as with the defaults.
     */
    val isAllNotificationDisabled
        get() = !(promotionEmail || promotionSms || promotionPhone || reviewRequestEmail || serviceMessagesEmail || vitsWipeMessageEmail || satisfactionEmail || satisfactionPhone || orderReviewNotification)
}
