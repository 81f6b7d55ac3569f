/*
 * A Function1 that, depending on kind, either handles a key event for a dismissible controller or
 * tests one node during a drag-and-drop traversal. The three Object fields are cast to different
 * types in each branch, so the constructor arguments must match the chosen kind or invoke fails
 * with a ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyOrDragHandler implements Function1 {
    public final Object context;
    public final Object holder;
    public final int kind;
    public final Object state;

    public KeyOrDragHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.state = obj;
        this.holder = obj2;
        this.context = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 is the key handler, and every other kind runs the drop-target test.
        switch (this.kind) {
            case 0: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                MutableValue holderValue = (MutableValue) this.holder;
                ToggleController controller = (ToggleController) this.state;
                // An inactive controller resets holder to false and returns false, leaving the
                // event unconsumed.
                if (!controller.isActive()) {
                    holderValue.setValue(Boolean.FALSE);
                } else if (KeyEvents.type(keyEvent) == 2 && Keys.matches(KeyCodes.key(keyEvent.getKeyCode()), Keys.dismissKey)) {
                    ((MutableValue) this.context).setValue(Boolean.FALSE);
                    // Only when the controller is active, the event type is 2 and the key matches
                    // dismissKey does it clear context, dismiss and return true. Any other key
                    // falls through to false.
                    controller.dismiss();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default: {
                TraversableNode node = (TraversableNode) obj;
                ModifierNode modifierNode = (ModifierNode) node;
                TraversalAction action;
                // Stop at the first registered drop target that contains the event position.
                if (((DragDropManager) ((OwnerView) Nodes.requireOwner((ModifierNode) this.holder)).getDragAndDropManager()).targets.contains(modifierNode)
                        && DragHitTest.hitTestNode(modifierNode, EventPositions.positionOf((DropEvent) this.context))) {
                    ((NodeRef) this.state).value = node;
                    // The matched node is written into the NodeRef held in state before traversal
                    // is cancelled.
                    action = TraversalAction.CancelTraversal;
                } else {
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
        }
    }
}
