/*
 * Implements one Function1 whose behaviour is picked by the variant fixed at construction, and
 * invoke switches on it. The variants cover date-time format building, fade transition specs,
 * popup alignment candidates, text for ranges, preference entries and parse errors, screen event
 * handling, view refresh and a query for text-processing activities. Each branch casts its
 * argument to the type it expects, so passing any other type throws ClassCastException. Several
 * variants only null-check the argument and return Unit. Variants above 28 fall to the default
 * branch, which builds the same fade spec as 28.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
   // Selects which behaviour invoke() runs.
   public final int variant;

   public DispatchFunction(int variant) {
      this.variant = variant;
   }

   /**
    * The second argument is ignored; only the variant is kept.
    */
   public DispatchFunction(int variant, Object unused) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object o) {
      // In most branches the getClass() call on the cast argument throws NullPointerException for
      // null before any other work runs.
      switch(this.variant) {
      // Appends the literal 'T' separator to the date format builder.
      case 0: {
         DateFormatBuilder dateBuilder = (DateFormatBuilder)o;
         dateBuilder.getClass();
         ComposeUiComponents.appendChar(dateBuilder, 'T');
         return Unit.INSTANCE;
      }
      // Null-checks the builder and adds nothing to the format.
      case 1: {
         TimeFormatBuilder timeBuilder = (TimeFormatBuilder)o;
         timeBuilder.getClass();
         return Unit.INSTANCE;
      }
      // Appends ':' and a zero-padded field, then passes a fresh variant 3 to appendText with an
      // empty string, so the fraction part is built by that nested function.
      case 2: {
         TimeFormatBuilder timeBuilder = (TimeFormatBuilder)o;
         timeBuilder.getClass();
         ComposeUiComponents.appendChar(timeBuilder, ':');
         PaddingMode padding = PaddingMode.ZERO;
         ((FormatBuilderBase)timeBuilder).addField(new Event(new PaddedField(padding)));
         ComposeUiComponents.appendText(timeBuilder, "", new DispatchFunction(3));
         return Unit.INSTANCE;
      }
      // Appends '.' followed by a fraction field; variant 2 passes this variant to appendText.
      case 3: {
         TimeFormatBuilder timeBuilder = (TimeFormatBuilder)o;
         timeBuilder.getClass();
         ComposeUiComponents.appendChar(timeBuilder, '.');
         ((FormatBuilderBase)timeBuilder).addField(new Event(new FractionField()));
         return Unit.INSTANCE;
      }
      case 4: {
         Long value = (Long)o;
         value.getClass();
         return Unit.INSTANCE;
      }
      // Fade in and fade out built with the same arguments; variant 28 and the default branch
      // build an identical spec.
      case 5: {
         AnimationScope scope = (AnimationScope)o;
         scope.getClass();
         EnterAnimation enter = Fades.fadeIn(null, 3);
         ExitAnimation exit = Fades.fadeOut(null, 3);
         return new TransitionSpec(enter, exit);
      }
      case 6: {
         TimeRange2 range = (TimeRange2)o;
         long endMillis = range.endMillis;
         boolean inFirstHalf;
         // Compares the upper 32 bits of the anchor's packed position with half the upper 32 bits
         // of endMillis. For example, 100 against 400 gives 100 < 200, so the left-half fallback
         // is chosen.
         if((int)(range.source.packedPosition() >> 32) < (int)(endMillis >> 32) / 2) {
            inFirstHalf = true;
         } else {
            inFirstHalf = false;
         }

         HorizontalAlignment fallback;
         if(inFirstHalf) {
            fallback = PopupAlignments.leftHalfFallback;
         } else {
            fallback = PopupAlignments.rightHalfFallback;
         }

         // Candidates run in a fixed order: primary, secondary, then the chosen fallback. The
         // result holds one aligned int per candidate in that same order, three in all.
         List alignments = ListIndexes.listOf(new HorizontalAligner[]{PopupAlignments.primaryHorizontal, PopupAlignments.secondaryHorizontal, fallback});
         AnchorBounds source = range.source;
         int startIndex = (int)(range.startIndex >> 32);
         LayoutOptions options = range.options;
         IntArrayList result = new IntArrayList(alignments.size());
         int index = 0;

         for(int size = ((Collection)alignments).size(); index < size; ++index) {
            result.add(((HorizontalAligner)alignments.get(index)).align(source, endMillis, startIndex, options));
         }

         return result;
      }
      case 7: {
         TimeRange2 range = (TimeRange2)o;
         // Same split as variant 6 but on the lower 32 bits, choosing a top- or bottom-half
         // fallback, and it builds four candidates instead of three.
         int position = (int)(range.source.packedPosition() & 4294967295L);
         long endMillis = range.endMillis;
         VerticalAlignment fallback;
         if(position < (int)(endMillis & 4294967295L) / 2) {
            fallback = PopupAlignments.topHalfFallback;
         } else {
            fallback = PopupAlignments.bottomHalfFallback;
         }

         List alignments = ListIndexes.listOf(new VerticalAligner[]{PopupAlignments.primaryVertical, PopupAlignments.secondaryVertical, PopupAlignments.tertiaryVertical, fallback});
         AnchorBounds source = range.source;
         int startIndex = (int)(range.startIndex & 4294967295L);
         IntArrayList result = new IntArrayList(alignments.size());
         int index = 0;

         for(int size = ((Collection)alignments).size(); index < size; ++index) {
            result.add(((VerticalAligner)alignments.get(index)).align(source, endMillis, startIndex));
         }

         return result;
      }
      case 8: {
         List items = (List)o;
         items.getClass();
         // The list must be non-empty, because get(0) throws IndexOutOfBoundsException otherwise.
         Object first = items.get(0);
         Object second = CollectionsKt.J(1, items);
         return new Pair(first, second);
      }
      case 9: {
         RangeValue range = (RangeValue)o;
         // Formats the two bounds with an opening "[", a ", " separator and a closing ")".
         return BooleanHashing.join(range.lower, range.upper, "[", ", ", ")");
      }
      case 10: {
         Map.Entry entry = (Map.Entry)o;
         entry.getClass();
         Object value = entry.getValue();
         // Byte arrays are joined element by element with ", "; any other value goes through
         // String.valueOf, which gives "null" for a null value. A key named size with value 5
         // yields "  size = 5".
         String text = value instanceof byte[] ? UnsignedArrays.joinToString((byte[])value, ", ", null, 56)
               : String.valueOf(entry.getValue());
         return Utils.concatInto(new StringBuilder("  "), ((PreferenceKey)entry.getKey()).name, " = ", text);
      }
      case 11: {
         UiEvent event = (UiEvent)o;
         event.getClass();
         return Unit.INSTANCE;
      }
      case 12: {
         UiEvent event = (UiEvent)o;
         event.getClass();
         return Unit.INSTANCE;
      }
      case 13: {
         ScreenEvent event = (ScreenEvent)o;
         event.getClass();
         // A close event calls Logger3.close(), and the loyalty event opens the loyalty program
         // screen. Any other event is reported as unexpected and returns null instead of Unit.
         if(event.equals(CloseEvent.INSTANCE)) {
            RequestExecutor executor = Logger3.executor;
            Logger3.close();
         } else {
            if(!event.equals(OpenLoyaltyEvent.INSTANCE)) {
               ErrorReporter.reportUnexpected();
               return null;
            }

            RequestExecutor executor = Logger3.executor;
            Logger3.open(new ScreenRoute(ScreenType.LOYALTY_PROGRAM), true);
         }

         return Unit.INSTANCE;
      }
      case 14: {
         Long value = (Long)o;
         value.getClass();
         return Unit.INSTANCE;
      }
      // Variants 15 and 22 accept no input: they always throw the exception that
      // Utils.classCastFor builds from o.
      case 15:
         throw Utils.classCastFor(o);
      case 16: {
         AnimationScope scope = (AnimationScope)o;
         scope.getClass();
         EnterAnimation enter = Fades.fadeIn(ColorUtils2.tween(300, 0, null, 6), 2);
         ExitAnimation exit = Fades.fadeOut(ColorUtils2.tween(300, 0, null, 6), 2);
         return new TransitionSpec(enter, exit);
      }
      case 17: {
         StateTransition transition = (AnimationScope)o;
         transition.getClass();
         int duration;
         // The fade lasts 50 when the target state is Empty and 400 otherwise, so switching to
         // empty content is quicker.
         if(((ContentState)transition.targetState()).status == ContentStatus.Empty) {
            duration = 50;
         } else {
            duration = 400;
         }

         EnterAnimation enter = Fades.fadeIn(ColorUtils2.tween(duration, 0, null, 6), 2);
         ExitAnimation exit = Fades.fadeOut(ColorUtils2.tween(duration, 0, null, 6), 2);
         return new TransitionSpec(enter, exit);
      }
      case 18: {
         ContentState state = (ContentState)o;
         state.getClass();
         // Returns only the status, not the whole state.
         return state.status;
      }
      case 19: {
         ContentList list = (ContentList)o;
         list.getClass();
         // Adds six entries in a fixed order. Only the fifth uses addEntryWithMode with 5; the
         // others pass 3.
         ContentList.addEntry(list, ItemListContent2.FIRST, 3);
         ContentList.addEntry(list, ItemListContent2.SECOND, 3);
         ContentList.addEntry(list, ItemListContent2.THIRD, 3);
         ContentList.addEntry(list, ItemListContent2.FOURTH, 3);
         ContentList.addEntryWithMode(list, 5, ItemListContent2.FIFTH);
         ContentList.addEntry(list, ItemListContent2.SIXTH, 3);
         return Unit.INSTANCE;
      }
      case 20: {
         ParseError error = (ParseError)o;
         error.getClass();
         // Produces text such as position 7: 'message', and the message provider is invoked again
         // on each call.
         return MiscUtils.appendAndBuild(new StringBuilder("position ").append(error.position).append(": '"), (String)error.messageProvider.invoke(),
               '\'');
      }
      case 21: {
         FactoryContext context = (FactoryContext)o;
         context.getClass();
         // Creates a new SimpleState on each call rather than sharing one.
         return new SimpleState(1);
      }
      case 22:
         throw Utils.classCastFor(o);
      case 23: {
         View view = (View)o;
         view.getClass();
         return Unit.INSTANCE;
      }
      case 24: {
         View view = (View)o;
         view.getClass();
         return Unit.INSTANCE;
      }
      case 25: {
         RefreshableView view = (RefreshableView)o;
         // Refreshes only while the view is attached to a window; a detached view is left as it
         // is.
         if(view.isAttachedToWindow()) {
            view.refresh();
         }

         return Unit.INSTANCE;
      }
      case 26:
         // Ignores its argument.
         return NoValue.DEFAULT;
      case 27: {
         Context context = (Context)o;
         // Asks the package manager for activities that handle the text-processing action for
         // plain text, with no query flags.
         List<ResolveInfo> activities = context.getPackageManager()
               .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
               .setType("text/plain"), 0);
         ArrayList result = new ArrayList<>(activities.size());
         int index = 0;

         for(int size = ((Collection)activities).size(); index < size; ++index) {
            ResolveInfo info = activities.get(index);
            // Activities of other packages must be exported and their permission granted.
            if(!context.getPackageName().equals(info.activityInfo.packageName)) {
               ActivityInfo activityInfo = info.activityInfo;
               if(!activityInfo.exported) {
                  continue;
               }

               String permission = activityInfo.permission;
               // 0 is PackageManager.PERMISSION_GRANTED; a null permission means none is required.
               if(permission != null && context.checkSelfPermission(permission) != 0) {
                  continue;
               }
            }

            // The kept entries stay in the order the package manager returned them.
            result.add(info);
         }

         return result;
      }
      case 28: {
         AnimationScope scope = (AnimationScope)o;
         scope.getClass();
         EnterAnimation enter = Fades.fadeIn(null, 3);
         ExitAnimation exit = Fades.fadeOut(null, 3);
         return new TransitionSpec(enter, exit);
      }
      default: {
         AnimationScope scope = (AnimationScope)o;
         scope.getClass();
         EnterAnimation enter = Fades.fadeIn(null, 3);
         ExitAnimation exit = Fades.fadeOut(null, 3);
         return new TransitionSpec(enter, exit);
      }
      }
   }
}
