/*
 * Builds four composable UI pieces by driving a UiComposer directly: a step screen backed by a
 * resolved view model, a shimmer loading placeholder, a single coloured dot, and a five-dot
 * progress row that draws its dots through StepDot. Each function opens a restart group and uses a
 * changed bitmask to decide through shouldRun whether to emit content or skip to the group end. On
 * closing, each stores a restart block that carries its arguments. Objects that must persist
 * between passes are kept with rememberedValue/updateRememberedValue and are rebuilt only when a
 * key changed or the slot holds the empty marker.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeScreensKt2 {

    /**
     * Resolves its own StepViewModel unless defaults are still valid, then ties a disposable
     * effect to the lifecycle owner and view model and renders StepScreenViews.Content with two
     * remembered callbacks.
     */
    public static final void StepScreen(ScreenArgs args, StepViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestart(-1211415758);
        int dirty;
        // When the caller left the args bits (mask 6) empty, the composer is asked directly: 4
        // records a changed value and 2 an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(args) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // If the caller gave no bits for the view model slot (mask 0x30), 0x10 is set without
        // comparing, because the view model is normally resolved inside this function.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        // The second argument is false only when dirty & 0x13 equals 18, meaning args reported
        // unchanged (2), the view model slot holds 0x10 and the low force bit is clear; for
        // example changed 0 with equal args gives dirty 0x12.
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            ThemeHolder empty = ComposerSlots.empty;
            // With bit 0 of changed set and valid defaults, the passed view model is kept and
            // resolution is skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                boolean argsChanged = composer.changed(args);
                Object parametersFactory = composer.rememberedValue();
                // The parameters factory is rebuilt when args change or the slot is still empty,
                // so the resolver always receives parameters built from the current args.
                if (argsChanged || parametersFactory == empty) {
                    parametersFactory = new IndexedSupplier(27, args);
                    composer.updateRememberedValue(parametersFactory);
                }
                Function0 parameters = (Function0) parametersFactory;
                StoreOwner owner = LocalStoreOwner.current(composer);
                // Without a store owner, resolution cannot happen, so the function fails and
                // returns at this point.
                if (owner == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationArgs extras = CreationArgsFactory.defaultsFor(owner);
                DiScope scope = DiScopes.current(composer);
                // The resolved instance replaces the viewModel argument, and this instance is the
                // one used by the effect, the callbacks and the restart block below.
                viewModel = (StepViewModel) ViewModelResolver.resolve(ClassReferences.kotlinClass(StepViewModel.class), owner.store(), extras, scope, parameters);
            }
            composer.endDefaults();
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LifecycleLocals.localOwner);
            // Bitwise | makes both changed calls run on every pass, not only when the first
            // reports no change.
            boolean effectKeysChanged = composer.changed(lifecycleOwner) | composer.changed(viewModel);
            Object effect = composer.rememberedValue();
            if (effectKeysChanged || effect == empty) {
                effect = new IndexedEffect(27, lifecycleOwner, viewModel);
                composer.updateRememberedValue(effect);
            }
            Effects.disposableEffect(lifecycleOwner, viewModel, (Function1) effect, composer);
            String value = args.value;
            boolean actionChanged = composer.changed(viewModel);
            Object rememberedAction = composer.rememberedValue();
            // Both callbacks depend only on viewModel, so they are recreated only when a different
            // view model instance arrives.
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new StepViewModelCallback(viewModel, 0);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 action = (Function0) rememberedAction;
            boolean callbackChanged = composer.changed(viewModel);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new IndexedCallback(3, viewModel);
                composer.updateRememberedValue(rememberedCallback);
            }
            StepScreenViews.Content(value, action, (Function1) rememberedCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestart();
        if (restartScope != null) {
            // The block keeps the original changed flags together with the current args and view
            // model, so a restart can call the function again with them.
            restartScope.block = new RestartWithArgs(changed, 10, args, viewModel);
        }
    }

    /**
     * Emits a full-size column on the theme background with grey placeholder boxes, a shimmering
     * row and a bottom placeholder; it takes no data, so it runs only when changed is non-zero.
     */
    public static final void LoadingPlaceholder(int changed, UiComposer composer) {
        composer.startRestart(1841124058);
        if (composer.shouldRun(changed & 1, changed != 0)) {
            UiModifier columnModifier = LayoutKit.paddingOf(Backgrounds.background(Sizing.fillMax, ((ThemeColors) composer.consume(ThemeLocals.colors)).background, Shapes.rectangle), 0.0F, 56.0F, 0.0F, 0.0F, 13);
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutKit.top, UiConstants.startAlign, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalMap locals = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            // A new layout node is created while the composer is inserting; otherwise the existing
            // node is reused and only updated.
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setPolicy;
            // Policy, locals, key hash and modifier are pushed to the node in this order, with
            // applyKeyHash run right after the key hash is set.
            NodeUpdates.set(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = UiConstants.setLocals;
            NodeUpdates.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdates.set(composer, keyHashValue, setKeyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdates.set(composer, materialized, setModifier);
            EmptyModifier modifier = EmptyModifier.instance;
            Placeholders.box(8.0F, Sizing.height(Sizing.fillWidth(LayoutKit.paddingAxesDefault(LayoutKit.paddingOf(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), 94.0F), true,
                    composer, 0);
            Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
            Placeholders.box(6.0F, Sizing.size(LayoutKit.paddingAxesDefault(modifier, 16.0F, 0.0F, 2), 110.0F, 22.0F), true, composer, 0);
            // The row reuses the same node factory and setters as the column, so both nodes are
            // updated the same way.
            UiModifier rowModifier = LayoutHelpers.spacerThenFillWidth(modifier, 16.0F, composer, modifier, 1.0F);
            RowPolicy rowPolicy = RowPolicies.create(LayoutKit.start, UiConstants.topAlign, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalMap rowLocals = composer.localMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, setPolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            NodeUpdateHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(composer, rowMaterialized, setModifier);
            // The left row item is a 120 by 18 box clipped to a 15-radius rounded shape and
            // wrapped in the shimmer modifier.
            Boxes.box(ShimmerModifiers.shimmer(Backgrounds.clip(Sizing.size(LayoutKit.paddingAxesDefault(modifier, 16.0F, 0.0F, 2), 120.0F, 18.0F), RoundShapes.rounded(15.0F)), true), composer, 0);
            // A weight-1 spacer pushes the 100 by 18 box to the far end of the row.
            Placeholders.weightSpacer(1.0F, true, composer);
            Placeholders.box(15.0F, Sizing.size(LayoutKit.paddingAxesDefault(modifier, 16.0F, 0.0F, 2), 100.0F, 18.0F), true, composer, 0);
            LayoutHelpers.endRowThenSpacer(composer, true, modifier, 16.0F, composer);
            ScreenParts.bottomPlaceholder(0, 1, composer, null);
            // Closes the node group after all placeholder children have been emitted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestart();
        if (restartScope != null) {
            restartScope.block = new RestartWithFlags(changed, 25);
        }
    }

    /**
     * Draws a 16 by 16 circle filled with the given colour, redrawing only when the colour changes
     * or the force bit is set.
     */
    public static final void StepDot(long color, UiComposer composer, int changed) {
        composer.startRestart(-1201381227);
        int dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        // With equal colour and changed 0, dirty is 2, so (dirty & 3) != 2 is false.
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            Boxes.box(Backgrounds.background(Sizing.square(EmptyModifier.instance, 16.0F), color, RoundShapes.circle), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestart();
        if (restartScope != null) {
            restartScope.block = new RestartWithLong(changed, 3, color);
        }
    }

    // Row of five dots joined by segments, highlighted up to the current step.
    public static final void StepProgressIndicator(int step, int changed, UiComposer composer) {
        composer.startRestart(-224960906);
        int dirty = (composer.changedInt(step) ? 4 : 2) | changed;
        // The row is emitted unless step is reported unchanged (dirty & 3 equals 2) and the force
        // bit is clear.
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.instance;
            UiModifier rowModifier = LayoutKit.paddingAxes(Sizing.fillWidth(modifier, 1.0F), 16.0F, 6.0F);
            VerticalAlign centerAlign = UiConstants.centerAlign;
            RowPolicy rowPolicy = RowPolicies.create(LayoutKit.start, centerAlign, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalMap locals = composer.localMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, UiConstants.setPolicy);
            NodeUpdates.set(composer, locals, UiConstants.setLocals);
            NodeUpdates.set(composer, keyHash, UiConstants.setKeyHash);
            NodeUpdates.applyKeyHash(composer);
            NodeUpdates.set(composer, materialized, UiConstants.setModifier);
            // The first dot is always accent; each later dot and the 3-high segment before it
            // share one colour.
            StepDot(ThemeHolder.colors(composer).accent, composer, 0);
            long secondColor;
            // The second, third and fourth dots turn accent once step reaches 2, 3 and 4; for step
            // 3, dots one to three are accent and four and five are muted.
            if (step < 2) {
                // Each branch opens a replace group with its own key and closes it with
                // end(false), so the two colour branches stay separate groups.
                composer.startReplace(-500369953);
                secondColor = ThemeHolder.colors(composer).muted;
                composer.end(false);
            } else {
                composer.startReplace(-500368481);
                secondColor = ThemeHolder.colors(composer).accent;
                composer.end(false);
            }
            UiModifier segment = Sizing.height(modifier, 3.0F);
            OutlineShape rectangle = Shapes.rectangle;
            UiModifier segmentBackground = Backgrounds.background(segment, secondColor, rectangle);
            RowScopeImpl row = RowScopeImpl.INSTANCE;
            // Every segment takes weight 0.1 inside the row, so all four segments get equal widths
            // between the fixed 16-wide dots.
            Spacers.spacer(composer, row.weight(0.1F, segmentBackground, true));
            StepDot(secondColor, composer, 0);
            long thirdColor;
            if (step < 3) {
                composer.startReplace(-500359105);
                thirdColor = ThemeHolder.colors(composer).muted;
                composer.end(false);
            } else {
                composer.startReplace(-500357633);
                thirdColor = ThemeHolder.colors(composer).accent;
                composer.end(false);
            }
            Spacers.spacer(composer, row.weight(0.1F, Backgrounds.background(Sizing.height(modifier, 3.0F), thirdColor, rectangle), true));
            StepDot(thirdColor, composer, 0);
            long fourthColor;
            if (step < 4) {
                composer.startReplace(-500348161);
                fourthColor = ThemeHolder.colors(composer).muted;
                composer.end(false);
            } else {
                composer.startReplace(-500346689);
                fourthColor = ThemeHolder.colors(composer).accent;
                composer.end(false);
            }
            Spacers.spacer(composer, row.weight(0.1F, Backgrounds.background(Sizing.height(modifier, 3.0F), fourthColor, rectangle), true));
            StepDot(fourthColor, composer, 0);
            long fifthColor;
            // The fifth dot uses accent only when step is exactly 5.
            if (step == 5) {
                composer.startReplace(-500337153);
                fifthColor = ThemeHolder.colors(composer).accent;
                composer.end(false);
            } else {
                composer.startReplace(-500335681);
                fifthColor = ThemeHolder.colors(composer).muted;
                composer.end(false);
            }
            Spacers.spacer(composer, row.weight(0.1F, Backgrounds.background(Sizing.height(modifier, 3.0F), fifthColor, rectangle), true));
            StepDot(fifthColor, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestart();
        if (restartScope != null) {
            // The restart block keeps step and the original changed flags for a later
            // recomposition.
            restartScope.block = new RestartWithInts(step, changed, 5);
        }
    }
}
