/*
 * MenuEventData that holds one text value, stored as given and returned by getText.
 */
package unnamed;

public final class TextValue2 extends MenuEventData {
    public final String text;

    public TextValue2(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
