/*
 * Captures the OS release string at construction, or "UNKNOWN" when it is null.
 */
package ru.renrevia.ktor.userAgentInfo

import android.os.Build

class VersionOS {
    val releaseVersion: String = Build.VERSION.RELEASE ?: "UNKNOWN"
}
