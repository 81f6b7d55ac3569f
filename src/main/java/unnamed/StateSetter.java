/*
 * Packs many small callbacks into one Function1. classId picks the branch, and each branch reads
 * its argument and writes to, or reads from, one shared MutableStateHolder. Focus callbacks store
 * the focused flag, start and error events set fixed booleans, and layout and list values are
 * stored directly. MediaSourceHolder callbacks store a snapshot, or latch true when a slot is
 * valid. Ids 20 and 21 return a signed amount and 23 returns a StateView; any id outside 0 to 28
 * takes the default snapshot branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
   public final int classId;
   public final MutableStateHolder state;

   /**
    * The holder comes first, then the id. The holder is not null-checked here; every branch except
    * 11 and 23 dereferences it.
    */
   public StateSetter(MutableStateHolder mutableStateHolder, int value) {
      this.classId = value;
      this.state = mutableStateHolder;
   }

   public final Object invoke(Object p1) {
      switch (classId) {
         case 1:
            FocusState it = (FocusState) p1;

            it.getClass();
            // Ids 1, 16, 17 and 25 behave alike: a null FocusState throws; otherwise the holder
            // receives its focused flag.
            state.setValue(it.isFocused());

            return Unit.INSTANCE;
         case 17:
            FocusState it1 = (FocusState) p1;

            it1.getClass();
            state.setValue(it1.isFocused());
            return Unit.INSTANCE;
         case 10:
            LayoutInfo it2 = (LayoutInfo) p1;
            // Ids 2 and 10 store the LayoutInfo itself with no null check, so a null can be
            // stored.
            state.setValue(it2);
            return Unit.INSTANCE;
         case 16:
            FocusState it3 = (FocusState) p1;

            it3.getClass();
            state.setValue(it3.isFocused());
            return Unit.INSTANCE;
         case 2:
            LayoutInfo it4 = (LayoutInfo) p1;
            state.setValue(it4);
            return Unit.INSTANCE;
         case 19:
            StartEvent it5 = (StartEvent) p1;
            it5.getClass();
            // Ids 4 and 19 set true for any non-null StartEvent; id 8 sets false instead.
            state.setValue(true);
            return Unit.INSTANCE;
         case 4:
            StartEvent it6 = (StartEvent) p1;

            it6.getClass();
            state.setValue(true);
            return Unit.INSTANCE;
         case 8:
            StartEvent it7 = (StartEvent) p1;

            it7.getClass();
            state.setValue(false);
            return Unit.INSTANCE;
         case 18:
            boolean it8 = (Boolean) p1;
            // This branch only ever sets true: a false input sets it and a true input changes
            // nothing. After inputs false then true, the holder stays true.
            if (!it8) {
               state.setValue(true);
            }
            return Unit.INSTANCE;
         case 3:
            boolean it9 = (Boolean) p1;
            // Unboxing a null input throws NullPointerException.
            state.setValue(it9);
            return Unit.INSTANCE;
         case 25:
            FocusState it10 = (FocusState) p1;

            it10.getClass();
            state.setValue(it10.isFocused());
            return Unit.INSTANCE;
         case 24:
            View it11 = (View) p1;
            it11.getClass();
            state.setValue(it11);
            return Unit.INSTANCE;
         case 11:
            List it12 = (List) p1;
            // The only branch that tolerates a null holder; the list is then simply not stored.
            if (state != null) {
               state.setValue(it12);
            }

            return Unit.INSTANCE;
         case 15:
            PackedIntSize it13 = (PackedIntSize) p1;
            long packed = it13.packedValue;
            // The whole PackedIntSize object is stored, not its packed long.
            state.setValue(it13);
            return Unit.INSTANCE;
         case 5:
            ErrorResult it14 = (ErrorResult) p1;

            it14.getClass();
            // Ids 5, 9, 12 and 26 clear the flag for any non-null ErrorResult.
            state.setValue(false);
            return Unit.INSTANCE;
         case 26:
            ErrorResult it15 = (ErrorResult) p1;

            it15.getClass();
            state.setValue(false);
            return Unit.INSTANCE;
         case 12:
            ErrorResult it16 = (ErrorResult) p1;

            it16.getClass();
            state.setValue(false);
            return Unit.INSTANCE;
         case 9:
            ErrorResult it17 = (ErrorResult) p1;

            it17.getClass();
            state.setValue(false);
            return Unit.INSTANCE;
         case 23:
            Context it18 = (Context) p1;
            it18.getClass();
            // Returns a new StateView wired to the shared holder instead of Unit.
            return new StateView(it18, state);
         case 6:
            Float fraction = (Float) p1;
            fraction.getClass();
            // The fraction's value is unused; any non-null Float clears the flag.
            state.setValue(false);
            return Unit.INSTANCE;
         case 14:
            Float it19 = (Float) p1;
            it19.getClass();
            ((Function1)state.getValue()).invoke(it19);
            return Unit.INSTANCE;
         case 20:
            int amount = (Integer) p1;
            // Returns the amount negated when the holder is true: amount 8 gives -8 for true and 8
            // for false. A null or non-Boolean holder throws.
            return (Boolean)state.getValue() ? -amount : amount;
         case 21:
            amount = (Integer) p1;
            // The inverse of id 20: amount 8 gives 8 for true and -8 for false.
            return !(Boolean)state.getValue() ? -amount : amount;
         case 0:
            ValueSource it20 = (ValueSource) p1;

            it20.getClass();
            state.setValue(it20);

            return Unit.INSTANCE;
         case 27:
            MediaSourceHolder delegate = (MediaSourceHolder) p1;

            delegate.getClass();
            // The length check comes first, so isValidAt is asked only about an existing index.
            // The flag latches true and is never cleared here.
            if (delegate.content.length > 1 && delegate.isValidAt(1)) {
               state.setValue(true);
            }

            return Unit.INSTANCE;
         case 7:
            MediaSourceHolder delegate1 = (MediaSourceHolder) p1;
            delegate1.getClass();
            // Ids 7, 22 and 28 and the default branch store the delegate's snapshot.
            state.setValue(delegate1.snapshot());
            return Unit.INSTANCE;
         case 22:
            MediaSourceHolder delegate2 = (MediaSourceHolder) p1;
            delegate2.getClass();
            state.setValue(delegate2.snapshot());
            return Unit.INSTANCE;
         case 13:
            MediaSourceHolder delegate3 = (MediaSourceHolder) p1;
            delegate3.getClass();
            // Same latch as id 27, but on index 3, which needs at least four entries.
            if (delegate3.content.length > 3 && delegate3.isValidAt(3)) {
               state.setValue(true);
            }

            return Unit.INSTANCE;
         case 28:
            MediaSourceHolder delegate4 = (MediaSourceHolder) p1;
            delegate4.getClass();
            state.setValue(delegate4.snapshot());
            return Unit.INSTANCE;
         // Reached for any id outside 0 to 28, such as 29, and behaves like id 7.
         default:
            MediaSourceHolder delegate5 = (MediaSourceHolder) p1;
            delegate5.getClass();
            state.setValue(delegate5.snapshot());
            return Unit.INSTANCE;
      }
   }
}
