/*
 * Packs three arguments and a case number into one two-argument function that a Composer calls to
 * draw a piece of UI. invoke casts first, second and third to the types the chosen case needs,
 * takes the Composer from its first argument and the change flags from its second, and passes them
 * to one composable function. Cases 0 to 3 forward to list, icon, spacer and action content
 * drawers. Every other case number runs the screen body, which starts two effects and then renders
 * a slot. A field of the wrong type fails with ClassCastException only when invoke runs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Declared as Callback, yet the cases cast it to Function1 or ColorScheme, so the stored
     * object must also have the type that the chosen case expects.
     */
    public final Callback third;
    public final int caseIndex;

    /**
     * Sets caseIndex to 4, which invoke handles in its default branch, the screen body path.
     */
    public ComposableAction(ScreenController controller, ContentSlot slot, ColorScheme colorScheme) {
        this.caseIndex = 4;
        this.first = controller;
        this.second = slot;
        this.third = colorScheme;
    }

    // flags is not used
    public ComposableAction(Object first, Object second, Callback third, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.caseIndex) {
            case 0:
                Modifier2 modifier2 = (Modifier2) this.first;
                List list = (List) this.second;
                Function1 function1 = (Function1) this.third;
                Composer listComposer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // In cases 0 to 3 the caller's flags are only cast and null-checked.
                // ComposeUpdater.updateFlags instead gets a fixed value for each case: 7, 1, 385
                // or 1.
                VisibilityComposables.itemList(modifier2, list, function1, listComposer, ComposeUpdater.updateFlags(7));
                return Unit.INSTANCE;
            case 1:
                IconModel iconModel = (IconModel) this.first;
                IconStyle iconStyle = (IconStyle) this.second;
                ColorScheme colorScheme = (ColorScheme) this.third;
                Composer iconComposer = (Composer) composerArg;
                ((Integer) changed).getClass();
                IconComposables.icon(iconModel, iconStyle, colorScheme, iconComposer, ComposeUpdater.updateFlags(1));
                return Unit.INSTANCE;
            case 2:
                Modifier2 modifier22 = (Modifier2) this.first;
                SpacerSpec spacerSpec = (SpacerSpec) this.second;
                ColorScheme colorScheme2 = (ColorScheme) this.third;
                Composer spacerComposer = (Composer) composerArg;
                ((Integer) changed).getClass();
                SpacerComposables.spacer(modifier22, spacerSpec, colorScheme2, spacerComposer, ComposeUpdater.updateFlags(385));
                return Unit.INSTANCE;
            case 3:
                ActionOwner actionOwner = (ActionOwner) this.first;
                ComposeOwner composeOwner = (ComposeOwner) this.second;
                Function1 function12 = (Function1) this.third;
                Composer actionComposer = (Composer) composerArg;
                ((Integer) changed).getClass();
                AppHelpers.actionContent(actionOwner, composeOwner, function12, actionComposer, ComposeUpdater.updateFlags(1));
                return Unit.INSTANCE;
            default:
                ScreenController controller = (ScreenController) this.first;
                ContentSlot slot = (ContentSlot) this.second;
                ColorScheme colorScheme3 = (ColorScheme) this.third;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changed;
                // Flags of 3 give shouldCompose(1, true) and flags of 2 give shouldCompose(0,
                // false). When it returns false, the whole body is skipped through skipContent.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    ControllerState controllerState = controller.state;
                    boolean changed1 = composer.hasChanged(controller);
                    Object cached = composer.readCached();
                    // A new variant-0 DualSuspendAction replaces the cached value only when
                    // hasChanged reports a different controller or the slot holds EMPTY. Otherwise
                    // the cached action goes to launchEffect again.
                    if (changed1 || cached == ComposerConstants.EMPTY) {
                        cached = new DualSuspendAction(controller, null, 0);
                        composer.writeCached(cached);
                    }
                    BackgroundModifiers.launchEffect(composer, controllerState, (Function2) cached);
                    boolean changed2 = composer.hasChanged(controller);
                    Object cached2 = composer.readCached();
                    // The second slot follows the same rule with variant 1. Both launchEffect
                    // calls receive the same controllerState, read once before either effect.
                    if (changed2 || cached2 == ComposerConstants.EMPTY) {
                        cached2 = new DualSuspendAction(controller, null, 1);
                        composer.writeCached(cached2);
                    }
                    BackgroundModifiers.launchEffect(composer, controllerState, (Function2) cached2);
                    slot.render(controllerState, colorScheme3, composer, 0);
                } else {
                    composer.skipContent();
                }
                return Unit.INSTANCE;
        }
    }
}
