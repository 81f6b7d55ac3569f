/*
 * Runs one of two actions on a TextState, chosen by mode. Modes 0 and 3 clear the whole text
 * inside an edit session and return Unit. Modes 1, 2 and any other value return the current text
 * as a String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextActionFunction implements Function0<Object> {
    /**
     * Fixed at construction and not checked, so any value other than 0 to 3 takes the default
     * branch.
     */
    public final int mode;
    public final TextState textState;

    public TextActionFunction(TextState textState, int mode) {
        this.mode = mode;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        TextState textState = this.textState;
        switch (mode) {
            case 0:
                {
                    // Clears the whole text.
                    TextBuffer buffer = textState.startEdit();
                    // finishEdit sits in finally so the edit session ends even when replace or
                    // commitEdit throws. On success commitEdit runs before it.
                    try {
                        buffer.replace(0, buffer.text.length(), "");
                        textState.commitEdit(buffer);
                    } finally {
                        textState.finishEdit();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Reads a snapshot rather than a buffer, so no edit session is opened.
                return textState.snapshot().text.toString();
            case 2:
                return textState.snapshot().text.toString();
            case 3:
                {
                    TextBuffer buffer = textState.startEdit();
                    try {
                        buffer.replace(0, buffer.text.length(), "");
                        textState.commitEdit(buffer);
                    } finally {
                        textState.finishEdit();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return textState.snapshot().text.toString();
        }
    }
}
