/*
 * Implements the empty messaging delegate interface without adding any members.
 */
package ru.renrevia.androidApp.domain.notifications

class MessagingDelegate : IMessagingDelegate
