package ru.renrevia.analytics.engines

import android.content.Context

/**
 * Holds the context AppsFlyerEngine passes to the SDK with each event.
 */
class AppsFlyerAnalytic(val context: Context) : IAppsFlyerAnalytic
