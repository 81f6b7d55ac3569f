/*
 * Empty interface that MessagingDelegate implements; it declares no members.
 */
package ru.renrevia.androidApp.feature.notification.domain.notifications

interface IMessagingDelegate {
}
