/*
 * Emits two composable layouts directly through the composer's group and node calls, and maps a
 * nullable response into a model. DetailedInfoCard builds a clickable row with an image beside a
 * column holding the title and a price row, and adds a struck-through old price only when it
 * applies. SelectionList builds a padded box around a card with a title, a counted caption, a
 * horizontal pager and, for more than one item, a page indicator. Both open a restart group, may
 * skip their body when inputs are reported unchanged, and register a block that reruns them with
 * the same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CardComponentsKt {
    /**
     * Created once in the static block from a CardContentLambda, so every reader shares one holder
     * instance.
     */
    public static final ComposableLambdaHolder cardContentLambda;

    static {
        CardContentLambda content = new CardContentLambda(0);
        cardContentLambda = new ComposableLambdaHolder(content, false, -2122669205);
    }

    /**
     * Emits one product card as three nested nodes: an outer row, a column inside it, and a price
     * row inside that. Each node is opened with startReusableNode and all three are closed
     * together at the end, so node calls must stay balanced when this is edited.
     */
    public static final void DetailedInfoCard(ProductInfo product, Function0 onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-1190660708);
        // Bits 2 and 4 describe product and bits 16 and 32 describe onClick, OR-ed into the
        // caller's flags. If both instances are unchanged and changedFlags is 0, dirty is 2 | 16 =
        // 18.
        int dirty = changedFlags | (composer.changedInstance(product) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // With dirty 18, dirty & 19 is 18, so the second argument is false. If product changed,
        // dirty is 4 | 16 = 20 and 20 & 19 is 16, so the argument becomes true. A caller bit 1
        // also makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            double price = product.price;
            double oldPrice = product.oldPrice;
            // The old price shows only when it is positive and differs from the current one. Price
            // 100 with oldPrice 120 shows it, while oldPrice 0 or 100 hides it.
            boolean hasOldPrice = oldPrice > 0.0d && oldPrice != price;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Full-width card 94 high, filled with the theme card colour in the card shape, and
            // made clickable so a tap calls onClick.
            Modifier cardModifier = ComposeEffects.clickable(BackgroundModifier.background(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0f), 94.0f), Theme.colors(composer).cardBackground, CardShapes.card), false, null, onClick, 15);
            RowArrangement startArrangement = MergedUtils.startArrangement;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, UiConstants.alignTop, composer, 0);
            // The compound key hash, current locals and materialised modifier are read before the
            // node is started, then written into it by the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValues = composer.currentLocalValues();
            Modifier materialized = ModifierTools.materialize(composer, cardModifier);
            UiNodeDefaults.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutNodeFactory = NodeConstructors.layoutNode;
            // On first composition a new layout node is created; on later passes the node already
            // at this position is reused instead.
            if (inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            // Each setter pushes one property onto the current node: measure policy, then locals,
            // then key hash, then modifier.
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalValues = UiConstants.setLocalValues;
            ComposerSetters.set(composer, localValues, setLocalValues);
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            ComposerSetters.set(composer, Integer.valueOf(keyHash), setKeyHash);
            ComposerSetters.commitKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            // Product image at size 70, wrapped by framed with the image frame style, as the row's
            // first child.
            ProductVisuals.image(BuilderExtensionsKt.framed(5.0f, SizeModifierFactory.size(emptyModifier, 70.0f), FrameStyles.imageFrame, 4.0f), product.image, null, false, 0, null, composer, 0, 60);
            // Weight 1 makes the text column take the row width left over after the image.
            Modifier columnModifier = BuilderExtensionsKt.weight(1.0f, MergedUtils.padding(emptyModifier, 10.0f, 0.0f, 0.0f, 0.0f, 14), true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(MergedUtils.topArrangement, UiConstants.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocalValues = composer.currentLocalValues();
            Modifier columnMaterialized = ModifierTools.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, columnLocalValues, setLocalValues);
            CommonHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, columnMaterialized, setModifier);
            // Title uses the primary text colour and body typography as the column's first child.
            Texts.text(product.title, null, Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 2, false, 3, 0, null, Theme.typography(composer).body, composer, 0, 24960, 110586);
            Modifier priceRowModifier = MergedUtils.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 10.0f, 5);
            // The price row centres its children vertically so the current and old prices line up.
            RowPolicy priceRowPolicy = RowPolicies.rowPolicy(startArrangement, UiConstants.alignCenterVertically, composer, 48);
            int priceRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap priceRowLocalValues = composer.currentLocalValues();
            Modifier priceRowMaterialized = ModifierTools.materialize(composer, priceRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, priceRowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, priceRowLocalValues, setLocalValues);
            CommonHelpers.setKeyHash(priceRowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, priceRowMaterialized, setModifier);
            // The current price always renders, using the price and small price typography in the
            // accent colour.
            ProductVisuals.price(price, null, Theme.typography(composer).price, Theme.typography(composer).priceSmall, Theme.colors(composer).textAccent, null, null, false, null, null, 0, 0, null, composer, 0, 8162);
            // The two branches open replace groups with distinct keys, so the slot table can tell
            // whether the old price was present on the last pass. The else branch opens an empty
            // group to keep the structure parallel.
            if (hasOldPrice) {
                composer.startReplaceGroup(-2041922101);
                Modifier oldPriceModifier = MergedUtils.padding(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                long oldPriceColor = Theme.colors(composer).textDisabled;
                TextAppearance oldPriceStyle = Theme.typography(composer).caption;
                // The old price is drawn in caption style and the disabled colour with a
                // line-through decoration, padded 8 away from the current price.
                ProductVisuals.price(oldPrice, oldPriceModifier, oldPriceStyle, null, oldPriceColor, null, null, false, TextDecorations.lineThrough, null, 0, 0, null, composer, 100663344, 7912);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2041572700);
                composer.end(false);
            }
            // Closes the three nested nodes opened above: the price row, the column and the outer
            // row.
            ComposerEnds.endNodes(composer, true, true, true);
        } else {
            // When the body is skipped, the composer jumps over this group and keeps what it
            // emitted on the previous pass.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the stored block reruns this function with the original
        // product, onClick and flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailedInfoCardRestart(changedFlags, 22, product, onClick);
        }
    }

    /**
     * Emits a surface-coloured box holding a card with a title, a pluralised count line, a
     * horizontal pager over the selection and, when there is more than one item, a page indicator.
     * modifier is applied only to the outer box and is not checked for changes.
     */
    public static final void SelectionList(Modifier modifier, SelectionState selection, Function1 onSelect, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-1916035856);
        // selection sets bit 32 when changed and 16 when not, and onSelect sets 256 or 128.
        // modifier adds nothing here, so its bits come only from changedFlags.
        int dirty = changedFlags | (composer.changedInstance(selection) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // dirty & 147 equals 146 only when changedFlags carries bit 2, bit 1 is clear, and both
        // selection and onSelect are unchanged (2 | 16 | 128 = 146). Any other mix makes the
        // second argument true.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean roundBottom = selection.roundBottom;
            List items = selection.items;
            // Each remember block below reads the next stored slot and rebuilds it when its key
            // changed or the slot is still EMPTY. The blocks must therefore run in the same order
            // on every pass.
            boolean shapeChanged = composer.changed(roundBottom);
            Object rememberedShape = composer.rememberedValue();
            Theme empty = ComposerSentinels.EMPTY;
            if (shapeChanged || rememberedShape == empty) {
                // When roundBottom is true, the shape gets 14 for its third and fourth corner
                // values; when false, it uses a zero radius on all corners.
                rememberedShape = roundBottom ? RoundedShapes.roundedCorners(0.0f, 0.0f, 14.0f, 14.0f, 3) : RoundedShapes.roundedAll(0.0f);
                composer.updateRememberedValue(rememberedShape);
            }
            CornerShape shape = (CornerShape) rememberedShape;
            boolean paddingChanged = composer.changed(roundBottom);
            Object rememberedPadding = composer.rememberedValue();
            if (paddingChanged || rememberedPadding == empty) {
                // Bottom padding is 16 when the bottom is rounded and 0 otherwise, boxed so it can
                // be stored as a remembered value.
                float bottom = roundBottom ? 16.0f : 0.0f;
                rememberedPadding = new DpBox(bottom);
                composer.updateRememberedValue(rememberedPadding);
            }
            float bottomPadding = ((DpBox) rememberedPadding).value;
            boolean sizeChanged = composer.changed(items.size());
            Object rememberedMultiple = composer.rememberedValue();
            if (sizeChanged || rememberedMultiple == empty) {
                // Keyed on the item count: one item gives false and two or more give true. This
                // flag later switches the pager flag and the indicator off or on.
                rememberedMultiple = Boolean.valueOf(items.size() > 1);
                composer.updateRememberedValue(rememberedMultiple);
            }
            Boolean multiplePages = (Boolean) rememberedMultiple;
            boolean hasMultiplePages = multiplePages.booleanValue();
            boolean selectionChanged = composer.changedInstance(selection);
            Object rememberedPageCount = composer.rememberedValue();
            if (selectionChanged || rememberedPageCount == empty) {
                // The page count supplier captures selection and is rebuilt when a new selection
                // instance arrives. The pager starts at page 0.
                rememberedPageCount = new PageCountLambda(21, selection);
                composer.updateRememberedValue(rememberedPageCount);
            }
            PagerController pagerState = PagerStates.rememberPagerState(0, (Function0) rememberedPageCount, composer, 54, 0);
            // The owner is read from a composition local and keys the disposable effect below.
            ScopeOwner owner = (ScopeOwner) composer.consume(ScopeOwnerLocal.LOCAL);
            boolean multipleChanged = composer.changed(hasMultiplePages);
            Object rememberedState = composer.rememberedValue();
            if (multipleChanged || rememberedState == empty) {
                // The state is seeded from the multiple-pages flag and recreated when that flag
                // flips, so it restarts from the current flag value.
                rememberedState = StateFactory.mutableStateOf(multiplePages);
                composer.updateRememberedValue(rememberedState);
            }
            MutableValue indicatorState = (MutableValue) rememberedState;
            // The effect lambda is rebuilt when the state object, the flag or the owner changes.
            // The disposable effect itself is keyed on the owner.
            boolean effectChanged = composer.changed(indicatorState) | composer.changed(hasMultiplePages) | composer.changedInstance(owner);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new OwnerEffectLambda(owner, hasMultiplePages, indicatorState);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeEffects.disposableEffect(owner, (Function1) rememberedEffect, composer);
            Boolean stateValue = (Boolean) indicatorState.getValue();
            // getClass throws NullPointerException if the state holds null, before the value is
            // used as an effect key.
            stateValue.getClass();
            boolean syncChanged = composer.changed(indicatorState) | composer.changed(pagerState) | composer.changedInstance(selection);
            Object rememberedSync = composer.rememberedValue();
            if (syncChanged || rememberedSync == empty) {
                PagerSyncLambda syncLambda = new PagerSyncLambda(pagerState, selection, indicatorState, null, 10);
                composer.updateRememberedValue(syncLambda);
                rememberedSync = syncLambda;
            }
            // The sync lambda runs as a launched effect keyed on the state's current value. A
            // change of that value restarts it with the latest pager, selection and state
            // captured.
            ComposeEffects.launchedEffect(composer, stateValue, (Function2) rememberedSync);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            // The outer box draws the surface colour in the remembered shape, then adds padding
            // built from 16 and the remembered bottom value, then 20 through paddingSymmetric.
            Modifier outerModifier = MergedUtils.paddingSymmetric(MergedUtils.padding(BackgroundModifier.background(modifier, ((AppColors) composer.consume(colorsLocal)).surface, shape), 0.0f, 16.0f, 0.0f, bottomPadding, 5), 20.0f, 0.0f, 2);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(UiConstants.alignTopStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValues = composer.currentLocalValues();
            Modifier materialized = ModifierTools.materialize(composer, outerModifier);
            UiNodeDefaults.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutNodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalValues = UiConstants.setLocalValues;
            ComposerSetters.set(composer, localValues, setLocalValues);
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            ComposerSetters.set(composer, Integer.valueOf(keyHash), setKeyHash);
            ComposerSetters.commitKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Inner card: full width, 179 high, card background with a corner radius of 5, plus 12
            // applied through both padding and paddingSymmetric.
            Modifier cardModifier = MergedUtils.paddingSymmetric(MergedUtils.padding(BackgroundModifier.background(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(emptyModifier, 1.0f), 179.0f), ((AppColors) composer.consume(colorsLocal)).cardBackground, RoundedShapes.roundedAll(5.0f)), 0.0f, 12.0f, 0.0f, 0.0f, 13), 12.0f, 0.0f, 2);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(MergedUtils.topArrangement, UiConstants.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocalValues = composer.currentLocalValues();
            Modifier columnMaterialized = ModifierTools.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, columnLocalValues, setLocalValues);
            CommonHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, columnMaterialized, setModifier);
            // The title comes from a string resource, styled with the accent colour and title
            // typography.
            String title = ResourceStrings.string(2131886976, composer);
            long titleColor = ((AppColors) composer.consume(colorsLocal)).textAccent;
            CompositionLocalKey typographyLocal = TypographyLocals.typography;
            Texts.text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).title, composer, 0, 0, 131066);
            Object[] formatArgs = new Object[1];
            int count = selection.count;
            formatArgs[0] = Integer.valueOf(count);
            // The count line uses a plural resource chosen by selection.count, which is also
            // passed as the only format argument.
            Texts.text(ResourceStrings.plural(2131755027, count, formatArgs, composer), MergedUtils.padding(emptyModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), ((AppColors) composer.consume(colorsLocal)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyLocal)).caption, composer, 48, 0, 131064);
            Spacers.spacer(composer, SizeModifierFactory.size(emptyModifier, 8.0f));
            VerticalAlign topAlignment = UiConstants.alignTop;
            boolean keyChanged = composer.changedInstance(selection);
            Object rememberedKey = composer.rememberedValue();
            if (keyChanged || rememberedKey == empty) {
                // The page key function captures selection and is rebuilt for each new selection
                // instance.
                rememberedKey = new PageKeyLambda(10, selection);
                composer.updateRememberedValue(rememberedKey);
            }
            Function1 pageKey = (Function1) rememberedKey;
            // The pager gets the remembered state, the key function and the multiple-pages flag.
            // Each page is a composable lambda built from selection and onSelect.
            Pagers.horizontalPager(16.0f, 1769472, 15006, null, topAlignment, ComposeEffects.composableLambda(1740272211, new PageContentLambda(15, selection, onSelect), composer), composer, null, null, null, null, pagerState, null, null, pageKey, hasMultiplePages);
            // The indicator shows only for more than one item. Both branches open a replace group
            // so the slot layout stays consistent.
            if (hasMultiplePages) {
                composer.startReplaceGroup(1968592295);
                HorizontalAlign centerHorizontally = UiConstants.alignCenterHorizontally;
                PageIndicators.indicator(new HorizontalAlignModifier(centerHorizontally), pagerState, ((AppColors) composer.consume(colorsLocal)).pagerIndicator, composer, 0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1968845038);
                composer.end(false);
            }
            // Closes the column and then the box node opened above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored restart block reruns SelectionList with the same modifier, selection,
            // onSelect and flags.
            scope.block = new SelectionListRestart(modifier, selection, onSelect, changedFlags, 18);
        }
    }

    /**
     * Copies source characters from startIndex up to, but not including, endIndex into
     * destination, starting at destinationOffset. Out-of-range indices throw
     * IndexOutOfBoundsException from String.getChars.
     */
    public static final void copyChars(String source, char[] destination, int destinationOffset, int startIndex, int endIndex) {
        source.getChars(startIndex, endIndex, destination, destinationOffset);
    }

    /**
     * Maps a response whose fields may all be null into an ExpandableItem. Missing strings become
     * empty, position becomes 0 and both flags become false. labelCount stays null only when the
     * response has none.
     */
    public static final ExpandableItem toModel(ExpandableItemResponse response) {
        String id = response.id;
        if (id == null) {
            id = "";
        }
        String title = response.title;
        if (title == null) {
            title = "";
        }
        String description = response.description;
        if (description == null) {
            description = "";
        }
        Integer position = response.position;
        // A missing position becomes 0, so it cannot be told apart from an explicit 0.
        int positionValue = position != null ? position.intValue() : 0;
        String imageUrl = response.imageUrl;
        if (imageUrl == null) {
            imageUrl = "";
        }
        String link = response.link;
        if (link == null) {
            link = "";
        }
        String linkTitle = response.linkTitle;
        if (linkTitle == null) {
            linkTitle = "";
        }
        Boolean expanded = response.isExpanded;
        boolean isExpanded = expanded != null ? expanded.booleanValue() : false;
        String category = response.category;
        if (category == null) {
            category = "";
        }
        Boolean visible = response.isVisible;
        boolean isVisible = visible != null ? visible.booleanValue() : false;
        LabelCountResponse labelCountResponse = response.labelCount;
        LabelCount labelCount = null;
        // When a label count is present, its label is whitespace-normalised and then defaults to
        // empty, and a null count becomes 0. For example, label null with count 3 yields
        // LabelCount("", 3).
        if (labelCountResponse != null) {
            String label = labelCountResponse.label;
            if (label != null) {
                label = AppHelpers.normalizeWhitespace(label);
            }
            if (label == null) {
                label = "";
            }
            Integer count = labelCountResponse.count;
            labelCount = new LabelCount(label, count != null ? count.intValue() : 0);
        }
        return new ExpandableItem(id, title, description, positionValue, imageUrl, link, linkTitle, isExpanded, category, isVisible, labelCount);
    }
}
