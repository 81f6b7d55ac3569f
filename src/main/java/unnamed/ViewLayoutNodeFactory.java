/*
 * Stores everything needed to build a node, and each invoke builds a new ViewHolderNode from it
 * and returns that node's layout node. The View is cast to NodeOwner only inside invoke, so a View
 * that is not a NodeOwner fails there, not in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewLayoutNodeFactory implements Function0 {
   public final Context context;
   public final Function1 callback;
   public final SessionHost scope;
   public final StateRegistry stateHolder;
   public final int flags;
   public final View view;

   public ViewLayoutNodeFactory(Context context, Function1 callback, SessionHost scope, StateRegistry stateHolder, int flags, View view) {
      this.context = context;
      this.callback = callback;
      this.scope = scope;
      this.stateHolder = stateHolder;
      this.flags = flags;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      View owner = this.view;
      return (new ViewHolderNode(this.context, this.callback, this.scope, this.stateHolder, this.flags, (NodeOwner)owner)).getLayoutNode();
   }
}
