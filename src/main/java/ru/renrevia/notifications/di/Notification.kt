/*
 * Declares a marker annotation with no members, kept at runtime and documented.
 */
package ru.renrevia.notifications.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Notification
