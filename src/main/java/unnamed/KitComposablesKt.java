/*
 * Renders UI sections through a UiComposer: product cards and their list, a progress section with
 * item rows and an amount line, a clickable label-with-icon row, and a selectable card with an
 * expandable payment part. Each public function opens a restart group and merges the caller's
 * `changed` bits with the composer's own change checks into a `dirty` mask. It then either emits
 * its nodes or calls skipToGroupEnd. ItemsSection nests InfoRow and AmountRow, AmountRow falls
 * back to ContentWithIcon when the model is not activated, and KitProductsList emits one
 * KitProductCard per product. Each function ends with endRestartGroup and, when a scope comes
 * back, stores a block holding its original arguments so the composer can call it again; every
 * start call on the composer is matched by an end call in reverse order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members and is abstract, so callers use it as a namespace and do not create
 * instances.
 */
public abstract class KitComposablesKt {

    /**
     * Built once in the static initializer and shared by all readers; each of the two fields pairs
     * a body object with a numeric key and a false flag, and neither is reassigned after class
     * loading.
     */
    public static final ComposableBlock primaryCache;
    public static final ComposableBlock secondaryCache;

    static {
        ComposableBodyA composableBodyA = new ComposableBodyA(23);
        primaryCache = new ComposableBlock(composableBodyA, false, 672996102);
        ComposableBodyB composableBodyB = new ComposableBodyB(10);
        secondaryCache = new ComposableBlock(composableBodyB, false, 538619499);
    }

    /**
     * Emits a clickable row holding a label and a trailing icon, calling onClick on tap. Unlike
     * the other functions here, `changed` comes first in the parameter list. Bits 2 and 4 of dirty
     * track modifier (4 changed, 2 unchanged) and bits 16 and 32 track onClick; AmountRow fills
     * the onClick slot by shifting its own dirty bits.
     */
    public static final void ContentWithIcon(int changed, UiComposer composer, Modifier2 modifier, Function0 onClick) {
        composer.startRestartGroup(1065550194);
        int dirty;
        // A non-zero value under mask 6 means the caller already knows whether modifier changed,
        // so the composer check is skipped and the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // No else branch is needed here: dirty already starts from `changed`, so bits the caller
        // set under 0x30 are carried over unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Worked example: changed = 0 with both arguments unchanged gives dirty = 2 | 16 = 18, and
        // 18 & 0x13 = 18, so the second argument is false and the body can be skipped. If onClick
        // changed, dirty = 2 | 32 = 34, 34 & 0x13 = 2, and the body runs. The first argument is
        // bit 0 of dirty.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The click handler is attached to the caller's modifier, so the whole row, label and
            // icon alike, is the tap target.
            Modifier2 clickableModifier = BackgroundModifiers.clickable(modifier, false, null, onClick, 15);
            VerticalAlignment verticalCenter = DrawOptions.verticalCenter;
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(BuiltinSerializers.horizontalStart, verticalCenter, composer, 48);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its upper and lower
            // halves; for example 0x0000000100000002L gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals locals = composer.compositionContext();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, clickableModifier);
            // The returned class is discarded; the call only dereferences the field, so a null
            // factory fails here before any node is started.
            NodeDefaults.Constructor.getClass();
            // Reuse the current layout node or create a new one, then apply its properties
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are set before finishSetters,
            // and the materialized modifier is applied only after it.
            ComposerSetters.set(composer, rowPolicy, DrawOptions.SetMeasurePolicy);
            ComposerSetters.set(composer, locals, DrawOptions.SetCompositionContext);
            ComposerSetters.set(composer, keyHash, DrawOptions.SetCompositeHash);
            ComposerSetters.finishSetters(composer);
            ComposerSetters.set(composer, modifierMaterialize, DrawOptions.SetModifier);
            String label = StringResources.stringResource(2131886154, composer);
            LocalKey colorsKey = AppColorSchemes.indicatorStyle;
            // Colours come from the scheme read through colorsKey and the text style from the
            // typography local; composer.consume returns the current value for that key, which is
            // cast to the expected type.
            TextComposables.text(label, null, ((ColorScheme2) composer.consume(colorsKey)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).captionBold, composer,
                    0, 0, 131066);
            // Built from DefaultSpec2.Default rather than the incoming modifier, so the icon's
            // modifier does not inherit the click handler or anything the caller added.
            Modifier2 iconModifier = BuiltinSerializers.padding(DefaultSpec2.Default, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            CopyButton.icon(PainterResources.painterResource(2131231136, 0, composer), null, iconModifier, ((ColorScheme2) composer.consume(colorsKey)).iconTint, composer, 440, 0);
            // Closes the reusable node opened above; in this class true is passed when closing
            // nodes and false when closing replaceable groups.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original `changed`, not dirty, so a rerun repeats the same
        // change checks with the same modifier and onClick.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ContentWithIconUpdate(modifier, onClick, changed, 1);
        }
    }

