/*
 * Renders one composable chosen by an integer kind, acting as a two-argument function that a
 * composition runtime can call back with a Composer. Construction fixes the kind and the Modifier3
 * target. Each invoke casts its first argument to Composer and derives change flags with
 * ComposeUpdater.updateChangedFlags. It then hands the target, composer and flags to the matching
 * composable. The kind is read only in invoke, so one instance renders the same composable on
 * every call, and every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 through 28 each map to their own composable call. Any other value, including a negative
 * one, falls to the default branch, which draws ProfileComposables.ProfileCard. Callers choose the
 * composable by number, so a new composable needs a new case and the existing numbers should stay
 * as they are.
 */
public final class ActionInvoker implements Function2 {
    /**
     * Chooses the branch in invoke; it is final, so it never changes after construction.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever composable the kind selects.
     */
    public final Modifier3 target;

    /**
     * Both fields are final, so rendering another composable, or the same one with another
     * modifier, needs a new instance.
     */
    public ActionInvoker(Modifier3 modifier, int unusedFlags, int kind) {
        this.kind = kind;
        this.target = modifier;
    }

    /**
     * v1 must be a Composer and v2 a Number, otherwise a cast throws ClassCastException before any
     * composable runs. The flags each composable receives come only from the constant its case
     * passes to updateChangedFlags.
     */
    public Object invoke(Object v1, Object v2) {
        Composer composer;
        int flags;
        // Cases differ only in the composable they call and in the constant they pass to
        // updateChangedFlags, either 7 or 1. When a composable moves to another kind, its constant
        // must move with it, since the composable receives the derived flags.
        switch (this.kind) {
            // Kind 0 draws BasicComposables.EmptyBlock. For example, new ActionInvoker(m, 0,
            // 0).invoke(composer, 0) casts composer, computes updateChangedFlags(7), emits the
            // block and returns Unit.
            case 0:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            BasicComposables.EmptyBlock(target, composer, flags);
            return Unit.INSTANCE;
            case 1:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            VideoCardUi.LoadingRows(target, composer, flags);
            return Unit.INSTANCE;
            case 2:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            VideoCardUi.ErrorPlaceholder(target, composer, flags);
            return Unit.INSTANCE;
            case 3:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            AndroidUtils.ShimmerList(target, composer, flags);
            return Unit.INSTANCE;
            case 4:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            GridComposables.GridSkeleton(target, composer, flags);
            return Unit.INSTANCE;
            case 5:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            DrugLabelMapper.PlaceholderScreen(target, composer, flags);
            return Unit.INSTANCE;
            case 6:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            AacUtil.LoadingPlaceholder(target, composer, flags);
            return Unit.INSTANCE;
            // Kind 7 calls PhotoSectionUi.showSectionDivider with constant 1, the same as its
            // neighbours 5, 6, 8 and 9.
            case 7:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            PhotoSectionUi.showSectionDivider(target, composer, flags);
            return Unit.INSTANCE;
            case 8:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            PaymentDetailsScreen.GradientBar(target, composer, flags);
            return Unit.INSTANCE;
            case 9:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            PaymentDetailsScreen.ChevronIcon(target, composer, flags);
            return Unit.INSTANCE;
            case 10:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            CameraSettingsKt.drawIconLabel(target, composer, flags);
            return Unit.INSTANCE;
            case 11:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            ComposeSections.PreferenceScreen(target, composer, flags);
            return Unit.INSTANCE;
            case 12:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            ProductPhotoComponents.PhotoHeaderText(target, composer, flags);
            return Unit.INSTANCE;
            case 13:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            BadgeComposables.Badge(target, composer, flags);
            return Unit.INSTANCE;
            case 14:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            ChipComposables.Chip(target, composer, flags);
            return Unit.INSTANCE;
            case 15:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            TagComposables.Tag(target, composer, flags);
            return Unit.INSTANCE;
            // Kind 16 is the only one among kinds 13 to 18 that passes constant 1; the rest pass
            // 7.
            case 16:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            IconComposables.IconBlock(target, composer, flags);
            return Unit.INSTANCE;
            case 17:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            PromoCodeComposables.PromoCodeBlock(target, composer, flags);
            return Unit.INSTANCE;
            case 18:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            HeaderBlocks.Header(target, composer, flags);
            return Unit.INSTANCE;
            case 19:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            ComposablesKt.showIconRow(target, composer, flags);
            return Unit.INSTANCE;
            // Kinds 19 to 21 all call into ComposablesKt. Kind 19 passes constant 1, while kinds
            // 20 and 21 pass 7.
            case 20:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            ComposablesKt.showSkeleton(target, composer, flags);
            return Unit.INSTANCE;
            case 21:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            ComposablesKt.showDivider(target, composer, flags);
            return Unit.INSTANCE;
            case 22:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            BannerBlocks.Banner( target, composer, flags);
            return Unit.INSTANCE;
            case 23:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            FooterBlocks.Footer(target, composer, flags);
            return Unit.INSTANCE;
            // Kinds 24, 25, 27 and 28 pass constant 1, while kinds 22, 23 and 26 pass 7.
            case 24:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            SeparatorBlocks.Separator(target, composer, flags);
            return Unit.INSTANCE;
            case 25:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            ComposeScreens2.LoadingScreen(target, composer, flags);
            return Unit.INSTANCE;
            case 26:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(7);
            FeedbackComposables.showPriceSection(target, composer, flags);
            return Unit.INSTANCE;
            case 27:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            UiComponentsKt.showEmptyState(target, composer, flags);
            return Unit.INSTANCE;
            case 28:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            ProfileComposables.SettingsScreen(target, composer, flags);
            return Unit.INSTANCE;
            // Reached for kind 29 and above and for any negative kind, so an out-of-range kind
            // draws ProfileCard instead of failing.
            default:
            composer = (Composer) v1;
            ((Number) v2).intValue();
            flags = ComposeUpdater.updateChangedFlags(1);
            ProfileComposables.ProfileCard(target, composer, flags);
            return Unit.INSTANCE;
        }
    }
}
