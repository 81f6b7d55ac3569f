/*
 * Parses the string as a URI and returns its decoded path segments.
 */
package ru.renrevia.utils

import android.net.Uri

val String.uriPathSegments: List<String>
    get() = Uri.parse(this).pathSegments
