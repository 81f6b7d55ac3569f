/*
 * Exposes build values through IBuildConf, where both baseUrl and versionName return the numeric
 * prefix of a fixed version string, cut at its first character that is neither a digit nor a dot.
 */
package ru.renrevia.androidApp.buildConfig

import android.os.Build
import ru.renrevia.utils.buildConfig.IBuildConf

object BuildConfigInfo: IBuildConf {

    override val baseUrl: String
        get() = version

    override val versionName: String
        get() = version

    val store = "google"

    /**
     * "4.1.12" has no such character, so it is kept whole; "4.1.12-rc" would give "4.1.12".
     */
    private val version = "4.1.12".getMajor()

    private val deviceModel = Build.MODEL

    // Keeps only the leading digits and dots of a version string
    private fun String.getMajor(): String {
        for (i in indices) {
            val char = this[i]
            if(!char.isDigit() && char != '.'){
                return this.substring(0, i)
            }
        }
        return this
    }
}
