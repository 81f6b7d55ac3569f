/*
 * Builds three composable screen pieces and fills Android EditorInfo objects for text input. Each
 * composable follows one composer protocol. It opens a restart group, folds argument changes into
 * a dirty bit mask, and then either emits layout nodes or skips to the group end. It then closes
 * the group and stores a restart block that can re-run the call. The two EditorInfo helpers write
 * into the object they are given: one maps editor settings and a selection state, the other hands
 * the object to EmojiSupport when it is configured. The methods share no state beyond the composer
 * or EditorInfo passed in.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static methods; being abstract, it is not instantiated directly.
 */
public abstract class HoardingScreens {
    /**
     * Draws a rounded, padded card column: an image, a heading, the given title and, when
     * showHintButton is true, a clickable row of accent text and an icon that calls the hint
     * callback. Dirty bits use three-bit slots per argument starting at bit 1. Title uses 16 or
     * 32, showHintButton 128, 256 or 384, and onHintClick 1024, 2048 or 3072. When their defaults
     * bits are set, showHintButton falls back to false and onHintClick to a cached
     * LazyValueProvider.
     */
    public static final void HoardSection(Modifier2 modifier, String title, boolean showHintButton, Function0 onHintClick, Composer composer, int changed, int defaults) {
        Function0 hintClick;
        // getClass throws NullPointerException on a null modifier or title, before any group is
        // opened.
        modifier.getClass();
        title.getClass();
        // This restart group must be closed by the endRestartGroup call at the end on every path,
        // whether the body runs or is skipped.
        composer.startRestartGroup(-1334015987);
        // Title's slot gets 32 when the composer reports a change and 16 otherwise; this is OR-ed
        // onto the caller's bits rather than replacing them.
        int dirty = changed | (composer.changed(title) ? 32 : 16);
        // Bits 4 and 8 of defaults mark the optional arguments that were left out.
        int showHintDefault = defaults & 4;
        // An omitted showHintButton fills its whole slot with 384; otherwise the composer is asked
        // only when the caller left the slot at zero.
        if (showHintDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedFlag(showHintButton) ? 256 : 128;
        }
        int onHintClickDefault = defaults & 8;
        // Same scheme for onHintClick: 3072 when omitted, else 2048 or 1024 from changedInstance
        // if the caller gave no bits.
        if (onHintClickDefault != 0) {
            dirty |= 3072;
            hintClick = onHintClick;
        } else if ((changed & 3072) == 0) {
            hintClick = onHintClick;
            dirty |= composer.changedInstance(hintClick) ? 2048 : 1024;
        } else {
            hintClick = onHintClick;
        }
        // The mask 1171 keeps bit 0 and the lowest bit of each of the four slots; 1170 means bit 0
        // is clear and every low bit is set. Example: caller bit 2, title unchanged 16, both
        // optionals omitted 384 and 3072 gives 1170, so the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Defaults are applied only when the body runs; on a skip the passed values are kept,
            // and the restart block still carries defaults so a later run reapplies them.
            if (showHintDefault != 0) {
                showHintButton = false;
            }
            // rememberedValue returns this EMPTY marker for a slot never written; an identity
            // comparison tells a first composition from a recomposition.
            Theme theme = ComposerConstants.EMPTY;
            if (onHintClickDefault != 0) {
                // The default click callback is created once and stored in the slot, so later
                // passes reuse the same instance instead of allocating a new one.
                Object remembered = composer.rememberedValue();
                if (remembered == theme) {
                    remembered = new LazyValueProvider(18);
                    composer.updateRememberedValue(remembered);
                }
                hintClick = (Function0) remembered;
            }
            // Card modifier: the theme's card background in a 10-radius rounded shape, then
            // padding of 10 and 8 around the content.
            Modifier2 padded = BuiltinSerializers.symmetricPadding(SizeModifiers.background(modifier, Theme.colors(composer).cardBackground, RoundedCornerShape.of(10.0F)), 10.0F, 8.0F);
            // Column measure policy with top arrangement and start alignment.
            LayoutResult facade = RowColumnFactory.columnMeasurePolicy(BuiltinSerializers.top, DrawOptions.alignStart, composer, 0);
            // Key hash, local map and materialized modifier are computed before startNode. After
            // it they are written to the node in a fixed order: measure policy, local map, key
            // hash, modifier.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            Modifier2 materialized = ColorUtils2.materializeModifier(composer, padded);
            Colors.COMPANION.getClass();
            composer.startNode();
            // inserting is true when this node does not exist yet and must be created; otherwise
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, facade, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
            ComposerSetters.set(composer, Integer.valueOf(keyHash), DrawOptions.setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            // Only the second padding value, 23, is supplied; the mask 13 sets bits 1, 4 and 8,
            // marking the other three as defaulted.
            Modifier2 imagePadding = BuiltinSerializers.edgePadding(Modifier.INSTANCE, 0.0F, 23.0F, 0.0F, 0.0F, 13);
            // Image centered horizontally with the padding above and a fixed content description;
            // it is drawn from a drawable resource id.
            ImageComposables.image(PainterResources.painterResource(2131231312, 0, composer), "Rouble to vit", MiscUtils.align(DrawOptions.alignCenterHorizontally, imagePadding), null, null, 0.0F, null, composer, 56, 120);
            // A spacer of 31 comes first, followed by the heading string from a resource id, in
            // the title color and typography.
            TextComposables.text(Utils.spacerThenString(31.0F, 2131887056, composer, composer, Modifier.INSTANCE), null, Theme.colors(composer).titleText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).title, composer, 0, 0, 131066);
            SpacerComposables.spacer(composer, SizeModifierFactory.size(Modifier.INSTANCE, 14.0F));
            // (dirty >> 3) & 14 moves title's slot from bits 4 to 6 down to bits 1 to 3, the first
            // slot of the text call. Example: 32 becomes 4.
            TextComposables.text(title, null, Theme.colors(composer).bodyText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, (dirty >> 3) & 14, 0, 131066);
            // The two branches open replace groups with different keys, so toggling showHintButton
            // swaps the whole subtree instead of mixing the slots of the two layouts.
            if (showHintButton) {
                composer.startReplaceGroup(140569322);
                SpacerComposables.spacer(composer, SizeModifierFactory.size(Modifier.INSTANCE, 14.0F));
                HoardClickHandler clickHandler = new HoardClickHandler(DrawOptions.alignCenterHorizontally);
                // 7168 masks onHintClick's three bits, and only the plain changed value 2048
                // matches. Example: an omitted callback gives 3072 & 7168 = 3072, so the cached
                // wrapper is reused.
                boolean clickChanged = (dirty & 7168) == 2048;
                Object clickRemembered = composer.rememberedValue();
                // The click wrapper is rebuilt when the callback slot says changed or on first
                // composition; otherwise the cached wrapper is kept.
                if (clickChanged || clickRemembered == theme) {
                    clickRemembered = new ClickHandler(0, hintClick);
                    composer.updateRememberedValue(clickRemembered);
                }
                // The clickable modifier wraps the row node emitted next, so both the text and the
                // icon respond to the click.
                Modifier2 clickable = BackgroundModifiers.clickable(clickHandler, false, null, (Function0) clickRemembered, 15);
                // Row policy: start arrangement with vertically centered children.
                BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(BuiltinSerializers.start, DrawOptions.alignCenterVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext rowLocalMap = composer.currentLocalMap();
                Modifier2 rowMaterialized = ColorUtils2.materializeModifier(composer, clickable);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
                ComposerSetters.set(composer, rowLocalMap, DrawOptions.setLocalMap);
                MiscUtils.updateKeyHash(rowKeyHash, composer, DrawOptions.setKeyHash, composer);
                ComposerSetters.set(composer, rowMaterialized, DrawOptions.setModifier);
                TextComposables.text(StringResources.stringResource(2131887067, composer), null, Theme.colors(composer).accent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 131066);
                SpacerComposables.spacer(composer, SizeModifierFactory.size(Modifier.INSTANCE, 4.0F));
                // The icon is 14 square and tinted with the accent color like the text beside it.
                CopyButton.icon(PainterResources.painterResource(2131231136, 0, composer), "Show how to hoard", SizeModifierFactory.size(Modifier.INSTANCE, 14.0F), Theme.colors(composer).accent, composer, 440, 0);
                // end(true) closes the row node, then end(false) closes the replace group opened
                // for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                // An empty group with its own key keeps the slot structure of the hidden state
                // balanced.
                composer.startReplaceGroup(141492843);
                composer.end(false);
            }
            // The card column started before the image has no other matching end in this branch;
            // this call is the last step before the restart group closes.
            ThemedPaddingModifiers.spacerAndEnd(Modifier.INSTANCE, 6.0F, composer, true);
        } else {
            // Nothing relevant changed, so the stored subtree is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        // A non-null update receives a block that re-runs this method with the resolved
        // showHintButton and hintClick, the original changed mask and defaults.
        if (update != null) {
            update.block = new HoardSectionUpdate(modifier, title, showHintButton, hintClick, changed, defaults, 1);
        }
    }

    /**
     * Renders one setting row: a resource label, the state's checked and enabled flags, and nested
     * SettingsContent built from the same state and onSelect. Both row callbacks wrap onSelect
     * through FunctionAdapter kinds 8 and 9. State uses dirty bits 2 or 4, and onSelect 16 or 32,
     * where 48 means the caller already settled it.
     */
    public static final void ChoiceField(MyVitaminsViewState state, Function1 onSelect, Composer composer, int changed) {
        state.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1535696875);
        // Unlike onSelect, state's slot is always set from the composer, whatever bits the caller
        // passed.
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bits of both slots. Example: state unchanged 2 and onSelect
        // unchanged 16 give 18, so the body is not forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            String label = StringResources.stringResource(2131887084, composer);
            boolean checked = state.checked;
            boolean enabled = state.enabled;
            // 112 masks onSelect's three bits; only the exact changed value 32 forces a new
            // adapter, while 16 or 48 reuse the cached one.
            boolean onSelectChanged = (dirty & 112) == 32;
            Object remembered = composer.rememberedValue();
            Theme theme = ComposerConstants.EMPTY;
            if (onSelectChanged || remembered == theme) {
                remembered = new FunctionAdapter(8, onSelect);
                composer.updateRememberedValue(remembered);
            }
            Function0 firstAction = (Function0) remembered;
            boolean onSelectChangedAgain = (dirty & 112) == 32;
            // This second read takes the slot after the first adapter; the two read and update
            // pairs must stay in this order so each adapter keeps its own slot.
            Object secondRemembered = composer.rememberedValue();
            if (onSelectChangedAgain || secondRemembered == theme) {
                secondRemembered = new FunctionAdapter(9, onSelect);
                composer.updateRememberedValue(secondRemembered);
            }
            // The content lambda is remembered under a constant key, so its identity is stable
            // across recompositions.
            InputFieldKt.settingRow(label, null, checked, firstAction, NoOpCallback.INSTANCE, enabled, (Function0) secondRemembered, BackgroundModifiers.rememberComposableLambda(-1103856542, new SettingsContent(state, onSelect, 0), composer), composer, 12607488, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block replays changed, state and onSelect through ScopeUpdateAction kind
            // 7.
            update.block = new ScopeUpdateAction(changed, 7, state, onSelect);
        }
    }

