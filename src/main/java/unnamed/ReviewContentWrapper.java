/*
 * Packs a text, a visibility flag, an action callback and changed bits into a two-argument
 * function that renders either PhoneLinkText or SearchBar with the composer it receives. The
 * constructor decides the target: the (String, boolean) order sets kind 0 and the (boolean,
 * String) order sets kind 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewContentWrapper implements Function2 {
    public final int kind;
   public final String text;
   public final boolean visible;
   public final Function1 onAction;
   public final int changedBits;

   public ReviewContentWrapper(String text, boolean visible, Function1 onAction, int changedBits) {
       this.kind = 0;
      this.text = text;
      this.visible = visible;
      this.onAction = onAction;
      this.changedBits = changedBits;
   }

   public ReviewContentWrapper(boolean visible, String text, Function1 onAction, int changedBits) {
       this.kind = 1;
       this.visible = visible;
       this.text = text;
       this.onAction = onAction;
       this.changedBits = changedBits;
   }


   @Override
   public final Object invoke(Object composer, Object changed) {
       final int kind = this.kind;
       final Composer composer2 = (Composer) composer;
       // changed must be a non-null Integer; both branches dereference it before rendering, so
       // null throws NullPointerException.
       final Integer n2 = (Integer) changed;

       switch (kind) {
           case 0:
               n2.intValue();
               // Both targets receive changedBits with bit 1 ORed in, passed through
               // updateChangedFlags.
               PaymentDetailsScreen.PhoneLinkText(
                       ComposeUpdater.updateChangedFlags(this.changedBits | 1),
                       composer2, this.text, this.onAction, this.visible);
               return Unit.INSTANCE;
           default:
               n2.getClass();
               UiFocusHelpers.SearchBar(
                       ComposeUpdater.updateChangedFlags(this.changedBits | 1),
                       composer2, this.text, this.onAction, this.visible);
               return Unit.INSTANCE;
       }
   }



}
