/*
 * Links a text input node to shared stylus handwriting state: attaching claims the state's single
 * node slot, detaching hands the node to release, and each text layout result is stored in a
 * mutable holder that starts out null.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNode implements PositionAwareNode, LocalConsumerNode, LayoutObserverNode {
    public StylusHandwritingState state;
    public TextInputDelegate manager;
    public TextInputSessionHolder inputSession;
    public final MutableValueHolder content;

    @Override
    public final void onAttach() {
        StylusHandwritingState state = this.state;
        // The slot must be empty; finding a node already registered reports an illegal state.
        if (state.textInputModifierNode != null) {
            InternalErrors.illegalState("Expected textInputModifierNode to be null");
        }
        state.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        this.state.release(this);
    }

    public TextInputModifierNode(StylusHandwritingState stylusHandwriting, TextInputDelegate textDelegate, TextInputSessionHolder inputSession) {
        this.state = stylusHandwriting;
        this.manager = textDelegate;
        this.inputSession = inputSession;
        this.content = iq2.T(null);
    }

    @Override
    public final void setTextLayoutResult(LayoutSnapshot value) {
        this.content.setValue(value);
    }
}