    /**
     * Draws a fixed placeholder screen of shimmering skeleton blocks inside a vertically scrolling
     * column filled with the color scheme's background. It takes no data, so the same layout
     * appears on every pass and changed is its only input.
     */
    public static final void LoadingSkeleton(int changed, Composer composer) {
        composer.startRestartGroup(-1374547947);
        // Both skip inputs come from changed alone; a zero mask makes the second argument false.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // rememberScrollState keeps the scroll position across recompositions; the column
            // fills all available space and paints the background in a plain rectangle.
            Modifier2 scrollable = CollectionArrays.verticalScroll(SizeModifiers.background(SizeModifierFactory.FILL_MAX_SIZE, ((ColorScheme2) composer.consume(AppColorSchemes.LOCAL_COLOR_SCHEME)).background, Alignment2.RECTANGLE), CollectionArrays.rememberScrollState(composer), true);
            // These two values are reused below for the inner title column, so both columns share
            // top arrangement and start alignment.
            HorizontalAlignment horizontalAlignment = BuiltinSerializers.top;
            DrawStyle drawStyle = DrawOptions.alignStart;
            LayoutResult facade = RowColumnFactory.columnMeasurePolicy(horizontalAlignment, drawStyle, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            Modifier2 materialized = ColorUtils2.materializeModifier(composer, scrollable);
            Colors.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, facade, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
            MiscUtils.updateKeyHash(keyHash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 16.0F));
            // Header row: padded by 16 and full width, with children pushed apart by spaceBetween
            // and aligned to the top.
            Modifier2 headerRow = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F);
            BoxMeasurePolicy headerPolicy = StyleProvider.rememberStyle(BuiltinSerializers.spaceBetween, DrawOptions.alignTop, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext headerLocalMap = composer.currentLocalMap();
            Modifier2 headerMaterialized = ColorUtils2.materializeModifier(composer, headerRow);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, headerPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, headerLocalMap, DrawOptions.setLocalMap);
            MiscUtils.updateKeyHash(headerKeyHash, composer, DrawOptions.setKeyHash, composer);
            // The header's modifier is handed to this call rather than set separately, and the
            // result, weighted 0.4, becomes the title column's modifier.
            ColorStroke titleColumn = MiscUtils.applyWeight(composer, headerMaterialized, DrawOptions.setModifier, 0.4F, true);
            LayoutResult titlePolicy = RowColumnFactory.columnMeasurePolicy(horizontalAlignment, drawStyle, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext titleLocalMap = composer.currentLocalMap();
            Modifier2 titleMaterialized = ColorUtils2.materializeModifier(composer, titleColumn);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, titlePolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, titleLocalMap, DrawOptions.setLocalMap);
            MiscUtils.updateKeyHash(titleKeyHash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.set(composer, titleMaterialized, DrawOptions.setModifier);
            // Two stacked bars, 90 by 16 and 70 by 14, separated by 8; end(true) after them closes
            // the title column.
            Utils.skeletonBlock(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(Modifier.INSTANCE, 90.0F), 16.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 8.0F));
            Utils.skeletonBlock(6.0F, SizeModifierFactory.height(SizeModifierFactory.width(Modifier.INSTANCE, 70.0F), 14.0F), true, composer, 0);
            composer.end(true);
            // A 100 by 28 block is placed after the title column; spaceBetween pushes it to the
            // far end of the row.
            Utils.skeletonBlock(74.0F, SizeModifierFactory.height(SizeModifierFactory.width(Modifier.INSTANCE, 100.0F), 28.0F), true, composer, 0);
            ThemedPaddingModifiers.endAndSpacer(composer, true, Modifier.INSTANCE, 20.0F, composer);
            Modifier2 chipRow = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F);
            // The chip row uses a ChipShape arrangement with spacing 4 instead of spaceBetween.
            BoxMeasurePolicy chipPolicy = StyleProvider.rememberStyle(new ChipShape(4.0F, true, new ErrorReporter(5)), DrawOptions.alignTop, composer, 6);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext chipLocalMap = composer.currentLocalMap();
            Modifier2 chipMaterialized = ColorUtils2.materializeModifier(composer, chipRow);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, chipPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, chipLocalMap, DrawOptions.setLocalMap);
            MiscUtils.updateKeyHash(chipKeyHash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.set(composer, chipMaterialized, DrawOptions.setModifier);
            // The loop sits in its own replace group and its count is the constant 10, so the same
            // ten 50-sized rounded shimmer boxes appear every time.
            composer.startReplaceGroup(-1287565218);
            for (int index = 0; index < 10; index++) {
                RowLayouts.box(ModifierExtensions.shimmer(SizeModifiers.clip(SizeModifierFactory.size(Modifier.INSTANCE, 50.0F), RoundedCornerShape.of(10.0F)), true), composer, 0);
            }
            // end(false) closes the loop's group, then end(true) closes the chip row node.
            composer.end(false);
            composer.end(true);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 20.0F));
            Modifier2 statsRow = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F);
            // With spacing 10, the bars weighted 0.8 and 1.0 and the 0.3-weight spacer split the
            // remaining width 0.8 : 0.3 : 1.0. That is about 38%, 14% and 48%.
            BoxMeasurePolicy statsPolicy = StyleProvider.rememberStyle(new ChipShape(10.0F, true, new ErrorReporter(5)), DrawOptions.alignTop, composer, 6);
            int statsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext statsLocalMap = composer.currentLocalMap();
            Modifier2 statsMaterialized = ColorUtils2.materializeModifier(composer, statsRow);
            Colors.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, statsPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, statsLocalMap, DrawOptions.setLocalMap);
            MiscUtils.updateKeyHash(statsKeyHash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.set(composer, statsMaterialized, DrawOptions.setModifier);
            WeightProvider weightProvider = WeightProvider.INSTANCE;
            Utils.skeletonBlock(5.0F, SizeModifierFactory.height(weightProvider.weight(0.8F, Modifier.INSTANCE, true), 22.0F), true, composer, 0);
            SpacerComposables.spacer(composer, weightProvider.weight(0.3F, Modifier.INSTANCE, true));
            Utils.skeletonBlock(5.0F, SizeModifierFactory.height(weightProvider.weight(1.0F, Modifier.INSTANCE, true), 22.0F), true, composer, 0);
            ThemedPaddingModifiers.endAndSpacer(composer, true, Modifier.INSTANCE, 20.0F, composer);
            Modifier2 firstDivider = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F);
            // The divider color is read from the current color scheme's outline, the same source
            // as the background above.
            DividerComposables.divider(firstDivider, 0.0F, ((ColorScheme2) composer.consume(AppColorSchemes.LOCAL_COLOR_SCHEME)).outline, composer, 6, 2);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 20.0F));
            Utils.skeletonBlock(8.0F, SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F), 32.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 20.0F));
            DividerComposables.divider(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F), 0.0F, ((ColorScheme2) composer.consume(AppColorSchemes.LOCAL_COLOR_SCHEME)).outline, composer, 6, 2);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 20.0F));
            Modifier2 cardsRow = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F);
            // Two blocks of weight 1.0 and height 38 share the row's width in equal halves after
            // the spacing.
            BoxMeasurePolicy cardsPolicy = StyleProvider.rememberStyle(new ChipShape(10.0F, true, new ErrorReporter(5)), DrawOptions.alignTop, composer, 6);
            int cardsKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext cardsLocalMap = composer.currentLocalMap();
            Modifier2 cardsMaterialized = ColorUtils2.materializeModifier(composer, cardsRow);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, cardsPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, cardsLocalMap, DrawOptions.setLocalMap);
            MiscUtils.updateKeyHash(cardsKeyHash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.set(composer, cardsMaterialized, DrawOptions.setModifier);
            Utils.skeletonBlock(5.0F, SizeModifierFactory.height(weightProvider.weight(1.0F, Modifier.INSTANCE, true), 38.0F), true, composer, 0);
            Utils.skeletonBlock(5.0F, SizeModifierFactory.height(weightProvider.weight(1.0F, Modifier.INSTANCE, true), 38.0F), true, composer, 0);
            ThemedPaddingModifiers.endAndSpacer(composer, true, Modifier.INSTANCE, 20.0F, composer);
            // Two full-width blocks of heights 78 and 150 follow, then a 90 by 24 block and a gap
            // of 8.
            Utils.skeletonBlock(10.0F, SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F), 78.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 20.0F));
            Utils.skeletonBlock(7.0F, SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F), 150.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 20.0F));
            Utils.skeletonBlock(8.0F, SizeModifierFactory.dimensions(BuiltinSerializers.paddingWithDefaults(Modifier.INSTANCE, 16.0F, 0.0F, 2), 90.0F, 24.0F), true, composer, 0);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(Modifier.INSTANCE, 8.0F));
            // Six list placeholders, each an 86-high block and a divider with a top padding of 12
            // supplied through mask 13, are grouped under one replace group.
            composer.startReplaceGroup(-978887320);
            for (int index = 0; index < 6; index++) {
                Utils.skeletonBlock(7.0F, SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(BuiltinSerializers.edgePadding(Modifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), 86.0F), true, composer, 0);
                DividerComposables.divider(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingWithDefaults(BuiltinSerializers.edgePadding(Modifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), 0.0F, ((ColorScheme2) composer.consume(AppColorSchemes.LOCAL_COLOR_SCHEME)).outline, composer, 6, 2);
            }
            ThemedPaddingModifiers.endAndSpacer(composer, false, Modifier.INSTANCE, 32.0F, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block carries only changed, since there are no other arguments to
            // replay.
            update.block = new MultiPurposeFunction2(changed, 18);
        }
    }

    /**
     * Hands editorInfo to the configured EmojiSupport instance; when none is configured the object
     * is left untouched.
     */
    public static final void applyAutofillHints(EditorInfo editorInfo) {
        if (!EmojiSupport.isConfigured()) {
            return;
        }
        EmojiSupport.get().updateEditorInfo(editorInfo);
    }

    /**
     * Fills editorInfo from editorSettings and selectionState: IME action, input type, initial
     * selection and initial text. imeAction and keyboardType codes are translated to Android
     * EditorInfo and InputType constants. The text class then gets multi-line, capitalization and
     * auto-correct flags. An unknown code reports through ErrorReporter.fail and stops early.
     */
    public static final void applyEditorInfo(EditorInfo editorInfo, EditorSettings editorSettings, SelectionState selectionState) {
        int inputType;
        int imeAction = editorSettings.imeAction;
        boolean singleLine = editorSettings.singleLine;
        // 6 is IME_ACTION_DONE; it is kept for code 7 and for code 1 on a single-line field.
        int imeOptions = 6;
        // The values assigned below are Android actions: 0 unspecified, 1 none, 2 go, 3 search, 4
        // send, 5 next, 7 previous.
        if (imeAction == 1) {
            if (!singleLine) {
                imeOptions = 0;
            }
        } else if (imeAction == 0) {
            imeOptions = 1;
        } else if (imeAction == 2) {
            imeOptions = 2;
        } else if (imeAction == 6) {
            imeOptions = 5;
        } else if (imeAction == 5) {
            imeOptions = 7;
        } else if (imeAction == 3) {
            imeOptions = 3;
        } else if (imeAction == 4) {
            imeOptions = 4;
        } else if (imeAction != 7) {
            // If fail returns, nothing has been written to editorInfo yet.
            ErrorReporter.fail("invalid ImeAction");
            return;
        }
        // Written now so later branches can OR in flags and write it again.
        editorInfo.imeOptions = imeOptions;
        // The low four bits of each resulting value are the InputType class (1 text, 2 number, 3
        // phone, 4 datetime), and the rest add a variation or flag. Example: 129 is text plus
        // password, and 8194 is number plus decimal.
        int keyboardType = editorSettings.keyboardType;
        if (keyboardType == 1) {
            inputType = 1;
        } else if (keyboardType == 2) {
            // The sign bit is IME_FLAG_FORCE_ASCII; this is the only keyboard case that changes
            // imeOptions after the first write, so it stores the value again.
            imeOptions |= Integer.MIN_VALUE;
            editorInfo.imeOptions = imeOptions;
            inputType = 1;
        } else if (keyboardType == 3) {
            inputType = 2;
        } else if (keyboardType == 4) {
            inputType = 3;
        } else if (keyboardType == 5) {
            inputType = 17;
        } else if (keyboardType == 6) {
            inputType = 33;
        } else if (keyboardType == 7) {
            inputType = 129;
        } else if (keyboardType == 8) {
            inputType = 18;
        } else if (keyboardType == 9) {
            inputType = 8194;
        } else if (keyboardType == 10) {
            inputType = 145;
        } else if (keyboardType == 11) {
            inputType = 113;
        } else if (keyboardType == 12) {
            inputType = 97;
        } else if (keyboardType == 13) {
            inputType = 49;
        } else if (keyboardType == 14) {
            inputType = 65;
        } else if (keyboardType == 15) {
            inputType = 81;
        } else if (keyboardType == 16) {
            inputType = 177;
        } else if (keyboardType == 17) {
            inputType = 193;
        } else if (keyboardType == 18) {
            inputType = 4;
        } else if (keyboardType == 19) {
            inputType = 20;
        } else if (keyboardType == 20) {
            inputType = 36;
        } else if (keyboardType == 21) {
            inputType = 4098;
        } else if (keyboardType == 22) {
            inputType = 12290;
        } else if (keyboardType == 23) {
            inputType = 8210;
        } else if (keyboardType == 24) {
            inputType = 4114;
        } else if (keyboardType != 25) {
            // If fail returns here, imeOptions is already set but inputType keeps its previous
            // value.
            ErrorReporter.fail("Invalid Keyboard Type");
            return;
        } else {
            inputType = 12306;
        }
        editorInfo.inputType = inputType;
        // A text-class field that is not single-line gets TYPE_TEXT_FLAG_MULTI_LINE. With action
        // code 1 it also gets IME_FLAG_NO_ENTER_ACTION. Example: code 1 with keyboard 1 gives
        // inputType 131073 and imeOptions 0x40000000.
        if (!singleLine && (inputType & 15) == 1) {
            inputType |= 131072;
            editorInfo.inputType = inputType;
            if (imeAction == 1) {
                editorInfo.imeOptions = 1073741824 | imeOptions;
            }
        }
        // Capitalization and auto-correct apply only to the text class. 4096, 8192 and 16384 are
        // CAP_CHARACTERS, CAP_WORDS and CAP_SENTENCES, and other capitalization codes add nothing.
        if ((inputType & 15) == 1) {
            int capitalization = editorSettings.capitalization;
            if (capitalization == 1) {
                inputType |= 4096;
                editorInfo.inputType = inputType;
            } else if (capitalization == 2) {
                inputType |= 8192;
                editorInfo.inputType = inputType;
            } else if (capitalization == 3) {
                inputType |= 16384;
                editorInfo.inputType = inputType;
            }
            // 32768 is TYPE_TEXT_FLAG_AUTO_CORRECT; it is written straight to editorInfo because
            // the local inputType is not read again.
            if (editorSettings.autoCorrect) {
                editorInfo.inputType = inputType | 32768;
            }
        }
        int defaultSelection = SelectionFlags.DEFAULT;
        // Selection start and end are packed into the high and low 32 bits.
        editorInfo.initialSelStart = (int) (selectionState.selection >> 32);
        editorInfo.initialSelEnd = (int) (selectionState.selection & 4294967295L);
        // The initial text is taken from the selection state's content.
        AutofillHints.setInitialText(editorInfo, selectionState.content.text);
        // IME_FLAG_NO_FULLSCREEN is added last on every path that reaches this point.
        editorInfo.imeOptions |= 33554432;
    }
}
