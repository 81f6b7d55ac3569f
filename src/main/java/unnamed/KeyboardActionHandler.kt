/*
 * Turns an integer IME action code into an action. A callback found in keyboardActions runs first
 * and makes the method return true. Otherwise, code 6 and code 5 move focus in different
 * directions, and code 7 hides the fallback keyboard controller. Both lateinit properties must be
 * set before the first call, and codes outside 0 to 7 throw.
 */
package unnamed

class KeyboardActionHandler(val imeFallback: KeyboardController?) : ImeActionScope {
    lateinit var keyboardActions: ImeActionHandlers
    lateinit var focusManager: FocusController

    fun performImeAction(ime: Int): Boolean {
        val action = when (ime) {
            7 -> keyboardActions.onDone
            3 -> keyboardActions.onSearch
            // no handler is taken for these, but keyboardActions still has to be set
            2, 4, 5, 6 -> keyboardActions.let { null }
            0, 1 -> null
            else -> error("invalid ImeAction")
        }
        if (action != null) {
            action.invoke(this)
            return true
        }
        val performed: Boolean
        if (ime == 6) {
            (focusManager as FocusControllerImpl).moveFocus(1, true)
            performed = true
        } else if (ime == 5) {
            (focusManager as FocusControllerImpl).moveFocus(2, true)
            performed = true
        } else if (ime == 7 && imeFallback != null) {
            (imeFallback as KeyboardControllerImpl).hide()
            performed = true
        } else {
            // Codes 0 to 4 without a callback, and code 7 without a fallback, end here and return
            // false.
            performed = false
        }
        return performed
    }
}
