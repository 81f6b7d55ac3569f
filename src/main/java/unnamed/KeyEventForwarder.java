/*
 * Adapts a KeyHandler to the KeyEventListener interface by passing every key event straight to it
 * and returning its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventListener {

    public final KeyHandler delegate;

    public KeyEventForwarder(KeyHandler keyHandler) {
        this.delegate = keyHandler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return this.delegate.handleKeyEvent(keyEvent);
    }
}
