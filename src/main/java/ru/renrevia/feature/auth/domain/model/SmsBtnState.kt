package ru.renrevia.feature.auth.domain.model

/** State of the send-code button on the code screen. */
enum class SmsBtnState {
    SEND_CODE,
    SMS_CODE,
    SEND_CODE_AGAIN,
    ERROR
}
