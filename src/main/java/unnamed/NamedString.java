/*
 * BaseValue subclass carrying a single name string fixed at construction.
 */
package unnamed;

public final class NamedString extends BaseValue {
    public final String name;

    public NamedString(String name) {
        this.name = name;
    }
}
