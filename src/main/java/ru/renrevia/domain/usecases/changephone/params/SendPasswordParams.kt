/*
 * Holds sign-in input. The nullable device and session ids are forwarded to the repository
 * unchanged.
 */
package ru.renrevia.domain.usecases.changephone.params

class SendPasswordParams(
    val isResend: Boolean,
    val phone: String,
    val password: String,
    val deviceId: String?,
    val sessionId: String?,
)
