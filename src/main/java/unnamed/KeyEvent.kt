/*
 * Wraps an Android key event so that equality, hashing and the text form all delegate to the
 * wrapped native event. of gives Java callers a static factory.
 */
package unnamed

class KeyEvent(val nativeKeyEvent: android.view.KeyEvent) {

    override fun equals(other: Any?): Boolean {
        if (other !is KeyEvent) {
            return false
        }
        return nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }

    companion object {
        @JvmStatic
        fun of(event: android.view.KeyEvent) = KeyEvent(event)
    }
}
