/*
 * Singleton pointer input handler that ignores every event and returns Unit at once, so it never
 * suspends.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    public static final EmptyPointerInputHandler INSTANCE = new EmptyPointerInputHandler();

    @Override
    public Object invoke(PointerEvent event, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
