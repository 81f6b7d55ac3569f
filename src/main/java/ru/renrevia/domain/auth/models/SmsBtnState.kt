/*
 * Modes of the SMS code button: send, countdown timer, resend, or error.
 */
package ru.renrevia.domain.auth.models

enum class SmsBtnState {
    SEND_CODE,
    TIMER,
    SEND_CODE_AGAIN,
    ERROR
}
