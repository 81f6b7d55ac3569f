/*
 * Composable callback that uses kind to choose progressBar, iconRow or productList, and calls it
 * with the stored target and value and with the composer it is given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
   /**
    * A kind of 0 selects progressBar and 1 selects iconRow; any other value selects productList.
    */
   public final int kind;
   /**
    * Its runtime type must match kind: a Modifier3 for 0 and 1, a List otherwise. A mismatch makes
    * the cast throw ClassCastException.
    */
   public final Object target;
   public final float value;
   public final int changed;

   public ContentLambda10(Object target, float value, int changed, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (kind) {
         case 0:
            {
               Modifier3 modifier = (Modifier3) this.target;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               // changed | 1 sets the lowest bit, the same bit that CityPicker and IconLabel pass
               // to shouldExecute as changed & 1. Every branch does this before calling
               // updateChangedFlags.
               int flags = RecomposeHelper.updateChangedFlags(changed | 1);
               ProgressComposables.progressBar(modifier, this.value, composer, flags);
               return Unit.INSTANCE;
            }
         case 1:
            {
               Modifier3 modifier = (Modifier3) this.target;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               int flags = RecomposeHelper.updateChangedFlags(changed | 1);
               IconComposables.iconRow(modifier, this.value, composer, flags);
               return Unit.INSTANCE;
            }
         default:
            {
               List products = (List) this.target;
               Composer composer = (Composer) o;
               ((Integer) o1).intValue();
               int flags = RecomposeHelper.updateChangedFlags(changed | 1);
               ProductListComposables.productList(products, this.value, composer, flags);
               return Unit.INSTANCE;
            }
      }
   }
}
