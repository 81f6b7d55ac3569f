/*
 * A two-argument function that dispatches on a stored selector. Values 0 to 3 ask an
 * IntrinsicsOwner for its minimum or maximum intrinsic width or height, using the second argument
 * as the Integer size, and return that result. Every other value casts the first argument to
 * Composer and renders a preview-style composable. Those composable branches pass
 * ComposeUpdater.updateChangedFlags(1) first and the composer second, then return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A selector of 16 or more, or any negative selector, reaches the default branch and renders
 * ScreenComposables.ScreenPreview.
 */
public final class IntArgInvoker implements Function2 {
    public final int arity;

    public IntArgInvoker(int arity) {
        this.arity = arity;
    }

    /**
     * The arguments must match the branch: an IntrinsicsOwner and an Integer for 0 to 3, and a
     * Composer and a Number otherwise. A mismatch throws ClassCastException.
     */
    public Object invoke(Object first, Object second) {
        switch(this.arity) {
            case 0:
                // For example, selector 1 with owner o and 200 returns o.maxIntrinsicWidth(200),
                // and the result goes back to the caller as is.
                return ((IntrinsicsOwner) first).minIntrinsicWidth((Integer) second);
            case 1:
                return ((IntrinsicsOwner) first).maxIntrinsicWidth((Integer) second);
            case 2:
                return ((IntrinsicsOwner) first).minIntrinsicHeight((Integer) second);
            case 3:
                return ((IntrinsicsOwner) first).maxIntrinsicHeight((Integer) second);
            case 4: {
                // Argument order here is flags, then composer, the reverse of the ActionInvoker
                // calls, which put the modifier and composer before the flags.
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                SectionComposables.SectionPreview(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                DatabaseKt.ShowProgress(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                MediaUtils.ListItemsPreview(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                MediaUtils.SpacedDivider(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                MediaUtils.PlaceholderPreview(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ListComposables.ListPreview(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                CheckoutScreens.OrderTotals(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                CardComposables.CardPreview(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                // Selectors 12 to 15 all call ScreenComposablesKt, whereas the default calls
                // ScreenComposables, a different class.
                ScreenComposablesKt.LoadingRows(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ScreenComposablesKt.RatingSection(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ScreenComposablesKt.CityListSection(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ScreenComposablesKt.SummaryCard(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                ScreenComposables.ScreenPreview(ComposeUpdater.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores only its second argument as the selector, so new IntArgInvoker(9, 2) behaves like new
     * IntArgInvoker(2).
     */
    public IntArgInvoker(int unused, int arity) {
        this.arity = arity;
    }
}
