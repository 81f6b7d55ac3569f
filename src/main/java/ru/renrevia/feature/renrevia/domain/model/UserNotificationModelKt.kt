/*
 * Named string values attached to a notification, looked up by key.
 */
package ru.renrevia.feature.renrevia.domain.model

typealias NotificationParams = Map<String, String>
