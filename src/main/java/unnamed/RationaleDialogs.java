/*
 * Composable UI functions that emit layout nodes through a UiComposer, plus two helpers that hand
 * work to a RequestSink or an Executor. Each composable opens a restart group and merges the
 * caller's change bits with fresh comparisons of its parameters. It then either emits its nodes or
 * skips to the group end when nothing changed, and last registers a lambda that can re-run it with
 * the same arguments. Callbacks given to child components are wrapped and cached in remembered
 * slots, so the wrapper object stays the same across passes until the callback itself changes.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class RationaleDialogs {
    /**
     * Emits a full-width panel on the theme background: a title row whose trailing button calls
     * onConfirm, body text, a row with an outlined button for onDismiss and a filled button for
     * onConfirm, a row with hint text between two dividers, and a centred button that calls
     * onDismiss. Both title and body are formatted string resources that take title as their
     * argument.
     */
    public static final void showRationaleDialog(String title, Function0 onConfirm, Function1 onDismiss, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1717975729);
        int realChanged = $changed;
        // $changed gives each parameter a three-bit field after the low force bit: title at mask
        // 6, onConfirm at 48, onDismiss at 384. A zero field means the caller did not know, so the
        // value is compared here; 4, 32 or 256 marks changed, and 2, 16 or 128 marks unchanged.
        if (($changed & 6) == 0) {
            realChanged |= $composer.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            realChanged |= $composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            realChanged |= $composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // Mask 147 keeps the force bit 1 and the unchanged codes 2, 16 and 128, so the result
        // equals 146 only when nothing is forced and all three parameters are unchanged. Example:
        // title changed with the others unchanged gives 4|16|128 = 148, and 148 & 147 = 144, so
        // the second argument is true and the body runs.
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 147) != 146)) {
            UiModifier modifier = BuiltinSerializers.padding(SurfaceComposables.background(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), Theme.colors($composer).background, RoundedShapes.SHAPE), 16.0f, 0.0f, 2);
            MeasureBlocks measurePolicy = MeasurePolicies.column(BuiltinSerializers.TOP, ComposeKeys.START, $composer, 0);
            // Despite its name, materializeModifier holds the compound key hash; it is read before
            // the node starts and written into the node below under SET_KEY_HASH.
            int materializeModifier = Long.hashCode($composer.compoundKeyHash);
            ApplierRef localMap = $composer.currentLocalMap();
            UiModifier modifierOrConcat = ComposeModifiers.materialize($composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            // On the first pass the composer is inserting and creates a fresh node; on later
            // passes it reuses the existing node, and the setters that follow apply the measure
            // policy, locals, key hash and modifier to whichever node is current.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, measurePolicy, ComposeKeys.SET_MEASURE_POLICY);
            ComposerOps.set($composer, localMap, ComposeKeys.SET_LOCAL_MAP);
            Integer num = Integer.valueOf(materializeModifier);
            // composeKey is kept in a local because the three nested rows below write their key
            // hash with the same SET_KEY_HASH key.
            ComposeKey composeKey = ComposeKeys.SET_KEY_HASH;
            ComposerOps.set($composer, num, composeKey);
            ComposerOps.applyKeyHash($composer);
            ComposerOps.set($composer, modifierOrConcat, ComposeKeys.SET_MODIFIER);
            UiModifier contentModifier = ThemedPaddingModifiers.spacerThenFillWidth(ModifierCompanion.INSTANCE, 22.0f, $composer, ModifierCompanion.INSTANCE, 1.0f);
            ColumnState columnMeasurePolicy = ColumnHelper.row(BuiltinSerializers.START, ComposeKeys.CENTER_VERTICALLY, $composer, 48);
            int innerComposerId = Long.hashCode($composer.compoundKeyHash);
            ApplierRef localMap2 = $composer.currentLocalMap();
            UiModifier innerBuilder = ComposeModifiers.materialize($composer, contentModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, columnMeasurePolicy, ComposeKeys.SET_MEASURE_POLICY);
            ComposerOps.set($composer, localMap2, ComposeKeys.SET_LOCAL_MAP);
            ComposerCalls.setKeyHash(innerComposerId, $composer, composeKey, $composer);
            ComposerOps.set($composer, innerBuilder, ComposeKeys.SET_MODIFIER);
            TextFactory.text(ResourceStrings.formatted(2131886495, new Object[]{title}, $composer), null, Theme.colors($composer).titleText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography($composer).titleStyle, $composer, 0, 0, 131066);
            WeightScope columnScopeInstance = WeightScope.INSTANCE;
            // A weight-1 spacer takes up the remaining row width, so the button that follows sits
            // at the far end of the title row.
            SpacerComposables.spacer($composer, columnScopeInstance.weight(1.0f, ModifierCompanion.INSTANCE, true));
            // (realChanged & 112) == 32 holds only when onConfirm's field is exactly the changed
            // code; then, or while the slot is still EMPTY, a new ClickLambda wraps onConfirm and
            // replaces the stored one, otherwise the last pass's wrapper is reused.
            // rememberedValue reads the slot at the composer's current position, so the remembered
            // calls in this function must keep their order from pass to pass.
            boolean invalid$iv = (realChanged & 112) == 32;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == ComposerConstants.EMPTY) {
                value$iv = new ClickLambda(1, onConfirm);
                $composer.updateRememberedValue(value$iv);
            }
            RoundedShapes.closeButton(0, 1, $composer, null, (Function0) value$iv);
            // Ends the title row and adds a 22-unit spacer; each startReusableNode in this
            // function is matched by one of these end calls, four in all, and the pairs must stay
            // balanced.
            ThemedPaddingModifiers.endNodeWithSpacer($composer, true, ModifierCompanion.INSTANCE, 22.0f, $composer);
            TextFactory.text(ResourceStrings.formatted(2131886494, new Object[]{title}, $composer), null, Theme.colors($composer).bodyText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography($composer).bodyStyle, $composer, 0, 0, 131066);
            UiModifier mainContentModifier = BuiltinSerializers.padding(ThemedPaddingModifiers.spacerThenFillWidth(ModifierCompanion.INSTANCE, 22.0f, $composer, ModifierCompanion.INSTANCE, 1.0f), 3.0f, 0.0f, 2);
            ColumnState columnMeasurePolicy2 = ColumnHelper.row(BuiltinSerializers.START, ComposeKeys.TOP, $composer, 0);
            int innerComposerId2 = Long.hashCode($composer.compoundKeyHash);
            ApplierRef localMap3 = $composer.currentLocalMap();
            UiModifier innerBuilder2 = ComposeModifiers.materialize($composer, mainContentModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, columnMeasurePolicy2, ComposeKeys.SET_MEASURE_POLICY);
            ComposerOps.set($composer, localMap3, ComposeKeys.SET_LOCAL_MAP);
            ComposerCalls.setKeyHash(innerComposerId2, $composer, composeKey, $composer);
            ComposerOps.set($composer, innerBuilder2, ComposeKeys.SET_MODIFIER);
            String settingsButtonLabel = ResourceStrings.string(2131886492, $composer);
            // The outlined button gets weight 0.8 with a width bound of 142, and the filled button
            // gets weight 1 with a bound of 172, so spare row width is split 0.8 to 1 between
            // them.
            UiModifier settingsButtonModifier = columnScopeInstance.weight(0.8f, SizeModifiers.widthIn(ModifierCompanion.INSTANCE, 142.0f, 0.0f, 2), true);
            // Same rule as for onConfirm but on onDismiss's field: mask 896 must equal 256, the
            // changed code, for the wrapper to be rebuilt.
            boolean invalid$iv2 = (realChanged & 896) == 256;
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == ComposerConstants.EMPTY) {
                value$iv2 = new DismissLambda(13, onDismiss);
                $composer.updateRememberedValue(value$iv2);
            }
            ButtonComposables.outlinedButton(settingsButtonLabel, settingsButtonModifier, false, false, 0.0f, 0L, (Function0) value$iv2, $composer, 0, 60);
            // (realChanged << 15) & 3670016 moves onConfirm's field from bits 4–6 to bits 19–21,
            // the field of the seventh argument (1 + 3 × 6 = 19), so filledButton learns whether
            // onConfirm changed without comparing it again. Here onConfirm is passed as is, not
            // wrapped.
            ButtonComposables.filledButton(BooleanHashing.spacerThenString(8.0f, 2131886493, $composer, $composer, ModifierCompanion.INSTANCE), columnScopeInstance.weight(1.0f, SizeModifiers.widthIn(ModifierCompanion.INSTANCE, 172.0f, 0.0f, 2), true), false, false, 0.0f, 0L, onConfirm, $composer, (realChanged << 15) & 3670016, 60);
            ThemedPaddingModifiers.endNodeWithSpacer($composer, true, ModifierCompanion.INSTANCE, 22.0f, $composer);
            UiModifier dividerModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            ColumnState columnMeasurePolicy3 = ColumnHelper.row(BuiltinSerializers.START, ComposeKeys.CENTER_VERTICALLY, $composer, 48);
            int innerComposerId3 = Long.hashCode($composer.compoundKeyHash);
            ApplierRef localMap4 = $composer.currentLocalMap();
            UiModifier innerBuilder3 = ComposeModifiers.materialize($composer, dividerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, columnMeasurePolicy3, ComposeKeys.SET_MEASURE_POLICY);
            ComposerOps.set($composer, localMap4, ComposeKeys.SET_LOCAL_MAP);
            ComposerCalls.setKeyHash(innerComposerId3, $composer, composeKey, $composer);
            ComposerOps.set($composer, innerBuilder3, ComposeKeys.SET_MODIFIER);
            // Two weight-1 dividers flank the hint text, so the text stays centred with equal
            // lines on either side.
            DividerComposables.divider(columnScopeInstance.weight(1.0f, ModifierCompanion.INSTANCE, true), 0.0f, Theme.colors($composer).outline, $composer, 0, 2);
            String noDependenciesText = ResourceStrings.string(2131886162, $composer);
            UiModifier noDependenciesTextModifier = BuiltinSerializers.padding(ModifierCompanion.INSTANCE, 8.0f, 0.0f, 2);
            TextStyleSpec c = Theme.typography($composer).bodyStyle;
            TextFactory.text(noDependenciesText, noDependenciesTextModifier, Theme.colors($composer).hintText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, $composer, 48, 0, 131064);
            DividerComposables.divider(columnScopeInstance.weight(1.0f, ModifierCompanion.INSTANCE, true), 0.0f, Theme.colors($composer).outline, $composer, 0, 2);
            ThemedPaddingModifiers.endNodeWithSpacer($composer, true, ModifierCompanion.INSTANCE, 12.0f, $composer);
            // A second remembered slot wraps onDismiss in a different lambda variant for the
            // bottom button; it is rebuilt on the same condition as the first.
            boolean invalid$iv3 = (realChanged & 896) == 256;
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv3 || value$iv3 == ComposerConstants.EMPTY) {
                value$iv3 = new DismissLambda(14, onDismiss);
                $composer.updateRememberedValue(value$iv3);
            }
            SurfaceComposables.button((Function0) value$iv3, new AlignModifier(ComposeKeys.CENTER_HORIZONTALLY), false, null, null, null, TopBarBinder.CONTENT, $composer, 805306368, 508);
            BackgroundModifiers.spacerThenEndNode(ModifierCompanion.INSTANCE, 28.0f, $composer, true);
        } else {
            // When nothing is forced and no parameter changed, the whole body is skipped and the
            // nodes from the last pass stay as they are.
            $composer.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to re-run this function with the same
        // arguments and the caller's original $changed, not realChanged.
        RestartScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new DialogRestartLambda(title, onConfirm, onDismiss, $changed, 10);
        }
    }

    /**
     * Shows PrimarySection content for fragmentDetailPage while visible is true; when it is false,
     * an empty replace group with its own key is opened and closed instead, so the composer can
     * tell the two states apart.
     */
    public static final void showConditionalSection(boolean visible, SearchViewState fragmentDetailPage, Function1 onUpdate, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-579051415);
        // Unlike showRationaleDialog, every parameter is compared here whatever $changed holds,
        // and the fresh codes are ORed onto it. Example: with $changed = 0, visible unchanged,
        // page changed and onUpdate unchanged give 2|32|128 = 162; 162 & 147 = 130, which is not
        // 146, so the body runs.
        int realChanged = ($composer.changedBoolean(visible) ? 4 : 2) | $changed | ($composer.changed(fragmentDetailPage) ? 32 : 16) | ($composer.changedInstance(onUpdate) ? 256 : 128);
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 147) != 146)) {
            if (visible) {
                $composer.startReplaceGroup(-1931899377);
                // onUpdate's field (mask 896) decides whether the remembered UpdateLambda wrapper
                // is rebuilt; otherwise the stored one is passed on.
                boolean invalid$iv = (realChanged & 896) == 256;
                Object value$iv = $composer.rememberedValue();
                if (invalid$iv || value$iv == ComposerConstants.EMPTY) {
                    value$iv = new UpdateLambda(19, onUpdate);
                    $composer.updateRememberedValue(value$iv);
                }
                // (realChanged >> 3) & 14 moves fragmentDetailPage's field from bits 4–6 down to
                // bits 1–3, the first-argument field of content.
                PrimarySection.content(fragmentDetailPage, (Function1) value$iv, $composer, (realChanged >> 3) & 14);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-1931797511);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new SectionRestartLambda(visible, fragmentDetailPage, onUpdate, $changed, 1);
        }
    }

    /**
     * Same flow as showConditionalSection, but with its own group keys, a different UpdateLambda
     * variant, SecondarySection as the content and a different restart lambda variant.
     */
    public static final void showConditionalSectionAlt(boolean visible, SearchViewState fragmentDetailPage, Function1 onUpdate, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1244226506);
        int realChanged = ($composer.changedBoolean(visible) ? 4 : 2) | $changed | ($composer.changed(fragmentDetailPage) ? 32 : 16) | ($composer.changedInstance(onUpdate) ? 256 : 128);
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 147) != 146)) {
            if (visible) {
                $composer.startReplaceGroup(1184220755);
                boolean invalid$iv = (realChanged & 896) == 256;
                Object value$iv = $composer.rememberedValue();
                if (invalid$iv || value$iv == ComposerConstants.EMPTY) {
                    value$iv = new UpdateLambda(18, onUpdate);
                    $composer.updateRememberedValue(value$iv);
                }
                SecondarySection.content(fragmentDetailPage, (Function1) value$iv, $composer, (realChanged >> 3) & 14);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1184317816);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new SectionRestartLambda(visible, fragmentDetailPage, onUpdate, $changed, 0);
        }
    }

    /**
     * Fills the available size with the appearance background colour, nests a second full-size
     * box, and fades between loading content and the content built from updateInfo and onUpdate
     * according to updateInfo.loading. Then, still inside the outer box, it renders an ActionRow
     * labelled with updateInfo.label whose two actions are remembered wrappers around onUpdate.
     */
    public static final void showSettingsItem(SearchViewState updateInfo, Function1 onUpdate, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1714823883);
        // Two parameters only: updateInfo at mask 6 is compared on every call, and onUpdate at
        // mask 48 only when the caller left its field at zero. The skip test then checks mask 19
        // against 18, that is, both unchanged codes 2 and 16 with no force bit.
        int realChanged = $changed | ($composer.changed(updateInfo) ? 4 : 2) | (($changed & 48) == 0 ? $composer.changedInstance(onUpdate) ? 32 : 16 : 0);
        if ($composer.shouldExecute(realChanged & 1, (realChanged & 19) != 18)) {
            UiModifier outerModifier = SurfaceComposables.background(SizeModifiers.FILL_MAX_SIZE, ((AppearanceConfig) $composer.consume(AppColorSchemes.LOCAL_APPEARANCE)).backgroundColor, RoundedShapes.SHAPE);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(ComposeKeys.TOP_START, false);
            int materializeModifier = Long.hashCode($composer.compoundKeyHash);
            ApplierRef localMap = $composer.currentLocalMap();
            UiModifier modifierOrConcat = ComposeModifiers.materialize($composer, outerModifier);
            UiNodeFactory.COMPANION.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, boxPolicy, ComposeKeys.SET_MEASURE_POLICY);
            ComposerOps.set($composer, localMap, ComposeKeys.SET_LOCAL_MAP);
            Integer num = Integer.valueOf(materializeModifier);
            ComposeKey composeKey = ComposeKeys.SET_KEY_HASH;
            ComposerOps.set($composer, num, composeKey);
            ComposerOps.applyKeyHash($composer);
            ComposerOps.set($composer, modifierOrConcat, ComposeKeys.SET_MODIFIER);
            LayoutPolicy innerBoxPolicy = BoxPolicies.boxPolicy(ComposeKeys.TOP_START, false);
            int materializeModifier2 = Long.hashCode($composer.compoundKeyHash);
            ApplierRef localMap2 = $composer.currentLocalMap();
            UiModifier modifierOrConcat2 = ComposeModifiers.materialize($composer, SizeModifiers.FILL_MAX_SIZE);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, innerBoxPolicy, ComposeKeys.SET_MEASURE_POLICY);
            ComposerOps.set($composer, localMap2, ComposeKeys.SET_LOCAL_MAP);
            ComposerCalls.setKeyHash(materializeModifier2, $composer, composeKey, $composer);
            ComposerOps.set($composer, modifierOrConcat2, ComposeKeys.SET_MODIFIER);
            // The two animatedVisibility calls take loading and !loading, so their visibility
            // flags are always opposite, and when loading flips one fades out while the other
            // fades in.
            RoundedShapes.animatedVisibility(updateInfo.loading, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, TextStyleHolder.LOADING_CONTENT, $composer, 200064, 18);
            RoundedShapes.animatedVisibility(!updateInfo.loading, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, ComposableLambdas.remember(696187514, new ContentLambda(updateInfo, onUpdate, 3), $composer), $composer, 200064, 18);
            $composer.endGroup(true);
            String primaryKey = updateInfo.label;
            // Two separate remembered slots hold two ActionLambda variants over the same onUpdate;
            // each is rebuilt when onUpdate's field is exactly 32 or its slot is EMPTY.
            boolean invalid$iv = (realChanged & 112) == 32;
            Object value$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv == ComposerConstants.EMPTY) {
                value$iv = new ActionLambda(13, onUpdate);
                $composer.updateRememberedValue(value$iv);
            }
            Function0 onAction = (Function0) value$iv;
            boolean invalid$iv2 = (realChanged & 112) == 32;
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv2 == ComposerConstants.EMPTY) {
                value$iv2 = new ActionLambda(14, onUpdate);
                $composer.updateRememberedValue(value$iv2);
            }
            ActionRow.render(primaryKey, onAction, (Function0) value$iv2, $composer, 0);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup$iv = $composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new ItemRestartLambda(updateInfo, onUpdate, $changed, 2);
        }
    }

    /**
     * Submits in to sink with a RequestMapper. If submit returns the suspension marker, that
     * marker goes back so the calling coroutine suspends; otherwise the work finished at once and
     * Unit is returned.
     */
    public static final Object dispatchSuspend(RequestSink sink, String in, ResumeHandle continuation) {
        Object c = sink.submit(in, new RequestMapper(10), continuation);
        if (c == SuspendMarker.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets up a FutureCompleter with a fresh cancellation signal and a future bound to it, then
     * gives executor an ExecutorTask carrying owner, in, function0, the deferred holder and the
     * completer. If execute throws, the exception fails the completer's future instead of reaching
     * the caller; if it succeeds, the completer's tag becomes Unit.
     */
    public static final FutureHandle runOnExecutor(TaskOwner owner, String in, Executor executor, Function0 function0) {
        MutableValue deferred = new MutableValue(FutureHandle.DEFAULT);
        FutureCompleter processor = new FutureCompleter();
        processor.cancellation = new CancelSignal();
        processor.future = new CompleterFuture(processor);
        processor.tag = ThemedPaddingModifiers.class;
        try {
            executor.execute(new ExecutorTask(owner, in, function0, deferred, processor));
            Unit unit = Unit.INSTANCE;
            if (unit != null) {
                processor.tag = unit;
            }
        } catch (Exception e) {
            ((CompleterFuture) processor.future).fail(e);
        }
        return new FutureHandle(5);
    }
}
