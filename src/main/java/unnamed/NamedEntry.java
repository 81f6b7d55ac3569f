/*
 * Action event that carries a single name string, exposed through getName.
 */
package unnamed;

public final class NamedEntry extends ActionEvent {
    public final String name;

    public NamedEntry(String str) {
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }
}
