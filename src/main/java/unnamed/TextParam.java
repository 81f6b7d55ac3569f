/*
 * Param subtype carrying a single string value.
 */
package unnamed;

public final class TextParam extends Param {
    public final String value;

    public TextParam(String str) {
        this.value = str;
    }
}
