package ru.renrevia.feature.settings.domain.model

/**
 * Состояние экрана настроек: переключатели уведомлений, режим интерфейса
 * и подписки на ботов.
 */
data class SettingsScreenViewState(
    val isLoading: Boolean = true,
    val isUserLoggedIn: Boolean = false,
    // Рассылка
    val promotionEmail: Boolean = false,
    val promotionSms: Boolean = false,
    val promotionPhone: Boolean = false,
    val reviewRequestEmail: Boolean = false,
    val serviceMessagesEmail: Boolean = false,
    val vitsWipeMessageEmail: Boolean = false,
    // Обратная связь — e-mail / телефон
    val satisfactionEmail: Boolean = false,
    val satisfactionPhone: Boolean = false,
    val orderReviewNotification: Boolean = false,
    val interfaceColorMod: Int = -1,
    val isTelegramBotSigned: Boolean = false,
    val isMaxBotSigned: Boolean = false,
) {
    // true, если выключены все уведомления
    val hasNoFlags: Boolean
        get() = !promotionEmail && !promotionSms && !promotionPhone &&
                !reviewRequestEmail && !serviceMessagesEmail && !vitsWipeMessageEmail &&
                !satisfactionEmail && !satisfactionPhone && !orderReviewNotification
}
