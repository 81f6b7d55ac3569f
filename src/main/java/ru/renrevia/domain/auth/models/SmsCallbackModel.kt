/*
 * Result of an SMS code request: whether the user is new, and the resend delay in milliseconds.
 */
package ru.renrevia.domain.auth.models

class SmsCallbackModel(
    val isNewUser: Boolean,
    val nextAttemptDelayMs: Int
)
