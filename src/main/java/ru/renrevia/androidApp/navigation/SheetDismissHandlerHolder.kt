/*
 * Mutable holder for an optional dismiss callback, which is null until something sets it.
 */
package ru.renrevia.androidApp.navigation

class SheetDismissHandlerHolder {
    var dismissHandler: (() -> Unit)? = null
}
