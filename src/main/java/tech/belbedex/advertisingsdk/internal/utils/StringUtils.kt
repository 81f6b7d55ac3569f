/*
 * Extension that returns this URI string with one query parameter appended.
 */
package tech.belbedex.advertisingsdk.internal.utils

import android.net.Uri

fun String.addQueryParameter(key: String, value: String) =
    Uri.parse(this)
        .buildUpon()
        .appendQueryParameter(key, value)
        .build()
        .toString()
