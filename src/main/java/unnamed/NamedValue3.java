/*
 * Immutable pair of key and value strings built on NamedValueBase.
 */
package unnamed;

public final class NamedValue3 extends NamedValueBase {
    public final String key;
    public final String value;

    public NamedValue3(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
