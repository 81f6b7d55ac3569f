/*
 * Optional phone number; when null, the update use case reads it from the profile.
 */
package ru.renrevia.domain.usecases.notifier.parammodels

class UpdatePushTokenInNotifierParams(val phone: String?)
