/*
 * Jetpack Compose functions that emit small UI pieces (rounded text pills, a product card with an
 * animated border, rating rows, chip groups) and a dispatcher that picks a content section by item
 * type, plus a recursive node-tree flattener. Every composable opens a restart group with its own
 * key, runs its body or calls skipToGroupEnd, and then attaches a restart block holding its
 * original arguments. Most first fold per-parameter change bits into a mask. Bodies that emit a
 * layout node create or reuse it, set measure policy, composition locals, key hash and modifier
 * through Updater, and close it with endReplaceableGroup(true).
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeUiUtils {
    public static final ColorScheme cache = new ColorScheme(new SlotCache(24), false, 2137020356);

    /**
     * Dispatches on the runtime type of info. A PharmacyItem is drawn by AutoDestInfo.drawPharmacy
     * together with content, and a ShopItem by ScreenComponents.ReviewInfoSection without content.
     * In the change mask i, info occupies bits 1-3 and content bits 4-6.
     */
    public static final void drawShapeContent(AutoDestInfo info, Function1 content, Composer composer, int i) {
        // Calling getClass on a null reference throws NullPointerException, so a null info or
        // content is rejected before any group is opened.
        info.getClass();
        content.getClass();
        composer.startRestartGroup(2124577493);
        int i2;
        // Bits 1-2 of i are zero when the caller holds no change state for info, and only then is
        // changedInstance asked: 4 means changed, 2 means unchanged. A caller that already knows
        // the state keeps its own bits.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(info) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        // Worked case: info unchanged gives 2 and content unchanged gives 16, so i2 = 18 and (18 &
        // 19) == 18, which lets the composer skip unless bit 0 forces execution. If content
        // changed, i2 = 2 | 32 = 34, 34 & 19 = 2, and the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            if (info instanceof PharmacyItem) {
                // Each subtype branch opens its own group key, so switching info between the two
                // types replaces the group in the slot table instead of reusing the wrong
                // children.
                composer.startReplaceableGroup(1609511818);
                // i2 & 126 forwards both parameter slots (bits 1-6) because drawPharmacy takes
                // info and content in the same positions.
                AutoDestInfo.drawPharmacy((PharmacyItem) info, content, composer, i2 & 126);
                composer.endReplaceableGroup(false);
            } else {
                if (!(info instanceof ShopItem)) {
                    // Any other AutoDestInfo subtype ends this call by throwing whatever
                    // Utils.setTagAndFlag returns for this key and composer.
                    throw Utils.setTagAndFlag(1609509476, composer, false);
                }
                composer.startReplaceableGroup(1609516631);
                // Only i2 & 14, the info slot, is passed on, since this section receives no
                // content argument.
                ScreenComponents.ReviewInfoSection((ShopItem) info, composer, i2 & 14);
                composer.endReplaceableGroup(false);
            }
        } else {
            // Skipping keeps the children composed for this group on the previous pass.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the block gets info, content and the caller's mask
        // i rather than the computed i2, so a rerun works out its change bits afresh.
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda7(info, content, i, 0);
        }
    }

    /**
     * Draws one pill: a fixed string resource in textColor on the theme background, with a
     * 30-radius rounded shape and padding of 6 and 2. With no parameters, i carries only force and
     * restart bits.
     */
    public static final void showSubtitle(int i, Composer composer) {
        composer.startRestartGroup(1089868475);
        // The second argument is true whenever any bit of i is set, so a call with mask 0 may be
        // skipped outright.
        if (composer.shouldExecute(i & 1, i != 0)) {
            LocalKey localColors = Theme.LocalColors;
            // Reading colors through consume ties this group to Theme.LocalColors, so a change of
            // that composition local recomposes it.
            long j = ((ColorScheme2) composer.consume(localColors)).background;
            CornerShape shape = RoundedCornerShape.of(30.0f);
            Modifier2 roundedBackground = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(Modifier3.Companion, j, shape), 6.0f, 2.0f);
            MeasurePolicy measure = RowLayouts.measure(DrawOptions.contentAlignment, false);
            // Long.hashCode folds the 64-bit compound key into the int that SetCompositeKeyHash
            // stores on the node.
            int i2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, roundedBackground);
            Colors.Setter.getClass();
            composer.startReusableNode();
            // inserting is true when this spot is composed for the first time, so a new node is
            // built from LayoutNodes.Constructor. Otherwise the existing node is reused, and only
            // the setters below update it.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            // Every node in this file receives the same four setters in this order, with
            // applyKeyHash coming right after the key hash.
            Updater.setImpl(composer, measure, DrawOptions.SetMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope, DrawOptions.SetResolvedCompositionLocals);
            Updater.setImpl(composer, i2, DrawOptions.SetCompositeKeyHash);
            Updater.applyKeyHash(composer);
            Updater.setImpl(composer, materialize, DrawOptions.SetModifier);
            TextComposables.text(StringResources.getString(2131886287, composer), null, ((ColorScheme2) composer.consume(localColors)).textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.LocalTextStyle)).body10Normal, composer, 0, 0, 131066);
            // The true flag closes the node opened by startReusableNode, so the text above is that
            // node's only child.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // DispatchFunction2 is shared with showHeadline; only its second argument differs
            // between the two callers (13 here, 14 there).
            endRestartGroup.block = new DispatchFunction2(i, 13);
        }
    }

    /**
     * Shows count i, formatted into a string resource, in the inverse color on a surface-colored
     * pill of radius 30 with padding of 8 and 1. Unlike the others, the caller's mask i2 comes
     * second and the modifier last. The mask still puts modifier2 in bits 1-3 and i in bits 4-6.
     */
    public static final void showPageCountLabel(int i, int i2, Composer composer, Modifier2 modifier2) {
        composer.startRestartGroup(1835285811);
        // Both slots are recomputed without first checking whether the caller supplied them, then
        // ORed over i2. Example: modifier unchanged (2) and count changed (32) give 34, 34 & 19 =
        // 2, so the body runs and draws the new count.
        int i3 = (composer.changed(modifier2) ? 4 : 2) | i2 | (composer.changedInt(i) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            LocalKey localColors = Theme.LocalColors;
            Modifier2 padded = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(modifier2, ((ColorScheme2) composer.consume(localColors)).surface, RoundedCornerShape.of(30.0f)), 8.0f, 1.0f);
            MeasurePolicy measure = RowLayouts.measure(DrawOptions.chipAlignment, false);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, padded);
            Colors.Setter.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, measure, DrawOptions.SetMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope, DrawOptions.SetResolvedCompositionLocals);
            Updater.setImpl(composer, i4, DrawOptions.SetCompositeKeyHash);
            Updater.applyKeyHash(composer);
            Updater.setImpl(composer, materialize, DrawOptions.SetModifier);
            // The count is boxed as the single format argument, so a count of 3 fills the
            // resource's placeholder with 3.
            String text = StringResources.getFormattedString(2131886702, new Object[]{Integer.valueOf(i)}, composer);
            long color = ((ColorScheme2) composer.consume(localColors)).inverse;
            LocalKey localTextStyle = TypographyDefaults.LocalTextStyle;
            TextStyle caption = ((AppTypography) composer.consume(localTextStyle)).caption;
            // These three values feed TextShadow in order: 8 sp first, then the caption style's
            // own font size, then alphaFraction(0.25). The same caption style is also passed as
            // the text style.
            long minSize = DpUnits.sp(8);
            long maxSize = ((AppTypography) composer.consume(localTextStyle)).caption.spanStyle.fontSize;
            long step = DpUnits.alphaFraction(0.25d);
            TextComposables.text(text, null, color, new TextShadow(minSize, maxSize, step), 0L, 0L, null, 0L, 2, false, 1, 0, null, caption, composer, 0, 24960, 110578);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps modifier2, i and the caller's i2, not the recomputed i3.
            endRestartGroup.block = new ComposeBlock4(modifier2, i, i2, 9);
        }
    }

    /**
     * Same pill as showSubtitle, but with a surface background, inverse text and a different
     * string resource. Both use body10Normal, radius 30 and padding of 6 and 2.
     */
    public static final void showHeadline(int i, Composer composer) {
        composer.startRestartGroup(752612964);
        if (composer.shouldExecute(i & 1, i != 0)) {
            LocalKey localColors = Theme.LocalColors;
            long j = ((ColorScheme2) composer.consume(localColors)).surface;
            CornerShape shape = RoundedCornerShape.of(30.0f);
            Modifier2 paddingSymmetric = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(Modifier3.Companion, j, shape), 6.0f, 2.0f);
            MeasurePolicy measure = RowLayouts.measure(DrawOptions.contentAlignment, false);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, paddingSymmetric);
            Colors.Setter.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, measure, DrawOptions.SetMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope, DrawOptions.SetResolvedCompositionLocals);
            Updater.setImpl(composer, i2, DrawOptions.SetCompositeKeyHash);
            Updater.applyKeyHash(composer);
            Updater.setImpl(composer, materialize, DrawOptions.SetModifier);
            TextComposables.text(StringResources.getString(2131887343, composer), null, ((ColorScheme2) composer.consume(localColors)).inverse, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.LocalTextStyle)).body10Normal, composer, 0, 0, 131066);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchFunction2(i, 14);
        }
    }

    /**
     * Builds a product card from cardState: an outer container holding a clickable bordered row
     * and, when count is positive, a count label pinned to its top end. checked selects the border
     * color. compact switches between rating bar and label text and adds wrapInCard. hasBadge adds
     * showCaption, and a positive reviewCount adds showRatingRow. function0 runs on click.
     */
    public static final void showBorderColorEditor(Modifier2 modifier2, CardState cardState, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(-324279075);
        // There are three slots: modifier2 in bits 1-3 (4/2), cardState in bits 4-6 (32/16) and
        // function0 in bits 7-9 (256/128). All unchanged gives 2 | 16 | 128 = 146, and 146 & 147
        // == 146 allows a skip unless bit 0 is set.
        int i2 = i | (composer.changed(modifier2) ? 4 : 2) | (composer.changedInstance(cardState) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            boolean z = cardState.checked;
            int i3 = cardState.count;
            boolean z2 = cardState.compact;
            long j;
            // Each color branch opens a distinct group key, and the single
            // endReplaceableGroup(false) after the if closes whichever one ran.
            if (z) {
                composer.startReplaceableGroup(1900428170);
                j = AppTheme.colors(composer).borderActive;
            } else {
                composer.startReplaceableGroup(1900429388);
                j = AppTheme.colors(composer).borderInactive;
            }
            composer.endReplaceableGroup(false);
            // animateColor moves from the previous border color toward j over several frames
            // instead of switching at once. Because its value is read with getValue further down,
            // each animation step recomposes the border.
            AnimatedState borderColor = ColorAnimations.animateColor(j, null, "Border color", composer, 384, 10);
            MeasurePolicy measure = RowLayouts.measure(DrawOptions.contentAlignment, false);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, modifier2);
            Colors.Setter.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The constructor and setter references go into locals because all four nodes built in
            // this method reuse them.
            NodeConstructor constructor = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.SetMeasurePolicy;
            Updater.setImpl(composer, measure, setMeasurePolicy);
            NodeSetter setCompositionLocals = DrawOptions.SetResolvedCompositionLocals;
            Updater.setImpl(composer, currentCompositionLocalScope, setCompositionLocals);
            Integer keyHash = i4;
            NodeSetter setCompositeKeyHash = DrawOptions.SetCompositeKeyHash;
            Updater.setImpl(composer, keyHash, setCompositeKeyHash);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = DrawOptions.SetModifier;
            Updater.setImpl(composer, materialize, setModifier);
            Modifier3 companion = Modifier3.Companion;
            // Modifier order matters here. The padding 0, 10, 0, 0 comes first, so the cardSurface
            // background and the 2-wide border drawn after it (both on an 8-radius shape) sit
            // inside that padding. The border takes the animated color's raw value.
            Modifier2 card = ModifierExtensions.border(BackgroundModifiers.background(PaddingModifiers.paddingEdges(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), AppTheme.colors(composer).cardSurface, RoundedCornerShape.of(8.0f)), 2.0f,
                    ((ColorValue) borderColor.getValue()).value, RoundedCornerShape.of(8.0f));
            // The click handler is rebuilt only when function0's slot reads 256 (changed) or
            // nothing is remembered yet (EMPTY on first composition). Example: the first pass
            // stores a new ClickHandler. A later pass with the same function0 has 128 in those
            // bits, so clickable gets the same remembered instance.
            int i5 = (i2 & 896) == 256 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            if (i5 != 0 || onClick == ComposerSentinel.EMPTY) {
                onClick = new ClickHandler(2, function0);
                composer.updateRememberedValue(onClick);
            }
            // clickable wraps the bordered card, so the border area takes taps too. The padding
            // 10, 0, 19, 10 applied after it lies inside the clickable area.
            Modifier2 cardContent = PaddingModifiers.paddingEdges(ModifierExtensions.clickable(card, false, null, (Function0) onClick, 15), 10.0f, 0.0f, 19.0f, 10.0f, 2);
            // Second node: a row with start arrangement and top alignment that holds the image and
            // the info column.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(PaddingModifiers.startArrangement, DrawOptions.topAlignment, composer, 0);
            int i6 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            Modifier2 materialize2 = ComposeUiUtils2.materialize(composer, cardContent);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, rowPolicy, setMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope2, setCompositionLocals);
            NodeUpdaters.setKeyHash(i6, composer, setCompositeKeyHash, composer);
            Updater.setImpl(composer, materialize2, setModifier);
            // The image is loaded from cardState.imageUrl into a box of size 40, over a rounded
            // background in the placeholder color.
            ProductWidgets.image(ShapeModifiers.roundedBackground(6.0f, SizeModifiers.size(PaddingModifiers.paddingEdges(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), 40.0f), ColorValue.placeholder, 2.0f), cardState.imageUrl, null, false, 0,
                    null, composer, 0, 60);
            // Third node: the info column, padded 20 and 2, holding the badge, tags, rating and
            // review widgets.
            Modifier2 infoModifier = PaddingModifiers.paddingEdges(companion, 20.0f, 2.0f, 0.0f, 0.0f, 12);
            Arrangement topArrangement = PaddingModifiers.topArrangement;
            HorizontalAlign startAlignment = DrawOptions.horizontalAlignment;
            ColumnMeasurePolicy infoPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int i7 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            Modifier2 materialize3 = ComposeUiUtils2.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, infoPolicy, setMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope3, setCompositionLocals);
            NodeUpdaters.setKeyHash(i7, composer, setCompositeKeyHash, composer);
            Updater.setImpl(composer, materialize3, setModifier);
            // A false hasBadge still opens an empty group with its own key, so toggling the flag
            // swaps one group for the other instead of shifting later slots.
            if (cardState.hasBadge) {
                composer.startReplaceableGroup(-1941885167);
                // Mask 6 fills the modifier slot. showCaption never compares its modifier, so (6 &
                // 3) == 2 lets it skip on later passes unless forced.
                showCaption(PaddingModifiers.paddingEdges(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), composer, 6);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1941804443);
                composer.endReplaceableGroup(false);
            }
            // Fourth node: a column of tag labels with padding 0, 4, 0, 4.
            Modifier2 tagsModifier = PaddingModifiers.paddingEdges(companion, 0.0f, 4.0f, 0.0f, 4.0f, 5);
            ColumnMeasurePolicy tagsPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int i8 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
            Modifier2 materialize4 = ComposeUiUtils2.materialize(composer, tagsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, tagsPolicy, setMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope4, setCompositionLocals);
            NodeUpdaters.setKeyHash(i8, composer, setCompositeKeyHash, composer);
            Updater.setImpl(composer, materialize4, setModifier);
            // The whole loop sits in one group, so the number of labels can change between passes
            // without moving the groups that follow. An empty tags list emits no labels. Elements
            // are read through an unchecked cast, so one that is not a TagItem fails at the loop
            // variable.
            composer.startReplaceableGroup(-817421013);
            for (TagItem tag : (List<TagItem>) cardState.tags) {
                TextComposables.annotatedText(TagTexts.labelFor(tag, true, composer), PaddingModifiers.paddingSymmetricDefault(companion, 0.0f, 2.0f, 1), ((ColorScheme2) composer.consume(Theme.LocalColors)).textSecondary, null, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, null, ((AppTypography) composer.consume(TypographyDefaults.LocalTextStyle)).caption, composer, 48, 0, 262136);
            }
            composer.endReplaceableGroup(false);
            // Closes the tags column opened above, so the widgets that follow land in the info
            // column.
            composer.endReplaceableGroup(true);
            if (z2) {
                composer.startReplaceableGroup(-1941248737);
                // i2 >> 3 & 14 moves cardState's bits 4-6 down to bits 1-3, the first slot of
                // showRatingBar and showLabelText. Example: cardState changed sets 32; 32 >> 3 = 4
                // and 4 & 14 = 4, so the child sees its parameter as changed.
                showRatingBar(cardState, composer, i2 >> 3 & 14);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1941173128);
                showLabelText(cardState, composer, i2 >> 3 & 14);
                composer.endReplaceableGroup(false);
            }
            if (z2) {
                composer.startReplaceableGroup(-1941050306);
                // wrapInCard takes cardState second, so i2 & 112 keeps its bits where they are,
                // and 6 fills the modifier slot. Example: cardState unchanged gives 16 | 6 = 22.
                // wrapInCard ORs 16 in again, 22 & 19 = 18, and it may skip.
                wrapInCard(SizeModifiers.fraction(PaddingModifiers.paddingEdges(companion, 0.0f, 3.0f, 0.0f, 0.0f, 13), 1.0f), cardState, composer, i2 & 112 | 6);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1940797563);
                composer.endReplaceableGroup(false);
            }
            // Shown only for a positive review count; zero or a negative count leaves an empty
            // keyed group.
            if (cardState.reviewCount > 0) {
                composer.startReplaceableGroup(-1940746072);
                showRatingRow(PaddingModifiers.paddingEdges(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), cardState.reviewCount, cardState.averageRating, composer, 6);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1940533691);
                composer.endReplaceableGroup(false);
            }
            // These two ends close the info column and then the card row, leaving the outer
            // container open for the count label.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            if (i3 > 0) {
                composer.startReplaceableGroup(741723491);
                BoxAlignment topEnd = DrawOptions.topEndAlignment;
                // BoxScopeInstance.align pins the label to the top end of the outer container,
                // with end padding 20. Mask 0 leaves both slots to showPageCountLabel, which
                // computes them anyway.
                showPageCountLabel(i3, 0, composer, PaddingModifiers.paddingEdges(BoxScopeInstance.INSTANCE.align(companion, topEnd), 0.0f, 0.0f, 20.0f, 0.0f, 11));
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(741934911);
                composer.endReplaceableGroup(false);
            }
            // Closes the outer container. The four true ends in this method match its four
            // startReusableNode calls.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenContentBlock is shared with showItemCard; the last argument differs (16 here,
            // 15 there).
            endRestartGroup.block = new ScreenContentBlock(modifier2, cardState, function0, i, 16);
        }
    }

    /**
     * Wraps content, built by a composable lambda over cardState, in a ChipGroup given two
     * ChipShape values made with 8 and 2. Only cardState is compared; the modifier's bits come
     * solely from the caller's mask.
     */
    public static final void wrapInCard(Modifier2 modifier2, CardState cardState, Composer composer, int i) {
        composer.startRestartGroup(1707963933);
        int i2 = (composer.changedInstance(cardState) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // composableLambda receives a fixed key and the composer, which lets the lambda be
            // kept in the composition across passes rather than recreated as new content.
            ChipGroup.group(modifier2, new ChipShape(8.0f, true, new ErrorReporter(5)), new ChipShape(2.0f, true, new ErrorReporter(5)), null, 0, 0, ModifierExtensions.composableLambda(856266114, new ComposeLambda(18, cardState), composer), composer, 1573302, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda(i, 20, modifier2, cardState);
        }
    }

    /**
     * A column holding a fixed caption string in textTertiary, then cardState.subtitle in
     * textSecondary when that string is non-empty. A null subtitle throws NullPointerException at
     * length().
     */
    public static final void showLabelText(CardState cardState, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1810182025);
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(cardState) ? 4 : 2);
        } else {
            i2 = i;
        }
        // With a single parameter the test is (i2 & 3) != 2: the value 2 means cardState is
        // unchanged and nothing is forced, and any other low bits run the body.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(PaddingModifiers.topArrangement, DrawOptions.horizontalAlignment, composer, 0);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier3 modifier3 = Modifier3.Companion;
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, modifier3);
            Colors.Setter.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, columnMeasurePolicy, DrawOptions.SetMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope, DrawOptions.SetResolvedCompositionLocals);
            Updater.setImpl(composer, i3, DrawOptions.SetCompositeKeyHash);
            Updater.applyKeyHash(composer);
            Updater.setImpl(composer, materialize, DrawOptions.SetModifier);
            String string = StringResources.getString(2131886709, composer);
            LocalKey localKey = Theme.LocalColors;
            long j = ((ColorScheme2) composer.consume(localKey)).textTertiary;
            LocalKey localTextStyle = TypographyDefaults.LocalTextStyle;
            TextComposables.text(string, null, j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(localTextStyle)).caption, composer, 0, 0, 131066);
            // An empty subtitle shows only the fixed caption; any other text adds a second line
            // with padding 0, 2, 0, 0.
            if (cardState.subtitle.length() > 0) {
                composer.startReplaceableGroup(-445920814);
                TextComposables.text(cardState.subtitle, PaddingModifiers.paddingEdges(modifier3, 0.0f, 2.0f, 0.0f, 0.0f, 13), ((ColorScheme2) composer.consume(localKey)).textSecondary, null, 0L, 0L, null, 0L, 0, false,
                        0, 0, null, ((AppTypography) composer.consume(localTextStyle)).caption, composer, 48, 0, 131064);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-445677681);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeBlock also serves showRatingBar; the last argument is 1 here and 0 there.
            endRestartGroup.block = new ComposeBlock(cardState, i, 1);
        }
    }

    /**
     * A vertically centered row holding ProductWidgets.ratingBar for cardState.rating, drawn in
     * the caption style and the textSecondary color.
     */
    public static final void showRatingBar(CardState cardState, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(102887380);
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(cardState) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            VerticalAlign centerVertically = DrawOptions.rowVerticalAlignment;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(PaddingModifiers.startArrangement, centerVertically, composer, 48);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, Modifier3.Companion);
            Colors.Setter.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, rowMeasurePolicy, DrawOptions.SetMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope, DrawOptions.SetResolvedCompositionLocals);
            Updater.setImpl(composer, i3, DrawOptions.SetCompositeKeyHash);
            Updater.applyKeyHash(composer);
            Updater.setImpl(composer, materialize, DrawOptions.SetModifier);
            double d = cardState.rating;
            long j = ((ColorScheme2) composer.consume(Theme.LocalColors)).textSecondary;
            TextStyle caption = ((AppTypography) composer.consume(TypographyDefaults.LocalTextStyle)).caption;
            ProductWidgets.ratingBar(d, null, caption, null, j, null, null, false, null, null, 0, 0, null, composer, 0, 8170);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeBlock(cardState, i, 0);
        }
    }

    /**
     * A vertically centered row with 4-wide ChipShape spacing. It holds an 18-size rating icon in
     * ratingTint, the average d as text, and a plural string for review count i.
     */
    public static final void showRatingRow(Modifier2 modifier2, int i, double d, Composer composer, int i2) {
        composer.startRestartGroup(806240996);
        // modifier2 is not compared, so its bits come from i2; count uses bits 4-6 and d bits 7-9.
        // With caller mask 6 and both unchanged, 6 | 16 | 128 = 150, and 150 & 147 = 146 allows a
        // skip.
        int i3 = i2 | (composer.changedInt(i) ? 32 : 16) | (composer.changedDouble(d) ? 256 : 128);
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            VerticalAlign centerVertically = DrawOptions.rowVerticalAlignment;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(new ChipShape(4.0f, true, new ErrorReporter(5)), centerVertically, composer, 54);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, modifier2);
            Colors.Setter.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, rowMeasurePolicy, DrawOptions.SetMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope, DrawOptions.SetResolvedCompositionLocals);
            Updater.setImpl(composer, i4, DrawOptions.SetCompositeKeyHash);
            Updater.applyKeyHash(composer);
            Updater.setImpl(composer, materialize, DrawOptions.SetModifier);
            Modifier2 iconModifier = SizeModifiers.size(Modifier3.Companion, 18.0f);
            Painter painter = PainterResources.painterResource(2131231559, 0, composer);
            LocalKey localColors = Theme.LocalColors;
            CopyButton.icon(painter, "Rating icon", iconModifier, ((ColorScheme2) composer.consume(localColors)).ratingTint, composer, 440, 0);
            // String.valueOf follows Double.toString, so 4.5 prints "4.5" and 4.0 prints "4.0",
            // with no rounding or locale formatting.
            String ratingText = String.valueOf(d);
            long j = ((ColorScheme2) composer.consume(localColors)).textSecondary;
            LocalKey localTextStyle = TypographyDefaults.LocalTextStyle;
            TextComposables.text(ratingText, null, j, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(localTextStyle)).caption, composer, 0, 0, 131066);
            // i both selects the plural form and fills the format argument, so counts of 1 and 12
            // may use different resource forms.
            TextComposables.text(StringResources.getPluralString(2131755032, i, new Object[]{Integer.valueOf(i)}, composer), null, ((ColorScheme2) composer.consume(localColors)).textTertiary, null, 0L, 0L, null, 0L, 0, false,
                    0, 0, null, ((AppTypography) composer.consume(localTextStyle)).caption, composer, 0, 0, 131066);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RatingRowBlock(modifier2, i, d, i2);
        }
    }

    /**
     * A column on the sectionBackground color with Alignment2.roundedShape and padding of 16 and
     * 0. It holds a full-width ChipGroup whose content lambda captures itemData and function1,
     * followed by a divider unless itemData.hideDivider is set.
     */
    public static final void showItemCard(Modifier2 modifier2, ItemData itemData, Function1 function1, Composer composer, int i) {
        // Only modifier2 and function1 are null-checked up front; a null itemData fails later,
        // where its fields are read.
        modifier2.getClass();
        function1.getClass();
        composer.startRestartGroup(1051150625);
        // modifier2 is not compared. itemData sits in bits 4-6 and function1 in bits 7-9, with the
        // same 147/146 skip test as showBorderColorEditor.
        int i2 = i | (composer.changedInstance(itemData) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            LocalKey localColors = Theme.LocalColors;
            Modifier2 paddingSymmetricDefault = PaddingModifiers.paddingSymmetricDefault(BackgroundModifiers.background(modifier2, ((ColorScheme2) composer.consume(localColors)).sectionBackground, Alignment2.roundedShape), 16.0f, 0.0f, 2);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(PaddingModifiers.topArrangement, DrawOptions.horizontalAlignment, composer, 0);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, paddingSymmetricDefault);
            Colors.Setter.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, columnMeasurePolicy, DrawOptions.SetMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope, DrawOptions.SetResolvedCompositionLocals);
            Updater.setImpl(composer, i3, DrawOptions.SetCompositeKeyHash);
            Updater.applyKeyHash(composer);
            Updater.setImpl(composer, materialize, DrawOptions.SetModifier);
            Modifier3 companion = Modifier3.Companion;
            ChipGroup.group(SizeModifiers.fraction(companion, 1.0f), new ChipShape(8.0f, true, new ErrorReporter(5)), new ChipShape(4.0f, true, new ErrorReporter(5)), null, 0, 0, ModifierExtensions.composableLambda(678099196, new ScreenContentLambda(29, itemData, function1), composer), composer, 1573302, 56);
            // A hidden divider still opens an empty keyed group, so flipping hideDivider replaces
            // one group with the other.
            if (itemData.hideDivider) {
                composer.startReplaceableGroup(-433373653);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-433552399);
                // The divider has padding 0, 12, 0, 2 and uses dividerColor; mask 6 fills its
                // modifier slot.
                DividerComposables.divider(PaddingModifiers.paddingEdges(companion, 0.0f, 12.0f, 0.0f, 2.0f, 5), 0.0f, ((ColorScheme2) composer.consume(localColors)).dividerColor, composer, 6, 2);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentBlock(modifier2, itemData, function1, i, 15);
        }
    }

    /**
     * A pill showing a fixed string resource in textAccent body12Normal, on cardBackground via
     * ShapeModifiers.roundedBackground with 4 and 7. Its only parameter is never compared, so the
     * caller's mask alone decides skipping: 6 can skip, while 0 or 4 always runs.
     */
    public static final void showCaption(Modifier2 modifier2, Composer composer, int i) {
        composer.startRestartGroup(1876826082);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            LocalKey localColors = Theme.LocalColors;
            Modifier2 roundedBackground = ShapeModifiers.roundedBackground(4.0f, modifier2, ((ColorScheme2) composer.consume(localColors)).cardBackground, 7.0f);
            MeasurePolicy measure = RowLayouts.measure(DrawOptions.contentAlignment, false);
            int i2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ComposeUiUtils2.materialize(composer, roundedBackground);
            Colors.Setter.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updater.setImpl(composer, measure, DrawOptions.SetMeasurePolicy);
            Updater.setImpl(composer, currentCompositionLocalScope, DrawOptions.SetResolvedCompositionLocals);
            Updater.setImpl(composer, i2, DrawOptions.SetCompositeKeyHash);
            Updater.applyKeyHash(composer);
            Updater.setImpl(composer, materialize, DrawOptions.SetModifier);
            TextComposables.text(StringResources.getString(2131887459, composer), null, ((ColorScheme2) composer.consume(localColors)).textAccent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.LocalTextStyle)).body12Normal, composer, 0, 0, 131066);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextBlock(modifier2, i, 7);
        }
    }

    /**
     * A depth-first walk that appends the item of each EventNode reachable from treeNode to
     * itemList, in visiting order. List children go left to right, and a group's head comes before
     * its rest; wrapper and ref nodes are followed to their single inner or target node. EmptyNode
     * adds nothing, and each nesting level adds one stack frame.
     */
    public static final void collectNodes(ItemList itemList, TreeNode treeNode) {
        if (treeNode instanceof EventNode) {
            itemList.add(((EventNode) treeNode).item);
            return;
        }
        if (treeNode instanceof ListNode) {
            // Children are cast to ChildNode before the recursive call, so an element of another
            // type throws ClassCastException.
            Iterator it = ((ListNode) treeNode).children.iterator();
            while (it.hasNext()) {
                collectNodes(itemList, (ChildNode) it.next());
            }
            return;
        }
        if (treeNode instanceof EmptyNode) {
            return;
        }
        if (treeNode instanceof WrapperNode) {
            collectNodes(itemList, ((WrapperNode) treeNode).inner);
            return;
        }
        if (treeNode instanceof GroupNode) {
            // Example: head EventNode(a) with rest [EmptyNode, WrapperNode around EventNode(b),
            // EventNode(c)] appends a, b, c in that order.
            GroupNode groupNode = (GroupNode) treeNode;
            collectNodes(itemList, groupNode.head);
            Iterator it2 = groupNode.rest.iterator();
            while (it2.hasNext()) {
                collectNodes(itemList, (TreeNode) it2.next());
            }
            return;
        }
        if (treeNode instanceof RefNode) {
            collectNodes(itemList, ((RefNode) treeNode).target);
        } else {
            // Any other node type goes to ErrorReporter.report(), and no item is added for it.
            ErrorReporter.report();
        }
    }
}
