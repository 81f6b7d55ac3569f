/*
 * Deferred layout step for a NodeLayoutDelegate, with the kind field picking one of three actions.
 * Kind 0 resets the children's depth, usage and placement flags and re-syncs their lookahead
 * placement flags through the lookahead root. It then calls updatePlacement(true) on children
 * whose depth was not reassigned, and copies isPlaced into wasPlaced. Kind 1 re-applies the
 * owner's last constraints to the outer coordinator's lookahead state. Any other kind places that
 * lookahead state at the owner's last position, inside a placement scope taken from a parent
 * coordinator or from the node's owner.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutAction implements Function0 {
    public final int kind;
    public final NodeLayoutDelegate owner;

    public LayoutAction(NodeLayoutDelegate layoutOwner, int kind) {
        this.kind = kind;
        this.owner = layoutOwner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NodeLayoutDelegate owner = this.owner;
        switch (kind) {
            case 0: {
                LayoutState layoutState = owner.layoutState;
                // The pass field restarts at 0 before the child sweeps.
                layoutState.pass = 0;
                ComposeNodeFactory node = layoutState.node;
                NodeVector mutableVector = node.getChildren();
                Object[] objArr = mutableVector.content;
                int size = mutableVector.size;
                // First sweep: each child's old depth is saved and depth is set to
                // Integer.MAX_VALUE as an unset marker. A depth that is still MAX_VALUE at the
                // later check means nothing in between assigned one. Usage InLayoutBlock is also
                // cleared to NotUsed.
                for (int i = 0; i < size; i++) {
                    NodeLayoutDelegate nodeLayoutDelegate = ((ComposeNodeFactory) objArr[i]).layoutDelegates.measureDelegate;
                    nodeLayoutDelegate.previousDepth = nodeLayoutDelegate.depth;
                    nodeLayoutDelegate.depth = Integer.MAX_VALUE;
                    if (nodeLayoutDelegate.usage == LayoutUsage.InLayoutBlock) {
                        nodeLayoutDelegate.usage = LayoutUsage.NotUsed;
                    }
                }
                NodeVector mutableVector2 = node.getChildren();
                Object[] objArr2 = mutableVector2.content;
                int size2 = mutableVector2.size;
                // Clears isPlaced on every child before the lookahead work; the last sweep copies
                // the resulting isPlaced into wasPlaced.
                for (int i2 = 0; i2 < size2; i2++) {
                    NodeLayoutDelegate nodeLayoutDelegate2 = ((ComposeNodeFactory) objArr2[i2]).layoutDelegates.measureDelegate;
                    nodeLayoutDelegate2.measuredState.isPlaced = false;
                }
                LookaheadRoot lookaheadRoot = owner.coordinator().lookaheadRoot;
                // With no lookahead root, the error is reported and null is returned instead of
                // Unit, so the remaining sweeps do not run.
                if (lookaheadRoot != null) {
                    // Children that were flagged before the root's flag is copied down to them
                    ValueHolder flaggedNodes = new ValueHolder(0);
                    Collection childList = node.getChildList();
                    int size3 = childList.size();
                    // Each child already flagged goes into a NodeSet that is created only when the
                    // first such child is found. The child's flag is then overwritten with the
                    // root's placedInRoot.
                    for (int i3 = 0; i3 < size3; i3++) {
                        ComposeNodeFactory child = (ComposeNodeFactory) ((NodeList) childList).get(i3);
                        LookaheadState lookaheadState = ((OwnerHolder) child.nodeChain.outerNode).getLookaheadState();
                        if (lookaheadState != null) {
                            if (lookaheadState.placedUnderRoot) {
                                NodeSet nodeSet = (NodeSet) flaggedNodes.value;
                                if (nodeSet == null) {
                                    nodeSet = new NodeSet();
                                    flaggedNodes.value = nodeSet;
                                }
                                nodeSet.add(child);
                            }
                            lookaheadState.placedUnderRoot = lookaheadRoot.placedInRoot;
                        }
                    }
                    // The reset runs after the flags were copied down and before they are
                    // restored, so at this point every child's flag equals the root's
                    // placedInRoot.
                    lookaheadRoot.updatedCoordinates().reset();
                    Collection childList2 = node.getChildList();
                    int size4 = childList2.size();
                    // Restores the flags: a child ends up true only if it is in the collected set,
                    // and if no child was flagged the set stays null and every flag becomes false.
                    // Example: A true and B false under a root with false end as A true and B
                    // false.
                    for (int i4 = 0; i4 < size4; i4++) {
                        ComposeNodeFactory child2 = (ComposeNodeFactory) ((NodeList) childList2).get(i4);
                        NodeSet nodeSet2 = (NodeSet) flaggedNodes.value;
                        boolean contains = nodeSet2 != null && nodeSet2.indexOf(child2) >= 0;
                        LookaheadState lookaheadState2 = ((OwnerHolder) child2.nodeChain.outerNode).getLookaheadState();
                        if (lookaheadState2 != null) {
                            lookaheadState2.placedUnderRoot = contains;
                        }
                    }
                    NodeVector mutableVector3 = node.getChildren();
                    Object[] objArr3 = mutableVector3.content;
                    int size5 = mutableVector3.size;
                    for (int i5 = 0; i5 < size5; i5++) {
                        NodeLayoutDelegate nodeLayoutDelegate3 = ((ComposeNodeFactory) objArr3[i5]).layoutDelegates.measureDelegate;
                        int previousDepth = nodeLayoutDelegate3.previousDepth;
                        int depth = nodeLayoutDelegate3.depth;
                        // Only children whose depth changed and ended at the MAX_VALUE marker get
                        // updatePlacement(true). A child whose previous depth was already
                        // MAX_VALUE is skipped.
                        if (previousDepth != depth && depth == Integer.MAX_VALUE) {
                            nodeLayoutDelegate3.updatePlacement(true);
                        }
                    }
                    NodeVector mutableVector4 = node.getChildren();
                    Object[] objArr4 = mutableVector4.content;
                    int size6 = mutableVector4.size;
                    // Records the current isPlaced as wasPlaced for the next run of this step.
                    for (int i6 = 0; i6 < size6; i6++) {
                        NodeLayoutDelegate nodeLayoutDelegate4 = ((ComposeNodeFactory) objArr4[i6]).layoutDelegates.measureDelegate;
                        MeasuredState measuredState = nodeLayoutDelegate4.measuredState;
                        measuredState.wasPlaced = measuredState.isPlaced;
                    }
                    return Unit.INSTANCE;
                }
                ErrorReporter.report("Expected lookahead delegate");
                return null;
            }
            case 1: {
                // Kind 1 needs the outer coordinator to have a lookahead state; a null one would
                // fail on the next line.
                LookaheadDelegate lookaheadDelegate = owner.layoutState.outerCoordinator().getLookaheadState();
                lookaheadDelegate.applyConstraints(owner.lastConstraints);
                return Unit.INSTANCE;
            }
            default: {
                LayoutState layoutState2 = owner.layoutState;
                PlacementScope placementScope = null;
                // When the node is not a chip layout and the layout state is not yet placed, the
                // scope comes from the parent coordinator's lookahead state. Otherwise it comes
                // from the parent coordinator's own placementScope.
                if (!ChipGroup.isChipLayout(layoutState2.node) && !layoutState2.placed) {
                    OwnerHolder parent = layoutState2.outerCoordinator().parentCoordinator;
                    if (parent != null) {
                        LookaheadState parentLookahead = parent.getLookaheadState();
                        if (parentLookahead != null) {
                            placementScope = parentLookahead.placementScope;
                        }
                    }
                } else {
                    LookaheadState parent2 = layoutState2.outerCoordinator().parentCoordinator;
                    if (parent2 != null) {
                        placementScope = parent2.placementScope;
                    }
                }
                // If there is no parent, or the parent yields no scope, the owner found for the
                // node supplies the fallback scope.
                if (placementScope == null) {
                    placementScope = ((ComposeOwner) OwnerLookup.getOwner(layoutState2.node)).getPlacementScope();
                }
                LookaheadPlaceable lookaheadPlaceable = layoutState2.outerCoordinator().getLookaheadState();
                // Places the lookahead placeable at the owner's lastPosition within the chosen
                // scope.
                PlacementScope.placeWith(placementScope, lookaheadPlaceable, owner.lastPosition);
                return Unit.INSTANCE;
            }
        }
    }
}
