package ru.renrevia.androidApp.utils

import android.content.Context

/** Opens a cited source's page (from the product card's description) in the browser. */
fun Context.openCiteUrl(url: String) = openUrl(url)
