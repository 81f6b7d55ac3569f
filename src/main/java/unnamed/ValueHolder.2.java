/*
 * Keeps one HeldValue in a final field that is set once by the constructor.
 */
package unnamed;

public final class ValueHolder extends HolderBase {

    public final HeldValue value;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }

}
