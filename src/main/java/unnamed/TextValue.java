/*
 * A ValueBase holding one final String set at construction.
 */
package unnamed;

public final class TextValue extends ValueBase {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
