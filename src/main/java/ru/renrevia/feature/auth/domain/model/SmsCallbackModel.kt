/*
 * Declares an empty class in the auth domain model package, with no members.
 */
package ru.renrevia.feature.auth.domain.model

class SmsCallbackModel
