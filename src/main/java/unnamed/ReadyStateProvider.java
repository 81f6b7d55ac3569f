/*
 * Reports readiness by reading the ready flag of the node state each time isReady is called.
 */
package unnamed;

public final class ReadyStateProvider implements ReadyState {
   public static final ActionDispatcher DEFAULT_DISPATCHER = new ActionDispatcher(28);
   public final NodeOwner context;

   public ReadyStateProvider(NodeOwner context) {
      this.context = context;
   }

   @Override
   public boolean isReady() {
      // context must be a ModifierNode, or the cast throws.
      return ((ModifierNode)this.context).nodeState.ready;
   }
}
