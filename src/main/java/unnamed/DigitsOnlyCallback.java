/*
 * Handles an editor event by hiding the keyboard and then passing only the digit characters of the
 * field's current text to a callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DigitsOnlyCallback implements ValueConsumer {
    public final KeyboardController keyboard;
    public final TextEditor inputField;
    public final Function1 onDigitsChanged;

    public DigitsOnlyCallback(KeyboardController keyboard, TextEditor inputField, Function1 onDigitsChanged) {
        this.keyboard = keyboard;
        this.inputField = inputField;
        this.onDigitsChanged = onDigitsChanged;
    }

    @Override
    public final void accept(EditorEvent event) {
        KeyboardController.hide(this.keyboard);
        CharSequence text = this.inputField.getText().text;
        StringBuilder digits = new StringBuilder();
        int length = text.length();

        // Keep only the digit characters of the typed text
        for (int i = 0; i < length; ++i) {
            char ch = text.charAt(i);
            if (Character.isDigit(ch)) {
                digits.append(ch);
            }
        }

        String result = digits.toString();
        this.onDigitsChanged.invoke(result);
    }
}
