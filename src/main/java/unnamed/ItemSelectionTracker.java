/*
 * Modifier node that holds an optional delegate node. On attach it adds the delegate only if that
 * delegate is not already attached; otherwise it drops the reference, so a later onDetach has
 * nothing to remove.
 */
package unnamed;

public final class ItemSelectionTracker extends DelegatingModifierNode {
   public LifecycleCallbacks delegateNode;

   @Override
   public final void onAttach() {
      LifecycleCallbacks node = this.delegateNode;
      if (node != null && !((BaseNode) node).node.isAttached) {
         this.addDelegate(node);
      } else {
         node = null;
      }
      this.delegateNode = node;
   }

   @Override
   public final void onDetach() {
      LifecycleCallbacks node = this.delegateNode;
      if (node != null) {
         this.removeDelegate(node);
      }
   }
}