    /**
     * Draws a background box around a card that stacks an InfoRow header, a column with one row
     * per item and an AmountRow footer. Dirty slots: bits 2 and 4 for modifier come only from
     * `changed`, while bits 16 and 32 for flexSet and 128 and 256 for onItemClick come from
     * composer checks.
     */
    public static final void ItemsSection(Modifier2 modifier, TaggedEvent flexSet, Function1 onItemClick, UiComposer composer, int changed) {
        // These fields are read before the restart group opens, so a null flexSet throws before
        // any group is started.
        FlexSetProgressModel category = flexSet.category;
        boolean enabled = flexSet.enabled;
        composer.startRestartGroup(1671309105);
        int dirty = changed | (composer.changedInstance(flexSet) ? 32 : 16) | (composer.changedInstance(onItemClick) ? 256 : 128);
        // Mask 0x93 covers bit 1, modifier bit 2, flexSet bit 16 and callback bit 128, and equals
        // 146 only when all three report unchanged. Example: changed = 2, flexSet unchanged (16)
        // and callback unchanged (128) give dirty = 146, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey colorsKey = AppColorSchemes.indicatorStyle;
            long background = ((ColorScheme2) composer.consume(colorsKey)).background;
            ArrayList items = flexSet.items;
            // The caller's modifier gets the scheme background with a shape chosen from enabled:
            // corners(0, 0, 20, 20, 3) when enabled, all(0) otherwise. The padding call then
            // receives 16 in the same slot when enabled and 0 when not, and paddingXy adds 14.
            Modifier2 modifierPaddingXy = BuiltinSerializers.paddingXy(BuiltinSerializers.padding(SizeModifiers.background(modifier, background, enabled ? CornerShapes.corners(0.0F, 0.0F, 20.0F, 20.0F, 3) : CornerShapes.all(0.0F)), 0.0F, 10.0F,
                    0.0F, enabled ? 16.0F : 0.0F, 5), 14.0F, 0.0F, 2);
            BoxLayoutPolicy boxPolicy = RowLayouts.boxAligned(DrawOptions.topStartAlignment, false);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals locals = composer.compositionContext();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, modifierPaddingXy);
            NodeDefaults.Constructor.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // One factory reference serves the outer box and both nested columns.
            NodeFactory nodeFactory = ComposeNodeFactory.Constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ITransportController setMeasurePolicy = DrawOptions.SetMeasurePolicy;
            ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
            ITransportController setCompositionContext = DrawOptions.SetCompositionContext;
            ComposerSetters.set(composer, locals, setCompositionContext);
            // Boxed once so the same Integer is handed to the hash setter.
            Integer boxedKeyHash = keyHash;
            ITransportController setCompositeHash = DrawOptions.SetCompositeHash;
            ComposerSetters.set(composer, boxedKeyHash, setCompositeHash);
            ComposerSetters.finishSetters(composer);
            ITransportController setModifier = DrawOptions.SetModifier;
            ComposerSetters.set(composer, modifierMaterialize, setModifier);
            DefaultSpec2 root = DefaultSpec2.Default;
            // The card's modifier starts from DefaultSpec2.Default, so its border-colour
            // background and rounded shape of 10 do not depend on the caller's modifier.
            Modifier2 modifierBackground = SizeModifiers.background(SizeModifierFactory.fillMaxWidth(root, 1.0F), ((ColorScheme2) composer.consume(colorsKey)).borderColor, CornerShapes.all(10.0F));
            VerticalArrangement arrangementStart = BuiltinSerializers.arrangementStart;
            HorizontalAlignment centerAlignment = DrawOptions.centerAlignment;
            ColumnLayoutPolicy cardPolicy = RowColumnFactory.rowColumnPolicy(arrangementStart, centerAlignment, composer, 0);
            int cardKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals cardLocals = composer.compositionContext();
            Modifier2 modifierMaterialize2 = ColorUtils2.materialize(composer, modifierBackground);
            // Nested inside the box; the node starts are closed in reverse order, the items column
            // first, then the card, then the box, each by an endGroup(true) near the end of the
            // body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, cardPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, cardLocals, setCompositionContext);
            // For nested nodes LayoutHelpers.setCompositeHash is called in place of the separate
            // hash setter plus finishSetters used for the outer box.
            LayoutHelpers.setCompositeHash(cardKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize2, setModifier);
            // The constant 6 sets bits 2 and 4 in InfoRow's changed value. InfoRow masks with
            // 0x13, so with category unchanged its dirty is 6 | 16 = 22, 22 & 0x13 = 18, and it
            // may skip.
            InfoRow(BuiltinSerializers.padding(BuiltinSerializers.paddingXy(SizeModifierFactory.fillMaxWidth(root, 1.0F), 18.0F, 0.0F, 2), 0.0F, 10.0F, 0.0F, 0.0F, 13), category, composer, 6);
            Modifier2 itemsModifier = SizeModifiers.background(BuiltinSerializers.paddingXy(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), 2.0F, 0.0F, 2),
                    ((ColorScheme2) composer.consume(colorsKey)).background, CornerShapes.all(10.0F));
            ColumnLayoutPolicy itemsPolicy = RowColumnFactory.rowColumnPolicy(arrangementStart, centerAlignment, composer, 0);
            int itemsKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals itemsLocals = composer.compositionContext();
            Modifier2 modifierMaterialize3 = ColorUtils2.materialize(composer, itemsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, itemsPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, itemsLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(itemsKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize3, setModifier);
            // Wraps the loop in one replaceable group, closed by the endGroup(false) after it, so
            // the rows emitted for the list form a single unit whatever their count.
            composer.startReplaceableGroup(-1832164117);
            // Size is read once; an empty list emits no rows and leaves an empty group.
            int size = items.size();
            int position = 0;
            int index = 0;
            while (position < size) {
                Object next = items.get(position);
                position++;
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so it turns negative only after int overflow;
                // if throwIndexOverflow returns, `throw null` still ends the loop with a
                // NullPointerException.
                if (index < 0) {
                    ListIndexes.throwIndexOverflow();
                    throw null;
                }
                FlexSetItem item = (FlexSetItem) next;
                // Every item except the last one shows a divider
                FlexSetItems.itemRow(SizeModifierFactory.fillMaxWidth(root, 1.0F), item, index != items.size() - 1, 0.0F, onItemClick, composer, dirty << 6 & 0xe000 | 6, 8);
                index = nextIndex;
            }
            // Closes the replaceable loop group; the following endGroup(true) closes the items
            // column.
            composer.endGroup(false);
            composer.endGroup(true);
            Modifier2 modifierPaddingHV = BuiltinSerializers.paddingHV(SizeModifierFactory.fillMaxWidth(root, 1.0F), 18.0F, 8.0F);
            // weight is passed as a double to AmountRow, which formats it only in the activated
            // branch.
            double weight = flexSet.weight;
            // Mask 0x380 covers bits 128, 256 and 512; the test is true only when bit 256
            // (callback changed) is set and the other two are clear.
            boolean callbackChanged = (dirty & 0x380) == 256;
            // The non-short-circuit `|` makes changedInstance(flexSet) run on each pass whatever
            // callbackChanged is.
            boolean invalid = composer.changedInstance(flexSet) | callbackChanged;
            Object objRememberedValue = composer.rememberedValue();
            // The stored action is rebuilt only when flexSet or the callback changed, or on the
            // first pass when the slot still holds the Empty sentinel; otherwise the same instance
            // is handed to AmountRow.
            if (invalid || objRememberedValue == ComposerSentinels.Empty) {
                objRememberedValue = new ItemClickAction(22, onItemClick, flexSet);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Passing 6 leaves amount, weight and the action to AmountRow's own checks; because
            // the remembered action keeps its identity across passes, its changedInstance check
            // can report it unchanged.
            AmountRow(modifierPaddingHV, category, weight, (Function0) objRememberedValue, composer, 6);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ScopeBlock(modifier, flexSet, onItemClick, changed, 9);
        }
    }

    /**
     * Shows either an activated view (an optional time-span text plus a formatted amount) or an
     * inactive view (an optional amount-span text plus a ContentWithIcon row wired to onClick).
     * Dirty slots: amount 16/32, d 128/256, onClick 1024/2048.
     */
    public static final void AmountRow(Modifier2 modifier, FlexSetProgressModel amount, double d, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-288033497);
        int dirty = changed | (composer.changedInstance(amount) ? 32 : 16) | (composer.changed(d) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Mask 0x493 = 1171 covers bit 1 and the unchanged bits 2, 16, 128 and 1024; it equals
        // 1170 only when modifier (through changed), amount, d and onClick are all reported
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnLayoutPolicy columnPolicy = RowColumnFactory.rowColumnPolicy(BuiltinSerializers.arrangementStart, DrawOptions.centerAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals locals = composer.compositionContext();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, modifier);
            NodeDefaults.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, DrawOptions.SetMeasurePolicy);
            ComposerSetters.set(composer, locals, DrawOptions.SetCompositionContext);
            ComposerSetters.set(composer, keyHash, DrawOptions.SetCompositeHash);
            ComposerSetters.finishSetters(composer);
            ComposerSetters.set(composer, modifierMaterialize, DrawOptions.SetModifier);
            // Each branch opens its own replaceable group with a distinct key, so switching
            // isActivated replaces the branch's content instead of reusing it.
            boolean isActivated = amount.isActivated;
            Discount discount = amount.discount;
            DefaultSpec2 root = DefaultSpec2.Default;
            if (isActivated) {
                composer.startReplaceableGroup(-614812159);
                String strFormatTimeSpanShort = DisplayUtils.formatTimeSpanShort(discount, composer);
                // A null span still opens and closes an empty group under a separate key, so both
                // outcomes produce exactly one group here.
                if (strFormatTimeSpanShort != null) {
                    composer.startReplaceableGroup(-614682734);
                    TextComposables.text(strFormatTimeSpanShort, SizeModifierFactory.fillMaxWidth(root, 1.0F), ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).body, composer, 48, 0, 131064);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-614435323);
                    composer.endGroup(false);
                }
                Modifier2 amountModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F);
                // dirty >> 6 & 0xe moves d's bits 128 and 256 down to 2 and 4 for formatNumber;
                // example: d changed gives 256 >> 6 = 4.
                TextComposables.text(StringResources.stringWithArgs(2131886591, new Object[]{DisplayUtils.formatNumber(d, composer, dirty >> 6 & 0xe)}, composer), amountModifier, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).accentText,
                        null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).captionBold, composer, 48, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-613978569);
                // The span text is computed from thresholdSum and discount and drawn with a
                // TextDecorationSpec; a null result draws no text.
                String strFormatAmountSpan = DisplayUtils.formatAmountSpan(amount.thresholdSum, discount, composer);
                if (strFormatAmountSpan != null) {
                    composer.startReplaceableGroup(-613755617);
                    Modifier2 modifier2FillMaxWidth = SizeModifierFactory.fillMaxWidth(root, 1.0F);
                    long textColor = ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).secondaryText;
                    TextStyleSpec textStyle = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).body;
                    TextComposables.text(strFormatAmountSpan, modifier2FillMaxWidth, textColor, null, 0L, 0L, new TextDecorationSpec(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-613459195);
                    composer.endGroup(false);
                }
                Modifier2 modifierPadding = BuiltinSerializers.padding(root, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                // dirty >> 6 & 0x70 moves onClick's 1024 and 2048 down to 16 and 32,
                // ContentWithIcon's onClick slot, while d's bits fall to 2 and 4 and are masked
                // out. ContentWithIcon therefore sees 0 under mask 6 and checks its modifier
                // itself. Example: onClick unchanged gives 1024 >> 6 = 16.
                ContentWithIcon(dirty >> 6 & 0x70, composer, LayoutHelpers.align(DrawOptions.horizontalCenter, modifierPadding), onClick);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures modifier, amount, d, onClick and the original changed value.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new AmountRowUpdate(modifier, amount, d, onClick, changed);
        }
    }

    /**
     * Column with a row (the model name, then a discount badge) above a progress indicator. Only
     * the model is checked by the composer; modifier bits come solely from changed.
     */
    public static final void InfoRow(Modifier2 modifier, FlexSetProgressModel flexSetProgressModel, UiComposer composer, int changed) {
        composer.startRestartGroup(673401810);
        int dirty = changed | (composer.changedInstance(flexSetProgressModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnLayoutPolicy columnPolicy = RowColumnFactory.rowColumnPolicy(BuiltinSerializers.arrangementStart, DrawOptions.centerAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals locals = composer.compositionContext();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, modifier);
            NodeDefaults.Constructor.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodeFactory.Constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ITransportController setMeasurePolicy = DrawOptions.SetMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ITransportController setCompositionContext = DrawOptions.SetCompositionContext;
            ComposerSetters.set(composer, locals, setCompositionContext);
            Integer boxedKeyHash = keyHash;
            ITransportController setCompositeHash = DrawOptions.SetCompositeHash;
            ComposerSetters.set(composer, boxedKeyHash, setCompositeHash);
            ComposerSetters.finishSetters(composer);
            ITransportController setModifier = DrawOptions.SetModifier;
            ComposerSetters.set(composer, modifierMaterialize, setModifier);
            VerticalAlignment verticalCenter = DrawOptions.verticalCenter;
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(BuiltinSerializers.horizontalStart, verticalCenter, composer, 48);
            int rowKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals rowLocals = composer.compositionContext();
            DefaultSpec2 root = DefaultSpec2.Default;
            // The inner row is materialized from DefaultSpec2.Default; the caller's modifier
            // applies to the outer column only.
            Modifier2 modifierMaterialize2 = ColorUtils2.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(rowKeyHash, composer, setCompositeHash, composer);
            // The row gets no separate SetModifier call; the setter is passed here together with
            // the row's materialized modifier, and the result, built with 1.0F and false, becomes
            // the name text's modifier.
            ColorStroke nameModifier = LayoutHelpers.weightedModifier(composer, modifierMaterialize2, setModifier, 1.0F, false);
            String name = flexSetProgressModel.name;
            long titleColor = ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).titleText;
            LocalKey typographyKey = TypographyDefaults.fontFamily;
            TextComposables.text(name, nameModifier, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).h4, composer, 0, 0, 131064);
            // The badge reads discount and isActivated directly from the model, with 6 as its
            // changed value.
            DiscountBadge.renderMessage(BuiltinSerializers.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), flexSetProgressModel.discount, flexSetProgressModel.isActivated, composer, 6);
            // Closes the inner row; the progress indicator below is its sibling inside the column.
            composer.endGroup(true);
            // Operator precedence makes the last flags 6 | (dirty & 0x70), so the model's 16/32
            // bits pass through in the same slot; example: model changed gives 6 | 32 = 38.
            DualModel.showProgressIndicator(BuiltinSerializers.padding(SizeModifierFactory.fillMaxWidth(root, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13), flexSetProgressModel, ((AppTypography) composer.consume(typographyKey)).body, null, null, composer,
                    6 | dirty & 0x70, 24);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ComposeLambda2(changed, 26, modifier, flexSetProgressModel);
        }
    }

    /**
     * Fixed 100 by 138 card with an animated border colour, a clickable area, an image strip from
     * photoUrl, the product name and the item count. Dirty slots: model 2/4, onClick 16/32; mask
     * 0x13 gives 18 and allows skipping when both are unchanged.
     */
    public static final void KitProductCard(KitProductModel kitProductModel, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1582635536);
        int dirty = changed | (composer.changedInstance(kitProductModel) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long borderColor;
            // Each colour choice sits in its own replaceable group; the single endGroup after the
            // if/else closes whichever was opened.
            if (kitProductModel.selected) {
                composer.startReplaceableGroup(-494321635);
                borderColor = Theme.colors(composer).linkColor;
            } else {
                composer.startReplaceableGroup(-494320417);
                borderColor = Theme.colors(composer).outlineColor;
            }
            composer.endGroup(false);
            // The border colour animates toward the selected or outline colour instead of
            // switching at once; its current value is read as Color2.packedValue when the border
            // is built.
            StateHolder2 stateHolder2AnimateColor = ColorAnimator.animateColor(borderColor, null, "Kit product border color", composer, 384, 10);
            // Selection thickens the border from 1 to 2 as well as changing its colour.
            float borderWidth = kitProductModel.selected ? 2.0F : 1.0F;
            DefaultSpec2 root = DefaultSpec2.Default;
            Modifier2 modifierBorder = BackgroundModifiers.border(SizeModifiers.clip(SizeModifierFactory.size(root, 100.0F, 138.0F), CornerShapes.all(4.0F)), borderWidth, ((Color2) stateHolder2AnimateColor.getValue()).packedValue, CornerShapes.all(4.0F));
            // Only the callback slot decides whether the remembered click action is rebuilt, since
            // the action wraps onClick alone; mask 0x70 equals 32 only when onClick changed.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object objRememberedValue = composer.rememberedValue();
            if (callbackChanged || objRememberedValue == ComposerSentinels.Empty) {
                objRememberedValue = new KitProductClickAction(2, onClick);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The click handler wraps the clipped and bordered modifier, and padding 8 is added
            // after it.
            Modifier2 modifierPadding = BuiltinSerializers.padding(BackgroundModifiers.clickable(modifierBorder, false, null, (Function0) objRememberedValue, 15), 8.0F);
            ColumnLayoutPolicy columnPolicy = RowColumnFactory.rowColumnPolicy(BuiltinSerializers.arrangementStart, DrawOptions.centerAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals locals = composer.compositionContext();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, modifierPadding);
            NodeDefaults.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, DrawOptions.SetMeasurePolicy);
            ComposerSetters.set(composer, locals, DrawOptions.SetCompositionContext);
            ComposerSetters.set(composer, keyHash, DrawOptions.SetCompositeHash);
            ComposerSetters.finishSetters(composer);
            ComposerSetters.set(composer, modifierMaterialize, DrawOptions.SetModifier);
            // photoUrl is passed to ComposeUpdater.chip inside a full-width strip of fixed height
            // 30.
            ComposeUpdater.chip(VectorComposables.fill(6.0F, SizeModifierFactory.heightFixed(SizeModifierFactory.fillMaxWidth(root, 1.0F), 30.0F), Color2.White, 2.0F), kitProductModel.photoUrl, null, false, 0, null, composer, 0, 60);
            SpacerComposables.spacer(composer, SizeModifierFactory.heightSpacer(root, 4.0F));
            TextComposables.text(kitProductModel.productName, new ColorStroke(1.0F, true), Theme.colors(composer).primaryText, null, 0L, 0L, null, 0L, 2, false, 5, 0, null, Theme.typography(composer).caption, composer,
                    0, 24960, 110584);
            SpacerComposables.spacer(composer, SizeModifierFactory.heightSpacer(root, 4.0F));
            // itemCount is the single format argument for the string resource.
            TextComposables.text(StringResources.stringWithArgs(2131886356, new Object[]{kitProductModel.itemCount}, composer), null, Theme.colors(composer).mutedText, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, Theme.typography(composer).caption, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ComposableRenderer(changed, 18, kitProductModel, onClick);
        }
    }

    /**
     * Column with a title, a row of product cards separated by icons, and a clickable link row at
     * the bottom. state.products is read before the restart group opens, so a null state throws
     * before any group starts. Dirty slots: state 16/32, onProductClick 128/256.
     */
    public static final void KitProductsList(Modifier2 modifier, KitProductsState state, Function1 onProductClick, UiComposer composer, int changed) {
        // The four setter keys are read once up front and reused for each node in this function.
        ITransportController setModifier = DrawOptions.SetModifier;
        ITransportController setCompositeHash = DrawOptions.SetCompositeHash;
        ITransportController setCompositionContext = DrawOptions.SetCompositionContext;
        ITransportController setMeasurePolicy = DrawOptions.SetMeasurePolicy;
        List list = state.products;
        VerticalAlignment verticalCenter = DrawOptions.verticalCenter;
        composer.startRestartGroup(-1560733943);
        int dirty = changed | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onProductClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey colorsKey = AppColorSchemes.indicatorStyle;
            Modifier2 modifierPaddingXy = BuiltinSerializers.paddingXy(SizeModifiers.background(modifier, ((ColorScheme2) composer.consume(colorsKey)).background, CornerShapes.corners(0.0F, 0.0F, 14.0F, 14.0F, 3)), 0.0F, 12.0F, 1);
            ColumnLayoutPolicy columnPolicy = RowColumnFactory.rowColumnPolicy(BuiltinSerializers.arrangementStart, DrawOptions.centerAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals locals = composer.compositionContext();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, modifierPaddingXy);
            NodeDefaults.Constructor.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodeFactory.Constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, locals, setCompositionContext);
            LayoutHelpers.setCompositeHash(keyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize, setModifier);
            String title = StringResources.stringResource(2131886707, composer);
            DefaultSpec2 root = DefaultSpec2.Default;
            TextComposables.text(title, BuiltinSerializers.paddingXy(root, 16.0F, 0.0F, 2), ((ColorScheme2) composer.consume(colorsKey)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).heading, composer, 48, 0, 131064);
            Modifier2 modifierSurfaceModifier = CollectionArrays.surfaceModifier(VectorComposables.border(root, 6.0F, composer, root, 1.0F), CollectionArrays.defaultShape(composer), false);
            RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(BuiltinSerializers.horizontalStart, verticalCenter, composer, 48);
            int rowKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals rowLocals = composer.compositionContext();
            Modifier2 modifierMaterialize2 = ColorUtils2.materialize(composer, modifierSurfaceModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(rowKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize2, setModifier);
            // A spacer of 16 is emitted before the first card.
            SpacerComposables.spacer(composer, SizeModifierFactory.heightSpacer(root, 16.0F));
            composer.startReplaceableGroup(-1336324120);
            // The list is walked through its Iterable view, with index counted alongside so the
            // last product can be detected.
            Iterator it = ((Iterable) list).iterator();
            int index = 0;
            Theme emptyMarker;
            while (true) {
                boolean hasNext = it.hasNext();
                // Assigned before the break test so the variable is definitely assigned after the
                // loop, where the link's remember check reuses it.
                emptyMarker = ComposerSentinels.Empty;
                if (!hasNext) {
                    break;
                }
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ListIndexes.throwIndexOverflow();
                    throw null;
                }
                KitProductModel kitProductModel = (KitProductModel) next;
                // Each product's click action is rebuilt when the callback changed or that product
                // instance changed; `==` binds tighter than `|`, and the non-short-circuit `|`
                // runs changedInstance for each product on every pass.
                boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(kitProductModel);
                Object objRememberedValue = composer.rememberedValue();
                if (invalid || objRememberedValue == emptyMarker) {
                    objRememberedValue = new ClickHandler(5, onProductClick, kitProductModel);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // Passing 0 leaves all of KitProductCard's bits unknown, so it checks the model
                // and its click action itself.
                KitProductCard(kitProductModel, (Function0) objRememberedValue, composer, 0);
                // Separator icon between neighbouring products
                if (index < ListIndexes.getLastIndex(list)) {
                    // For three products getLastIndex returns 2, so separators follow indices 0
                    // and 1 only; a single product gets none, and the else branch still opens and
                    // closes an empty group under its own key.
                    composer.startReplaceableGroup(-951628003);
                    ImageComposables.ClickableIcon(PainterResources.painterResource(2131231281, 0, composer), "Kit products", SizeModifierFactory.heightSpacer(BuiltinSerializers.padding(root, 6.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F),
                            null, null, 0.0F, null, composer, 440, 120);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-951320886);
                    composer.endGroup(false);
                }
                index = nextIndex;
            }
            Utils.setStyleAndBackground(composer, false, root, 16.0F, composer);
            Utils.setStyleAndBackground(composer, true, root, 11.0F, composer);
            Modifier2 linkModifier = BuiltinSerializers.paddingXy(root, 16.0F, 0.0F, 2);
            // Same callback test as for the cards, combined with a check on state so the link
            // action is rebuilt for a new state object.
            boolean callbackChanged = (dirty & 0x380) == 256;
            boolean invalid = composer.changedInstance(state) | callbackChanged;
            Object objRememberedValue = composer.rememberedValue();
            if (invalid || objRememberedValue == emptyMarker) {
                objRememberedValue = new ClickHandler(6, onProductClick, state);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier2 modifierClickable = BackgroundModifiers.clickable(linkModifier, false, null, (Function0) objRememberedValue, 15);
            // The link row's arrangement is a ClickHandler2 built with 10.0F and true rather than
            // horizontalStart.
            RowLayoutPolicy linkPolicy = RowPolicies.rowPolicy(new ClickHandler2(10.0F, true, new ClickHandler3(5)), verticalCenter, composer, 54);
            int linkKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals linkLocals = composer.compositionContext();
            Modifier2 modifierMaterialize3 = ColorUtils2.materialize(composer, modifierClickable);
            NodeDefaults.Constructor.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, linkPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, linkLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(linkKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize3, setModifier);
            TextComposables.text(StringResources.stringResource(2131886643, composer), null, ((ColorScheme2) composer.consume(AppColorSchemes.indicatorStyle)).linkColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).label, composer, 0, 0, 131066);
            ImageComposables.ClickableIcon(PainterResources.painterResource(2131231117, 0, composer), "Open product", null, null, null, 0.0F, null, composer, 56, 124);
            // Closes the link row, then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ScopeBlock(modifier, state, onProductClick, changed, 19);
        }
    }

    /**
     * Bordered card with a header holding a radio and title, an address row, a worktime row, a
     * toggle row that flips a remembered expanded flag, and either a summary or a details part.
     * showBackButton fades the content and disables the card's click. Dirty slots: showBackButton
     * 2/4, section 16/32, onShowAutoDest 128/256.
     */
    public static final void AutodestSection(boolean showBackButton, AutodestState autodestSection, Function0 onShowAutoDest, UiComposer composer, int changed) {
        boolean active = autodestSection.active;
        composer.startRestartGroup(2115158133);
        int dirty = changed | (composer.changed(showBackButton) ? 4 : 2) | (composer.changedInstance(autodestSection) ? 32 : 16) | (composer.changedInstance(onShowAutoDest) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Alpha animates to 0.5 when showBackButton is true and to 1.0 otherwise; the same
            // state is read for the border, radio colours, title, icons and texts, so they fade
            // together.
            StateHolder2 alphaState = AnimationHelper.animateFloat(showBackButton ? 0.5F : 1.0F, null, null, null, composer, 0, 30);
            AutodestDetails autodestDetails = autodestSection.details;
            boolean showOnMap = autodestDetails.showOnMap;
            boolean showDetails = autodestDetails.showDetails;
            long baseBorderColor;
            float alpha;
            // Both branches read the same alpha; only the base border colour depends on active,
            // and the alpha is applied with copyWithAlpha after the branch.
            if (active) {
                composer.startReplaceableGroup(1147444960);
                baseBorderColor = Theme.colors(composer).activeBorder;
                alpha = ((Number) alphaState.getValue()).floatValue();
            } else {
                composer.startReplaceableGroup(1147446582);
                baseBorderColor = Theme.colors(composer).inactiveBorder;
                alpha = ((Number) alphaState.getValue()).floatValue();
            }
            long borderColor = Color2.copyWithAlpha(baseBorderColor, alpha);
            // Closes the replaceable group opened by whichever branch ran.
            composer.endGroup(false);
            StateHolder2 stateHolder2AnimateColor = ColorAnimator.animateColor(borderColor, null, "AutoDest border color animation", composer, 384, 10);
            float borderWidth = active ? 2.0F : 1.0F;
            // Remembered with no invalidation key: created with FALSE on the first pass, when the
            // slot holds Empty, and reused as the same state object on later passes, so expansion
            // survives recomposition.
            Object objRememberedValue = composer.rememberedValue();
            Theme emptyMarker = ComposerSentinels.Empty;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = ChipGroup.rememberState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Whether the payment info part is expanded
            MutableStateHolder expandedState = (MutableStateHolder) objRememberedValue;
            // The arrow target is 180 degrees when expanded and 0 when collapsed, animated between
            // them.
            StateHolder2 arrowRotation = AnimationHelper.animateFloat(((Boolean) expandedState.getValue()).booleanValue() ? 180.0F : 0.0F, null, "Arrow rotation animation",
                    null, composer, 3072, 22);
            DefaultSpec2 root = DefaultSpec2.Default;
            Modifier2 modifierBorder = BackgroundModifiers.border(SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.paddingXy(BuiltinSerializers.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), CornerShapes.all(6.0F)),
                    borderWidth, ((Color2) stateHolder2AnimateColor.getValue()).packedValue, CornerShapes.all(6.0F));
            // The card is clickable only when showBackButton is false.
            boolean clickEnabled = !showBackButton;
            // Only a changed callback (mask 0x380 equal to 256) or the first pass rebuilds the
            // click action.
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object clickAction = composer.rememberedValue();
            if (callbackChanged || clickAction == emptyMarker) {
                clickAction = new AutodestClickAction(19, onShowAutoDest);
                composer.updateRememberedValue(clickAction);
            }
            Modifier2 cardModifier = BuiltinSerializers.paddingHV(BackgroundModifiers.clickable(modifierBorder, clickEnabled, null, (Function0) clickAction, 14), 16.0F, 14.0F);
            ColumnLayoutPolicy columnPolicy = RowColumnFactory.rowColumnPolicy(BuiltinSerializers.arrangementStart, DrawOptions.centerAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals locals = composer.compositionContext();
            Modifier2 modifierMaterialize = ColorUtils2.materialize(composer, cardModifier);
            NodeDefaults.Constructor.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeNodeFactory.Constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ITransportController setMeasurePolicy = DrawOptions.SetMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ITransportController setCompositionContext = DrawOptions.SetCompositionContext;
            ComposerSetters.set(composer, locals, setCompositionContext);
            Integer boxedKeyHash = keyHash;
            ITransportController setCompositeHash = DrawOptions.SetCompositeHash;
            ComposerSetters.set(composer, boxedKeyHash, setCompositeHash);
            ComposerSetters.finishSetters(composer);
            ITransportController setModifier = DrawOptions.SetModifier;
            ComposerSetters.set(composer, modifierMaterialize, setModifier);
            Modifier2 headerModifier = SizeModifierFactory.fillMaxWidth(root, 1.0F);
            HorizontalArrangement horizontalStart = BuiltinSerializers.horizontalStart;
            VerticalAlignment verticalTop = DrawOptions.verticalTop;
            RowLayoutPolicy headerPolicy = RowPolicies.rowPolicy(horizontalStart, verticalTop, composer, 0);
            int headerKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals headerLocals = composer.compositionContext();
            Modifier2 modifierMaterialize2 = ColorUtils2.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, headerPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, headerLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(headerKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize2, setModifier);
            // The radio reflects active; all four colour slots get the same link colour faded by
            // the shared alpha, so alphaState is read four times.
            RadioButtons.radio(autodestSection.active, null, null, false,
                    new RadioColors(Color2.copyWithAlpha(Theme.colors(composer).linkColor, ((Number) alphaState.getValue()).floatValue()),
                    Color2.copyWithAlpha(Theme.colors(composer).linkColor, ((Number) alphaState.getValue()).floatValue()),
                    Color2.copyWithAlpha(Theme.colors(composer).linkColor, ((Number) alphaState.getValue()).floatValue()),
                    Color2.copyWithAlpha(Theme.colors(composer).linkColor, ((Number) alphaState.getValue()).floatValue())), composer, 3120, 36);
            String title = autodestDetails.title;
            Modifier2 titleModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F);
            VerticalAlignment verticalCenter = DrawOptions.verticalCenter;
            // RowScopeHolder.INSTANCE supplies align and weight for children of the rows below.
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            TextComposables.text(title, rowScope.align(titleModifier, verticalCenter), Color2.copyWithAlpha(Theme.colors(composer).titleText, ((Number) alphaState.getValue()).floatValue()), null, 0L, 0L, null, 0L,
                    0, false, 0, 0, null, Theme.typography(composer).label, composer, 0, 0, 131064);
            Utils.setStyleAndBackground(composer, true, root, 14.0F, composer);
            Modifier2 addressRowModifier = SizeModifierFactory.fillMaxWidth(root, 1.0F);
            RowLayoutPolicy addressPolicy = RowPolicies.rowPolicy(horizontalStart, verticalTop, composer, 0);
            int addressKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals addressLocals = composer.compositionContext();
            Modifier2 modifierMaterialize3 = ColorUtils2.materialize(composer, addressRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, addressPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, addressLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(addressKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize3, setModifier);
            // Icon and address text form one row, both faded by the same alpha.
            CopyButton.icon(PainterResources.painterResource(2131231237, 0, composer), "Autodest address", null,
                    Color2.copyWithAlpha(Theme.colors(composer).iconColor, ((Number) alphaState.getValue()).floatValue()), composer, 56, 4);
            TextComposables.text(autodestDetails.address, rowScope.align(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), verticalCenter),
                    Color2.copyWithAlpha(Theme.colors(composer).secondaryText, ((Number) alphaState.getValue()).floatValue()), null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, Theme.typography(composer).bodyRegular, composer, 0, 0, 131064);
            Utils.setStyleAndBackground(composer, true, root, 14.0F, composer);
            Modifier2 worktimeRowModifier = SizeModifierFactory.fillMaxWidth(root, 1.0F);
            RowLayoutPolicy worktimePolicy = RowPolicies.rowPolicy(horizontalStart, verticalTop, composer, 0);
            int worktimeKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals worktimeLocals = composer.compositionContext();
            Modifier2 modifierMaterialize4 = ColorUtils2.materialize(composer, worktimeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, worktimePolicy, setMeasurePolicy);
            ComposerSetters.set(composer, worktimeLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(worktimeKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize4, setModifier);
            CopyButton.icon(PainterResources.painterResource(2131231167, 0, composer), "Autodest worktime", null,
                    Color2.copyWithAlpha(Theme.colors(composer).iconColor, ((Number) alphaState.getValue()).floatValue()), composer, 56, 4);
            TextComposables.text(autodestDetails.worktime, rowScope.align(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(root, 8.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), verticalCenter),
                    Color2.copyWithAlpha(Theme.colors(composer).secondaryText, ((Number) alphaState.getValue()).floatValue()), null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, Theme.typography(composer).bodyRegular, composer, 0, 0, 131064);
            Utils.setStyleAndBackground(composer, true, root, 12.0F, composer);
            Modifier2 toggleRowModifier = SizeModifierFactory.fillMaxWidth(root, 1.0F);
            // Remembered once like expandedState and holding that same state object, so it needs
            // no invalidation key to act on the current flag.
            Object toggleAction = composer.rememberedValue();
            if (toggleAction == emptyMarker) {
                toggleAction = new ToggleAction(expandedState, 23);
                composer.updateRememberedValue(toggleAction);
            }
            Modifier2 toggleModifier = BackgroundModifiers.clickable(toggleRowModifier, false, null, (Function0) toggleAction, 15);
            RowLayoutPolicy togglePolicy = RowPolicies.rowPolicy(horizontalStart, verticalCenter, composer, 48);
            int toggleKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals toggleLocals = composer.compositionContext();
            Modifier2 modifierMaterialize5 = ColorUtils2.materialize(composer, toggleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, togglePolicy, setMeasurePolicy);
            ComposerSetters.set(composer, toggleLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(toggleKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize5, setModifier);
            // The label row takes the remaining width of the toggle row through weight 1.0F.
            Modifier2 labelRowModifier = rowScope.weight(1.0F, BuiltinSerializers.padding(root, 0.0F, 0.0F, 8.0F, 0.0F, 11), true);
            RowLayoutPolicy labelPolicy = RowPolicies.rowPolicy(horizontalStart, verticalCenter, composer, 48);
            int labelKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocals labelLocals = composer.compositionContext();
            Modifier2 modifierMaterialize6 = ColorUtils2.materialize(composer, labelRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, labelPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, labelLocals, setCompositionContext);
            LayoutHelpers.setCompositeHash(labelKeyHash, composer, setCompositeHash, composer);
            ComposerSetters.set(composer, modifierMaterialize6, setModifier);
            String paymentLabel = StringResources.stringResource(2131887219, composer);
            Modifier2 paymentLabelModifier = rowScope.weight(1.0F, BuiltinSerializers.padding(root, 0.0F, 0.0F, 6.0F, 0.0F, 11), false);
            TextStyleSpec labelStyle = Theme.typography(composer).bodyRegular;
            long labelColor = Theme.colors(composer).captionText;
            TextComposables.text(paymentLabel, paymentLabelModifier, labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
            // The arrow icon rotates by the animated value, so it turns as the flag flips.
            ImageComposables.ClickableIcon(PainterResources.painterResource(2131231119, 0, composer), "Show payment info", RotateModifiers.rotate(root, ((Number) arrowRotation.getValue()).floatValue()),
                    null, null, 0.0F, null, composer, 56, 120);
            // Closes the label row; the summary below still sits inside the toggle row.
            composer.endGroup(true);
            // The summary shows only while collapsed and the details only while expanded; both
            // read expandedState, so exactly one renders on a given pass, each in a replaceable
            // group paired with an empty twin under a separate key.
            if (!(Boolean) expandedState.getValue()) {
                composer.startReplaceableGroup(-1783844025);
                PaymentInfoViews.summary(BuiltinSerializers.padding(root, 16.0F, 0.0F, 0.0F, 0.0F, 14), showDetails, showOnMap, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1783635488);
                composer.endGroup(false);
            }
            // Closes the toggle row, so the details appear below it inside the card column.
            composer.endGroup(true);
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceableGroup(1013360403);
                PaymentInfoViews.details(BuiltinSerializers.padding(root, 0.0F, 9.0F, 0.0F, 0.0F, 13), showDetails, showOnMap, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1013560291);
                composer.endGroup(false);
            }
            // Closes the card column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps showBackButton, the section, the callback and the original
            // changed value.
            scopeUpdateEndRestartGroup.block = new AutodestUpdate(showBackButton, autodestSection, onShowAutoDest, changed, 9);
        }
    }
}
