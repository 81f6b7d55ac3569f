/*
 * Holds composable UI functions for a form screen driven by PhoneFormViewModel and a few related
 * widgets, along with autofill hooks and a punctuation test. Each composable opens a restart group
 * with its own key and merges the caller's flags with per-parameter change bits. It then runs or
 * skips its body and finally registers a restart object built from the same arguments.
 * ViewModelScreen resolves the view model when needed, draws an action button from its state and
 * then calls LifecycleEffectScreen. LifecycleEffectScreen wires up a result launcher, a stop-event
 * callback, a disposable context effect and a launched effect keyed on the current signal.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewStructure;
import android.view.autofill.AutofillValue;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ScreenComposables {

    /**
     * Draws ToggleRow only when visible is true; the false branch opens and closes an empty
     * replace group under its own key, so each outcome has a distinct group.
     */
    public static final void ToggleContent(boolean visible, AllBrandProductsViewState state, Function1 callback, UiComposer composer, int i) {
        composer.startRestartGroup(-992779099);
        // Parameter bits are 2/4 for visible, 16/32 for state and 128/256 for callback, where the
        // higher value means changed; all are ORed over the caller's i.
        int changed = (composer.changedBoolean(visible) ? 4 : 2) | i | (composer.changed(state) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128);
        // 147 is 128+16+2+1; the masked value equals 146 only when all three parameters are
        // unchanged and the 1 bit is clear.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            if (visible) {
                composer.startReplaceGroup(-737161165);
                // (changed & 896) == 256 means callback changed, which forces a new ToggleCallback
                // around it.
                boolean changed4 = (changed & 896) != 256 ? false : true;
                Object rememberedValue = composer.rememberedValue();
                if (changed4 || rememberedValue == ComposerMarkers.EMPTY) {
                    rememberedValue = new ToggleCallback(2, callback);
                    composer.updateRememberedValue(rememberedValue);
                }
                // (changed >> 3) & 14 shifts state's bits 16/32 down to 2/4, passing state's
                // change status on as ToggleRow's first-parameter bits.
                ComposeUtils2.ToggleRow(state, (Function1) rememberedValue, composer, (changed >> 3) & 14);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-737059299);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate composerScopeHolder = composer.endRestartGroup();
        if (composerScopeHolder != null) {
            // On recomposition the holder runs ToggleRestart, which carries the same arguments and
            // the caller's original flags i.
            composerScopeHolder.block = new ToggleRestart(visible, state, callback, i, 0);
        }
    }

    public static final void IconPlaceholder(int flags, UiComposer composer, boolean visible) {
        composer.startRestartGroup(-1853611498);
        // Only visible adds a change bit (4 if changed, 2 if not), so the skip test (changed & 3)
        // != 2 depends on it and on the caller's 1 bit.
        int changed = flags | (composer.changedBoolean(visible) ? 4 : 2);

        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (visible) {
                composer.startReplaceGroup(-545547733);
                IconComposables.placeholder(SizeModifierFactory.defaultSize, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-545485268);

                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate composerScopeHolder = composer.endRestartGroup();
        if (composerScopeHolder != null) {
            composerScopeHolder.block = new FlagRestart(flags, 1, visible);
        }
    }

    public static final void ClickableItem(StateSource stateSource, Function1 callback, UiComposer composer, int i) {
        // getClass fails with NullPointerException right away when callback is null.
        callback.getClass();

        composer.startRestartGroup(-1155375122);
        int changed = (composer.changed(stateSource) ? 4 : 2) | i;
        // The callback bits (16/32) are computed only when the caller left both unset in i.
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(callback) ? 32 : 16;
        }

        // 19 is 16+2+1; the masked value equals 18 only when both parameters are unchanged and the
        // 1 bit is clear.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The flow is collected into a state holder, and text and enabled are both read from
            // its current value.
            MutableStateHolder m = SpacerComposables.collectState(stateSource, composer, changed & 14);
            String str = ((AllBrandProductsViewState) m.getValue()).text;
            boolean enabled = ((AllBrandProductsViewState) m.getValue()).enabled;
            // (changed & 112) == 32 means callback changed, which forces a new ClickCallback.
            boolean changed2 = (changed & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == ComposerMarkers.EMPTY) {
                rememberedValue = new ClickCallback(29, callback);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;

            // The content lambda captures callback and the collected state holder and is handed to
            // showInputField with the text, enabled flag and click callback.
            LambdaContent content = EffectHelpers.composableLambda(-499018395, new ComposableSwitchLambda(callback, m, 6), composer);
            InputFieldKt.showInputField(str, null, enabled, function0, FieldStyles.DEFAULT, false, null, content, composer, 12607488, 98);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate composerScopeHolder = composer.endRestartGroup();
        if (composerScopeHolder != null) {
            composerScopeHolder.block = new ClickableRestart(stateSource, callback, i, 3);
        }
    }

    public static final void LifecycleEffectScreen(int i, SignalFlow signals, UiComposer composer, TokenFlow tokenFlow, String str, Function1 callback) {
        composer.startRestartGroup(-2020038848);
        // Change bits are 2/4 for tokenFlow, 16/32 for signals, 128/256 for str and 1024/2048 for
        // callback.
        int changed = i | (composer.changed(tokenFlow) ? 4 : 2) | (composer.changed(signals) ? 32 : 16) | (composer.changed(str) ? 256 : 128) | (composer.changedInstance(callback) ? 2048 : 1024);

        // 1171 is 1024+128+16+2+1; the masked value equals 1170 only when all four parameters are
        // unchanged and the 1 bit is clear.
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            int changed6 = changed & 14;
            MutableStateHolder viewModelState = SpacerComposables.collectState(tokenFlow, composer, changed6);
            // (changed >> 3) & 14 moves the 16/32 bits for signals down to 2/4 for
            // collectSignalState, just as changed & 14 keeps the bits for tokenFlow.
            int changed7 = (changed >> 3) & 14;
            MutableStateHolder m2 = SpacerComposables.collectSignalState(signals, composer, changed7);

            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            ScreenController LocalLifecycleOwner = (ScreenController) composer.consume(UiLocals.CONTROLLER);

            ActivityContract contract = new ActivityContract();
            // The result callback is rebuilt if the context instance changed or callback changed
            // ((changed & 7168) == 2048, where 7168 covers 1024, 2048 and 4096).
            boolean changed9 = composer.changedInstance(context) | (changed & 7168) == 2048;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (changed9 || rememberedValue == empty) {
                rememberedValue = new ResultCallback(context, callback, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // A fresh ActivityContract is made on every pass, but the result handler passed with
            // it is the remembered ResultCallback.
            ResultLauncher result = Alignment2.rememberLauncher(contract, (Function1) rememberedValue, composer);

            LifecycleEvent stopEvent = LifecycleEvent.ON_STOP;
            boolean changed10 = composer.changedInstance(LocalLifecycleOwner);
            Object rememberedValue2 = composer.rememberedValue();

            if (changed10 || rememberedValue2 == empty) {
                // StopCallback captures the controller read from the composition local, so a new
                // controller instance forces a new callback.
                rememberedValue2 = new StopCallback(LocalLifecycleOwner, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            BaseModel.onLifecycleEvent(stopEvent, null, (Function0) rememberedValue2, composer, 6);

            Unit a2 = Unit.INSTANCE;

            boolean changed11 = composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed11 || rememberedValue3 == empty) {
                rememberedValue3 = new ContextDisposer(context, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Keyed on the constant Unit, so the key itself never differs between passes; only the
            // remembered ContextDisposer is rebuilt when context changes.
            EffectHelpers.disposableEffect(a2, (Function1) rememberedValue3, composer);

            MutableStateHolder stateModel = m2;

            // The current signal is read once and passed as the launched effect's key.
            ScreenSignal signal = (ScreenSignal) stateModel.getValue();

            // Uses | rather than || so all four checks are evaluated every time; (changed & 896)
            // == 256 means str changed.
            boolean aBoolean = composer.changed(stateModel) | composer.changedInstance(result) | composer.changed(viewModelState) | (changed & 896) == 256;
            Object rememberedValue4 = composer.rememberedValue();
            if (aBoolean || rememberedValue4 == empty) {
                LaunchTask launchTask = new LaunchTask(result, str, stateModel, viewModelState, null, 1);
                composer.updateRememberedValue(launchTask);
                rememberedValue4 = launchTask;
            }
            EffectHelpers.launchedEffect(composer, signal, (Function2) rememberedValue4);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate composerScopeHolder = composer.endRestartGroup();
        if (composerScopeHolder != null) {
            composerScopeHolder.block = new ScreenRestart(tokenFlow, signals, str, callback, i, 2);
        }
    }

    public static final void ViewModelScreen(PhoneFormViewModel phoneFormViewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(612431345);
        // ORing in 2 makes the view-model bits read as unchanged, so (changed2 & 3) != 2 is false
        // only when the caller's 1 bit is clear.
        int changed2 = changed | 2;

        if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {

            composer.startDefaults();

            // When the caller's 1 bit is set and defaults are still valid, the passed
            // phoneFormViewModel is kept; otherwise a view model is resolved.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                StoreOwner viewModelStoreOwner = OwnerLocals.current(composer);

                // With no store owner it reports the error, closes the defaults and restart
                // groups, registers the restart object and returns without drawing anything.
                if (viewModelStoreOwner == null) {
                    ErrorReporter.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.endDefaults();
                    ScopeUpdate restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        restartScope.block = new ComposeContentLambda2(phoneFormViewModel, changed, 4);
                    }
                    return;
                }

                ViewModelKey key = AppHelpers.getCreationExtras(viewModelStoreOwner);

                DependencyScope scope = ScopeLocals.current(composer);
                // Resolved from the owner's store using its creation extras and the current
                // dependency scope, replacing the argument.
                phoneFormViewModel = (PhoneFormViewModel) ViewModelResolver.resolve(ClassReferences.of(PhoneFormViewModel.class), viewModelStoreOwner.store(), key, scope, null);
            }
            composer.endDefaults();

            // toResultHolder is called on the same state twice, once for the button and once for
            // LifecycleEffectScreen.
            TokenFlow tokenFlow = AppHelpers.toResultHolder(phoneFormViewModel.state);

            boolean phoneScreenViewModelChanged = composer.changedInstance(phoneFormViewModel);

            Object onPhoneActionButtonClickState = composer.rememberedValue();

            EmptyMarker marker = ComposerMarkers.EMPTY;
            if (phoneScreenViewModelChanged || onPhoneActionButtonClickState == marker) {
                // PhoneAction kind 0 goes to the button and kind 1 to LifecycleEffectScreen; both
                // are rebuilt only when the view model instance changes.
                onPhoneActionButtonClickState = new PhoneAction(phoneFormViewModel, 0);
                composer.updateRememberedValue(onPhoneActionButtonClickState);
            }

            ComposeUtils2.ActionButton(tokenFlow, (Function1) onPhoneActionButtonClickState, composer, 0);

            TokenFlow tokenFlow1 = AppHelpers.toResultHolder(phoneFormViewModel.state);

            SignalFlow source = phoneFormViewModel.signals();
            String str = phoneFormViewModel.phone;
            boolean phoneScreenViewModelChanged1 = composer.changedInstance(phoneFormViewModel);

            Object onPhoneFormChangeState = composer.rememberedValue();
            if (phoneScreenViewModelChanged1 || onPhoneFormChangeState == marker) {
                onPhoneFormChangeState = new PhoneAction(phoneFormViewModel, 1);
                composer.updateRememberedValue(onPhoneFormChangeState);
            }
            // Passing 0 as the caller flags leaves LifecycleEffectScreen to work out all four
            // parameter change bits itself.
            LifecycleEffectScreen(0, source, composer, tokenFlow1, str, (Function1) onPhoneFormChangeState);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate composerScopeHolder = composer.endRestartGroup();
        if (composerScopeHolder != null) {
            composerScopeHolder.block = new ComposeContentLambda2(phoneFormViewModel, changed, 4);
        }
    }

    public static final void EmptyStateView(Modifier2 modifier, UiComposer composer, int i) {
        composer.startRestartGroup(-1047158074);
        int changed = i | (composer.changed(modifier) ? 4 : 2);

        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {

            Modifier2 padded = SharedExtensions.padding(modifier, 22.0f, 0.0f, 2);

            HorizontalAlignment alignment = DrawOptions.centerHorizontally;
            // Builds a column measure policy with centered arrangement and center-horizontal
            // alignment; the node below receives it together with the local map, key hash and
            // modifier.
            LayoutResult maybeCreate = RowColumnFactory.columnPolicy(SharedExtensions.centerArrangement, alignment, composer, 48);
            int identity = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = ColorUtils2.materializeModifier(composer, padded);

            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();

            // A new layout node is created only while inserting; otherwise the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.UI_NODE);
            } else {
                composer.useNode();
            }

            ComposerSetters.update(composer, maybeCreate, DrawOptions.setMeasurePolicy);
            ComposerSetters.update(composer, localMap, DrawOptions.setLocalMap);
            ComposerSetters.update(composer, identity, DrawOptions.setKeyHash);
            ComposerSetters.markInitialized(composer);
            ComposerSetters.update(composer, materialized, DrawOptions.setModifier);

            ModifierCompanion rowRowScopeInstance = ModifierCompanion.INSTANCE;
            // Weighted spacers of 1, 0.3, 0.1 and 1 (2.4 in total) share the column's free height
            // in proportion to their weights around the icon, title and message.
            SpacerComposables.spacer(composer, WeightModifiers.weight(rowRowScopeInstance, 1.0f));

            // The icon fills 0.9 of the width, with a width-to-height aspect ratio of about 1.307.
            Modifier2 modifier2 = AspectModifiers.aspectRatio(SizeModifierFactory.fillWidth(rowRowScopeInstance, 0.9f), 1.3067226f);
            AppHelpers.ClickableIcon(PainterResources.painter(2131231288, 0, composer), "Sad cat icon", modifier2, null, null, 0.0f, null, composer, 440, 120);

            SpacerComposables.spacer(composer, WeightModifiers.weight(rowRowScopeInstance, 0.3f));

            String title = StringResources.string(2131887283, composer);
            ThemeLocal typographyLocal = TypographyDefaults.LOCAL;
            // Title and message both take their color from the theme's textColor; the title uses
            // bodySemiBold and the message uses body, with padding and full width.
            TypeStyle textStyle = ((AppTypography) composer.consume(typographyLocal)).bodySemiBold;
            ThemeLocal colorLocal = AppColorSchemes.indicatorStyle;
            long longValue = ((ColorScheme2) composer.consume(colorLocal)).textColor;
            TextComposables.text(title, null, longValue, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130042);

            SpacerComposables.spacer(composer, WeightModifiers.weight(rowRowScopeInstance, 0.1f));

            String message = StringResources.string(2131887282, composer);
            Modifier2 modifier3 = SizeModifierFactory.fillWidth(SharedExtensions.padding(rowRowScopeInstance, 20.0f, 0.0f, 2), 1.0f);
            TypeStyle textStyle2 = ((AppTypography) composer.consume(typographyLocal)).body;
            long longValue2 = ((ColorScheme2) composer.consume(colorLocal)).textColor;
            TextComposables.text(message, modifier3, longValue2, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 130040);

            SpacerComposables.spacer(composer, WeightModifiers.weight(rowRowScopeInstance, 1.0f));

            // endGroup(true) closes the node that startReusableNode opened.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate composerScopeHolder = composer.endRestartGroup();
        if (composerScopeHolder != null) {
            composerScopeHolder.block = new ModifierRestart(modifier, i, 2);
        }
    }

    public static boolean isPunctuation(int codePoint) {
        // True for any of Java's seven punctuation general categories; for example '-' gives
        // DASH_PUNCTUATION and true, while '$' gives CURRENCY_SYMBOL and false.
        int gc = Character.getType(codePoint);
        return gc == 23 // punctuation, connector
                || gc == 20 // punctuation, dash
                || gc == 22 // punctuation, close
                || gc == 30 // punctuation, final quote
                || gc == 29 // punctuation, initial quote
                || gc == 24 // punctuation, other
                || gc == 21; // punctuation, open
    }

    /**
     * Returns at once when the registry is empty; otherwise each value in the array is looked up
     * by its key and handled by its autofill type.
     */
    public static final void onFill2(AutofillTarget autofillTarget, SparseArray sparseArray) {
        AutofillRegistry registry = autofillTarget.listener;
        if (registry.entries.isEmpty()) {
            return;
        }
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            int keyAt = sparseArray.keyAt(i);
            AutofillValue autofillValue = (AutofillValue) sparseArray.get(keyAt);
            if (autofillValue.isText()) {
                autofillValue.getTextValue().toString();
                // A text value whose key has a registered entry goes to ThrowHelper.fail and stops
                // the loop.
                if (registry.entries.get(Integer.valueOf(keyAt)) != null) {
                    ThrowHelper.fail();
                    return;
                }
            } else {
                // Date, list and toggle values each throw OperationNotImplemented; a value of any
                // other type falls through all three checks.
                if (autofillValue.isDate()) {
                    throw new OperationNotImplemented("An operation is not implemented: b/138604541: Add onFill() callback for date");
                }

                if (autofillValue.isList()) {
                    throw new OperationNotImplemented("An operation is not implemented: b/138604541: Add onFill() callback for list");
                }

                if (autofillValue.isToggle()) {
                    throw new OperationNotImplemented("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                }
            }
        }
    }

    public static final void onProvideAutofillStructure(AutofillTarget autofillTarget, ViewStructure viewStructure) {
        AutofillRegistry registry = autofillTarget.listener;
        if (registry.entries.isEmpty()) {
            return;
        }
        // addChildCount returns the index of the first newly reserved child, which newChild then
        // uses.
        int addChildCount = viewStructure.addChildCount(registry.entries.size());
        Iterator it = registry.entries.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The entry's key serves as both the virtual autofill id and the view id under the
            // app's package name; an entry with a non-null value goes to ThrowHelper.fail instead.
            int intValue = ((Number) entry.getKey()).intValue();
            if (entry.getValue() != null) {
                ThrowHelper.fail();
                return;
            }

            ViewStructure viewStructure2 = viewStructure.newChild(addChildCount);
            viewStructure2.setAutofillId(autofillTarget.autofillId, intValue);
            viewStructure2.setId(intValue, autofillTarget.view.getContext().getPackageName(), null, null);

            viewStructure2.setAutofillType(1);//TYPE_TEXT

            throw null;
        }
    }
}
