/*
 * Defines four edit operations on a slot table and a node tree, each declaring how many int and
 * object arguments it reads, and runs them by switching on kind. Kinds 0 and 1 place a node
 * through the applier, either inserting top-down and descending into it or climbing up and
 * inserting bottom-up. Kinds 2 and 3 write a value into a slot and keep the remember tracker in
 * step with the old and new values. targetAnchor reports the anchor the node kinds work on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StackOperation extends SkipStrategy {
    /**
     * The (ints, objects) counts match what execute reads: kinds 0 and 2 take one int and two
     * objects, kinds 1 and 3 one int and one object.
     */
    public static final StackOperation STORE_INVOKED = new StackOperation(1, 2, 0);
    public static final StackOperation LOAD_LOCAL = new StackOperation(1, 1, 1);
    public static final StackOperation PUT_TRACKED = new StackOperation(1, 2, 2);
    public static final StackOperation PUT_FIELD = new StackOperation(1, 1, 3);
    public final int kind;

    public StackOperation(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs);
        this.kind = kind;
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        switch (this.kind) {
            case 0: {
                // Invokes the factory in object 0 to create the node, records it in the anchor's
                // group, inserts it top-down at the int index, then moves the applier down into it
                // so later operations act on its children.
                Object node = ((Function0) args.objectAt(0)).invoke();
                SlotAnchor anchor = (SlotAnchor) args.objectAt(1);
                int insertIndex = args.intAt(0);
                slots.updateNode(slots.anchorIndex(anchor), node);
                applier.insertTopDown(insertIndex, node);
                applier.down(node);
                return;
            }
            case 1: {
                SlotAnchor anchor = (SlotAnchor) args.objectAt(0);
                int insertIndex = args.intAt(0);
                // Climbs back up one level before inserting, the reverse of kind 0's down, then
                // inserts bottom-up the node stored at the anchor's group.
                applier.up();
                applier.insertBottomUp(insertIndex, slots.nodeAt(slots.anchorIndex(anchor)));
                return;
            }
            case 2: {
                Object value = args.objectAt(0);
                SlotAnchor anchor = (SlotAnchor) args.objectAt(1);
                int slotIndex = args.intAt(0);
                // A holder being stored is taken out of forgetting and added to remembering, so a
                // holder dropped and stored again in the same pass ends up remembered, not
                // forgotten.
                if (value instanceof ObserverHolder) {
                    ObserverHolder holder = (ObserverHolder) value;
                    tracker.forgetting.remove(holder);
                    tracker.remembering.add(holder);
                }
                Object previous = slots.set(slots.anchorIndex(anchor), slotIndex, value);
                // The displaced value is cleaned up: an ObserverHolder is passed to tracker.forget
                // and a ScopeUpdate is released; anything else is simply replaced.
                if (previous instanceof ObserverHolder) {
                    tracker.forget((ObserverHolder) previous);
                } else if (previous instanceof ScopeUpdate) {
                    ((ScopeUpdate) previous).release();
                }
                return;
            }
            default: {
                Object value = args.objectAt(0);
                int slotIndex = args.intAt(0);
                if (value instanceof ObserverHolder) {
                    ObserverHolder holder = (ObserverHolder) value;
                    tracker.forgetting.remove(holder);
                    tracker.remembering.add(holder);
                }
                // Same as kind 2 but writes into slots.currentGroup, so no anchor argument is
                // needed.
                Object previous = slots.set(slots.currentGroup, slotIndex, value);
                if (previous instanceof ObserverHolder) {
                    tracker.forget((ObserverHolder) previous);
                } else if (previous instanceof ScopeUpdate) {
                    ((ScopeUpdate) previous).release();
                }
                return;
            }
        }
    }

    @Override
    public SlotAnchor targetAnchor(OperationArgs args) {
        // Only the node kinds name an anchor here; kinds 2 and 3 use the superclass answer.
        switch (kind) {
            case 0:
                return (SlotAnchor) args.objectAt(1);
            case 1:
                return (SlotAnchor) args.objectAt(0);
            default:
                return super.targetAnchor(args);
        }
    }
}
