/*
 * Lowered UI composition functions: each composable takes a composer and a $changed bitmask,
 * merges its own argument checks into a dirty mask, and runs its body unless that mask shows every
 * argument unchanged. In that case it skips to the group end. Bodies emit layout nodes straight
 * onto the composer and keep callback objects in remembered slots, rebuilding them only when a
 * captured argument changes. Each composable then closes its restart group and, if a scope is
 * returned, stores an updater holding the same arguments. itemList hands each item to
 * clickableBadge, simpleBadge or transactionRow; two trailing helpers read media player timing.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and holding only static members, so it is never instantiated itself.
 */
public abstract class PageComposables {

    /**
     * Fills the screen with a lazily built column on the theme background, with 80 bottom padding,
     * whose item content is a remembered ActionLambda capturing state and onAction.
     */
    public static final void actionButton(AddGoodsToFavViewState state, Function1 onAction, UiComposer $composer, int $changed) {
        // Calling getClass() is a null check: a null state or onAction throws NullPointerException
        // before any group is opened.
        state.getClass();
        onAction.getClass();
        $composer.startRestartGroup(-1357010175);
        // Slot 0 (state) uses bits 1-3: 4 if the composer saw a change, else 2. Slot 1 (onAction)
        // uses bits 4-6: 32 or 16. Caller bits from $changed are ORed in. With both unchanged and
        // $changed 0, dirty is 2 | 16 = 18.
        int dirty = ($composer.changed(state) ? 4 : 2) | $changed | ($composer.changedInstance(onAction) ? 32 : 16);
        int one = 1;
        // The second argument is false only when dirty & 0x13 equals 18, that is, bit 0 clear and
        // both slots marked unchanged; then the body is skipped. A change to either argument puts
        // 4 or 32 in the mask instead, and 20 & 0x13 gives 16, so the body runs.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The background colour is read from the theme composition local each time the body
            // runs, so a theme change is picked up here.
            Modifier3 modifiers = BackgroundModifiers.background(SizeModifiers.fillMaxSize,
                    ((Theme) $composer.consume(LocalThemeKey.localTheme)).background, RoundedShapes.rectangle);
            // Only the fourth value, 80.0F, is given; mask 7 marks the first three as defaulted.
            PaddingSpec paddingValues = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 80.0F, 7);
            // invalid is 1 only when the composer itself detected a change to state (4) or
            // onAction (32); caller-reported bits alone do not count. The variable one is never
            // reassigned from 1.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : one);
            // rememberedValue yields the stored slot object, or ComposerCompanion.empty on first
            // composition. The lambda is rebuilt only when invalid or empty, so lazyColumn gets
            // the same instance while state and onAction stay unchanged.
            Object content = $composer.rememberedValue();
            if (invalid != 0 || content == ComposerCompanion.empty) {
                content = new ActionLambda(3, state, onAction);
                $composer.updateRememberedValue(content);
            }
            ResultUtils.lazyColumn(modifiers, null, paddingValues, null, null, null, false, null, (Function1) content,
                    $composer, 384, 506);
        } else {
            // Nothing changed, so the composer keeps what this group emitted last time.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, the updater gets the original
        // $changed rather than dirty, together with the same arguments.
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ActionScopeUpdater(state, onAction, $changed, 0);
        }
    }

    /**
     * Shows a full-width title strip on the badge background. Its text colour animates between
     * highlight (area number above zero) and muted (zero or negative). The text is a formatted
     * resource string holding the number when positive, and a fixed resource string otherwise.
     */
    public static final void sectionTitle(int areaNumberWithoutLeadingZero, int $changed, UiComposer $composer) {
        $composer.startRestartGroup(392004300);
        // The int is the only slot, so the skip test masks with 3. With no change and $changed 0,
        // dirty & 3 is 2 and the body is skipped.
        int dirty = ($composer.changedInt(areaNumberWithoutLeadingZero) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long bgColor;
            // Each branch reads its colour inside its own replace group with a distinct key.
            // Crossing zero therefore replaces that group's slots instead of reusing mismatched
            // ones.
            if (areaNumberWithoutLeadingZero > 0) {
                $composer.startReplaceGroup(-1240984332);
                bgColor = EmptyMarker.colors($composer).highlight;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1240983015);
                bgColor = EmptyMarker.colors($composer).muted;
                $composer.end(false);
            }
            // The text colour is taken from the holder this returns, not from bgColor directly, so
            // the shown colour follows the animation toward the newly chosen value.
            StateHolder2 animatedBg = AnimateColor.animateColorAsState(bgColor, null, "", $composer, 384, 10);
            String title;
            // Example: 3 formats the positive-case resource with argument 3. Both 0 and -2 fall to
            // the fixed string, read through groupedString under its own group key.
            if (areaNumberWithoutLeadingZero > 0) {
                $composer.startReplaceGroup(-1240979746);
                title = StringResourceHelper.stringResource(2131886490, new Object[]{areaNumberWithoutLeadingZero},
                        $composer);
                $composer.end(false);
            } else {
                title = ComposeHelpers.groupedString($composer, -1240975938, 2131886498, $composer, false);
            }
            Text.text(title,
                    PaddingModifiers.paddingWithDefaults(
                            BackgroundModifiers.background(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F),
                                    EmptyMarker.colors($composer).badgeBackground, RoundedShapes.rectangle),
                            10.0F, 8.0F, 0.0F, 8.0F, 4),
                    ((ColorValue) animatedBg.getValue()).value, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    EmptyMarker.typography($composer).body, $composer, 0, 0, 131064);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ValueScopeUpdater(areaNumberWithoutLeadingZero, $changed, 0);
        }
    }

    /**
     * Obtains an AnalogsViewModel and collects its events into a remembered handler. The view
     * model comes from the caller, or, when defaults must be evaluated, from the current store
     * owner via ChipGroup.resolveViewModel, using the composition's DI scope and a remembered
     * factory wrapping params.
     */
    public static final void bindViewModel(ViewModelParams params, AnalogsViewModel viewModel, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-550735864);
        int dirty;
        // When the caller's bits for params are zero, the caller knows nothing about it, so the
        // composer is asked. Otherwise the caller's verdict in $changed is kept.
        if (($changed & 6) == 0) {
            dirty = ($composer.changedInstance(params) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // viewModel is never compared by the composer. If the caller sent no bits for it, slot 1
        // is marked unchanged (16), so only params and bit 0 decide skipping.
        if (($changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // With bit 0 of $changed set and defaults still valid, default evaluation is skipped
            // and the passed viewModel is used as is. Otherwise the branch below resolves a new
            // one.
            $composer.startDefaults();
            EmptyMarker empty = ComposerCompanion.empty;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                // The factory is rebuilt only when params changes by identity, so ProviderFunction
                // keeps a stable instance across recompositions.
                boolean paramsChanged = $composer.changedInstance(params);
                Object parameters = $composer.rememberedValue();
                if (paramsChanged || parameters == empty) {
                    parameters = new ProviderFunction(9, params);
                    $composer.updateRememberedValue(parameters);
                }
                Function0 function = (Function0) parameters;
                // Without a store owner, the method stops after Checks.fail and neither resolves
                // nor collects anything.
                StoreOwner viewModelStoreOwner = StoreOwnerLocal.current($composer);
                if (viewModelStoreOwner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                DefaultExtras defaultCreationExtras = ViewModelHelper.defaultExtras(viewModelStoreOwner);
                DiScope diScope = DiScopeLocal.currentScope($composer);
                // The resolved instance overwrites the parameter, so the event collection and the
                // restart updater below both use it.
                viewModel = (AnalogsViewModel) ChipGroup.resolveViewModel(
                        ReflectionFactory.kotlinClass(AnalogsViewModel.class), viewModelStoreOwner.getStore(),
                        defaultCreationExtras, diScope, function);
            }
            $composer.endDefaults();
            // Events are collected after endDefaults on both paths, whether the view model was
            // passed in or resolved here.
            EventFlow uiEvents = ViewModelHelper.eventsOf(viewModel.events);
            // The handler is recreated only when the view model instance changes, so collectEffect
            // keeps the same callback for a stable view model.
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object onEvent = $composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                onEvent = new AnalogsLambda(viewModel, 0);
                $composer.updateRememberedValue(onEvent);
            }
            TokenEffects.collectEffect(uiEvents, (Function1) onEvent, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            // The updater receives the resolved viewModel, not the value originally passed in.
            recomposeScope.updateBlock = new ScopeUpdater($changed, 8, params, viewModel);
        }
    }

    /**
     * Renders a bordered, rounded, clickable card column: detail rows from state, then an optional
     * section, then action widgets. Card clicks, section actions and widget actions each go
     * through their own remembered wrapper around onAction.
     */
    public static final void detailCard(QuestionState state, Function1 onAction, UiComposer $composer, int $changed) {
        state.getClass();
        onAction.getClass();
        $composer.startRestartGroup(226162312);
        int dirty = ($composer.changed(state) ? 4 : 2) | $changed | ($composer.changedInstance(onAction) ? 32 : 16);
        // Same two-slot skip rule as actionButton: exactly 18 after masking means skip.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            // Padding is applied first, so the 16 horizontal inset lies outside the clipped,
            // bordered and filled area.
            Modifier3 clipped = BackgroundModifiers.clip(
                    SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(companion, 16.0F, 0.0F, 2), 1.0F),
                    DpFactory.rounded(4.0F));
            LocalKey themeKey = LocalThemeKey.localTheme;
            // The theme local is read twice: outline for the 1.0F border here, and surface for the
            // fill below.
            BorderSpec border = BackgroundModifiers.borderStroke(((Theme) $composer.consume(themeKey)).outline, 1.0F);
            CornerShape borderShape = DpFactory.rounded(4.0F);
            Modifier3 modifiers = BackgroundModifiers.background(
                    ComposableCache.border(clipped, border.width, border.brush, borderShape),
                    ((Theme) $composer.consume(themeKey)).surface, RoundedShapes.rectangle);
            // actionBits and stateBits isolate the two slots. A value of 32 or 4 means the
            // composer saw onAction or state change.
            int actionBits = dirty & 0x70;
            int stateBits = dirty & 0xe;
            // The card click captures both state and onAction, so a change to either rebuilds it.
            // The section and widget wrappers capture only onAction and test actionBits alone.
            int invalid = (stateBits == 4 ? 1 : 0) | (actionBits == 32 ? 1 : 0);
            Object onClick = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (invalid != 0 || onClick == empty) {
                onClick = new ClickHandler(0, onAction, state);
                $composer.updateRememberedValue(onClick);
            }
            // Clickable is applied before this padding (12 and 16, with mask 5 defaulting the
            // first and third values), so the padded area is part of the click target.
            Modifier3 modifier = PaddingModifiers.paddingWithDefaults(
                    ComposableCache.clickable(modifiers, false, null, (Function0) onClick, 15), 0.0F, 12.0F, 0.0F,
                    16.0F, 5);
            ColumnMeasure columnPolicy = MeasurePolicies.columnPolicy(PaddingModifiers.arrangementTop,
                    ComposeKeys.start, $composer, 0);
            // Node emission: the compound key hash, the composition-local map and the materialized
            // modifier are captured first. startReusableNode then opens the node, which is created
            // from the factory only while inserting and otherwise reused. Its measure policy,
            // locals, hash and modifier are set in that order, and the matching end(true) closes
            // it after the children.
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier3 materialized = ComposeModifiers.materialize($composer, modifier);
            UiNodeCompanion.instance.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.factory);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, columnPolicy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set($composer, localMap, ComposeKeys.setLocalMap);
            ComposerOps.set($composer, hashCode, ComposeKeys.setCompoundHash);
            ComposerOps.updateHashIfNeeded($composer);
            ComposerOps.set($composer, materialized, ComposeKeys.setModifier);
            // The 6 fills slot 0's change bits for the padding modifier. The state fields are left
            // for DetailRows to compare itself.
            DetailRows.content(PaddingModifiers.paddingSymmetric(companion, 16.0F, 0.0F, 2), state.title,
                    state.subtitle, state.body, state.author, state.date, state.extra, $composer, 6);
            SectionData section = state.section;
            // A null section still opens and closes an empty replace group, keyed one below the
            // non-null branch. Toggling between null and non-null swaps the group rather than
            // misaligning the remembered slots that follow.
            if (section == null) {
                $composer.startReplaceGroup(-1857653702);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1857653701);
                // This wrapper captures only onAction, so a change to state alone keeps the old
                // instance.
                int sectionInvalid = actionBits == 32 ? 1 : 0;
                Object onSectionAction = $composer.rememberedValue();
                if (sectionInvalid != 0 || onSectionAction == empty) {
                    onSectionAction = new ClickLambda(24, onAction);
                    $composer.updateRememberedValue(onSectionAction);
                }
                SectionComposables.section(section, (Function1) onSectionAction, $composer, 0);
                $composer.end(false);
            }
            int widgetsInvalid = actionBits == 32 ? 1 : 0;
            Object onWidgetAction = $composer.rememberedValue();
            if (widgetsInvalid != 0 || onWidgetAction == empty) {
                onWidgetAction = new ClickLambda(25, onAction);
                $composer.updateRememberedValue(onWidgetAction);
            }
            // stateBits is forwarded as $changed, so ScreenWidgets.actions receives this call's
            // verdict on state (4 changed, 2 unchanged).
            ScreenWidgets.actions(state, (Function1) onWidgetAction, $composer, stateBits);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ItemScopeUpdater(state, onAction, $changed, 0);
        }
    }

    /**
     * Draws one badge as a clipped box holding an animated-size pill and a circular icon; tapping
     * the icon flips a remembered expanded flag. When expanded, the pill shows the item's title
     * (plus an extra line for DescribedBadgeItem) and the circle animates to the content colour.
     * When collapsed, the pill is empty and the circle uses the icon background colour.
     */
    public static final void transactionRow(TransactionItem item, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1991994155);
        // There is only one slot, so the skip test masks with 3; the item is compared by instance.
        int dirty = $changed | ($composer.changedInstance(item) ? 4 : 2);
        if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long bgColor = RoundedShapes.backgroundColor(item);
            long contentColor = RoundedShapes.contentColor(item);
            Object expandedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // expanded is created once, starting at false, and is not keyed on item. A different
            // item at this position therefore keeps the previous flag.
            if (expandedValue == empty) {
                expandedValue = ChipGroup.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(expandedValue);
            }
            MutableStateHolder expanded = (MutableStateHolder) expandedValue;
            Object scopeValue = $composer.rememberedValue();
            // The coroutine scope is created once, with EmptyCoroutineContext, and reused on later
            // passes.
            if (scopeValue == empty) {
                scopeValue = ComposableCache.createScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(scopeValue);
            }
            UiScope coroutineScope = (UiScope) scopeValue;
            CornerShape cornerShape = DpFactory.rounded(13.0F);
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier3 clipped = BackgroundModifiers.clip(companion, cornerShape);
            BoxAlignment topStart = ComposeKeys.topStart;
            BoxMeasure box = BoxPolicies.boxPolicy(topStart, false);
            // Outer box node: the same capture-then-emit sequence as in detailCard, with the
            // factory and setters held in locals for the nested nodes.
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier3 modifier = ComposeModifiers.materialize($composer, clipped);
            UiNodeCompanion.instance.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor factory = ComposeNodeInit.factory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerOps.set($composer, box, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerOps.set($composer, localMap, setLocalMap);
            Integer integer = hashCode;
            NodeSetter setCompoundHash = ComposeKeys.setCompoundHash;
            ComposerOps.set($composer, integer, setCompoundHash);
            ComposerOps.updateHashIfNeeded($composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerOps.set($composer, modifier, setModifier);
            // The pill's height is capped at 26 (mask 1 defaults the minimum). Only the third
            // padding value, 30, is given; mask 11 defaults the rest.
            Modifier3 modifiers2 = SizeModifiers.heightIn(
                    PaddingModifiers.paddingWithDefaults(companion, 0.0F, 0.0F, 30.0F, 0.0F, 11), 0.0F, 26.0F, 1);
            // Size changes animate with this spring (0.9F, 120.0F). The size-change callback
            // captures the scope and expanded, and is rebuilt only when the scope instance
            // changes.
            ValueAnimationSpec spring = ComposeModifiers.spring(0.9F, 120.0F, null, 4);
            boolean changedInstance = $composer.changedInstance(coroutineScope);
            Object onSizeChanged = $composer.rememberedValue();
            if (changedInstance || onSizeChanged == empty) {
                onSizeChanged = new TransitionLambda(coroutineScope, expanded, 1);
                $composer.updateRememberedValue(onSizeChanged);
            }
            // Clipping after animateContentSize rounds the animated bounds to 13, and the
            // background colour is drawn within that clip.
            Modifier3 modifier5 = BackgroundModifiers.clip(
                    Sync.animateContentSize(modifiers2, spring, (Function2) onSizeChanged), DpFactory.rounded(13.0F));
            ShapeSpec rectangleShape = RoundedShapes.rectangle;
            Modifier3 modifier3 = BackgroundModifiers.background(modifier5, bgColor, rectangleShape);
            BoxMeasure box2 = BoxPolicies.boxPolicy(topStart, false);
            int hashCode2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap2 = $composer.currentLocalMap();
            Modifier3 modifier4 = ComposeModifiers.materialize($composer, modifier3);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, box2, setMeasurePolicy);
            ComposerOps.set($composer, localMap2, setLocalMap);
            // Here the hash is applied through ComposeHelpers.setHash with the same setter,
            // instead of the separate set and updateHashIfNeeded calls used for the outer box.
            ComposeHelpers.setHash(hashCode2, $composer, setCompoundHash, $composer);
            ComposerOps.set($composer, modifier4, setModifier);
            boolean isExpanded = (Boolean) expanded.getValue();
            TextStyles boxScope = TextStyles.INSTANCE;
            // Each branch has its own replace-group key. The collapsed branch emits an empty
            // group, so the pill node gets no children.
            if (isExpanded) {
                $composer.startReplaceGroup(-1351970828);
                // Expanded content is aligned centre-start in the pill, padded 33, 4, 10 and 4,
                // and capped at width 140.
                Modifier3 wrapContentSize = SizeModifiers.widthIn(
                        PaddingModifiers.padding(boxScope.align(companion, ComposeKeys.centerStart), 33.0F, 4.0F,
                                10.0F, 4.0F),
                        0.0F, 140.0F, 1);
                ColumnMeasure columnPolicy = MeasurePolicies.columnPolicy(PaddingModifiers.arrangementTop,
                        ComposeKeys.start, $composer, 0);
                int hashCode3 = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap3 = $composer.currentLocalMap();
                Modifier3 modifier2 = ComposeModifiers.materialize($composer, wrapContentSize);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerOps.set($composer, columnPolicy, setMeasurePolicy);
                ComposerOps.set($composer, localMap3, setLocalMap);
                ComposeHelpers.setHash(hashCode3, $composer, setCompoundHash, $composer);
                ComposerOps.set($composer, modifier2, setModifier);
                String title = RoundedShapes.title(item, $composer);
                LocalKey typographyKey = LocalTextStyles.local;
                Text.text(title, null, contentColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((AppTypography) $composer.consume(typographyKey)).bodyMedium, $composer, 0, 0, 131066);
                String extraInfo;
                // Only DescribedBadgeItem gets an extra line. Any other item yields null after an
                // empty group.
                if (item instanceof DescribedBadgeItem) {
                    extraInfo = ComposeHelpers.groupedString($composer, -187636302, 2131886719, $composer, false);
                } else {
                    $composer.startReplaceGroup(-1521701800);
                    $composer.end(false);
                    extraInfo = null;
                }
                // A null extraInfo emits only an empty group. Otherwise the line is written
                // between groupWithSpacer (4.0F) and spacerEndGroup (2.0F), styled body9Normal in
                // the theme's secondary text colour.
                if (extraInfo == null) {
                    $composer.startReplaceGroup(-905537417);
                    $composer.end(false);
                } else {
                    ThemedPaddingModifiers.groupWithSpacer(4.0F, -905537416, $composer, $composer, companion);
                    TextStyleSpec extraStyle = ((AppTypography) $composer.consume(typographyKey)).body9Normal;
                    Text.text(extraInfo, null, ((Theme) $composer.consume(LocalThemeKey.localTheme)).secondaryText,
                            null, 0L, 0L, null, 0L, 0, false, 0, 0, null, extraStyle, $composer, 0, 0, 131066);
                    ThemedPaddingModifiers.spacerEndGroup(companion, 2.0F, $composer, false);
                }
                // end(true) closes the expanded column node and end(false) closes its replace
                // group. The end(true) after the if closes the pill box.
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1351043463);
                $composer.end(false);
            }
            $composer.end(true);
            long iconBgColor;
            // The icon circle's target colour follows the same flag, animated under the label
            // "Badge icon background".
            if ((Boolean) expanded.getValue()) {
                $composer.startReplaceGroup(1822875893);
                iconBgColor = RoundedShapes.contentColor(item);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1822877813);
                iconBgColor = RoundedShapes.iconBackgroundColor(item);
                $composer.end(false);
            }
            StateHolder2 animateColorAsState = AnimateColor.animateColorAsState(iconBgColor, null,
                    "Badge icon background", $composer, 384, 10);
            Modifier3 modifiers = BackgroundModifiers.background(
                    BackgroundModifiers.clip(SizeModifiers.size(companion, 26.0F), DpFactory.circle),
                    ((ColorValue) animateColorAsState.getValue()).value, rectangleShape);
            // The toggle is remembered once without keys. It only needs the expanded holder, whose
            // identity is fixed after first composition.
            Object onToggle = $composer.rememberedValue();
            if (onToggle == empty) {
                onToggle = new SelectionLambda(expanded, 6);
                $composer.updateRememberedValue(onToggle);
            }
            Modifier3 modifier6 = ComposableCache.clickable(modifiers, false, null, (Function0) onToggle, 15);
            // The icon box is emitted after the pill box was closed, so the two are siblings in
            // the outer box and both align top-start.
            BoxMeasure box4 = BoxPolicies.boxPolicy(topStart, false);
            int hashCode4 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap4 = $composer.currentLocalMap();
            Modifier3 modifier7 = ComposeModifiers.materialize($composer, modifier6);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, box4, setMeasurePolicy);
            ComposerOps.set($composer, localMap4, setLocalMap);
            ComposeHelpers.setHash(hashCode4, $composer, setCompoundHash, $composer);
            ComposerOps.set($composer, modifier7, setModifier);
            Modifier3 iconModifier = boxScope.align(
                    SizeModifiers.size(PaddingModifiers.paddingSymmetric(companion, 0.0F, 0.0F, 3), 18.0F),
                    ComposeKeys.center);
            // The icon is 18 square, tinted white, and centred in the 26 circle.
            CopyButton.icon(PainterResources.painter(RoundedShapes.iconRes(item), 0, $composer), "Badge icon",
                    iconModifier, ColorValue.White, $composer, 3128, 0);
            // These close the icon box and then the outer clipped box.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new BadgeUpdater(item, $changed, 1);
        }
    }

    /**
     * Lays items out in a column whose arrangement is built from ChipShape. Each item becomes a
     * clickable badge, a simple badge or a transactionRow, and badge clicks are bound to onAction
     * together with the item.
     */
    public static final void itemList(Modifier3 modifier, List items, Function1 onAction, UiComposer $composer, int $changed) {
        // Null checks cover items and onAction only; modifier is never checked.
        items.getClass();
        onAction.getClass();
        $composer.startRestartGroup(506085746);
        // modifier is slot 0 but is not compared here, so its bits come only from $changed. items
        // is slot 1 (32 or 16). onAction is slot 2 and is compared only when the caller left its
        // bits 0x180 empty, giving 256 or 128.
        int dirty = ($composer.changed(items) ? 32 : 16) | $changed;
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        // 0x93 keeps bit 0, slot 0's unchanged bit 2, and the unchanged bits of items (16) and
        // onAction (128). The list is skipped only when exactly 146 remains. Example: $changed 2
        // with nothing changed gives 2 | 16 | 128 = 146, so it is skipped. With $changed 0, dirty
        // is 144, so it always runs.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier comes first and the padding is appended. Mask 4 defaults the
            // third value, leaving 4, 4 and 25 on the other sides.
            Modifier3 modifier2 = modifier.then(
                    PaddingModifiers.paddingWithDefaults(ModifierCompanion.instance, 4.0F, 4.0F, 0.0F, 25.0F, 4));
            ColumnMeasure flowLayoutMeasurePolicy = MeasurePolicies.columnPolicy(
                    new ChipShape(4.0F, true, new Checks(5)), ComposeKeys.start, $composer, 6);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier3 modifier3 = ComposeModifiers.materialize($composer, modifier2);
            UiNodeCompanion.instance.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.factory);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, flowLayoutMeasurePolicy, ComposeKeys.setMeasurePolicy);
            ComposerOps.set($composer, localMap, ComposeKeys.setLocalMap);
            ComposerOps.set($composer, hashCode, ComposeKeys.setCompoundHash);
            ComposerOps.updateHashIfNeeded($composer);
            ComposerOps.set($composer, modifier3, ComposeKeys.setModifier);
            // The loop sits in one replace group, and each item opens a group keyed by its branch.
            // When the item at a position changes kind, that position's slots are replaced rather
            // than reused by the wrong branch.
            $composer.startReplaceGroup(1253576504);
            for (TransactionItem next : (List<TransactionItem>) items) {
                // ClickableBadgeItem is tested first, so an item matching both types takes the
                // clickable branch. Anything else falls through to transactionRow.
                boolean isClickable = next instanceof ClickableBadgeItem;
                EmptyMarker emptyMarker = ComposerCompanion.empty;
                if (isClickable) {
                    $composer.startReplaceGroup(-1832754698);
                    ClickableBadgeItem clickableItem = (ClickableBadgeItem) next;
                    // actionChanged is true when onAction's bits are 256. Using the
                    // non-short-circuit | means changedInstance runs on every pass, so the slots
                    // it reads stay in the same order whether or not onAction changed.
                    boolean actionChanged = (dirty & 0x380) == 256;
                    boolean invalid = $composer.changedInstance(next) | actionChanged;
                    Object onClick = $composer.rememberedValue();
                    if (invalid || onClick == emptyMarker) {
                        onClick = new ClickHandler(20, onAction, clickableItem);
                        $composer.updateRememberedValue(onClick);
                    }
                    clickableBadge(clickableItem, (Function0) onClick, $composer, 0);
                    $composer.end(false);
                    continue;
                }
                if (next instanceof SimpleBadgeItem) {
                    $composer.startReplaceGroup(-1832749031);
                    SimpleBadgeItem simpleItem = (SimpleBadgeItem) next;
                    boolean actionChanged = (dirty & 0x380) == 256;
                    boolean invalid = $composer.changedInstance(next) | actionChanged;
                    Object onClick = $composer.rememberedValue();
                    if (invalid || onClick == emptyMarker) {
                        onClick = new ClickHandler(21, onAction, simpleItem);
                        $composer.updateRememberedValue(onClick);
                    }
                    simpleBadge(simpleItem, (Function0) onClick, $composer, 0);
                    $composer.end(false);
                    continue;
                }
                $composer.startReplaceGroup(-1832744141);
                // Any other item draws as an expandable row with $changed 0, so transactionRow
                // compares the item itself.
                transactionRow(next, $composer, 0);
                $composer.end(false);
            }
            // Closes the loop's replace group, then the column node.
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ItemListUpdater(modifier, items, onAction, $changed, 0);
        }
    }

    /**
     * Draws a 26 circle filled with the item's icon background colour, made clickable, with the
     * item's icon centred at 18 in white. The click wrapper is built from onClick alone and is
     * rebuilt only when onClick's bits are 32, so a new item with the same onClick keeps the old
     * wrapper.
     */
    public static final void clickableBadge(ClickableBadgeItem item, Function0 onClick, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(624766027);
        int dirty = ($composer.changedInstance(item) ? 4 : 2) | $changed | ($composer.changedInstance(onClick) ? 32 : 16);
        // Same two-slot skip rule: both arguments unchanged and bit 0 clear give 18 and skip the
        // body.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier3 modifiers2 = BackgroundModifiers.background(
                    BackgroundModifiers.clip(SizeModifiers.size(companion, 26.0F), DpFactory.circle),
                    RoundedShapes.iconBackgroundColor(item), RoundedShapes.rectangle);
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickLambda = $composer.rememberedValue();
            if (invalid != 0 || clickLambda == ComposerCompanion.empty) {
                clickLambda = new ItemClickLambda(19, onClick);
                $composer.updateRememberedValue(clickLambda);
            }
            Modifier3 modifiers = ComposableCache.clickable(modifiers2, false, null, (Function0) clickLambda, 15);
            // Box node for the circle, emitted with the same capture-then-emit sequence; the icon
            // is its only child, closed by end(true) below.
            BoxMeasure box = BoxPolicies.boxPolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier3 modifier2 = ComposeModifiers.materialize($composer, modifiers);
            UiNodeCompanion.instance.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.factory);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, box, ComposeKeys.setMeasurePolicy);
            ComposerOps.set($composer, localMap, ComposeKeys.setLocalMap);
            ComposerOps.set($composer, hashCode, ComposeKeys.setCompoundHash);
            ComposerOps.updateHashIfNeeded($composer);
            ComposerOps.set($composer, modifier2, ComposeKeys.setModifier);
            Modifier3 sized = SizeModifiers.size(PaddingModifiers.paddingSymmetric(companion, 0.0F, 0.0F, 3), 18.0F);
            BoxAlignment center = ComposeKeys.center;
            Modifier3 modifier3 = TextStyles.INSTANCE.align(sized, center);
            CopyButton.icon(PainterResources.painter(RoundedShapes.iconRes(item), 0, $composer), "Badge icon",
                    modifier3, ColorValue.White, $composer, 3128, 0);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new DispatchLambda($changed, 2, item, onClick);
        }
    }

    /**
     * Same circle, click wrapper and icon layout as clickableBadge, for a SimpleBadgeItem; only
     * the group key and the wrapper and updater tags differ.
     */
    public static final void simpleBadge(SimpleBadgeItem item, Function0 onClick, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-818940471);
        int dirty = ($composer.changedInstance(item) ? 4 : 2) | $changed | ($composer.changedInstance(onClick) ? 32 : 16);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier3 modifiers2 = BackgroundModifiers.background(
                    BackgroundModifiers.clip(SizeModifiers.size(companion, 26.0F), DpFactory.circle),
                    RoundedShapes.iconBackgroundColor(item), RoundedShapes.rectangle);
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickLambda = $composer.rememberedValue();
            if (invalid != 0 || clickLambda == ComposerCompanion.empty) {
                clickLambda = new ItemClickLambda(20, onClick);
                $composer.updateRememberedValue(clickLambda);
            }
            Modifier3 modifiers = ComposableCache.clickable(modifiers2, false, null, (Function0) clickLambda, 15);
            BoxMeasure box = BoxPolicies.boxPolicy(ComposeKeys.topStart, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier3 modifier2 = ComposeModifiers.materialize($composer, modifiers);
            UiNodeCompanion.instance.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeInit.factory);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, box, ComposeKeys.setMeasurePolicy);
            ComposerOps.set($composer, localMap, ComposeKeys.setLocalMap);
            ComposerOps.set($composer, hashCode, ComposeKeys.setCompoundHash);
            ComposerOps.updateHashIfNeeded($composer);
            ComposerOps.set($composer, modifier2, ComposeKeys.setModifier);
            Modifier3 sized = SizeModifiers.size(PaddingModifiers.paddingSymmetric(companion, 0.0F, 0.0F, 3), 18.0F);
            BoxAlignment center = ComposeKeys.center;
            Modifier3 modifier3 = TextStyles.INSTANCE.align(sized, center);
            CopyButton.icon(PainterResources.painter(RoundedShapes.iconRes(item), 0, $composer), "Badge icon",
                    modifier3, ColorValue.White, $composer, 3128, 0);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new DispatchLambda($changed, 3, item, onClick);
        }
    }

    /**
     * Builds a full-width column: a 22 spacer, a header box with a circular accent image and a
     * top-end close button, a toggle row bound to warning.canBeWiped, and a full-width primary
     * button. Close and confirm each wrap onAction in a remembered lambda that is rebuilt only
     * when onAction changes.
     */
    public static final void wipeWarningDialog(WipeWarning warning, Function1 onAction, UiComposer $composer, int $changed) {
        warning.getClass();
        onAction.getClass();
        $composer.startRestartGroup(419850436);
        // Both slots are compared by instance, warning included, and the same 0x13 against 18 test
        // decides skipping.
        int dirty = $changed | ($composer.changedInstance(warning) ? 4 : 2) | ($composer.changedInstance(onAction) ? 32 : 16);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier3 modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ColumnMeasure columnMeasurePolicy = MeasurePolicies.columnPolicy(PaddingModifiers.arrangementTop,
                    ComposeKeys.start, $composer, 0);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier3 modifier3 = ComposeModifiers.materialize($composer, modifier);
            UiNodeCompanion.instance.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor factory = ComposeNodeInit.factory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerOps.set($composer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            ComposerOps.set($composer, localMap, setLocalMap);
            Integer integer = hashCode;
            NodeSetter setCompoundHash = ComposeKeys.setCompoundHash;
            ComposerOps.set($composer, integer, setCompoundHash);
            ComposerOps.updateHashIfNeeded($composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerOps.set($composer, modifier3, setModifier);
            Spacers.spacer($composer, SizeModifiers.size(companion, 22.0F));
            Modifier3 modifier5 = SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(companion, 16.0F, 0.0F, 2), 1.0F);
            BoxAlignment topStart = ComposeKeys.topStart;
            BoxMeasure box = BoxPolicies.boxPolicy(topStart, false);
            int hashCode2 = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap2 = $composer.currentLocalMap();
            Modifier3 modifier2 = ComposeModifiers.materialize($composer, modifier5);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerOps.set($composer, box, setMeasurePolicy);
            ComposerOps.set($composer, localMap2, setLocalMap);
            ComposeHelpers.setHash(hashCode2, $composer, setCompoundHash, $composer);
            ComposerOps.set($composer, modifier2, setModifier);
            // The image comes from a fixed drawable id. It is sized 62, aligned top-start, filled
            // with the accent colour in a circle, and padded 14 inside that circle.
            PainterRef painter = PainterResources.painter(2131231201, 0, $composer);
            TextStyles boxScope = TextStyles.INSTANCE;
            ViewModelHelper.image(painter, "Wits will wipe",
                    PaddingModifiers.paddingAll(BackgroundModifiers.background(
                            SizeModifiers.size(boxScope.align(companion, topStart), 62.0F), LocalThemeKey.accent,
                            DpFactory.circle), 14.0F),
                    null, null, 0.0F, null, $composer, 56, 120);
            // The close button aligns top-end in the same box as the image, so the two overlap
            // that box's corners.
            Modifier3 modifier10 = boxScope.align(companion, ComposeKeys.topEnd);
            int actionBits = dirty & 0x70;
            int closeInvalid = actionBits == 32 ? 1 : 0;
            Object onClose = $composer.rememberedValue();
            EmptyMarker composerCompanion = ComposerCompanion.empty;
            if (closeInvalid != 0 || onClose == composerCompanion) {
                onClose = new WipeActionLambda(4, onAction);
                $composer.updateRememberedValue(onClose);
            }
            RoundedShapes.closeButton(0, 0, $composer, modifier10, (Function0) onClose);
            // This call takes the place of the header box's end(true); the column opened above is
            // closed by the end(true) at the end of the body.
            Utils.endNodeWithSpacer($composer, true, companion, 18.0F, $composer);
            // canBeWiped is a Boolean object, so it may be null, and it is passed to toggleRow as
            // is.
            Boolean canBeWiped = warning.canBeWiped;
            Modifier3 modifier14 = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The change callback is remembered once with no keys and is built from a tag alone,
            // without onAction or warning.
            Object onCheckedChange = $composer.rememberedValue();
            if (onCheckedChange == composerCompanion) {
                onCheckedChange = new WipeNoopLambda(4);
                $composer.updateRememberedValue(onCheckedChange);
            }
            // Only the row's content lambda, keyed -1503725397, receives warning.
            BackgroundModifiers.toggleRow(canBeWiped, modifier14, (Function1) onCheckedChange, null, null, null,
                    ComposableCache.composableLambda(-1503725397, new WipeContentLambda(5, warning), $composer),
                    $composer, 1573296, 56);
            String buttonText = Utils.spacedString(16.0F, 2131887510, $composer, $composer, companion);
            // The button is inset 16 horizontally and 22 on the fourth side, with mask 7
            // defaulting the first three values.
            Modifier3 modifier33 = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.paddingWithDefaults(PaddingModifiers.paddingSymmetric(companion, 16.0F, 0.0F, 2),
                            0.0F, 0.0F, 0.0F, 22.0F, 7),
                    1.0F);
            // Confirm, like close, depends only on onAction, so a new warning object keeps both
            // wrappers.
            int confirmInvalid = actionBits == 32 ? 1 : 0;
            Object onConfirm = $composer.rememberedValue();
            if (confirmInvalid != 0 || onConfirm == composerCompanion) {
                onConfirm = new WipeActionLambda(5, onAction);
                $composer.updateRememberedValue(onConfirm);
            }
            Sync.primaryButton(buttonText, modifier33, false, false, 0.0F, 0L, (Function0) onConfirm, $composer, 48, 60);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new PointerHandler($changed, 10, warning, onAction);
        }
    }

    /**
     * Returns the position when command 16 is available and 0 otherwise, so callers cannot tell an
     * unavailable command from a position of 0. A MediaPlayerApi that is not a MediaPlayerImpl
     * makes the cast throw ClassCastException.
     */
    public static final long getSpanOrZero(MediaPlayerApi instance) {
        MediaPlayerImpl player = (MediaPlayerImpl) instance;
        if (player.isCommandAvailable(16)) {
            return player.getPositionMs();
        }
        return 0L;
    }

    /**
     * Same check and cast as getSpanOrZero. Without command 16 it returns -9223372036854775807L,
     * one above Long.MIN_VALUE, instead of a duration.
     */
    public static final long getSpanOrUnspecified(MediaPlayerApi instance) {
        MediaPlayerImpl player = (MediaPlayerImpl) instance;
        if (player.isCommandAvailable(16)) {
            return player.getDurationMs();
        }
        return -9223372036854775807L;
    }
}
