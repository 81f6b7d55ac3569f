/*
 * Renders two view-model-backed screens and a dialog by driving a Composer directly. ScreenContent
 * resolves a SettingsState, collects its state and passes the count, the expanded flag and a
 * remembered obtainEvent callback to ContentWithActions. ContentWithActions lays out a column
 * whose text and buttons depend on those two values. ViewModelScreen resolves an
 * InfoScreenViewModel, registers its event dispatcher and hands the view model's event flow to
 * ObservedContent, which runs an effect keyed on the current event. Each composable opens a
 * restart group, folds argument comparisons into a dirty bit set, skips its body when nothing
 * changed, and ends by storing a lambda that captures its arguments.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeScreens {
    /**
     * Built once during class initialisation; each pairs a ContentLambda with a different variant
     * index with false and a fixed key.
     */
    public static final ColorScheme cachedContentA;
    public static final ColorScheme cachedContentB;
    public static final ColorScheme cachedContentC;

    static {
        ContentLambda content = new ContentLambda(5);
        cachedContentA = new ColorScheme(content, false, -194237414);
        ContentLambda content1 = new ContentLambda(6);
        cachedContentB = new ColorScheme(content1, false, -1466826612);
        ContentLambda content2 = new ContentLambda(7);
        cachedContentC = new ColorScheme(content2, false, 849407029);
    }

    /**
     * Lays out a full-width column with 16 dp horizontal padding. It holds a row with a heading
     * string and an icon button, then a chevron image whose drawable follows isExpanded, then an
     * optional count summary and buttons. onEvent is never called here, only wrapped in remembered
     * lambdas for the buttons. In changedFlags a slot set to 0 means the composer must compare
     * that argument itself.
     */
    public static final void ContentWithActions(int count, int changedFlags, Composer composer, Function1 onEvent, boolean isExpanded) {
        composer.startRestartGroup(-1496139471);
        int dirty;
        // Each argument owns a bit slot in dirty: isExpanded uses mask 6, count 48 and onEvent
        // 384. In a slot the higher bit (4, 32, 256) means changed and the lower bit (2, 16, 128)
        // means unchanged. The composer is asked only for slots the caller left empty.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedBoolean(isExpanded) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInt(count) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning all three arguments are unchanged. When that holds and bit
        // 1 is clear, the second argument is false, and the composer may skip to the group end
        // instead of re-running the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
            Modifier2 m = BuiltinSerializers.paddingHorizontal(SizeModifierFactory.fillWidth(defaultSpec2, 1.0f), 16.0f, 0.0f, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(BuiltinSerializers.columnArrangement, DrawOptions.columnAlignment, composer, 0);
            int hCode8 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext b3 = composer.currentLocalMap();
            Modifier2 modifierExcluded = ColorUtils2.materialize(composer, m);
            Colors.companion.getClass();
            // Emits the column node. While inserting it creates a new node from nodeFactory,
            // otherwise it reuses the existing one. It then applies the measure policy, local map,
            // key hash and modifier through their setters, in the same order each time.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodeFactory.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.update(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = DrawOptions.setLocalMap;
            ComposerSetters.update(composer, b3, setLocalMap);
            Integer keyHash = hCode8;
            NodeSetter setKeyHash = DrawOptions.setKeyHash;
            ComposerSetters.update(composer, keyHash, setKeyHash);
            ComposerSetters.finishUpdate(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.update(composer, modifierExcluded, setModifier);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(defaultSpec2, 14.0f));
            BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.rowArrangement, DrawOptions.rowAlignment, composer, 0);
            int hCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext b5 = composer.currentLocalMap();
            Modifier2 modifierT = ColorUtils2.materialize(composer, defaultSpec2);
            // Same create-or-reuse step for the inner row that holds the heading and the icon
            // button, reusing the setters fetched for the column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.update(composer, b5, setLocalMap);
            MiscUtils.applyIntAndEnd(hCode2, composer, setKeyHash, composer);
            Modifier2 modifierA0 = MiscUtils.applyLayoutNode(composer, modifierT, setModifier, 1.0f, true);
            VerticalAlignment verticalAlignment = DrawOptions.verticalAlignment;
            Modifier2 modifierD2 = modifierA0.then(new AlignmentElement(verticalAlignment));
            String sK2 = StringResources.getString(R.string.nv_receivedorders_filter_bottomsheet_expand, composer);
            CompositionLocalKey typographyKey = TypographyDefaults.localTypography;
            TextStyle textStyle = ((AppTypography) composer.consume(typographyKey)).heading;
            CompositionLocalKey colorsKey = AppColorSchemes.localColors;
            TextComposables.text(sK2, modifierD2, ((ColorScheme2) composer.consume(colorsKey)).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            SpacerComposables.spacer(composer, SizeModifierFactory.width(defaultSpec2, 12.0f));
            Modifier2 modifierX = BuiltinSerializers.padding(defaultSpec2, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            // 896 masks the onEvent slot. Equality with 256 means onEvent was reported changed, so
            // each remembered callback below is rebuilt to capture the new function rather than
            // keep calling the old one.
            int callbackBits = dirty & 896;
            boolean cO = callbackBits == 256;
            Object objN = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Also rebuilt when nothing is remembered yet (the EMPTY marker), as on first
            // composition. Otherwise the stored lambda is reused, so the icon button receives the
            // same instance across recompositions.
            if (cO || objN == empty) {
                objN = new FilterActionLambda(27, onEvent);
                composer.updateRememberedValue(objN);
            }
            BuiltinSerializers.iconButton((Function0) objN, modifierX, false, null, null, AvatarBinder.iconContent, composer, 1572912, 60);
            BuilderExtensionsKt.endRowWithSpacer(composer, true, defaultSpec2, 22.0f, composer);
            int iptr_drawable_ios_chevron_arrow2 = isExpanded ? R.drawable.ptr_drawable_ios_chevron_arrow2 : R.drawable.ptr_drawable_ios_chevron_arrow1;
            Modifier2 modifierD3 = SizeModifierFactory.fillWidth(BuiltinSerializers.paddingHorizontal(defaultSpec2, 22.0f, 0.0f, 2), 1.0f);
            AppHelpers.image(PainterResources.painterResource(iptr_drawable_ios_chevron_arrow2, 0, composer), null, modifierD3, null, null, 0.0f, null, composer, 440, 120);
            // The summary appears only for a positive count. Example: with count 3 and isExpanded
            // false, it shows the count phrase in emphasized textPrimary, followed by the _off
            // plural in textSecondary. With isExpanded true, the _on plural is used instead.
            if (count > 0) {
                BuilderExtensionsKt.startGroupWithSpacer(22.0f, -219569681, composer, composer, defaultSpec2);
                composer.startReplaceGroup(-7080489);
                SpannableBuilder spannableBuilder = new SpannableBuilder();
                composer.startReplaceGroup(-7079856);
                FontWeightValues fontWeight = FontWeightValues.emphasized;
                long countColor = ((ColorScheme2) composer.consume(colorsKey)).textPrimary;
                int spanStart = spannableBuilder.pushStyle(new SpanStyle(countColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                // The value from pushStyle goes to popToDepth in the finally block. The emphasized
                // style is therefore removed even if getQuantityString throws, and the next span
                // starts without it.
                try {
                    spannableBuilder.appendRaw(StringResources.getQuantityString(R.plurals.nv_receivedorders_filter_bottomsheet_cnt_desc, count, new Object[]{Integer.valueOf(count)}, composer));
                } finally {
                    spannableBuilder.popToDepth(spanStart);
                }
                composer.endGroup(false);
                composer.startReplaceGroup(-7063608);
                int spanStart2 = spannableBuilder.pushStyle(new SpanStyle(((ColorScheme2) composer.consume(colorsKey)).textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                int appliedRes = isExpanded ? R.plurals.nv_receivedorders_filter_bottomsheet_cnt_filter_applied_on : R.plurals.nv_receivedorders_filter_bottomsheet_cnt_filter_applied_off;
                try {
                    spannableBuilder.appendRaw(StringResources.getQuantityString(appliedRes, count, new Object[]{Integer.valueOf(count)}, composer));
                } finally {
                    spannableBuilder.popToDepth(spanStart2);
                }
                composer.endGroup(false);
                AnnotatedText annotatedText = spannableBuilder.build();
                composer.endGroup(false);
                TextComposables.styledText(annotatedText, SizeModifierFactory.fillWidth(defaultSpec2, 1.0f), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ((AppTypography) composer.consume(typographyKey)).body, composer, 48, 0, 262140);
                composer.endGroup(false);
            } else {
                // An empty replace group in the else branch keeps the group structure of both
                // branches in step. Remembered values after this point stay at the same positions
                // whichever branch ran.
                composer.startReplaceGroup(-218235813);
                composer.endGroup(false);
            }
            // Reset button only when expanded with a positive count. It uses its own remembered
            // callback variant, rebuilt under the same onEvent rule as the icon button.
            if (isExpanded && count > 0) {
                BuilderExtensionsKt.startGroupWithSpacer(22.0f, -218175394, composer, composer, defaultSpec2);
                String k19 = StringResources.getString(R.string.nv_receivedorders_filter_bottomsheet_reset, composer);
                Modifier2 modifierD4 = BuiltinSerializers.paddingHorizontal(SizeModifierFactory.fillWidth(defaultSpec2, 1.0f), 16.0f, 0.0f, 2);
                boolean cO3 = callbackBits == 256;
                Object objN3 = composer.rememberedValue();
                if (cO3 || objN3 == empty) {
                    objN3 = new FilterActionLambda(28, onEvent);
                    composer.updateRememberedValue(objN3);
                }
                Sync.primaryButton(k19, modifierD4, false, false, 0.0f, 0L, (Function0) objN3, composer, 48, 60);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-217747749);
                composer.endGroup(false);
            }
            // Collapsed state adds a text button with all-zero content padding, centred
            // horizontally by the alignment element and padded 16 dp on each side.
            if (!isExpanded) {
                BuilderExtensionsKt.startGroupWithSpacer(22.0f, -217688322, composer, composer, defaultSpec2);
                HorizontalAlignment horizontalAlignment = DrawOptions.horizontalAlignment;
                Modifier2 modifierD5 = BuiltinSerializers.paddingHorizontal(new HorizontalAlignElement(horizontalAlignment), 16.0f, 0.0f, 2);
                PaddingSpec paddingValues = new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f);
                boolean cO4 = callbackBits == 256;
                Object objN4 = composer.rememberedValue();
                if (cO4 || objN4 == empty) {
                    objN4 = new FilterActionLambda(29, onEvent);
                    composer.updateRememberedValue(objN4);
                }
                SizeModifiers.textButton((Function0) objN4, modifierD5, false, null, null, paddingValues, AvatarBinder.buttonContent, composer, 817889280, 380);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-216922405);
                composer.endGroup(false);
            }
            // The apply button shows exactly when the reset button does not: when count is 0 or
            // the sheet is collapsed. Traces: count 3 collapsed gives the text button and apply;
            // count 3 expanded gives reset only; count 0 expanded gives apply only.
            if (count != 0 && isExpanded) {
                composer.startReplaceGroup(-216509733);
                composer.endGroup(false);
            } else {
                BuilderExtensionsKt.startGroupWithSpacer(22.0f, -216857615, composer, composer, defaultSpec2);
                String k20 = StringResources.getString(R.string.nv_receivedorders_filter_bottomsheet_apply, composer);
                Modifier2 modifierD6 = SizeModifierFactory.fillWidth(defaultSpec2, 1.0f);
                boolean cO5 = callbackBits == 256;
                Object objN5 = composer.rememberedValue();
                if (cO5 || objN5 == empty) {
                    objN5 = new FilterApplyLambda(0, onEvent);
                    composer.updateRememberedValue(objN5);
                }
                Sync.primaryButton(k20, modifierD6, false, false, 0.0f, 0L, (Function0) objN5, composer, 48, 60);
                composer.endGroup(false);
            }
            Utils.setBackgroundAndFlag(defaultSpec2, 48.0f, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to register. Otherwise the block captures
        // isExpanded, count, onEvent and the caller's changedFlags, not the computed dirty bits.
        ScopeUpdate scopeUpdateTL = composer.endRestartGroup();
        if (scopeUpdateTL == null) {
            return;
        }
        scopeUpdateTL.block = new ActionsRestartLambda(
                isExpanded, count, onEvent,
                changedFlags, 2);
    }


    /**
     * Resolves a SettingsState unless a valid one was passed, collects its state, and renders
     * ContentWithActions from the state's count and expanded flag.
     */
    public static final void ScreenContent(ReceivedOrder receivedOrder, SettingsState viewModel, Composer composer, int changedFlags) {
        BaseViewModel vm;
        composer.startRestartGroup(977965608);
        // receivedOrder uses the 6 slot. If the caller left the view model slot (48) empty, it is
        // marked 16, unchanged. Then with bit 1 clear, an unchanged receivedOrder gives dirty & 19
        // == 18 and the body may be skipped; a changed one gives 16 and it runs.
        int dirty = (changedFlags & 6) == 0 ? (composer.changedInstance(receivedOrder) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // When bit 1 of changedFlags is set and the composer says the defaults are still
            // valid, resolution is skipped and the passed viewModel is used as is.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                vm = viewModel;
            } else {
                // The parameters lambda captures receivedOrder and is remembered. It is rebuilt
                // only when a different receivedOrder instance arrives, then handed to
                // resolveViewModel.
                boolean orderChanged = composer.changedInstance(receivedOrder);
                Object objN = composer.rememberedValue();
                if (orderChanged || objN == empty) {
                    objN = new OrderParamsLambda(27, receivedOrder);
                    composer.updateRememberedValue(objN);
                }
                Function0 parameters = (Function0) objN;
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.current(composer);
                if (storeOwner == null) {
                    ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey viewModelKey = AppHelpers.getCreationExtras(storeOwner);
                CreationExtras creationExtras = ViewModelExtras.currentScope(composer);
                // Looks the view model up by class in the owner's store, using the key derived
                // from the owner and the composer's current creation extras.
                vm = (SettingsState) ChipGroup.resolveViewModel(ClassReferences.of(SettingsState.class), storeOwner.getViewModelStore(), viewModelKey, creationExtras, parameters);
            }
            composer.endDefaults();
            // expanded and count are both taken from the single state value collected here.
            StateValue state = SpacerComposables.collectState(AppHelpers.toResultHolder(vm.state), composer, 0);
            boolean expanded = ((ReceivedOrderState) state.getValue()).expanded;
            int count = ((ReceivedOrderState) state.getValue()).count;
            boolean vmChanged = composer.changedInstance(vm);
            Object objN2 = composer.rememberedValue();
            if (vmChanged || objN2 == empty) {
                // A bound reference to vm.obtainEvent, remembered per view model instance.
                // ContentWithActions therefore gets the same callback until vm changes, and its
                // own onEvent comparison reports unchanged.
                objN2 = new ViewModelFunction(1, vm, SettingsState.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/ordersreceivedorder/domain/model/ReceivedOrderScreenEvent;)V", 0, 15);
                composer.updateRememberedValue(objN2);
            }
            // Passing 0 as changedFlags leaves every argument slot empty, so ContentWithActions
            // compares all three itself.
            ContentWithActions(count, 0, composer, (Function1) objN2, expanded);
        } else {
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) return;
        // The restart block captures vm, so a restart reuses the resolved model instead of
        // resolving it again.
        scopeUpdate.block = new ScopeUpdater(changedFlags, 2, receivedOrder, vm);
    }

    /**
     * Passes state.brandName, a remembered dismiss callback wrapping function1, and composable
     * content built from state and function1 to showInputField.
     */
    public static final void TitledDialog(BrandPageViewState state, final Function1 function1, Composer composer, int i) {
        // Calling getClass on a null function1 throws NullPointerException before any group is
        // opened.
        function1.getClass();
        composer.startRestartGroup(2029348332);
        // Unlike the other composables here, both arguments are always compared by the composer
        // regardless of i, and the results are ORed with i.
        int dirty = (composer.changed(state) ? 4 : 2) | i | (composer.changedInstance(function1) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            String brandName = state.brandName;
            // 112 masks the function1 slot. A value of 32 there means changed, so the dismiss
            // lambda is rebuilt around the new function.
            boolean callbackChanged = (dirty & 112) == 32;
            Object objN = composer.rememberedValue();
            if (callbackChanged || objN == ComposerConstants.EMPTY) {
                objN = new DismissLambda(25, function1);
                composer.updateRememberedValue(objN);
            }
            // Unlike the dismiss callback, this content lambda is created on every run of the
            // body; composableLambda wraps it under a fixed key.
            DialogContentLambda content = new DialogContentLambda(state, function1, 0);
            InputFieldKt.showInputField(brandName, null, false, (Function0) objN, null, false, null, BackgroundModifiers.composableLambda(-376644829, content, composer), composer, 12582912, 118);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) return;
        scopeUpdate.block = new ComposeLambda2(i, 24, state, function1);
    }


    /**
     * Resolves an InfoScreenViewModel when needed. It registers a dispatcher for the model's
     * obtainEvent with TabBinder.handleEvents and passes the model's event flow to
     * ObservedContent.
     */
    public static final void ViewModelScreen(InfoScreenViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-405365107);
        // The viewModel slot is forced to 2, unchanged, and never compared. With bit 1 of i clear,
        // dirty & 3 equals 2 and the body may be skipped; with it set, the body runs.
        int dirty = i | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.current(composer);
                if (storeOwner == null) {
                    ErrorReporter.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey viewModelKey = AppHelpers.getCreationExtras(storeOwner);
                CreationExtras creationExtras = ViewModelExtras.currentScope(composer);
                // No parameters lambda is needed here, so null is passed, unlike in ScreenContent.
                viewModel = (InfoScreenViewModel) ChipGroup.resolveViewModel(ClassReferences.of(InfoScreenViewModel.class), storeOwner.getViewModelStore(), viewModelKey, creationExtras, null);
            }
            BaseViewModel vm = viewModel;
            composer.endDefaults();
            boolean vmChanged = composer.changedInstance(vm);
            Object objN = composer.rememberedValue();
            if (vmChanged || objN == ComposerConstants.EMPTY) {
                ActionDispatcher4 dispatcher = new ActionDispatcher4(1, vm, InfoScreenViewModel.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/howgetvitsnow/domain/model/HowGetVitsNowScreenEvent;)V", 0, 23);
                composer.updateRememberedValue(dispatcher);
                objN = dispatcher;
            }
            TabBinder.handleEvents((Function1) objN, composer, 0);
            ObservedContent(vm.getEvents(), composer, 0);
            // Writing vm back means the restart block below captures the resolved model, not the
            // argument that came in.
            viewModel = (InfoScreenViewModel) vm;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate viewModelContent = composer.endRestartGroup();
        if (viewModelContent == null) return;
        viewModelContent.block = new ComposeContentLambda2(viewModel, i, 12);
    }

    /**
     * Collects the event flow into a state holder. It then launches an effect keyed on the current
     * event, giving the effect the Android Context and the holder.
     */
    public static final void ObservedContent(EventFlow events, Composer composer, int i) {
        composer.startRestartGroup(1198820481);
        int dirty = (composer.changed(events) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 14 forwards only the bits of the events slot.
            MutableStateHolder eventState = SpacerComposables.collectEvents(events, composer, dirty & 14);
            Context context = (Context) composer.consume(LocalContext.localContext);
            InfoScreenEvent event = (InfoScreenEvent) eventState.getValue();
            // The non-short-circuit | runs both comparisons every time, so the composer records
            // both values. The effect lambda is rebuilt when either the holder or the context
            // instance changes.
            boolean changed = composer.changed(eventState) | composer.changedInstance(context);
            Object objN = composer.rememberedValue();
            if (changed || objN == ComposerConstants.EMPTY) {
                objN = new EventEffectLambda(context, eventState, null, 3);
                composer.updateRememberedValue(objN);
            }
            BackgroundModifiers.launchedEffect(composer, event, (Function2) objN);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) return;
        scopeUpdate.block = new EventsRestartLambda(events, i, 4);
    }
}
