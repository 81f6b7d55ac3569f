package ru.renrevia.androidApp.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.io.File

/** Cache folder for files the user attaches to feedback; clearCache empties it. */
private const val ATTACHMENTS_DIR = "attachments"

/**
 * Opens the link in a browser or the app that handles it; does nothing when no app can.
 */
fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: ActivityNotFoundException) {
    }
}

/**
 * Tries the app link (e.g. tg://) first and opens fallbackUrl when no app handles it.
 */
fun openUrlWithFallback(context: Context, deepLink: String, fallbackUrl: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: ActivityNotFoundException) {
        context.openUrl(fallbackUrl)
    }
}

/** Opens the dialer with the number filled in. */
fun dialPhone(context: Context, number: String) {
    context.openUrl("tel:$number")
}

/** Shows a route to the point in a maps app. */
fun openMapRoute(context: Context, latitude: Double, longitude: Double) {
    context.openUrl("geo:$latitude,$longitude?q=$latitude,$longitude")
}

/**
 * Copies the picked file into the attachments cache and returns its path (named as the user's
 * file).
 */
fun copyUriToCache(context: Context, uri: Uri): String {
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
        ?: uri.lastPathSegment ?: "attachment"
    val dir = File(context.cacheDir, ATTACHMENTS_DIR).apply { mkdirs() }
    val file = File(dir, File(name).name)
    context.contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file.path
}

/** Deletes the attachments copied by copyUriToCache. */
fun clearCache(context: Context) {
    File(context.cacheDir, ATTACHMENTS_DIR).deleteRecursively()
}

/**
 * Runs the worker once with payload under key; a newer request with the same uniqueName replaces
 * a pending one.
 */
fun Context.enqueueWorker(
    payload: String?,
    tag: String,
    key: String,
    uniqueName: String,
    workerClass: Class<out ListenableWorker>,
) {
    val request = OneTimeWorkRequest.Builder(workerClass)
        .addTag(tag)
        .setInputData(workDataOf(key to payload))
        .build()
    WorkManager.getInstance(this).enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, request)
}
