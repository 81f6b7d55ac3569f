package ru.renrevia.utils

import android.content.Context

/** Shares a product's link through the system share sheet. */
fun Context.shareLink(link: String) = shareText(link)

/** Opens the video in the app [packageName] when installed, else wherever the system sends it. */
fun Context.openVideoApp(url: String, packageName: String) = openUrlWithFallback(this, url, packageName)
