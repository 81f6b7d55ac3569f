package ru.renrevia.androidApp.di

import android.content.Context
import ru.renrevia.androidApp.feature.notification.domain.channels.PushChannelManager

/**
 * Order notifications of the app, registered by [NotificationModule]; no screen asks for them yet.
 */
interface IOrderNotifications

class OrderNotifications(
    val context: Context,
    val pushChannelManager: PushChannelManager,
) : IOrderNotifications
