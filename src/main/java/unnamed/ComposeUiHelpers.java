/*
 * Compose functions for the cart screen. cartScreen resolves a CartViewModel, renders its
 * collected state and passes its confirm-dialog state and obtainEvent handler to
 * confirmDialogHost. confirmDialogHost calls confirmDialog while a remembered boolean is true, and
 * shares that boolean with its lambdas and a launched effect. Each composable computes change
 * bits, skips when nothing changed, caches lambdas in remembered slots and registers a restart
 * block carrying its arguments. toFeedbackRequest is a plain field-by-field copy.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUiHelpers {

    /**
     * A single shared instance created once when the class initializes.
     */
    public static final ComposableLambda cachedLambda;

    static {
        ComposableContent content = new ComposableContent(15);
        cachedLambda = new ComposableLambda(content, false, 2015827220);
    }

    /**
     * Runs two effects: a disposable effect keyed by the constant Unit, so its key never changes,
     * and a launched effect keyed by the latest collected snapshot.
     */
    public static final void confirmDialogHost(ConfirmDialogState state, Function1 onEvent, Composer composer, int i) {
        composer.startRestartGroup(2116101588);
        // Bits 1-3 hold state's change (4 changed, 2 not) and bits 4-6 hold onEvent's (32 changed,
        // 16 not), with i ORed in; both unchanged and i = 0 give 18, and (dirty & 0x13) != 18 is
        // false, while a changed state gives 20, masked to 16, so it is true.
        int dirty = (composer.changed(state) ? 4 : 2) | i | (composer.changedInstance(onEvent) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            State stateCollectAsState = SnapshotStateKt.collectAsState(state, composer, dirty & 0xe);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            // The Empty marker means this remembered slot has no value yet, so the flag starts
            // false and is then kept across recompositions; remembered slots are matched by call
            // order, so these remember steps must not be reordered.
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeSupport.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            if ((Boolean) mutableState.getValue()) {
                // Distinct replace-group keys keep the dialog branch's remembered lambdas apart
                // from the empty else branch when the flag toggles.
                composer.startReplaceGroup(-747258902);
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new MutableStateLambda(mutableState, 13);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 onDismiss = (Function0) objRememberedValue2;
                // True when onEvent's bits report a change, so the confirm lambda is rebuilt for a
                // new onEvent, while the dismiss lambda depends only on the flag and is built
                // once.
                boolean onEventChanged = (dirty & 0x70) == 32;
                Object objRememberedValue3 = composer.rememberedValue();
                if (onEventChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ConfirmActionLambda(onEvent, mutableState, 0);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                DialogComposables.confirmDialog(onDismiss, (Function0) objRememberedValue3, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-746978290);
                composer.end(false);
            }
            Unit unit = Unit.INSTANCE;
            boolean onEventChanged2 = (dirty & 0x70) == 32;
            Object objRememberedValue4 = composer.rememberedValue();
            if (onEventChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new DisposeEventLambda(19, onEvent);
                composer.updateRememberedValue(objRememberedValue4);
            }
            DisposableEffects.disposableEffect(unit, null, (Function1) objRememberedValue4, composer, 6);
            StateSnapshot snapshot = (StateSnapshot) stateCollectAsState.getValue();
            // The effect is rebuilt when the collected State object or the Context instance
            // changes.
            boolean effectInputsChanged = composer.changed(stateCollectAsState) | composer.changedInstance(context);
            Object objRememberedValue5 = composer.rememberedValue();
            if (effectInputsChanged || objRememberedValue5 == empty) {
                ConfirmDialogEffect effect = new ConfirmDialogEffect((Object) context, (Object) stateCollectAsState, (Object) mutableState, (SuspendContinuation) null, 0);
                composer.updateRememberedValue(effect);
                objRememberedValue5 = effect;
            }
            ComposeEffects.launchedEffect(composer, snapshot, (Function2) objRememberedValue5);
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to restart; otherwise the block keeps the same
        // arguments so the scope can re-run this function.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(state, onEvent, i, 2);
        }
    }

    public static final void cartScreen(CartViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(1777418825);
        // The viewModel bits are forced to 2: i = 0 gives dirty & 3 = 2, so the second
        // shouldExecute argument is false, and i = 1 gives 3 and true.
        int dirty = i | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // With bit 0 of i set and valid defaults, the passed viewModel is kept; otherwise it
            // is replaced by one resolved from the current store owner, its default extras and the
            // dependency scope.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                StoreOwner owner = LocalStoreOwner.current(composer);
                // With no store owner, Failures.illegalState is called with the message and the
                // method returns before composing anything.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ViewModelExtrasFactory.defaultExtras(owner);
                DependencyScope scope = DependencyScopes.currentScope(composer);
                viewModel = (CartViewModel) ComposeSupport.resolveViewModel(Reflection.getOrCreateKotlinClass(CartViewModel.class), owner.getViewModelStore(), extras, scope, null);
            }
            BaseViewModel baseViewModel = viewModel;
            composer.endDefaults();
            CartViewState viewState = (CartViewState) FlowStates.collectAsValue(baseViewModel.state, composer, 0);
            // Rebuilt only when the view-model instance changes; the content and the dialog host
            // each remember their own reference in separate slots.
            boolean viewModelChanged = composer.changedInstance(baseViewModel);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (viewModelChanged || objRememberedValue == empty) {
                FunctionReferenceLambda reference = new FunctionReferenceLambda(1, baseViewModel, CartViewModel.class, "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/cart/domain/model/CartScreenEvent;)V", 0, 9);
                composer.updateRememberedValue(reference);
                objRememberedValue = reference;
            }
            ReviewComposables.cartScreenContent(viewState, (Function1) (ReferencedFunction) objRememberedValue, composer, 0);
            ConfirmDialogState dialogState = baseViewModel.confirmDialogState();
            boolean viewModelChanged2 = composer.changedInstance(baseViewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            if (viewModelChanged2 || objRememberedValue2 == empty) {
                FunctionReferenceLambda reference = new FunctionReferenceLambda(1, baseViewModel, CartViewModel.class, "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/cart/domain/model/CartScreenEvent;)V", 0, 10);
                composer.updateRememberedValue(reference);
                objRememberedValue2 = reference;
            }
            confirmDialogHost(dialogState, (Function1) (ReferencedFunction) objRememberedValue2, composer, 0);
            // Writing back the instance in use lets the restart block re-run with it rather than
            // the original argument.
            viewModel = (CartViewModel) baseViewModel;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ViewModelRestartLambda(viewModel, i, 16);
        }
    }

    public static final void buttonInputField(ButtonUiState state, Function1 onAction, Composer composer, int i) {
        composer.startRestartGroup(-1562274157);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | i | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String label = StringResources.stringResource(2131887420, composer);
            // The action lambda wrapping onAction is rebuilt only when onAction's bits report a
            // change, and the field content is a remembered composable lambda capturing both state
            // and onAction.
            boolean onActionChanged = (dirty & 0x70) == 32;
            Object objRememberedValue = composer.rememberedValue();
            if (onActionChanged || objRememberedValue == ComposerDefaults.Empty) {
                objRememberedValue = new ActionEventLambda(20, onAction);
                composer.updateRememberedValue(objRememberedValue);
            }
            InputFieldKt.showInputField(label, null, false, (Function0) objRememberedValue, null, false, null, ComposeEffects.rememberComposableLambda(368721738, new ButtonContentLambda(4, state, onAction), composer), composer, 12582912, 118);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ButtonRestartLambda(state, onAction, i, 1);
        }
    }

    /**
     * Copies entry1 through entry52 in order, so it depends on FeedbackRequest's parameter order;
     * a null cartFoldState throws NullPointerException on the first field read.
     */
    public static final FeedbackRequest toFeedbackRequest(CartFoldState cartFoldState) {
        return new FeedbackRequest(cartFoldState.entry1, cartFoldState.entry2, cartFoldState.entry3, cartFoldState.entry4,
                cartFoldState.entry5, cartFoldState.entry6, cartFoldState.entry7, cartFoldState.entry8, cartFoldState.entry9,
                cartFoldState.entry10, cartFoldState.entry11, cartFoldState.entry12, cartFoldState.entry13,
                cartFoldState.entry14, cartFoldState.entry15, cartFoldState.entry16, cartFoldState.entry17,
                cartFoldState.entry18, cartFoldState.entry19, cartFoldState.entry20, cartFoldState.entry21,
                cartFoldState.entry22, cartFoldState.entry23, cartFoldState.entry24, cartFoldState.entry25,
                cartFoldState.entry26, cartFoldState.entry27, cartFoldState.entry28, cartFoldState.entry29,
                cartFoldState.entry30, cartFoldState.entry31, cartFoldState.entry32, cartFoldState.entry33,
                cartFoldState.entry34, cartFoldState.entry35, cartFoldState.entry36, cartFoldState.entry37,
                cartFoldState.entry38, cartFoldState.entry39, cartFoldState.entry40, cartFoldState.entry41,
                cartFoldState.entry42, cartFoldState.entry43, cartFoldState.entry44, cartFoldState.entry45,
                cartFoldState.entry46, cartFoldState.entry47, cartFoldState.entry48, cartFoldState.entry49,
                cartFoldState.entry50, cartFoldState.entry51, cartFoldState.entry52);
    }
}
