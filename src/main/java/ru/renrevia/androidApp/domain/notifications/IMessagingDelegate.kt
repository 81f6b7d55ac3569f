/*
 * Declares an empty interface that only serves as a type.
 */
package ru.renrevia.androidApp.domain.notifications

interface IMessagingDelegate
