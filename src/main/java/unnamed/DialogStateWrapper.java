/*
 * A DialogBase holding one DialogContent, which must be non-null because getClass throws on null.
 */
package unnamed;

public final class DialogStateWrapper extends DialogBase {
    public final DialogContent state;

    public DialogStateWrapper(DialogContent state) {
        state.getClass();
        this.state = state;
    }
}
