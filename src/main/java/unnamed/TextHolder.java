/*
 * Immutable holder for one string, set at construction and returned by getText.
 */
package unnamed;

public final class TextHolder extends BaseText {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
