/*
 * StateHolder subclass that carries only the HolderState given at construction.
 */
package unnamed;

public final class StateHolder6 extends StateHolder {
    public final HolderState state;

    public StateHolder6(HolderState state) {
        this.state = state;
    }

}
