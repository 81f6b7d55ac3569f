/*
 * Composable UI functions for a shop screen: a category list, a selectable title chip, an
 * attribute selector, a brand field, a scrolling product row with a show-more tile and a loading
 * placeholder, plus an alpha helper and a lazily built main-thread executor. Each composable
 * follows one pattern. It opens a replace group and folds per-argument change bits into dirty,
 * then either emits content or skips to the group end. Finally it ends the restart group and
 * stores a block that can rerun it. Callbacks for children are cached in remembered slots, so
 * children get the same instance until the callback or its state changes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShopComposablesKt {

    /**
     * Shared by every mainExecutor caller; volatile so the unlocked read sees a fully built
     * executor.
     */
    public static volatile SerialExecutor executor;

    /**
     * Hands the categories to SurfaceKt.surface with padding built from horizontalPadding and 22,
     * and rebuilds the content lambda only when the list or onCategoryClick changes.
     */
    public static final void PopularCategories(ListState2 popularCategories, float horizontalPadding, Function1 onCategoryClick, UiComposer composer, int $changed) {
        popularCategories.getClass();
        onCategoryClick.getClass();
        composer.startReplaceGroup(-2044037159);
        int dirty;
        // Each argument owns three bits of $changed: 0xe, 0x70 and 0x380 for arguments one to
        // three. A comparison here gives 4 for changed and 2 for unchanged. The first argument is
        // compared only when the caller left its bits (mask 6) at zero.
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(popularCategories) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalPadding) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCategoryClick) ? 256 : 128;
        }
        boolean fallback = false;
        // 0x93 keeps the force bit and the low "unchanged" bit of each argument, and 146
        // (2|16|128) means all three reported unchanged. Example: only horizontalPadding changed
        // gives dirty 2|32|128 = 162, 162 & 0x93 = 130, not 146, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ListModel listModel = new ListModel();
            LayoutScope scope = SizeModifierFactory.defaultScope;
            PaddingSpec contentPadding = PaddingModifiers.paddingValues(0.0F, horizontalPadding, 0.0F, 22.0F, 5);
            // 256 in the 0x380 slot means onCategoryClick was reported changed, and a change in
            // either argument discards the cached lambda.
            boolean invalid = composer.changedInstance(popularCategories) | ((dirty & 0x380) == 256 ? true : fallback);
            Object content = composer.rememberedValue();
            // rememberedValue reads the next slot, so the remember calls must come in the same
            // order on every run; EMPTY marks a slot that was never filled.
            if (invalid || content == ComposerConstants.EMPTY) {
                content = new StateLambda(2, popularCategories, onCategoryClick);
                composer.updateRememberedValue(content);
            }
            SurfaceKt.surface(listModel, scope, null, contentPadding, null, null, null, false, null, (Function1) content, composer, 48, 1012);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block holding the original arguments and incoming $changed, so
        // this function alone can be rerun later.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeBlock(popularCategories, horizontalPadding, onCategoryClick, $changed, 1);
        }
    }

    public static final void TitleChip(String text, boolean isSelected, Function0 onClick, UiComposer composer, int $changed) {
        composer.startReplaceGroup(-819344556);
        // No caller bits are consulted: all three arguments are compared on every run, so each
        // slot always holds either its changed or its unchanged value.
        int dirty = $changed | (composer.changed(text) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long containerColor;
            // Each branch opens a group with its own key so the two paths stay distinct in the
            // slot table, and the single endGroup below closes whichever one was opened.
            if (isSelected) {
                composer.startGroup(-1411096603);
                containerColor = Theme.colors(composer).primary;
            } else {
                composer.startGroup(-1411095257);
                containerColor = Theme.colors(composer).secondary;
            }
            composer.endGroup(false);
            // Color switches animate rather than jump; selected uses primary and onPrimary,
            // unselected uses secondary and onSecondary.
            Color2 containerState = AnimationKt.animateColorAsState(containerColor, null, "Title background color animation", composer, 384, 10);
            long contentColor;
            if (isSelected) {
                composer.startGroup(-1411089569);
                contentColor = Theme.colors(composer).onPrimary;
            } else {
                composer.startGroup(-1411088420);
                contentColor = Theme.colors(composer).onSecondary;
            }
            composer.endGroup(false);
            Color2 contentState = AnimationKt.animateColorAsState(contentColor, null, "Title text color animation", composer, 384, 10);
            long background = ((ColorValue) containerState.getValue()).packedValue;
            CornerShape shape = DpFactory.roundedCorner(28.0F);
            UiModifier backgroundModifier = BackgroundModifiers.background(ModifierCompanion.INSTANCE, background, shape);
            // Only a change of onClick (the 0x380 bits equal to 256) replaces the cached click
            // lambda.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (invalid != 0 || clickAction == ComposerConstants.EMPTY) {
                clickAction = new ToggleLambda(18, onClick);
                composer.updateRememberedValue(clickAction);
            }
            UiModifier modifier = PaddingModifiers.padding(ComposableCache.clickable(backgroundModifier, false, null, (Function0) clickAction, 15), 12.0F, 6.0F);
            BoxPolicy measurePolicy = Box.measurePolicy(ComposeKeys.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionContext();
            UiModifier materialized = ComposeModifiers.materialize(composer, modifier);
            UiNodeFactory.Companion.getClass();
            // Emits a layout node, creating one while inserting and reusing the existing one
            // otherwise. Measure policy, locals and key hash are set before endUpdate and the
            // modifier after it. The endGroup(true) below closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CREATE_NODE);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeKeys.setMeasurePolicy);
            ComposerSetters.set(composer, locals, ComposeKeys.setCompositionLocals);
            ComposerSetters.set(composer, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, materialized, ComposeKeys.setModifier);
            // dirty & 0xe forwards only the text argument's change bits to Text.
            Text.text(text, null, ((ColorValue) contentState.getValue()).packedValue, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).title, composer,
                    dirty & 0xe, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TitleBlock(text, isSelected, onClick, $changed, 3);
        }
    }

    public static final void AttributeSelector(UiModifier modifier, List attributes, SelectionMode selectionMode, Function1 onValueSelected, UiComposer composer, int $changed) {
        composer.startReplaceGroup(327359361);
        // The modifier is never compared, so its bits come only from $changed, and selectionMode
        // is compared through its ordinal.
        int dirty = $changed | (composer.changed(attributes) ? 32 : 16) | (composer.changed(selectionMode.ordinal()) ? 256 : 128) | (composer.changedInstance(onValueSelected) ? 2048 : 1024);
        // With four arguments the mask widens to 0x493 and the all-unchanged value to 1170
        // (2|16|128|1024). ItemListContent passes 6, which sets the modifier slot's low bit, so
        // the modifier alone never forces a rerun.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SwitchState switchState = SwitchStateKt.rememberSwitchState(0, composer, 0, 3);
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            Theme empty = ComposerConstants.EMPTY;
            // The saveable initializer is stored once and never replaced, because only an EMPTY
            // slot triggers its creation.
            if (initializer == empty) {
                initializer = new SerializerFactory(1);
                composer.updateRememberedValue(initializer);
            }
            MutableValue savedState = (MutableValue) ChipGroup.rememberSaveable(inputs, (Function0) initializer, composer, 48);
            boolean stateChanged = composer.changed(savedState);
            Object binding = composer.rememberedValue();
            // The binding is rebuilt whenever savedState is a different object, and
            // SwitchBinder.bind then ties switchState to it.
            if (stateChanged || binding == empty) {
                binding = new BindingLambda(9, savedState);
                composer.updateRememberedValue(binding);
            }
            SwitchBinder.bind(switchState, (Function0) binding, composer, 0);
            InfoCardUi.ColorSwatch(modifier, switchState, ((ColorScheme2) composer.consume(LocalThemeKey.COLORS)).surface, 32.0F,
                    ComposableCache.composableLambda(462023291, new RowContent(switchState, attributes, selectionMode, onValueSelected, savedState), composer), composer,
                    27654);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SelectionBlock(modifier, attributes, selectionMode, onValueSelected, $changed, 8);
        }
    }

    public static final void BrandField(TokenFlow brandProducts, Function1 onBrandClick, UiComposer composer, int $changed) {
        onBrandClick.getClass();
        composer.startReplaceGroup(271045650);
        // Two arguments: brandProducts in 0xe (4 or 2) and onBrandClick in 0x70 (32 or 16), so the
        // skip test uses mask 0x13 and value 18.
        int dirty = (composer.changed(brandProducts) ? 4 : 2) | $changed | (composer.changedInstance(onBrandClick) ? 32 : 16);
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String label = ResourceStrings.stringResource(2131886535, composer);
            // 32 in the 0x70 slot means onBrandClick changed, so the cached click action is
            // rebuilt.
            int invalid = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object clickAction = composer.rememberedValue();
            if (invalid != 0 || clickAction == ComposerConstants.EMPTY) {
                clickAction = new ClickAction(23, onBrandClick);
                composer.updateRememberedValue(clickAction);
            }
            InputFieldKt.showInputField(label, null, false, (Function0) clickAction, null, false, null,
                    ComposableCache.composableLambda(168444937, new LabelLambda(brandProducts, onBrandClick, 1), composer), composer, 12583296, 114);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentBlock(brandProducts, onBrandClick, $changed, 18);
        }
    }

    public static final void ItemListContent(UiModifier modifier, ItemListState state, Function1 onBrandSelected, UiComposer composer, int $changed) {
        modifier.getClass();
        onBrandSelected.getClass();
        composer.startReplaceGroup(763490113);
        // modifier is not compared; only state (slot 0x70) and onBrandSelected (slot 0x380) are.
        int dirty = $changed | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onBrandSelected) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnPolicy columnPolicy = MeasurePolicies.columnPolicy(PaddingModifiers.arrangementTop, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionContext();
            UiModifier materialized = ComposeModifiers.materialize(composer, modifier);
            UiNodeFactory.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor createNode = ComposeNodeFactory.CREATE_NODE;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeKeys.setCompositionLocals;
            ComposerSetters.set(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerSetters.set(composer, boxedHash, setKeyHash);
            ComposerSetters.endUpdate(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier headerModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
            ItemGroup data = state.data;
            List products = data.products;
            List attributes = data.attributes;
            SelectionMode selectionMode = data.selectionMode;
            // callbackBits == 256 means onBrandSelected changed, and that decides whether each
            // cached callback below is rebuilt.
            int callbackBits = dirty & 0x380;
            int headerInvalid = callbackBits == 256 ? 1 : 0;
            Object onValueSelected = composer.rememberedValue();
            Theme empty = ComposerConstants.EMPTY;
            if (headerInvalid != 0 || onValueSelected == empty) {
                onValueSelected = new FunctionAdapter(9, onBrandSelected);
                composer.updateRememberedValue(onValueSelected);
            }
            // 6 in the first slot marks headerModifier as unchanged for AttributeSelector.
            AttributeSelector(headerModifier, attributes, selectionMode, (Function1) onValueSelected, composer, 6);
            UiModifier rowModifier = PaddingModifiers.paddingDefault(
                    BorderModifiers.horizontalScroll(BackgroundModifiers.intrinsicHeight(ThemedPaddingModifiers.spacerThenFillWidth(base, 10.0F, composer, base, 1.0F), IntrinsicSize.Max),
                            BorderModifiers.rememberScrollState(composer), false),
                    16.0F, 0.0F, 2);
            RowPolicy rowPolicy = ColumnHelper.rowPolicy(new ChipShape(4.0F, true, new Checks(5)), ComposeKeys.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.compositionContext();
            UiModifier rowMaterialized = ComposeModifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocals, setLocals);
            MiscHelpers.setHashAndUpdate(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            composer.startGroup(2094549052);
            int index = 0;
            for (Object item : products) {
                int nextIndex = index + 1;
                // Once the counter has wrapped past Integer.MAX_VALUE it is negative, and the loop
                // stops through ListIndexes.throwIndexOverflow.
                if (index < 0) {
                    ListIndexes.throwIndexOverflow();
                    throw null;
                }
                ShortProductModel product = (ShortProductModel) item;
                String id = product.id;
                // Each product gets a keyed group so its remembered handlers stay with it.
                // Example: id "p1" at index 2 gives key "p1_2", and the same id at another
                // position gets a different key.
                composer.startGroupWithKey(60740300, new StringBuilder(id).append("_").append(index).toString());
                UiModifier itemModifier = SizeModifierFactory.fillMaxHeight(base, 1.0F);
                // The non-short-circuit | makes changedInstance(state) run on every pass whatever
                // callbackBits holds, which keeps each item's sequence of composer calls fixed.
                boolean firstInvalid = callbackBits == 256 | composer.changedInstance(state);
                Object firstHandler = composer.rememberedValue();
                if (firstInvalid || firstHandler == empty) {
                    // The five ItemHandler instances differ only in their last argument, 0 to 4,
                    // and each is rebuilt when onBrandSelected or the state instance changes.
                    firstHandler = new ItemHandler(onBrandSelected, state, 0);
                    composer.updateRememberedValue(firstHandler);
                }
                Function1 handler0 = (Function1) firstHandler;
                boolean secondInvalid = callbackBits == 256 | composer.changedInstance(state);
                Object secondHandler = composer.rememberedValue();
                if (secondInvalid || secondHandler == empty) {
                    secondHandler = new ItemHandler(onBrandSelected, state, 1);
                    composer.updateRememberedValue(secondHandler);
                }
                Function1 handler1 = (Function1) secondHandler;
                boolean thirdInvalid = callbackBits == 256 | composer.changedInstance(state);
                Object thirdHandler = composer.rememberedValue();
                if (thirdInvalid || thirdHandler == empty) {
                    thirdHandler = new ItemHandler(onBrandSelected, state, 2);
                    composer.updateRememberedValue(thirdHandler);
                }
                Function1 handler2 = (Function1) thirdHandler;
                boolean fourthInvalid = callbackBits == 256 | composer.changedInstance(state);
                Object fourthHandler = composer.rememberedValue();
                if (fourthInvalid || fourthHandler == empty) {
                    fourthHandler = new ItemHandler(onBrandSelected, state, 3);
                    composer.updateRememberedValue(fourthHandler);
                }
                Function1 handler3 = (Function1) fourthHandler;
                boolean fifthInvalid = callbackBits == 256 | composer.changedInstance(state);
                Object fifthHandler = composer.rememberedValue();
                if (fifthInvalid || fifthHandler == empty) {
                    fifthHandler = new ItemHandler(onBrandSelected, state, 4);
                    composer.updateRememberedValue(fifthHandler);
                }
                Function1 handler4 = (Function1) fifthHandler;
                // These last two callbacks depend only on onBrandSelected, so a new state instance
                // does not rebuild them.
                int actionInvalid = callbackBits == 256 ? 1 : 0;
                Object action = composer.rememberedValue();
                if (actionInvalid != 0 || action == empty) {
                    action = new ActionLambda(17, onBrandSelected);
                    composer.updateRememberedValue(action);
                }
                Function0 itemAction = (Function0) action;
                int adapterInvalid = callbackBits == 256 ? 1 : 0;
                Object adapter = composer.rememberedValue();
                if (adapterInvalid != 0 || adapter == empty) {
                    adapter = new FunctionAdapter(10, onBrandSelected);
                    composer.updateRememberedValue(adapter);
                }
                ChipGroup.ChipItem(product, itemModifier, handler0, handler1, handler2, handler3, handler4, itemAction, (Function1) adapter, composer,
                        48);
                composer.endGroup(false);
                index = nextIndex;
            }
            composer.endGroup(false);
            // More than five products adds the show-more tile, so 6 products show it and 5 do not.
            // The else branch opens and closes an empty group under another key, so both paths
            // keep a group at this position.
            if (products.size() > 5) {
                composer.startGroup(508780312);
                boolean callbackChanged = callbackBits == 256;
                boolean showMoreInvalid = composer.changedInstance(state) | callbackChanged;
                Object showMore = composer.rememberedValue();
                if (showMoreInvalid || showMore == empty) {
                    showMore = new ClickHandler(18, onBrandSelected, state);
                    composer.updateRememberedValue(showMore);
                }
                ShowMoreGoodsButton((Function0) showMore, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(508948487);
                composer.endGroup(false);
            }
            // Closes the row node first, then the column node opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemBlock(modifier, state, onBrandSelected, $changed, 1);
        }
    }

    public static final void ShowMoreGoodsButton(Function0 onClick, UiComposer composer, int $changed) {
        composer.startReplaceGroup(16038913);
        int dirty = $changed | (composer.changedInstance(onClick) ? 4 : 2);
        // With a single argument, (dirty & 3) != 2 runs the body unless onClick reported unchanged
        // and the force bit is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The tile is 122 wide and fills the available height, and the whole tile is made
            // clickable.
            UiModifier sized = SizeModifierFactory.fillMaxHeight(SizeModifierFactory.width(base, 122.0F), 1.0F);
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (invalid != 0 || clickAction == ComposerConstants.EMPTY) {
                clickAction = new ToggleLambda(17, onClick);
                composer.updateRememberedValue(clickAction);
            }
            UiModifier clickable = ComposableCache.clickable(sized, false, null, (Function0) clickAction, 15);
            ArrangementSpec center = PaddingModifiers.arrangementCenter;
            ColumnPolicy columnPolicy = MeasurePolicies.columnPolicy(center, ComposeKeys.centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionContext();
            UiModifier materialized = ComposeModifiers.materialize(composer, clickable);
            UiNodeFactory.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor createNode = ComposeNodeFactory.CREATE_NODE;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeKeys.setCompositionLocals;
            ComposerSetters.set(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposerSetters.set(composer, boxedHash, setKeyHash);
            ComposerSetters.endUpdate(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            // The image is cropped into a 114 by 82 box.
            Images.image(PainterResources.painterResource(2131231248, 0, composer), "Show more goods image", SizeModifierFactory.size(base, 114.0F, 82.0F), null, ContentScales.crop, 0.0F, null,
                    composer, 25016, 104);
            UiModifier rowModifier = ThemedPaddingModifiers.spacerThenFillWidth(base, 12.0F, composer, base, 1.0F);
            RowPolicy rowPolicy = ColumnHelper.rowPolicy(center, ComposeKeys.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.compositionContext();
            UiModifier rowMaterialized = ComposeModifiers.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocals, setLocals);
            MiscHelpers.setHashAndUpdate(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            String label = ResourceStrings.stringResource(2131886154, composer);
            ThemeLocal colorsLocal = LocalThemeKey.COLORS;
            Text.text(label, null, ((ColorScheme2) composer.consume(colorsLocal)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyDefaults) composer.consume(TypographyLocals.LOCAL)).caption, composer,
                    0, 0, 131066);
            // The trailing icon is rotated by -90 degrees and tinted with the theme's iconTint.
            T9Keyboard.show(PainterResources.painterResource(2131231333, 0, composer), "Show more goods", RotationModifiers.rotate(PaddingModifiers.paddingEdgesDefault(base, 2.0F, 0.0F, 0.0F, 0.0F, 14), -90.0F),
                    ((ColorScheme2) composer.consume(colorsLocal)).iconTint, composer, 56, 0);
            // Closes the row, then the centered column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ActionDispatcher5(onClick, $changed, 11);
        }
    }

    public static final void ItemListPlaceholder(UiModifier modifier, UiComposer composer, int $changed) {
        modifier.getClass();
        composer.startReplaceGroup(-273693740);
        // modifier is never compared, so the body is skipped only when the caller reports it
        // unchanged and does not force. Example: $changed 2 skips, while 0 or 3 runs.
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            ColumnPolicy columnPolicy = MeasurePolicies.columnPolicy(PaddingModifiers.arrangementTop, ComposeKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.compositionContext();
            UiModifier materialized = ComposeModifiers.materialize(composer, modifier);
            UiNodeFactory.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CREATE_NODE);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeKeys.setMeasurePolicy);
            ComposerSetters.set(composer, locals, ComposeKeys.setCompositionLocals);
            ComposerSetters.set(composer, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(composer, materialized, ComposeKeys.setModifier);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Two blocks, both with 6 as the first argument: a full-width one 26 high, then one 66
            // high built on spacerThenFillWidth with 18.
            BoxMeasureHelper.placeholder(6.0F, SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(base, 1.0F), 26.0F), true, composer, 0);
            BoxMeasureHelper.placeholder(6.0F, SizeModifierFactory.height(ThemedPaddingModifiers.spacerThenFillWidth(base, 18.0F, composer, base, 1.0F), 66.0F), true, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ModifierBlock(modifier, $changed, 16);
        }
    }

    /**
     * Alpha exactly 1 returns the modifier untouched, so opaque content gets no extra graphics
     * layer; any other value, 0 included, adds a graphicsLayer carrying alpha.
     */
    public static final UiModifier withAlpha(UiModifier modifier, float alpha) {
        if (alpha == 1.0F) {
            return modifier;
        }
        return ComposeModifiers.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, null, true, 1044475);
    }

    // Lazily creates the shared executor bound to the main looper.
    public static ScheduledExecutorService mainExecutor() {
        // Fast path with no lock once the executor exists.
        if (executor != null) {
            return executor;
        }
        synchronized (ShopComposablesKt.class) {
            // Checked again under the lock, so two threads that both saw null still create just
            // one executor.
            if (executor == null) {
                executor = new SerialExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return executor;
    }
}
