/*
 * Renders product and order cards with the Compose runtime and maps order data to display models.
 * renderPairItems lays one or two items side by side, each drawn by renderOrderCard, while
 * renderItemByType picks renderSubtitleRow, renderInfoRow or renderAmountRow from a
 * ProductButtonInfo, and those rows reuse renderActionButton and renderCountLabel. Every
 * composable function here opens a restart group, packs each argument's change state into 3-bit
 * slots of a dirty word, skips its body when all slots report unchanged, and ends by registering a
 * block that re-runs it with the same arguments. Remembered values and emitted nodes live in the
 * composer's slot table, so remember, group and node calls must run in the same order on every
 * composition. formatFirstDate and toDisplayModel are plain functions that take no composer.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class OrderItemComposables {

    /**
     * Draws one product card as a column. The column holds a 132dp image box with the photo list
     * and a checkbox stacked in it, then the name, the manufacturer, an optional summary row, the
     * price row and optional action buttons. changed carries the change slots of modifier through
     * onPhotoClick, ten 3-bit slots above the force bit at bit 0. changed1 carries onPhotoChange
     * in its first slot.
     */
    public static final void renderOrderCard(Modifier2 modifier, boolean checked, MainProductModel product,
            Function2 onCheckedChange, Function1 onProductClick, Function1 onPrimaryAction, Function0 onSecondaryAction,
            Function1 onTertiaryAction, Function1 onExtraAction, Function1 onPhotoClick, Function1 onPhotoChange,
            Composer composer, int changed, int changed1) {
        int dirty;
        // Throws NullPointerException at once when product or onCheckedChange is null, before any
        // group is opened.
        product.getClass();
        onCheckedChange.getClass();
        // The integer key identifies this function's group. The matching endRestartGroup near the
        // end closes it, so every path between the two must leave the groups and nodes it opens
        // balanced.
        composer.startRestartGroup(670843635);
        // modifier's slot sits at bits 1-3. When the caller left it zero, meaning unknown, the
        // composer compares the value: 4 (binary 100) means different and 2 (binary 010) means
        // same. A caller that already knows the state passes it through unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Each later parameter uses the next 3 bits, with the same two values multiplied by 8 per
        // position. checked uses 32/16 at bits 4-6 and product uses 256/128 at bits 7-9, up to
        // onPhotoClick at 536870912/268435456 in bits 28-30. Objects and lambdas go through
        // changedInstance, which compares by identity.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(product) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onProductClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPrimaryAction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onTertiaryAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onExtraAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onPhotoClick) ? 536870912 : 268435456;
        }
        int dirty1;
        // onPhotoChange no longer fits in the first word, so it takes bits 1-3 of changed1 with
        // the same 4/2 encoding.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onPhotoChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 0x12492493 keeps the force bit and the low bit of every slot in changed. The result
        // equals 0x12492492 only when all ten slots say same and no recomposition is forced.
        // Together with the check on changed1, the body runs if anything differs; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // The bitwise | instead of || makes changedInstance(product) run on every pass, so the
            // composer reads its comparison slot each time and later slots stay aligned. The click
            // adapter is rebuilt when onProductClick's slot equals 16384 (different) or product
            // changed instance.
            boolean clickInvalid = (0xe000 & dirty) == 16384 | composer.changedInstance(product);
            // rememberedValue returns the value stored at the current slot, or the empty sentinel
            // on first composition. updateRememberedValue overwrites that same slot, so the stored
            // adapter is reused until its inputs change.
            Object objRememberedValue = composer.rememberedValue();
            Theme empty = ComposerCompanion.empty;
            if (clickInvalid || objRememberedValue == empty) {
                objRememberedValue = new ActionAdapter(onProductClick, product, 3);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onCardClick = (Function0) objRememberedValue;
            DefaultSpec2 base = DefaultSpec2.instance;
            // Click handling comes first, then a 12dp rounded clip, then the theme background. The
            // whole chain is appended after the caller's modifier. Because the background follows
            // the clip, it is painted with the rounded corners.
            Modifier2 clipped = SizeModifiers.clip(ClickableModifiers.clickable(base, false, null, onCardClick, 15),
                    CornerShapes.all(12.0F));
            long cardBackground = Theme.colors(composer).background;
            ShapeSpec rectangle = ProductCardActions.rectangleShape;
            Modifier2 cardModifier = modifier.then(SizeModifiers.background(clipped, cardBackground, rectangle));
            // A column policy with top arrangement and start alignment stacks the card's children
            // from the top.
            LayoutResult columnPolicy = MeasurePolicies.columnMeasurePolicy(PaddingModifiers.topArrangement,
                    DrawOptions.startAlignment, composer, 0);
            // compositeKeyHash is a long; Long.hashCode folds it into the int stored on the node.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ColorUtils2.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the card's layout node. On first composition inserting is true and createNode
            // builds the node with the shared constructor. On later passes useNode takes the
            // existing node, so the number and order of nodes here must not vary between passes.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = DrawOptions.setMeasurePolicy;
            // Measure policy, composition locals, key hash and modifier are written onto the node
            // through these setter keys. The same keys are reused below for the nested box.
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposeKey setLocals = DrawOptions.setCompositionLocals;
            ComposerSetters.set(composer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            ComposeKey setKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
            ComposerSetters.applyUpdates(composer);
            ComposeKey setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            // The image area is 132dp tall, full width, clipped to 12dp corners and filled with
            // the placeholder color.
            Modifier2 imageBoxModifier = SizeModifiers.background(SizeModifiers.clip(
                    SizeModifierFactory.fillMaxWidth(SizeModifierFactory.height(base, 132.0F), 1.0F),
                    CornerShapes.all(12.0F)), ColorValue.placeholderColor, rectangle);
            BoxLayoutResult boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(DrawOptions.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals boxLocalMap = composer.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ColorUtils2.materialize(composer, imageBoxModifier);
            // Opens the image box as a child of the card column. It is closed right after the
            // checkbox, so the text rows that follow are siblings of the box rather than its
            // children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, boxLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(boxKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, boxMaterialized, setModifier);
            FillModifier fillMaxSize = SizeModifierFactory.fillMaxSizeModifier;
            List photos = product.photos;
            boolean inStock = product.inStock;
            String label = product.label;
            // 0x70000000 isolates onPhotoClick's slot in bits 28-30, and 536870912 is its
            // different value. The two photo handlers depend only on their callbacks, so a new
            // product does not rebuild them.
            boolean photoClickChanged = (dirty & 0x70000000) == 536870912;
            Object objRememberedValue2 = composer.rememberedValue();
            if (photoClickChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new FunctionAdapter(1, onPhotoClick);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 photoClickHandler = (Function1) objRememberedValue2;
            // 0xe isolates onPhotoChange's slot in changed1; 4 means different.
            boolean photoChangeChanged = (dirty1 & 0xe) == 4;
            Object objRememberedValue3 = composer.rememberedValue();
            if (photoChangeChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new FunctionAdapter(0, onPhotoChange);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Flag 6 marks the first argument, the shared fill-size modifier, as static. photos,
            // inStock and label are passed as read from product on each run.
            ProductCardWidgets.ProductPhotoList(fillMaxSize, inStock, label, photos, photoClickHandler,
                    (Function1) objRememberedValue3, composer, 6);
            Modifier2 checkboxModifier = PaddingModifiers.paddingSides(SizeModifierFactory.size(base, 24.0F), 6.0F, 6.0F,
                    0.0F, 0.0F, 12);
            ColorSet checkboxColors = CheckboxStyles.colors(Theme.colors(composer).accent, Theme.colors(composer).accent,
                    Theme.colors(composer).background, 0L, composer, 56);
            // 0x1c00 isolates onCheckedChange's slot in bits 10-12, and 2048 means different. The
            // adapter binds product and onCheckedChange into the one-argument callback the
            // checkbox expects. It is rebuilt when either of them changes.
            boolean checkedChangeChanged = (dirty & 0x1c00) == 2048;
            boolean checkedInvalid = composer.changedInstance(product) | checkedChangeChanged;
            Object objRememberedValue4 = composer.rememberedValue();
            if (checkedInvalid || objRememberedValue4 == empty) {
                objRememberedValue4 = new BoolInvokeAdapter(onCheckedChange, product, 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 onChecked = (Function1) objRememberedValue4;
            // dirty >> 3 moves checked from bits 4-6 to bits 1-3, the checkbox's first slot. 0x180
            // sets the checkbox's third slot, its constant modifier, to static. The same shifted
            // word feeds the summary row below, where product lands at bits 4-6.
            int shifted = dirty >> 3;
            CheckboxComposables.checkbox(checked, onChecked, checkboxModifier, false, checkboxColors, composer,
                    shifted & 0xe | 0x180, 40);
            // closes the image box and leaves an 8dp gap below it
            GradientUtils.closeNodeAndSpacer(composer, true, base, 8.0F, composer);
            Modifier2 nameModifier = PaddingModifiers.paddingSymmetricDefault(base, 12.0F, 0.0F, 2);
            String name = product.name;
            TextStyle nameStyle = Theme.typography(composer).bodyStyle;
            // The name uses the body style in onSurface. The manufacturer below uses the same
            // style in secondaryText, separated by a 4dp spacer.
            TextComposables.text(name, nameModifier, Theme.colors(composer).onSurface, null, 0L, 0L, null, 0L, 2, false,
                    2, 0, null, nameStyle, composer, 48, 24960, 110584);
            SpacerComposables.spacer(composer, SizeModifierFactory.size(base, 4.0F));
            Modifier2 manufacturerModifier = PaddingModifiers.paddingSymmetricDefault(base, 12.0F, 0.0F, 2);
            String manufacturer = product.manufacturer;
            TextStyle manufacturerStyle = Theme.typography(composer).bodyStyle;
            TextComposables.text(manufacturer, manufacturerModifier, Theme.colors(composer).secondaryText, null, 0L, 0L,
                    null, 0L, 2, false, 1, 0, null, manufacturerStyle, composer, 48, 24960, 110584);
            SpacerComposables.spacer(composer, SizeModifierFactory.size(base, 6.0F));
            String summaryTitle = product.summaryTitle;
            String summaryNote;
            // The summary row shows only when summaryTitle is non-null and non-empty, summaryValue
            // is non-null, and summaryNote is non-null and non-empty. summaryNote is read into the
            // local during this test.
            if (summaryTitle != null && summaryTitle.length() != 0 && product.summaryValue != null
                    && (summaryNote = product.summaryNote) != null && summaryNote.length() != 0) {
                // Both branches open a group, each with a different key, even the empty one. This
                // keeps the slots of everything after the condition in place when the condition
                // flips.
                composer.startReplaceableGroup(-1571922776);
                // shifted & 0x70 passes product's slot into the row's second slot, and 6 marks the
                // constant modifier as static.
                ProductSummary.SummaryRow(SizeModifierFactory.fillMaxWidth(PaddingModifiers.paddingSymmetricDefault(
                        PaddingModifiers.paddingSides(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2), 1.0F),
                        product, composer, shifted & 0x70 | 6);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1571691175);
                composer.endReplaceableGroup(false);
            }
            GradientUtils.weightSpacer(1.0F, true, composer);
            Modifier2 priceModifier = SizeModifierFactory.fillMaxWidth(PaddingModifiers.paddingSymmetricDefault(
                    PaddingModifiers.paddingSides(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2), 1.0F);
            Double oldPrice = product.oldPrice;
            boolean priceInStock = product.inStock;
            boolean showBonus = product.showBonus;
            double price = product.price;
            double total = product.total;
            // Passes priceLabel, the nullable oldPrice, the stock and bonus flags, price and total
            // straight from product. The false argument and the trailing flags are the same for
            // every card.
            OrderUi.showPriceRow(priceModifier, product.priceLabel, oldPrice, priceInStock, showBonus, price, total, false,
                    composer, 6, 128);
            // Action buttons appear only when product.showActions is true. The else branch opens
            // an empty group with its own key so later slots keep their positions.
            if (product.showActions) {
                composer.startReplaceableGroup(-1571116032);
                Modifier2 actionsModifier = PaddingModifiers.paddingSymmetric(base, 12.0F, 14.0F);
                boolean canAddToCart = product.canAddToCart;
                boolean inFavorites = product.inFavorites;
                boolean subscribed = product.subscribed;
                int cartCount = product.cartCount;
                boolean cartLoading = product.cartLoading;
                boolean canSubscribe = product.canSubscribe;
                boolean favoriteLoading = product.favoriteLoading;
                Object objRememberedValue5 = composer.rememberedValue();
                // Remembered with no key, so the no-op handler is created on the first composition
                // of this branch and reused after that. This keeps its identity stable for the
                // buttons.
                if (objRememberedValue5 == empty) {
                    objRememberedValue5 = new NoOpAction(0);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function0 noOp = (Function0) objRememberedValue5;
                // The primary, tertiary and extra adapters each bind product to their callback.
                // Each is rebuilt when that callback's slot says different or product changed.
                // Primary checks 0x70000 against 131072, tertiary checks 0x1c00000 against
                // 8388608, and extra checks 0xe000000 against 67108864. onSecondaryAction takes no
                // product and is passed through unwrapped.
                boolean primaryInvalid = (0x70000 & dirty) == 131072 | composer.changedInstance(product);
                Object objRememberedValue6 = composer.rememberedValue();
                if (primaryInvalid || objRememberedValue6 == empty) {
                    objRememberedValue6 = new ActionAdapter(onPrimaryAction, product, 0);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function0 primaryAction = (Function0) objRememberedValue6;
                boolean tertiaryInvalid = (0x1c00000 & dirty) == 8388608 | composer.changedInstance(product);
                Object objRememberedValue7 = composer.rememberedValue();
                if (tertiaryInvalid || objRememberedValue7 == empty) {
                    objRememberedValue7 = new ActionAdapter(onTertiaryAction, product, 1);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Function0 tertiaryAction = (Function0) objRememberedValue7;
                boolean extraInvalid = (0xe000000 & dirty) == 67108864 | composer.changedInstance(product);
                Object objRememberedValue8 = composer.rememberedValue();
                if (extraInvalid || objRememberedValue8 == empty) {
                    objRememberedValue8 = new ActionAdapter(onExtraAction, product, 2);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                // 100663302 is 0x6000006, which marks slot 0 (the constant padding modifier) and
                // slot 8 (the remembered no-op) as static. dirty >> 18 & 0xe moves
                // onSecondaryAction from bits 19-21 into the first slot of the second changed
                // word, because it is the eleventh argument.
                ProductCardActions.renderActionButtons(actionsModifier, canAddToCart, inFavorites, subscribed, cartCount,
                        cartLoading, canSubscribe, favoriteLoading, noOp, primaryAction, onSecondaryAction,
                        tertiaryAction, (Function0) objRememberedValue8, composer, 100663302, dirty >> 18 & 0xe, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1570282535);
                composer.endReplaceableGroup(false);
            }
            // Closes the card column node opened at the top; the image box was already closed
            // above.
            composer.endReplaceableGroup(true);
        } else {
            // Nothing differs and no recomposition is forced, so the previous output of this group
            // is kept as is.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the block stores every argument plus the original changed
        // words, not dirty. This lets the card be re-run on its own.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new OrderCardBlock(modifier, checked, product, onCheckedChange,
                    onProductClick, onPrimaryAction, onSecondaryAction, onTertiaryAction, onExtraAction, onPhotoClick,
                    onPhotoChange, changed, changed1);
        }
    }

    /**
     * Draws a divider and, below it, a full-width row with the price in bold text and a button
     * whose enabled state is the inverse of loading. modifier's slot comes only from changed, so
     * callers pass it already classified.
     */
    public static final void renderInfoRow(Modifier2 modifier, ProductButtonInfo productButtonInfo, Function1 onEvent,
            Composer composer, int changed) {
        composer.startRestartGroup(416628307);
        // productButtonInfo takes bits 4-6 (32/16) and onEvent takes bits 7-9 (256/128). modifier
        // at bits 1-3 is left as the caller set it.
        int dirty = changed | (composer.changedInstance(productButtonInfo) ? 32 : 16)
                | (composer.changedInstance(onEvent) ? 256 : 128);
        // 0x93 keeps the force bit and the low bit of the three slots. A result of 146 (2 + 16 +
        // 128) means all three slots are same and nothing is forced, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutResult columnPolicy = MeasurePolicies.columnMeasurePolicy(PaddingModifiers.topArrangement,
                    DrawOptions.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ColorUtils2.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposeKey setLocals = DrawOptions.setCompositionLocals;
            ComposerSetters.set(composer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            ComposeKey setKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
            ComposerSetters.applyUpdates(composer);
            ComposeKey setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            DefaultSpec2 base = DefaultSpec2.instance;
            Modifier2 dividerModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
            ColorKey colorKey = ColorSchemeKeys.localColorScheme;
            DividerComposables.divider(dividerModifier, 0.0F, ((ColorScheme2) composer.consume(colorKey)).outline,
                    composer, 6, 2);
            Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(PaddingModifiers.paddingSymmetric(base, 12.0F, 16.0F),
                    1.0F);
            VerticalAlignment centerVertically = DrawOptions.centerVertically;
            // The row centers its children on both axes, using the center arrangement and vertical
            // centering.
            RowLayoutResult rowPolicy = RowHelper.rowMeasurePolicy(PaddingModifiers.centerArrangement, centerVertically,
                    composer, 54);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            Double price = productButtonInfo.price;
            FontWeightValues bold = FontWeightValues.bold;
            long fontSize = ColorHelpers.alphaColor(34);
            // A bold TextStyle, the theme's price style and the onSurface color are all handed to
            // priceText along with the nullable price.
            RequestParams.priceText(price, null, new TextStyle(0L, fontSize, bold, null, 0L, 0, 0, 0L, 16777209),
                    ((AppTypography) composer.consume(FontFamilyKeys.localTypography)).priceStyle,
                    ((ColorScheme2) composer.consume(colorKey)).onSurface, null, null, false, null, null, 0, 0, null,
                    composer, 0, 8162);
            Modifier2 buttonModifier = PaddingModifiers.paddingSides(base, 24.0F, 0.0F, 12.0F, 0.0F, 10);
            boolean loading = productButtonInfo.loading;
            boolean enabled = !loading;
            // 0x380 isolates onEvent's slot, and 256 means different. The click adapter captures
            // only onEvent, so a new productButtonInfo does not rebuild it.
            boolean eventChanged = (dirty & 0x380) == 256;
            Object objRememberedValue = composer.rememberedValue();
            if (eventChanged || objRememberedValue == ComposerCompanion.empty) {
                objRememberedValue = new ClickAdapter(18, onEvent);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Flag 6 marks the constant padding modifier as static. loading, enabled and the click
            // handler are compared inside renderActionButton.
            renderActionButton(buttonModifier, loading, enabled, (Function0) objRememberedValue, composer, 6);
            // The two closes end the row and then the column, innermost first.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ItemBlock(modifier, productButtonInfo, onEvent, changed, 2);
        }
    }

    /**
     * Shows count in a chip built with an 8.0F ChipShape and the center arrangement. The chip
     * content is a composable lambda remembered under its key that captures count.
     */
    public static final void renderBadge(int count, int changed, Composer composer, Modifier2 modifier) {
        modifier.getClass();
        composer.startRestartGroup(-1524963631);
        // count takes bits 4-6. The 0x13 against 18 test covers the force bit and two slots, with
        // the modifier slot coming from the caller alone.
        int dirty = (composer.changed(count) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ChipGroup.chip(modifier, new ChipShape(8.0F, true, new ErrorReporter(5)), PaddingModifiers.centerArrangement,
                    null, 0, 0, ClickableModifiers.rememberComposableLambda(-1369900426, new BadgeBlockLambda(count, 0),
                            composer), composer, 1573302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new BadgeBlock(modifier, count, changed, 0);
        }
    }

    /**
     * Lays out a pair of items in one full-width row. The first item is always drawn by
     * renderOrderCard. The second is drawn only when the pair's second value is non-null;
     * otherwise an empty weighted box fills its place. Both values must be PairFirst instances,
     * each supplying a product and its selected flag.
     */
    public static final void renderPairItems(Pair pair, Function1 onProductClick, Function1 onPrimaryAction,
            Function0 onSecondaryAction, Function1 onTertiaryAction, Function1 onExtraAction, Function2 onCheckedChange,
            Function1 onPhotoClick, Function1 onPhotoChange, Composer composer, int changed) {
        pair.getClass();
        // The second value is read before the group opens and kept for both null checks below.
        Object second = pair.getSecond();
        composer.startRestartGroup(-256756289);
        // Nine slots of 3 bits each run from pair at bits 1-3 up to onPhotoChange at bits 25-27.
        // The 4/2 pair of values is multiplied by 8 per position.
        int dirty = changed | (composer.changedInstance(pair) ? 4 : 2)
                | (composer.changedInstance(onProductClick) ? 32 : 16)
                | (composer.changedInstance(onPrimaryAction) ? 256 : 128)
                | (composer.changedInstance(onSecondaryAction) ? 2048 : 1024)
                | (composer.changedInstance(onTertiaryAction) ? 16384 : 8192)
                | (composer.changedInstance(onExtraAction) ? 131072 : 65536)
                | (composer.changedInstance(onCheckedChange) ? 1048576 : 524288)
                | (composer.changedInstance(onPhotoClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onPhotoChange) ? 67108864 : 33554432);
        // 0x2492493 keeps the force bit and the low bit of the nine slots. The value 38347922
        // (0x2492492) means all nine slots are same.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            DefaultSpec2 base = DefaultSpec2.instance;
            // The row height comes from its children's maximum intrinsic height, so the cards and
            // the placeholder box share one height. The row has 2dp vertical padding, and its
            // children are spaced by a ChipShape built with 4.0F.
            Modifier2 rowModifier = SizeModifiers.height(SizeModifierFactory.fillMaxWidth(
                    PaddingModifiers.paddingSymmetricDefault(base, 0.0F, 2.0F, 1), 1.0F), IntrinsicSizeMode.Max);
            RowLayoutResult rowPolicy = RowHelper.rowMeasurePolicy(new ChipShape(4.0F, true, new ErrorReporter(5)),
                    DrawOptions.top, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ColorUtils2.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setCompositionLocals);
            ComposerSetters.set(composer, keyHash, DrawOptions.setCompositeKeyHash);
            ComposerSetters.applyUpdates(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            WeightScope weightScope = WeightScope.instance;
            Modifier2 firstModifier = weightScope.weight(1.0F, base, false);
            // Casts the first value to PairFirst, so any other type throws ClassCastException.
            // Each card gets weight 1, so two cards split the width evenly.
            PairFirst firstItem = (PairFirst) pair.getFirst();
            MainProductModel firstProduct = firstItem.product;
            boolean firstSelected = firstItem.selected;
            // Remaps this function's slots to renderOrderCard's layout. For example,
            // onCheckedChange marked different is 1048576 at bits 19-21; shifting right by 9 gives
            // 2048 in bits 10-12, which is the card's different value there. The left shift by 9
            // moves onProductClick through onExtraAction into bits 13-27. dirty << 6 moves
            // onPhotoClick from bits 22-24 to 28-30.
            int shifted = dirty << 9;
            int cardChanged = dirty >> 9 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                    | shifted & 0x1c00000 | shifted & 0xe000000 | dirty << 6 & 0x70000000;
            // onPhotoChange moves from bits 25-27 to bits 1-3 of the second word. The card's
            // modifier, checked and product slots stay zero, so the card compares those itself.
            int cardChanged1 = dirty >> 24 & 0xe;
            renderOrderCard(firstModifier, firstSelected, firstProduct, onCheckedChange, onProductClick, onPrimaryAction,
                    onSecondaryAction, onTertiaryAction, onExtraAction, onPhotoClick, onPhotoChange, composer,
                    cardChanged, cardChanged1);
            // Each branch opens its own keyed group, so switching between one and two items keeps
            // later slots aligned.
            if (second == null) {
                composer.startReplaceableGroup(1407939468);
                // keeps the row half-filled when there is no second item
                BoxLayouts.box(SizeModifierFactory.fillMaxHeight(weightScope.weight(1.0F, base, true), 1.0F), composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1408080735);
                composer.endReplaceableGroup(false);
            }
            // A null second value casts to null and takes the empty branch; a non-null value must
            // be a PairFirst.
            PairFirst secondItem = (PairFirst) second;
            if (secondItem == null) {
                composer.startReplaceableGroup(1408127513);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1408127514);
                Modifier2 secondModifier = weightScope.weight(1.0F, base, false);
                MainProductModel secondProduct = secondItem.product;
                // The same cardChanged words serve both cards because the callbacks are shared.
                // The per-item modifier, selected flag and product are left for the card to
                // compare.
                renderOrderCard(secondModifier, secondItem.selected, secondProduct, onCheckedChange, onProductClick,
                        onPrimaryAction, onSecondaryAction, onTertiaryAction, onExtraAction, onPhotoClick, onPhotoChange,
                        composer, cardChanged, cardChanged1);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new PairBlock(pair, onProductClick, onPrimaryAction, onSecondaryAction,
                    onTertiaryAction, onExtraAction, onCheckedChange, onPhotoClick, onPhotoChange, changed);
        }
    }

    /**
     * Builds a quantity editor inside a column with a pointer handler attached. The column holds
     * an optional limit label, a divider, and a row. The row contains an inner column, with the
     * price title and a decrease/count/increase counter, followed by a text button aligned to the
     * row's bottom.
     */
    public static final void renderAmountRow(Modifier2 modifier, ProductButtonInfo productButtonInfo, Function1 onEvent,
            Composer composer, int changed) {
        composer.startRestartGroup(-814498391);
        int dirty = changed | (composer.changedInstance(productButtonInfo) ? 32 : 16)
                | (composer.changedInstance(onEvent) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The click context comes from a composition local. The pointer handler and both step
            // buttons are rebuilt when its instance changes.
            ClickContext clickContext = (ClickContext) composer.consume(LocalKeys.localClickContext);
            double price = productButtonInfo.price;
            int quantity = productButtonInfo.quantity;
            int maxQuantity = productButtonInfo.maxQuantity;
            // The formatted price string is cached in a slot and recomputed only when
            // composer.changed reports a different price value.
            boolean priceChanged = composer.changed(price);
            Object objRememberedValue = composer.rememberedValue();
            Theme empty = ComposerCompanion.empty;
            if (priceChanged || objRememberedValue == empty) {
                objRememberedValue = DateFormatter.formatNumber(productButtonInfo.price);
                composer.updateRememberedValue(objRememberedValue);
            }
            String priceText = (String) objRememberedValue;
            Unit unit = Unit.INSTANCE;
            boolean contextChanged = composer.changedInstance(clickContext);
            Object objRememberedValue2 = composer.rememberedValue();
            if (contextChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new PointerHandler(clickContext, 4);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier2 pointerModifier = PointerModifier.pointerInput(modifier, unit,
                    (PointerInputEventHandler) objRememberedValue2);
            VerticalArrangement topArrangement = PaddingModifiers.topArrangement;
            Alignment2 startAlignment = DrawOptions.startAlignment;
            LayoutResult columnPolicy = MeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ColorUtils2.materialize(composer, pointerModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposeKey setLocals = DrawOptions.setCompositionLocals;
            ComposerSetters.set(composer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            ComposeKey setKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
            ComposerSetters.applyUpdates(composer);
            ComposeKey setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            DefaultSpec2 base = DefaultSpec2.instance;
            // The count label appears at the top only when quantity equals maxQuantity exactly,
            // and the same test feeds atMaximum for the increase button. For example, quantity 5
            // with maxQuantity 5 shows the label, while quantity 4 does not.
            if (quantity == maxQuantity) {
                composer.startReplaceableGroup(1192033093);
                renderCountLabel(maxQuantity, 6, composer, SizeModifierFactory.fillMaxWidth(base, 1.0F));
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1192123427);
                composer.endReplaceableGroup(false);
            }
            Modifier2 dividerModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
            ColorKey colorKey = ColorSchemeKeys.localColorScheme;
            DividerComposables.divider(dividerModifier, 0.0F, ((ColorScheme2) composer.consume(colorKey)).outline,
                    composer, 6, 2);
            // The outer row is full width, padded, and aligns its children to the top. It holds
            // the inner column and, after it, the text button.
            Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(PaddingModifiers.paddingSides(
                    PaddingModifiers.paddingSymmetricDefault(base, 18.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
            HorizontalArrangement centerArrangement = PaddingModifiers.centerArrangement;
            VerticalAlignment topAlignment = DrawOptions.top;
            RowLayoutResult rowPolicy = RowHelper.rowMeasurePolicy(centerArrangement, topAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            // Opens the inner column inside the row. It holds the price title and the counter row,
            // and both are closed together before the text button is added.
            LayoutResult innerColumnPolicy = MeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals innerLocalMap = composer.currentCompositionLocalMap();
            Modifier2 innerMaterialized = ColorUtils2.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, innerColumnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, innerLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(innerKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, innerMaterialized, setModifier);
            // The price text cached above is inserted as the format argument of a string resource,
            // then centered horizontally in the inner column.
            String title = ResourceStrings.stringWithArgs(2131887272, new Object[]{priceText}, composer);
            Modifier2 titleModifier = PaddingModifiers.paddingSymmetricDefault(base, 0.0F, 6.0F, 1);
            Alignment2 centerHorizontally = DrawOptions.centerHorizontally;
            TextComposables.text(title, MiscUtils.align(centerHorizontally, titleModifier),
                    ((ColorScheme2) composer.consume(colorKey)).onSurface, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(FontFamilyKeys.localTypography)).bodyStyle, composer, 0, 0, 131064);
            // The counter row's modifier is a TextDecorationHolder built from centerHorizontally.
            TextDecorationHolder textDecorationHolder = new TextDecorationHolder(centerHorizontally);
            RowLayoutResult counterPolicy = RowHelper.rowMeasurePolicy(PaddingModifiers.startArrangement, topAlignment,
                    composer, 0);
            int counterKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals counterLocalMap = composer.currentCompositionLocalMap();
            Modifier2 counterMaterialized = ColorUtils2.materialize(composer, textDecorationHolder);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, counterPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, counterLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(counterKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, counterMaterialized, setModifier);
            // The decrease button is a 40dp square. Its dispatcher binds the click context and
            // onEvent and is rebuilt when either changes. eventBits holds onEvent's slot, where
            // 256 means different.
            Modifier2 decreaseModifier = SizeModifierFactory.size(base, 40.0F);
            boolean decreaseContextChanged = composer.changedInstance(clickContext);
            int eventBits = dirty & 0x380;
            // The bitwise | keeps the changedInstance call running on every pass so slot order
            // does not shift.
            boolean decreaseInvalid = decreaseContextChanged | eventBits == 256;
            Object objRememberedValue3 = composer.rememberedValue();
            if (decreaseInvalid || objRememberedValue3 == empty) {
                objRememberedValue3 = new ActionDispatcher(clickContext, onEvent, 4);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ProductCardWidgets.ProductActionIconButton(6, 2, composer, decreaseModifier, (Function0) objRememberedValue3,
                    false);
            Modifier2 countPadding = PaddingModifiers.paddingSymmetricDefault(base, 4.0F, 0.0F, 2);
            VerticalAlignment centerVertically = DrawOptions.centerVertically;
            // The count badge is 36 by 40 with 4dp horizontal padding and is centered vertically
            // in the counter row. Its callback depends only on onEvent.
            Modifier2 countModifier = SizeModifierFactory.size(countPadding.then(new AlignModifier(centerVertically)),
                    36.0F, 40.0F);
            int currentQuantity = productButtonInfo.quantity;
            boolean countEventChanged = eventBits == 256;
            Object objRememberedValue4 = composer.rememberedValue();
            if (countEventChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new IndexedCallback(11, onEvent);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Shows productButtonInfo.quantity and sends edits through the remembered one-argument
            // callback.
            EditCountBadge.show(countModifier, currentQuantity, 0.0F, (Function1) objRememberedValue4, composer, 0, 4);
            Modifier2 increaseModifier = SizeModifierFactory.size(base, 40.0F);
            // atMaximum tells the 40dp increase button whether quantity has reached maxQuantity.
            // Its dispatcher is keyed like the decrease button's.
            boolean atMaximum = quantity == maxQuantity;
            boolean increaseInvalid = composer.changedInstance(clickContext) | eventBits == 256;
            Object objRememberedValue5 = composer.rememberedValue();
            if (increaseInvalid || objRememberedValue5 == empty) {
                objRememberedValue5 = new ActionDispatcher(clickContext, onEvent, 5);
                composer.updateRememberedValue(objRememberedValue5);
            }
            SmsRetrieverHelper.incrementButton(6, composer, increaseModifier, (Function0) objRememberedValue5, atMaximum);
            // Closes the counter row and then the inner column, so the text button below becomes a
            // sibling of that column inside the outer row.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            Modifier2 buttonPadding = PaddingModifiers.paddingSides(base, 24.0F, 0.0F, 0.0F, 2.0F, 6);
            VerticalAlignment bottomAlignment = DrawOptions.bottom;
            // The button is aligned to the row's bottom and padded. Its click adapter is rebuilt
            // only when onEvent's slot says different.
            Modifier2 buttonModifier = buttonPadding.then(new AlignModifier(bottomAlignment));
            String buttonText = ResourceStrings.string(2131886167, composer);
            boolean buttonEventChanged = eventBits == 256;
            Object objRememberedValue6 = composer.rememberedValue();
            if (buttonEventChanged || objRememberedValue6 == empty) {
                objRememberedValue6 = new ClickAdapter(19, onEvent);
                composer.updateRememberedValue(objRememberedValue6);
            }
            TextFactory.textButton(buttonText, buttonModifier, false, false, 0.0F, 0L, (Function0) objRememberedValue6,
                    composer, 0, 60);
            // Closes the outer row and then the top column.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ItemBlock(modifier, productButtonInfo, onEvent, changed, 3);
        }
    }

    /**
     * Draws a label for count in a box that is clipped with two 10dp rounded corners and two
     * square ones. The box is filled with primaryContainer and padded 16dp by 8dp. The text is a
     * plural string for count wrapped in a second format string, shown in caption style and the
     * onPrimaryContainer color.
     */
    public static final void renderCountLabel(int count, int changed, Composer composer, Modifier2 modifier) {
        composer.startRestartGroup(764342246);
        // count takes bits 4-6, with the same two-slot skip test as renderBadge.
        int dirty = (composer.changed(count) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 clipped = SizeModifiers.clip(modifier, CornerShapes.corners(10.0F, 10.0F, 0.0F, 0.0F, 12));
            ColorKey colorKey = ColorSchemeKeys.localColorScheme;
            Modifier2 labelModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.background(clipped,
                    ((ColorScheme2) composer.consume(colorKey)).primaryContainer, ProductCardActions.rectangleShape),
                    16.0F, 8.0F);
            BoxLayoutResult boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(DrawOptions.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ColorUtils2.materialize(composer, labelModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setCompositionLocals);
            ComposerSetters.set(composer, keyHash, DrawOptions.setCompositeKeyHash);
            ComposerSetters.applyUpdates(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            // count is used twice: once to select the plural form and once as that form's format
            // argument.
            String labelText = ResourceStrings.stringWithArgs(2131887288,
                    new Object[]{ResourceStrings.plural(2131755031, count, new Object[]{count}, composer)}, composer);
            long textColor = ((ColorScheme2) composer.consume(colorKey)).onPrimaryContainer;
            TextStyle captionStyle = ((AppTypography) composer.consume(FontFamilyKeys.localTypography)).captionStyle;
            TextComposables.text(labelText, null, textColor, null, 0L, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 0, 0, 130042);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new BadgeBlock(modifier, count, changed, 7);
        }
    }

    /**
     * Draws a divider and a row with either the message or a fallback string, plus an optional
     * button. A message that is null, empty or whitespace only counts as absent.
     */
    public static final void renderSubtitleRow(Modifier2 modifier, ProductButtonInfo productButtonInfo, Function1 onEvent,
            Composer composer, int changed) {
        composer.startRestartGroup(552901501);
        int dirty = changed | (composer.changedInstance(productButtonInfo) ? 32 : 16)
                | (composer.changedInstance(onEvent) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutResult columnPolicy = MeasurePolicies.columnMeasurePolicy(PaddingModifiers.topArrangement,
                    DrawOptions.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ColorUtils2.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposeKey setLocals = DrawOptions.setCompositionLocals;
            ComposerSetters.set(composer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            ComposeKey setKeyHash = DrawOptions.setCompositeKeyHash;
            ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
            ComposerSetters.applyUpdates(composer);
            ComposeKey setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            DefaultSpec2 base = DefaultSpec2.instance;
            Modifier2 dividerModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
            ColorKey colorKey = ColorSchemeKeys.localColorScheme;
            DividerComposables.divider(dividerModifier, 0.0F, ((ColorScheme2) composer.consume(colorKey)).outline,
                    composer, 6, 2);
            Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(PaddingModifiers.paddingSymmetric(base, 12.0F, 16.0F),
                    1.0F);
            VerticalAlignment centerVertically = DrawOptions.centerVertically;
            RowLayoutResult rowPolicy = RowHelper.rowMeasurePolicy(PaddingModifiers.startArrangement, centerVertically,
                    composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ColorUtils2.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocals);
            MiscUtils.applyIntAndEnd(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            String message = productButtonInfo.message;
            // isBlank treats empty and whitespace-only strings alike, so a message of spaces
            // selects the fallback text just as null does.
            String shownMessage = message == null || StringsKt.isBlank(message) ? null : message;
            WeightScope weightScope = WeightScope.instance;
            // Exactly one of the two text blocks renders text: this one when shownMessage is
            // non-null, and the next one when the message is absent. Both blocks always open a
            // keyed group.
            if (shownMessage == null) {
                composer.startReplaceableGroup(2099834805);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2099834806);
                TextComposables.text(shownMessage, weightScope.weight(1.0F,
                        PaddingModifiers.paddingSides(base, 4.0F, 0.0F, 6.0F, 0.0F, 10), true),
                        ((ColorScheme2) composer.consume(colorKey)).onSurface, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, ((AppTypography) composer.consume(FontFamilyKeys.localTypography)).titleStyle, composer, 0,
                        0, 131064);
                composer.endReplaceableGroup(false);
            }
            String currentMessage = productButtonInfo.message;
            // The fallback text, in subtitle style, appears when the message is null or blank; a
            // present message takes the empty group here.
            if (currentMessage != null && !StringsKt.isBlank(currentMessage)) {
                composer.startReplaceableGroup(2100632715);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2100258886);
                TextComposables.text(ResourceStrings.string(2131886709, composer), weightScope.weight(1.0F,
                        PaddingModifiers.paddingSides(base, 4.0F, 0.0F, 6.0F, 0.0F, 10), true),
                        ((ColorScheme2) composer.consume(colorKey)).onSurface, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, ((AppTypography) composer.consume(FontFamilyKeys.localTypography)).subtitleStyle, composer,
                        0, 0, 131064);
                composer.endReplaceableGroup(false);
            }
            // The button is drawn unless buttonHidden is set. preorder only chooses which text
            // resource and group key are used.
            if (!productButtonInfo.buttonHidden) {
                composer.startReplaceableGroup(2100691646);
                int groupKey;
                int textRes;
                if (productButtonInfo.preorder) {
                    groupKey = 1591786093;
                    textRes = 2131886733;
                } else {
                    groupKey = 1591788009;
                    textRes = 2131886741;
                }
                String buttonText = MiscUtils.groupString(composer, groupKey, textRes, composer, false);
                Modifier2 buttonModifier = weightScope.weight(1.0F,
                        PaddingModifiers.paddingSides(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), true);
                boolean loading = productButtonInfo.loading;
                boolean enabled = !loading;
                // The adapter is rebuilt when productButtonInfo changed instance or onEvent's slot
                // says different. Unlike the info row's adapter, this one captures
                // productButtonInfo as well as onEvent.
                boolean clickInvalid = composer.changedInstance(productButtonInfo) | (dirty & 0x380) == 256;
                Object objRememberedValue = composer.rememberedValue();
                if (clickInvalid || objRememberedValue == ComposerCompanion.empty) {
                    objRememberedValue = new ClickHandler(19, productButtonInfo, onEvent);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // loading is passed as is, and enabled is false exactly while loading is true.
                TextFactory.labelButton(buttonText, buttonModifier, loading, enabled, 0.0F, 0L,
                        (Function0) objRememberedValue, composer, 0, 48);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2101380683);
                composer.endReplaceableGroup(false);
            }
            // Closes the row and then the column.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ItemBlock(modifier, productButtonInfo, onEvent, changed, 1);
        }
    }

    /**
     * Builds a button with 25dp corners and the theme's button container colors. Its content is a
     * remembered composable lambda built from loading and enabled. loading, enabled and onClick
     * take the three slots after modifier.
     */
    public static final void renderActionButton(Modifier2 modifier, boolean loading, boolean enabled, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1285784543);
        int dirty = changed | (composer.changed(loading) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps the force bit and the low bit of four slots. The value 1170 (0x492) means
        // all four slots are same.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The caller's modifier comes first, followed by a minimum height of 38dp with no
            // maximum (NaN) and a width constraint.
            Modifier2 buttonModifier = modifier.then(SizeModifierFactory.widthIn(
                    SizeModifierFactory.heightIn(DefaultSpec2.instance, 38.0F, Float.NaN), 100.0F, 0.0F, 2));
            ButtonShapeSet shapes = ButtonStyles.shapes;
            ColorKey colorKey = ColorSchemeKeys.localColorScheme;
            ButtonColorSet buttonColors = ButtonStyles.colors(((ColorScheme2) composer.consume(colorKey)).buttonContainer,
                    0L, ((ColorScheme2) composer.consume(colorKey)).buttonDisabledContainer, composer, 10);
            ButtonPadding buttonPadding = ButtonStyles.padding(30);
            SizeModifiers.button(onClick, buttonModifier, enabled, CornerShapes.all(25.0F), buttonColors, buttonPadding,
                    null, null, ClickableModifiers.rememberComposableLambda(-647047217,
                            new ButtonContentLambda(1, loading, enabled), composer),
                    composer, dirty & 0x380 | (dirty >> 9 & 0xe | 0x30000000), 448);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ActionBlock(modifier, loading, enabled, onClick, changed, 0);
        }
    }

    /**
     * Fills a box with the theme background and chooses the content for a ProductButtonInfo from
     * inCart and quantityMode.
     */
    public static final void renderItemByType(Modifier2 modifier, ProductButtonInfo productButtonInfo, Function1 onEvent,
            Composer composer, int changed) {
        // modifier, productButtonInfo and onEvent must be non-null; otherwise getClass throws
        // NullPointerException before any group opens.
        modifier.getClass();
        productButtonInfo.getClass();
        onEvent.getClass();
        composer.startRestartGroup(895684816);
        // Unlike the three row functions, this one compares modifier itself, at bits 1-3 with the
        // 4/2 values.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed
                | (composer.changedInstance(productButtonInfo) ? 32 : 16)
                | (composer.changedInstance(onEvent) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 backgroundModifier = SizeModifiers.background(modifier,
                    ((ColorScheme2) composer.consume(ColorSchemeKeys.localColorScheme)).background,
                    ProductCardActions.rectangleShape);
            BoxLayoutResult boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(DrawOptions.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ColorUtils2.materialize(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setCompositionLocals);
            ComposerSetters.set(composer, keyHash, DrawOptions.setCompositeKeyHash);
            ComposerSetters.applyUpdates(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            boolean inCart = productButtonInfo.inCart;
            DefaultSpec2 base = DefaultSpec2.instance;
            // not in cart: message row; in cart: price row or quantity editor
            if (!inCart) {
                composer.startReplaceableGroup(411966999);
                // Passes the slots of productButtonInfo and onEvent through unchanged and marks
                // the new full-width modifier with 6, meaning static.
                renderSubtitleRow(SizeModifierFactory.fillMaxWidth(base, 1.0F), productButtonInfo, onEvent, composer,
                        dirty & 0x380 | (dirty & 0x70 | 6));
                composer.endReplaceableGroup(false);
            } else {
                // When inCart is true, quantityMode false shows the price row and quantityMode
                // true shows the quantity editor.
                boolean quantityMode = productButtonInfo.quantityMode;
                if (!quantityMode) {
                    composer.startReplaceableGroup(411972724);
                    renderInfoRow(SizeModifierFactory.fillMaxWidth(base, 1.0F), productButtonInfo, onEvent, composer,
                            dirty & 0x380 | (dirty & 0x70 | 6));
                    composer.endReplaceableGroup(false);
                } else if (quantityMode) {
                    composer.startReplaceableGroup(411978176);
                    renderAmountRow(SizeModifierFactory.fillMaxWidth(base, 1.0F), productButtonInfo, onEvent, composer,
                            dirty & 0x380 | (dirty & 0x70 | 6));
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(411983534);
                    composer.endReplaceableGroup(false);
                }
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ItemBlock(modifier, productButtonInfo, onEvent, changed, 0);
        }
    }

    /**
     * Shows the wipe warning dialog for a WipeViewModel. When the view model comes from defaults,
     * it is created from the current ViewModelStoreOwner's store, its creation extras and the
     * scope from ViewModelExtras.currentScope. Its state is read each pass, and its obtainEvent
     * method is passed to the dialog as the event callback.
     */
    public static final void bindViewModelScreen(WipeViewModel wipeViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1997503352);
        // Setting bit 1 marks the view model slot as same, so the test (dirty & 3) != 2 is true
        // only when the force bit is set.
        int dirty = changed | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // Inside the defaults block, the stored defaults are kept if the caller supplied them
            // (bit 0 of changed) and the composer reports them still valid. Otherwise the view
            // model is obtained again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer);
                // With no ViewModelStoreOwner, the failure is reported through ErrorReporter.fail
                // and the function returns at once.
                if (viewModelStoreOwner == null) {
                    ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey creationExtras = AppHelpers.getCreationExtras(viewModelStoreOwner);
                DiScope scope = ViewModelExtras.currentScope(composer);
                wipeViewModel = (WipeViewModel) ChipGroup.createViewModel(ClassReferences.kotlinClass(WipeViewModel.class),
                        viewModelStoreOwner.getViewModelStore(), creationExtras, scope, null);
            }
            BaseViewModel viewModel = wipeViewModel;
            composer.endDefaults();
            WipeUiState wipeUiState = (WipeUiState) ModifierHelpers.observeState(viewModel.state, composer, 0);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object objRememberedValue = composer.rememberedValue();
            // The method reference is remembered per view model instance, so the dialog gets the
            // same callback object until the view model changes.
            if (viewModelChanged || objRememberedValue == ComposerCompanion.empty) {
                WipeMethodReference reference = new WipeMethodReference(1, viewModel, WipeViewModel.class, "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/vitamins/domain/model/WipeVitaminsScreenEvent;)V", 0, 24);
                composer.updateRememberedValue(reference);
                objRememberedValue = reference;
            }
            WipeComposables.wipeWarningDialog(wipeUiState, (Function1) (MethodReference) objRememberedValue, composer, 0);
            // Writes the view model back so the restart block below captures the instance that was
            // actually used.
            wipeViewModel = (WipeViewModel) viewModel;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new DispatchLambda2(wipeViewModel, changed, 29);
        }
    }

    /**
     * Formats the creation date of the first order in list. A null list, an empty list or a null
     * createdAt all pass an empty string to the formatter. A null result from the formatter also
     * becomes an empty string, so this method never returns null.
     */
    public static final String formatFirstDate(List list) {
        OrderModel orderModel;
        String str;
        // firstOrNull returns null for an empty list, and a null first element also takes the else
        // branch.
        if (list != null && (orderModel = (OrderModel) CollectionsKt.firstOrNull(list)) != null) {
            str = orderModel.createdAt;
        } else {
            str = null;
        }
        String strA = DateFormatter.format(str == null ? "" : str, "dd.MM.yyyy");
        if (strA == null) {
            return "";
        }
        return strA;
    }

    /**
     * Maps an order to SectionData. It carries the title (empty when null), the formatted creation
     * date (empty when formatting returns null), one AttachmentHistoryModel per attachment, and a
     * flag set when the comment is null or empty.
     */
    public static final SectionData toDisplayModel(OrderModel orderModel) {
        orderModel.getClass();
        String str = orderModel.title;
        String emptyText = "";
        if (str == null) {
            str = "";
        }
        List attachments = orderModel.attachments;
        List mapped = null;
        if (attachments != null) {
            Iterable iterable = (Iterable) attachments;
            // The list is sized from the attachment count when attachments is a collection, and 10
            // otherwise.
            int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList2 = new ArrayList<>(capacity);
            for (OrderAttachment orderAttachment : (Iterable<OrderAttachment>) iterable) {
                // A null attachment element throws NullPointerException here.
                orderAttachment.getClass();
                String path = orderAttachment.path;
                // fullPath keeps the whole path, or an empty string when the path is null.
                String fullPath = path == null ? "" : path;
                // file name without directories and extension
                String baseName;
                if (path != null) {
                    // For example, "docs/scan.final.pdf" gives "scan.final.pdf" after the last
                    // slash and then "scan.final" before the last dot. A path with no slash is
                    // used whole.
                    baseName = StringsKt.substringBeforeLast(StringsKt.substringAfterLast(path, "/", path), ".");
                } else {
                    baseName = null;
                }
                if (baseName == null) {
                    baseName = "";
                }
                String extension;
                if (path != null) {
                    String fileName = StringsKt.substringAfterLast(path, "/", path);
                    // For the same example the extension is "pdf", taken after the last dot of the
                    // file name.
                    extension = StringsKt.substringAfterLast(fileName, ".", fileName);
                } else {
                    extension = null;
                }
                if (extension == null) {
                    extension = "";
                }
                arrayList2.add(new AttachmentHistoryModel(fullPath, baseName, extension));
            }
            mapped = arrayList2;
        }
        // A null attachments field gives the shared empty list instead of null.
        List list = mapped == null ? EmptyListHolder.instance : mapped;
        String formatted = DateFormatter.format(orderModel.createdAt, "dd MMMM yyyy, HH:mm");
        String strA = formatted != null ? formatted : emptyText;
        String comment = orderModel.comment;
        // noComment is true only for a null or empty comment, so a whitespace-only comment still
        // counts as a comment.
        boolean noComment = comment == null || comment.length() == 0;
        return new SectionData(str, strA, list, noComment);
    }
}
