/*
 * Holds one global token-drop callback, and each set replaces the last.
 */
package ru.renrevia.ktor

object HandlerError {
    private var _navDropToken: (() -> Unit)? = null
    val navDropToken: (() -> Unit)?
        get() = _navDropToken

    fun setDropTokenListener(callBack: () -> Unit) {
        _navDropToken = callBack
    }


}
