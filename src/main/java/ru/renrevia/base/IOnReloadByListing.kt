/*
 * Lets a screen model be asked to reload; the default does nothing.
 */
package ru.renrevia.base

interface IOnReloadByListing {
    fun onReload() {}
}
