/*
 * Packs many small, unrelated functions into one Function1, and kind, fixed at construction, picks
 * the branch that invoke runs. Branches that use their argument cast it to the type they need, so
 * a wrong type throws ClassCastException. Several branches ignore the argument and either build
 * fade or slide content transforms or return Unit. Kind 8 uses new instances of kinds 10 and 11 to
 * filter and map values, and kinds 17 and 19 use kinds 18 and 20 as slide-out offsets.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    /**
     * Any kind outside 0..28 falls through to the default fade transform.
     */
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 return the second and the first element of a DualValue.
                DualValue pair = (DualValue) obj;
                return pair.second();
            case 1:
                DualValue pair2 = (DualValue) obj;
                return pair2.first();
            case 2:
                ProductCardViewState viewState = (ProductCardViewState) obj;
                // Kind 2 returns its argument unchanged once the cast succeeds.
                return viewState;
            case 3:
                ShortPriceAndRestTypedModel catalogCardPrice = (ShortPriceAndRestTypedModel) obj;
                // Kind 3 is true only when the price type is Discount.
                return catalogCardPrice.getType() == PriceType.Discount;
            case 4:
                ShortPriceAndRestTypedModel catalogCardModel = (ShortPriceAndRestTypedModel) obj;
                Double dbPrice = catalogCardModel.getDbPrice();
                // A null, zero or negative price gives null instead of a pair.
                if (dbPrice != null && dbPrice.doubleValue() > 0.0d) {
                    return new Pair(catalogCardModel, dbPrice);
                }
                return null;
            case 5:
                ProductCardViewState productCardViewState = (ProductCardViewState) obj;
                // Kind 5 copies the state with EmptyItemList as its item list.
                return ProductCardViewState.copy$default(productCardViewState, false, false, EmptyItemList.INSTANCE, null, false, 54);
            case 6:
                return new ContentTransformSpec(TransitionFactory.fadeIn(null, 3), TransitionFactory.fadeOut(null, 3));
            case 7:
                Attribute it = (Attribute) obj;
                // Kind 7 counts an attribute when it has a range or selected values.
                return Boolean.valueOf(AttributeChecks.hasRange(it) || AttributeChecks.hasSelectedValues(it));
            case 8:
                Attribute attribute = (Attribute) obj;
                ValueRange range = attribute.range;
                List values = attribute.values;
                String key = attribute.key;
                String result;
                // A range takes priority over values; for example, key price with range 100 to 500
                // gives price:100+500;.
                if (range != null) {
                    result = new StringBuilder(key).append(":").append(range.from).append("+").append(range.to).append(";").toString();
                } else if (!((Collection) values).isEmpty()) {
                    IterableSequence sequence = new IterableSequence(1, (Iterable) values);
                    result = StringConcat.concat(key, ":", SequenceJoiner.joinToString(new FilteringSequence(sequence, true, new MappingFunction(10)), "+", new MappingFunction(11), 30), ";");
                } else {
                    // An attribute with no range and no values gives an empty string.
                    result = "";
                }
                return result;
            case 9:
                String text = (String) obj;
                // Kind 9 is true for any non-empty string.
                return Boolean.valueOf(text.length() > 0);
            case 10:
                DialogState selectedState = (DialogState) obj;
                return selectedState.selected;
            case 11:
                DialogState valueState = (DialogState) obj;
                return valueState.value;
            case 12:
                NamedValue namedValue = (NamedValue) obj;
                return namedValue.value;
            case 13:
                // Kind 13 uses 300 ms tweens instead of the fades built with null used by the
                // other kinds.
                EnterTransitionSpec fadeEnter = TransitionFactory.fadeIn(ColorUtils2.tween(300, 0, null, 6), 2);
                ExitTransitionSpec fadeExit = TransitionFactory.fadeOut(ColorUtils2.tween(300, 0, null, 6), 2);
                return new ContentTransformSpec(fadeEnter, fadeExit);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Integer halving truncates toward zero: 7 gives 3 and -7 gives -3.
                return ((Integer) obj).intValue() / 2;
            case 17:
                EnterTransitionSpec slideEnter = TransitionFactory.slideInHorizontally(new SwitchedFunction1(20)).plus(TransitionFactory.fadeIn(null, 3));
                // The exit offset comes from kind 18, which negates its input; for example, 120
                // becomes -120.
                ExitTransitionSpec slideExit = TransitionFactory.slideOutHorizontally(new MappingFunction(18)).plus(TransitionFactory.fadeOut(null, 3));
                return new ContentTransformSpec(slideEnter, slideExit);
            case 18:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 19:
                EnterTransitionSpec slideEnter2 = TransitionFactory.slideInHorizontally(new SwitchedFunction1(20)).plus(TransitionFactory.fadeIn(null, 3));
                // Same as kind 17, except that kind 20 supplies the exit offset; it also negates.
                ExitTransitionSpec slideExit2 = TransitionFactory.slideOutHorizontally(new MappingFunction(20)).plus(TransitionFactory.fadeOut(null, 3));
                return new ContentTransformSpec(slideEnter2, slideExit2);
            case 20:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 21:
                return new ContentTransformSpec(TransitionFactory.fadeIn(null, 3), TransitionFactory.fadeOut(null, 3));
            case 22:
                ProductReviewState reviewState = (ProductReviewState) obj;
                // Kind 22 returns the simple name of the state's runtime class, so each subclass
                // gives its own string.
                return KotlinClasses.of(reviewState.getClass()).getSimpleName();
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return new ContentTransformSpec(TransitionFactory.fadeIn(null, 3), TransitionFactory.fadeOut(null, 3));
            case 27:
                WebView loadHtml = (WebView) obj;
                // Stops any load in progress before replacing the page with about:blank.
                loadHtml.stopLoading();
                loadHtml.loadUrl("about:blank");
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return new ContentTransformSpec(TransitionFactory.fadeIn(null, 3), TransitionFactory.fadeOut(null, 3));
        }
    }
}
