/*
 * Reads the system display density once, at construction, and keeps it as text such as "2.75".
 */
package ru.renrevia.ktor.userAgentInfo

import android.content.res.Resources

class Density {
    val density: String = Resources.getSystem().displayMetrics.density.toString()
}
