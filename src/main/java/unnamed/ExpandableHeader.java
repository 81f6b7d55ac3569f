/*
 * Renders a review list's pieces through a composer: a card for one item, a header with a title,
 * an optional sort control and totals, a rated-destination line inside each card, and a screen
 * entry that resolves its view model and forwards state and events. Each composable opens a
 * restart group and merges the caller's changed bits with its own comparisons into a dirty mask.
 * It skips its body when every parameter reports unchanged, then registers a lambda that reruns it
 * with the same arguments. Card state lives in remembered slots read back in a fixed order on each
 * pass. Timestamps flow from ReviewCard through formatTimeAgo, which caches the results of
 * elapsedSince and formatDate for each input string.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract with only static members, so it is never instantiated and serves as a holder
 * for these composable functions and helpers.
 */
public abstract class ExpandableHeader {
    /**
     * Built once in the static initializer below, so every reader of this field shares the same
     * instance for the life of the class.
     */
    public static final ColorScheme CONTENT;

    static {
        ComposableLambdaSwitch lambda = new ComposableLambdaSwitch(23);
        CONTENT = new ColorScheme(lambda, false, -25592238);
    }

    /**
     * Draws one item as a column inside a themed card. The column holds the rated-destination
     * line, an optional creation time, a row with the text and a claim icon, show-more or collapse
     * controls, an optional rated time, the rate and review buttons, and a trailing divider.
     * isLast picks the card shape and drops the divider. Every user action reaches the caller
     * through onAction, wrapped in a remembered lambda that also captures model.
     */
    public static final void ReviewCard(ExpandableItem model, boolean isLast, Function1 onAction, Composer composer, int changed) {
        String text = model.text;
        composer.startRestartGroup(-2129652045);
        // model's change bits are always recomputed here, whatever the caller passed. A changed
        // instance sets 4 and an unchanged one sets 2 in bits 0 to 2. isLast uses bits 4 to 6 (32
        // or 16) and onAction uses bits 7 to 9 (256 or 128).
        int dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLast) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // 0x93 masks the low bit plus one bit of each parameter's slot. The result equals 146 (2 +
        // 16 + 128) only when all three parameters report unchanged, and only then may the body be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Whether the review text is expanded and whether it overflows its collapsed line limit.
            Object expandedValue = composer.rememberedValue();
            Theme empty = ComposerSlots.EMPTY;
            if (expandedValue == empty) {
                // Created once per card position with an initial value of false. Later passes find
                // the stored state in the slot and reuse it, so the flag survives recomposition
                // until the card leaves the composition.
                expandedValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object overflowingValue = composer.rememberedValue();
            if (overflowingValue == empty) {
                // Same pattern as the expanded flag. This slot must be read second on every pass,
                // because remembered values come back in the order they were stored.
                overflowingValue = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(overflowingValue);
            }
            MutableState overflowing = (MutableState) overflowingValue;
            // The last card gets radii of 0, 0, 10 and 10, and every other card gets all-zero
            // radii. Only the final card of a sequence shows rounded corners.
            CornerRadius shape = isLast ? RoundedCornerShape.of(0.0F, 0.0F, 10.0F, 10.0F, 3) : RoundedCornerShape.all(0.0F);
            long background = Theme.colors(composer).cardBackground;
            BaseModifier base = BaseModifier.INSTANCE;
            // The background is applied with the chosen shape before the paddings are added. The
            // width is then stretched to the full available width (fraction 1.0).
            Modifier cardModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(BuiltinSerializers.paddingSymmetricDefaults(SizeModifiers.background(base, background, shape), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F);
            // The column stacks children from the top and aligns them to the start edge.
            LayoutResult columnPolicy = RowColumnFactory.columnPolicy(BuiltinSerializers.top, DrawOptions.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            ComposeNode.Companion.getClass();
            // A reusable node is created while the composer is inserting new content and reused
            // otherwise. The same four setters (measure policy, local map, key hash, modifier)
            // then update it. The row, collapse and buttons sections below repeat this sequence
            // and must keep the same order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = DrawOptions.setLocalMap;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = DrawOptions.setKeyHash;
            ComposerSetters.set(composer, keyHashValue, setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, cardMaterialized, setModifier);
            // Passes only model's three change bits (mask 0xe), so AutoDestRate makes its own skip
            // decision from whether model changed.
            AutoDestRate(model, composer, dirty & 0xe);
            String createdAt = model.createdAt;
            boolean isRated = model.isRated;
            // formatTimeAgo returns null for an empty createdAt. The null branch still opens and
            // closes a replace group so the slot layout stays aligned between the two cases.
            String createdTimeAgo = formatTimeAgo(createdAt, composer);
            if (createdTimeAgo == null) {
                composer.startReplaceGroup(2065996139);
                composer.end(false);
            } else {
                // The spacer helper opens the replace group that the end call below closes, then
                // adds a 4-unit spacer before the caption.
                BuilderExtensionsKt.spacerInGroup(4.0F, 2065996140, composer, composer, base);
                TextComposables.text(createdTimeAgo, null, Theme.colors(composer).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption, composer, 0, 0,
                        131066);
                composer.end(false);
            }
            // The row that holds the text and the optional claim icon, laid out from the start
            // edge with top alignment.
            Modifier rowModifier = BuilderExtensionsKt.spacerThen(base, 8.0F, composer, base, 1.0F);
            HorizontalArrangement start = BuiltinSerializers.start;
            VerticalAlignment top = DrawOptions.top;
            BoxMeasurePolicy rowPolicy = StyleProvider.rememberStyle(start, top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
            GroupHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            // An empty text shows a fixed placeholder string in the secondary color instead of the
            // text. It still takes weight 1 so the claim icon keeps its place at the end.
            if (text.length() == 0) {
                composer.startReplaceGroup(15758049);
                String emptyText = StringResources.string(2131887387, composer);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                TextComposables.text(emptyText, new ColorStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), Theme.colors(composer).textSecondary, null, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 0, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(16082247);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                ColorStroke weight = new ColorStroke(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                long textColor = Theme.colors(composer).textPrimary;
                TextStyle bodyStyle = Theme.typography(composer).body;
                // Collapsed text is capped at 3 lines and expanded text at Integer.MAX_VALUE.
                // Toggling the expanded state changes only this limit.
                int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                Object layoutCallback = composer.rememberedValue();
                if (layoutCallback == empty) {
                    // Built once with the overflowing state, so text layout results can feed the
                    // show-more check further down. Recreating it on each pass would only churn
                    // the slot, because the captured state object never changes.
                    layoutCallback = new TextLayoutCallback(overflowing, 7);
                    composer.updateRememberedValue(layoutCallback);
                }
                Function1 onTextLayout = (Function1) layoutCallback;
                // The text takes weight 1 within the row, so it fills the width left after the
                // optional claim icon.
                TextComposables.text(text, weight, textColor, null, 0L, 0L, null, 0L, 2, false, maxLines, 0, onTextLayout, bodyStyle, composer, 0, 1573248, 45048);
                composer.end(false);
            }
            // The claim icon appears only for unrated items. Rated items get an empty replace
            // group instead, which keeps the group structure the same in both cases.
            if (!isRated) {
                composer.startReplaceGroup(16641518);
                Painter claimIcon = PainterResources.painter(2131231163, 0, composer);
                Modifier iconModifier = SizeModifierFactory.size(base, 16.0F);
                // A value of 256 in bits 7 to 9 means onAction was reported changed. Together with
                // a changed model, this forces a new click lambda so the lambda never holds an old
                // callback or item.
                boolean actionChanged = (dirty & 0x380) == 256;
                boolean invalid = composer.changedInstance(model) | actionChanged;
                Object onClaim = composer.rememberedValue();
                if (invalid || onClaim == empty) {
                    onClaim = new ItemActionLambda(onAction, model, 0);
                    composer.updateRememberedValue(onClaim);
                }
                // The icon is sized to 16 units, and the clickable modifier wraps it so the claim
                // action fires on tap.
                AppHelpers.ClickableIcon(claimIcon, "Claim review", BackgroundModifiers.clickable(iconModifier, false, null, (Function0) onClaim, 15), null, null, 0.0F, null, composer, 56,
                        120);
                composer.end(false);
            } else {
                composer.startReplaceGroup(17036489);
                composer.end(false);
            }
            // Closes the text row node opened above. The following sections are siblings of that
            // row inside the card column.
            composer.end(true);
            // Show-more needs two conditions: the text is collapsed, and the layout reported
            // overflow at 3 lines. A text that fits in 3 lines never shows it, and an expanded
            // text shows the collapse row instead.
            if (!(Boolean) expanded.getValue() && (Boolean) overflowing.getValue()) {
                composer.startReplaceGroup(2067729505);
                Object onShowMore = composer.rememberedValue();
                if (onShowMore == empty) {
                    // Holds the expanded state object itself, which never changes, so the lambda
                    // is stored once and reused on every pass.
                    onShowMore = new StateWrapper(expanded, 5);
                    composer.updateRememberedValue(onShowMore);
                }
                KeyFactory.showMore(48, composer, null, (Function0) onShowMore);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2067794853);
                composer.end(false);
            }
            // The collapse row shows only while expanded. It is a clickable row with a
            // link-colored caption and an icon rotated 180 degrees.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceGroup(2067852079);
                Modifier collapsePadding = BuiltinSerializers.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                Object onCollapse = composer.rememberedValue();
                if (onCollapse == empty) {
                    // Uses a different variant number (6) than the show-more wrapper (5) around
                    // the same expanded state. The two remembered lambdas therefore act
                    // differently on one flag.
                    onCollapse = new StateWrapper(expanded, 6);
                    composer.updateRememberedValue(onCollapse);
                }
                Modifier collapseModifier = BackgroundModifiers.clickable(collapsePadding, false, null, (Function0) onCollapse, 15);
                BoxMeasurePolicy collapsePolicy = StyleProvider.rememberStyle(start, DrawOptions.centerVertically, composer, 48);
                int collapseKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext collapseLocalMap = composer.currentCompositionLocalMap();
                Modifier collapseMaterialized = ModifierMaterializer.materialize(composer, collapseModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, collapsePolicy, setMeasurePolicy);
                ComposerSetters.set(composer, collapseLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(collapseKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, collapseMaterialized, setModifier);
                TextComposables.text(StringResources.string(2131886658, composer), null, Theme.colors(composer).link, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        Theme.typography(composer).caption, composer, 0, 0, 131066);
                CopyButton.icon(PainterResources.painter(2131231333, 0, composer), "Show more review", RotationModifiers.rotate(base, 180.0F), Theme.colors(composer).iconTint, composer, 440, 0);
                // The first end closes the collapse row node and the second closes its replace
                // group. Both are needed to keep the group stack balanced.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2068642021);
                composer.end(false);
            }
            // The rated time is computed only for rated items. For an empty ratedAt, formatTimeAgo
            // returns null, and the caption is then skipped.
            String ratedTimeAgo = isRated ? formatTimeAgo(model.ratedAt, composer) : null;
            String ratedLower;
            if (ratedTimeAgo != null) {
                // Lowercased with Locale.ROOT, so the result does not depend on the device locale
                // before it is embedded in the format string below.
                ratedLower = ratedTimeAgo.toLowerCase(Locale.ROOT);
            } else {
                ratedLower = null;
            }
            // The spacer helper opens the group that the end call after the caption closes, like
            // the creation-time caption above.
            if (isRated && ratedLower != null) {
                BuilderExtensionsKt.spacerInGroup(6.0F, 2068772655, composer, composer, base);
                TextComposables.text(StringResources.format(2131887552, new Object[]{ratedLower}, composer), BuiltinSerializers.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), Theme.colors(composer).textSecondary, null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2069101317);
                composer.end(false);
            }
            // Only rated items get the button row. The rate button is always present there, and
            // the review button appears only when model.canLeaveReview is set.
            if (isRated) {
                composer.startReplaceGroup(2069191062);
                Modifier buttonsModifier = SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F);
                BoxMeasurePolicy buttonsPolicy = StyleProvider.rememberStyle(BuiltinSerializers.spacedRow, top, composer, 6);
                int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext buttonsLocalMap = composer.currentCompositionLocalMap();
                Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, buttonsPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, buttonsLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, buttonsMaterialized, setModifier);
                // A minimum height of 38 units with no maximum (NaN), so the button can grow
                // taller with its content.
                Modifier rateModifier = SizeModifierFactory.heightIn(base, 38.0F, Float.NaN);
                // The onAction change bits are read once here and reused for both buttons. Each
                // button builds its own remembered lambda with its own variant number (1 for rate,
                // 2 for review).
                int actionBits = dirty & 0x380;
                boolean actionChanged = actionBits == 256;
                boolean invalid = composer.changedInstance(model) | actionChanged;
                Object onRate = composer.rememberedValue();
                if (invalid || onRate == empty) {
                    onRate = new ItemActionLambda(onAction, model, 1);
                    composer.updateRememberedValue(onRate);
                }
                SizeModifiers.button((Function0) onRate, rateModifier, false, null, null, null, IconSet.rateButtonContent, composer, 805306416, 508);
                if (model.canLeaveReview) {
                    composer.startReplaceGroup(736543883);
                    Modifier reviewModifier = SizeModifierFactory.heightIn(base, 38.0F, Float.NaN);
                    boolean reviewActionChanged = actionBits == 256;
                    boolean reviewInvalid = composer.changedInstance(model) | reviewActionChanged;
                    Object onReview = composer.rememberedValue();
                    if (reviewInvalid || onReview == empty) {
                        onReview = new ItemActionLambda(onAction, model, 2);
                        composer.updateRememberedValue(onReview);
                    }
                    SizeModifiers.button((Function0) onReview, reviewModifier, false, null, null, null, IconSet.reviewButtonContent, composer, 805306416, 508);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(737378589);
                    composer.end(false);
                }
                // Closes the buttons row node, then the replace group that holds it.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2071081349);
                composer.end(false);
            }
            // A divider is drawn after every card except the last, which matches the rounded
            // bottom given to the last card.
            if (!isLast) {
                composer.startReplaceGroup(2071119448);
                DividerComposables.horizontal(BuiltinSerializers.padding(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F, Theme.colors(composer).divider, composer, 54, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2071316453);
                composer.end(false);
            }
            // Closes the card column node opened near the top of the body.
            composer.end(true);
        } else {
            // Reached when every parameter is unchanged and nothing was invalidated. The composer
            // keeps the previous output for this group.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns the card with the original arguments and the caller's changed bits when this
            // scope is invalidated, for example after the expanded or overflowing state changes.
            scope.updateBlock = new ItemRestartLambda(model, isLast, onAction, changed, 1);
        }
    }

    /**
     * Draws a header column. A title row holds a weighted title and, when showSort is set, a
     * clickable sort control with an animated label. When sortCounts is present, a stats row
     * follows with three equal columns for the total, positive and negative counts, separated by
     * vertical dividers. onSortClick is the only callback and fires from the sort control.
     */
    public static final void SortHeader(Modifier modifier, boolean showSort, SortKey activeKey, SortDirection activeDirection, SortCounts sortCounts, Function0 onSortClick, Composer composer, int changed) {
        VerticalAlignment centerVertically = DrawOptions.centerVertically;
        composer.startRestartGroup(-1623478045);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showSort) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Enum parameters are compared by ordinal, so the same key or direction counts as
            // unchanged even when passed as a different reference.
            dirty |= composer.changed(activeKey.ordinal()) ? 256 : 128;
        }
        // sortCounts is compared by instance on every call (16384 if changed, 8192 if not),
        // whatever the caller's bits say. activeDirection is compared only when its slot in
        // changed is zero.
        int dirtyWithCounts = ((changed & 0xc00) == 0 ? dirty | (composer.changed(activeDirection.ordinal()) ? 2048 : 1024) : dirty) | (composer.changedInstance(sortCounts) ? 16384 : 8192);
        int dirtyAll = (0x30000 & changed) == 0 ? dirtyWithCounts | (composer.changedInstance(onSortClick) ? 131072 : 65536) : dirtyWithCounts;
        // 0x12493 keeps the low bit and one bit per parameter. 74898 is 2 + 16 + 128 + 1024 + 8192
        // + 65536, which means all six parameters report unchanged, and only then may the body be
        // skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            VerticalArrangement topArrangement = BuiltinSerializers.top;
            HorizontalAlignment startAlignment = DrawOptions.start;
            LayoutResult columnPolicy = RowColumnFactory.columnPolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentCompositionLocalMap();
            // The caller's modifier is applied to the outer column, so padding and size set by the
            // caller wrap the whole header.
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = DrawOptions.setLocalMap;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = DrawOptions.setKeyHash;
            ComposerSetters.set(composer, keyHashValue, setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, materialized, setModifier);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier titleRowModifier = SizeModifierFactory.fillMaxWidth(base, 1.0F);
            HorizontalArrangement start = BuiltinSerializers.start;
            VerticalAlignment top = DrawOptions.top;
            BoxMeasurePolicy titleRowPolicy = StyleProvider.rememberStyle(start, top, composer, 0);
            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext titleRowLocalMap = composer.currentCompositionLocalMap();
            Modifier titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, titleRowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, titleRowLocalMap, setLocalMap);
            GroupHelpers.updateKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, titleRowMaterialized, setModifier);
            String title = StringResources.string(2131887321, composer);
            Modifier titlePadding = BuiltinSerializers.padding(base, 0.0F, 0.0F, 6.0F, 0.0F, 11);
            WeightScope rowScope = WeightScope.INSTANCE;
            // Weight 1 lets the title take all width left over, which pushes the sort control to
            // the end of the row.
            TextComposables.text(title, rowScope.weight(1.0F, titlePadding, true), Theme.colors(composer).textTitle, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).title, composer,
                    0, 0, 131064);
            if (showSort) {
                composer.startReplaceGroup(827536674);
                // 131072 in bits 16 to 18 means onSortClick changed. The remembered click lambda
                // is then replaced so a tap never calls an old callback.
                boolean clickChanged = (dirtyAll & 0x70000) == 131072;
                Object onClick = composer.rememberedValue();
                Theme empty = ComposerSlots.EMPTY;
                if (clickChanged || onClick == empty) {
                    onClick = new ActionLambda(26, onSortClick);
                    composer.updateRememberedValue(onClick);
                }
                Modifier sortModifier = BackgroundModifiers.clickable(base, false, null, (Function0) onClick, 15);
                BoxMeasurePolicy sortPolicy = StyleProvider.rememberStyle(start, centerVertically, composer, 48);
                int sortKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext sortLocalMap = composer.currentCompositionLocalMap();
                Modifier sortMaterialized = ModifierMaterializer.materialize(composer, sortModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, sortPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, sortLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(sortKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, sortMaterialized, setModifier);
                // The icon itself has no click handler. Taps are handled by the clickable row
                // around it.
                AppHelpers.ClickableIcon(PainterResources.painter(2131231334, 0, composer), "Sort icon", null, null, null, 0.0F, null, composer, 56, 124);
                // Label for the active sort: only key 1 descending and key 2 in either direction have one.
                int sortCase = SortKeyMap.ORDINALS[activeKey.ordinal()];
                String sortLabel;
                if (sortCase == 1 && activeDirection == SortDirection.Desc) {
                    sortLabel = GroupHelpers.stringInGroup(composer, -834500404, 2131887319, composer, false);
                } else if (sortCase == 2 && activeDirection == SortDirection.Desc) {
                    sortLabel = GroupHelpers.stringInGroup(composer, -834495820, 2131887318, composer, false);
                } else if (sortCase == 2 && activeDirection == SortDirection.Asc) {
                    sortLabel = GroupHelpers.stringInGroup(composer, -834491021, 2131887317, composer, false);
                } else {
                    // Any other key and direction combination yields an empty label. It still
                    // opens and closes a replace group so each branch leaves the same kind of
                    // group behind. For example, key 1 ascending falls here.
                    composer.startReplaceGroup(-99348094);
                    composer.end(false);
                    sortLabel = "";
                }
                Modifier labelModifier = BuiltinSerializers.padding(base, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                Object transition = composer.rememberedValue();
                if (transition == empty) {
                    // Built once and reused, so the animated content keeps a stable transition
                    // across passes.
                    transition = new DispatchFunction3(1);
                    composer.updateRememberedValue(transition);
                }
                // The label text is the target state, so each change of sort key or direction
                // animates from the old label to the new one, including to and from an empty
                // label.
                SizeModifiers.animatedContent(sortLabel, labelModifier, (Function1) transition, null, null, null, ClaimFormUi.sortLabelContent, composer, 1573296, 56);
                // The first end closes the sort control row and the second closes its replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(828615877);
                composer.end(false);
            }
            // Closes the title row, so the stats row below stacks under it inside the outer
            // column.
            composer.end(true);
            // With no counts, the stats section is replaced by an empty group and the header shows
            // only the title row.
            if (sortCounts == null) {
                composer.startReplaceGroup(-1752512203);
                composer.end(false);
            } else {
                int total = sortCounts.total;
                composer.startReplaceGroup(-1752512202);
                // Min intrinsic height fixes the row at the height of its tallest column, which
                // lets the vertical dividers between the columns stretch to that height.
                Modifier statsModifier = SizeModifiers.height(SizeModifierFactory.fillMaxWidth(BuiltinSerializers.padding(base, 0.0F, 9.0F, 0.0F, 0.0F, 13), 1.0F), IntrinsicSizing.Min);
                BoxMeasurePolicy statsPolicy = StyleProvider.rememberStyle(start, top, composer, 0);
                int statsKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext statsLocalMap = composer.currentCompositionLocalMap();
                Modifier statsMaterialized = ModifierMaterializer.materialize(composer, statsModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, statsPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, statsLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(statsKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, statsMaterialized, setModifier);
                // Each of the three columns takes weight 1, so they split the row into equal
                // thirds regardless of text length.
                Modifier totalModifier = rowScope.weight(1.0F, base, true);
                LayoutResult totalPolicy = RowColumnFactory.columnPolicy(topArrangement, startAlignment, composer, 0);
                int totalKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext totalLocalMap = composer.currentCompositionLocalMap();
                Modifier totalMaterialized = ModifierMaterializer.materialize(composer, totalModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, totalPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, totalLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(totalKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, totalMaterialized, setModifier);
                // The number comes from String.valueOf and is shown unformatted. A total of 1234
                // is shown as 1234, with no grouping separators.
                String totalText = String.valueOf(total);
                long titleColor = Theme.colors(composer).textTitle;
                TextStyle headlineStyle = Theme.typography(composer).headline;
                Object[] pluralArgs = new Object[1];
                TextComposables.text(totalText, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 131066);
                pluralArgs[0] = total;
                // total is both the plural quantity and the format argument. A total of 5 picks
                // the plural form for 5 and inserts 5 into it.
                TextComposables.text(StringResources.plural(2131755036, total, pluralArgs, composer), BuiltinSerializers.padding(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), Theme.colors(composer).textTitle, null, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption, composer, 48, 0, 131064);
                composer.end(true);
                DividerComposables.vertical(BuiltinSerializers.paddingSymmetric(base, 16.0F, 6.0F), 0.0F, Theme.colors(composer).divider, composer, 6, 2);
                Modifier positiveModifier = rowScope.weight(1.0F, base, true);
                LayoutResult positivePolicy = RowColumnFactory.columnPolicy(topArrangement, startAlignment, composer, 0);
                int positiveKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext positiveLocalMap = composer.currentCompositionLocalMap();
                Modifier positiveMaterialized = ModifierMaterializer.materialize(composer, positiveModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, positivePolicy, setMeasurePolicy);
                ComposerSetters.set(composer, positiveLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(positiveKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, positiveMaterialized, setModifier);
                BoxMeasurePolicy positiveRowPolicy = StyleProvider.rememberStyle(start, centerVertically, composer, 48);
                int positiveRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext positiveRowLocalMap = composer.currentCompositionLocalMap();
                Modifier positiveRowMaterialized = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, positiveRowPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, positiveRowLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(positiveRowKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, positiveRowMaterialized, setModifier);
                TextComposables.text(String.valueOf(sortCounts.positiveCount), null, Theme.colors(composer).positive, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).headline,
                        composer, 0, 0, 131066);
                // The same format resource renders both the positive and the negative percent,
                // each placed 5 units after its count.
                TextComposables.text(StringResources.format(2131887220, new Object[]{sortCounts.positivePercent}, composer), BuiltinSerializers.padding(base, 5.0F, 0.0F, 0.0F, 0.0F, 14), Theme.colors(composer).textSecondary, null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 48, 0, 131064);
                composer.end(true);
                String positiveLabel = StringResources.string(2131887251, composer);
                Modifier positiveLabelPadding = BuiltinSerializers.padding(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                long positiveColor = Theme.colors(composer).positive;
                TextStyle positiveLabelStyle = Theme.typography(composer).caption;
                // The label can shrink in steps from the caption font size down to 8 sp, so it
                // fits on its single line within the narrow column.
                TextComposables.text(positiveLabel, positiveLabelPadding, positiveColor, DrawOptions.stepBasedAutoSize(DpConverter.sp(8), Theme.typography(composer).caption.spanStyle.fontSize), 0L, 0L, null, 0L, 2, false, 1, 0, null, positiveLabelStyle, composer,
                        48, 24960, 110576);
                composer.end(true);
                DividerComposables.vertical(BuiltinSerializers.paddingSymmetric(base, 16.0F, 6.0F), 0.0F, Theme.colors(composer).divider, composer, 6, 2);
                Modifier negativeModifier = rowScope.weight(1.0F, base, true);
                LayoutResult negativePolicy = RowColumnFactory.columnPolicy(topArrangement, startAlignment, composer, 0);
                int negativeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext negativeLocalMap = composer.currentCompositionLocalMap();
                Modifier negativeMaterialized = ModifierMaterializer.materialize(composer, negativeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, negativePolicy, setMeasurePolicy);
                ComposerSetters.set(composer, negativeLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(negativeKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, negativeMaterialized, setModifier);
                BoxMeasurePolicy negativeRowPolicy = StyleProvider.rememberStyle(start, centerVertically, composer, 48);
                int negativeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext negativeRowLocalMap = composer.currentCompositionLocalMap();
                Modifier negativeRowMaterialized = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, negativeRowPolicy, setMeasurePolicy);
                ComposerSetters.set(composer, negativeRowLocalMap, setLocalMap);
                GroupHelpers.updateKeyHash(negativeRowKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, negativeRowMaterialized, setModifier);
                TextComposables.text(String.valueOf(sortCounts.negativeCount), null, Theme.colors(composer).negative, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).headline,
                        composer, 0, 0, 131066);
                TextComposables.text(StringResources.format(2131887220, new Object[]{sortCounts.negativePercent}, composer), BuiltinSerializers.padding(base, 5.0F, 0.0F, 0.0F, 0.0F, 14), Theme.colors(composer).textSecondary, null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 48, 0, 131064);
                composer.end(true);
                String negativeLabel = StringResources.string(2131887101, composer);
                Modifier negativeLabelPadding = BuiltinSerializers.padding(base, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                long negativeColor = Theme.colors(composer).negative;
                TextStyle negativeLabelStyle = Theme.typography(composer).caption;
                TextComposables.text(negativeLabel, negativeLabelPadding, negativeColor, DrawOptions.stepBasedAutoSize(DpConverter.sp(8), Theme.typography(composer).caption.spanStyle.fontSize), 0L, 0L, null, 0L, 2, false, 1, 0, null, negativeLabelStyle, composer,
                        48, 24960, 110576);
                // Closes three groups in order: the negative column node, the stats row node, and
                // the replace group opened for non-null counts.
                CommonHelpers.endGroups(composer, true, true, false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures all six arguments and the caller's bits, so an invalidated header reruns
            // with exactly the values of the last call.
            scope.updateBlock = new HeaderRestartLambda(modifier, showSort, activeKey, activeDirection, sortCounts, onSortClick, changed, 2);
        }
    }

    /**
     * Builds one annotated line for the item's rate, followed by a 24 by 24 sp inline icon. A
     * missing or empty rate title is replaced by a fallback string in the secondary color. Rated
     * items get a prefix string and a bold formatted label. Unrated items get the plain label in
     * the chosen color.
     */
    public static final void AutoDestRate(ExpandableItem model, Composer composer, int changed) {
        composer.startRestartGroup(1545437079);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        // The mask 3 keeps the low bit and model's low bit. The value 2 means model is unchanged,
        // and only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RateInfo rate = model.rate;
            String rateTitle;
            // A null rate and a null title are both turned into "". From this point on, the only
            // case to handle is an empty title.
            if (rate != null) {
                rateTitle = rate.title;
            } else {
                rateTitle = null;
            }
            if (rateTitle == null) {
                rateTitle = "";
            }
            composer.startReplaceGroup(-893647598);
            String label;
            // The length check and the color check below test the same condition. An empty title
            // always pairs the fallback text with the secondary color, and a real title pairs with
            // the primary color.
            if (rateTitle.length() == 0) {
                label = StringResources.string(2131887111, composer);
            } else {
                label = rateTitle;
            }
            composer.end(false);
            long labelColor;
            if (rateTitle.length() == 0) {
                composer.startReplaceGroup(-893643516);
                labelColor = Theme.colors(composer).textSecondary;
            } else {
                composer.startReplaceGroup(-893642305);
                labelColor = Theme.colors(composer).textPrimary;
            }
            composer.end(false);
            composer.startReplaceGroup(-893640358);
            SpannableBuilder spannableBuilder = new SpannableBuilder();
            if (model.isRated) {
                composer.startReplaceGroup(896547495);
                spannableBuilder.appendRaw(StringResources.string(2131887560, composer));
                FontWeightValues bold = FontWeightValues.bold;
                // pushStyle returns the style depth before the push. popToDepth in the finally
                // block returns to that depth even if formatting throws, so the builder is never
                // left with an open style.
                int styleIndex = spannableBuilder.pushStyle(new SpanStyle(labelColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                try {
                    spannableBuilder.appendRaw(StringResources.format(2131886218, new Object[]{label}, composer));
                } finally {
                    spannableBuilder.popToDepth(styleIndex);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(896883907);
                composer.end(false);
                // The empty replace group above is closed before this style is pushed. The unrated
                // branch therefore leaves only its styled label in the builder.
                int styleIndex = spannableBuilder.pushStyle(new SpanStyle(labelColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    spannableBuilder.appendRaw(label);
                } finally {
                    spannableBuilder.popToDepth(styleIndex);
                }
            }
            // The space separates the label from the inline icon. The alternate text id must equal
            // the key in the inline content map below, or the icon has no content to draw.
            spannableBuilder.appendRaw(" ");
            ClaimFormUi.addAlternateText(spannableBuilder, "autoDestRateIconId");
            AnnotatedString annotatedString = spannableBuilder.build();
            composer.end(false);
            // The placeholder takes 24 by 24 sp at text scale. Its content lambda is remembered
            // under a fixed key and captures model, so the icon can depend on the item.
            PlaceholderContent iconContent = new PlaceholderContent(new PlaceholderSpec(7, DpConverter.sp(24), DpConverter.sp(24)), BackgroundModifiers.rememberLambda(1057077175, new RateIconLambda(3, model), composer));
            // A single-entry map. The key here and the id added to the builder above must stay
            // identical.
            Map inlineContent = CapacityUtils.mapOf(new Pair<>("autoDestRateIconId", iconContent));
            // The text is stretched to full width and uses the title style. The base color is the
            // primary text color, and spans inside the string can override it.
            TextComposables.annotatedText(annotatedString, SizeModifierFactory.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Theme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, inlineContent, null, Theme.typography(composer).title,
                    composer, 48, 0, 196600);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestartLambda(model, changed, 13);
        }
    }

    /**
     * Resolves a view model from the current store owner when defaults need computing. It then
     * collects the view model's state and hands that state, together with a remembered event
     * callback, to the content composable. args reaches the view model through a remembered
     * parameters lambda that is rebuilt whenever args changes.
     */
    public static final void ProgressiveDiscountScreen(ProgressiveDiscountArgs args, ProgressiveDiscountViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1349832642);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(args) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller leaves viewModel's slot at zero, it is marked unchanged (16). The
            // skip check then depends on args alone.
            dirty |= 0x10;
        }
        BaseViewModel resolvedViewModel;
        // 0x13 keeps the low bit and one bit each for args and viewModel. A value of 18 (2 + 16)
        // means both are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            Theme empty = ComposerSlots.EMPTY;
            // When the caller signals that defaults are already set and the composer has not
            // invalidated them, the passed viewModel is used as is. Otherwise it is looked up
            // again from the store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                boolean argsChanged = composer.changedInstance(args);
                Object parametersValue = composer.rememberedValue();
                // The parameters lambda is rebuilt only when args changes, so the resolver sees
                // the current args.
                if (argsChanged || parametersValue == empty) {
                    parametersValue = new ArgsLambda(22, args);
                    composer.updateRememberedValue(parametersValue);
                }
                Function0 parameters = (Function0) parametersValue;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // Without a store owner there is nowhere to keep the view model, so the error is
                // reported before any lookup.
                if (owner == null) {
                    ErrorReporter.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = AppHelpers.getCreationExtras(owner);
                DiScope scope = ViewModelExtras.currentScope(composer);
                // The instance comes from the owner's view model store, so repeated passes get the
                // same stored instance rather than a new one.
                resolvedViewModel = (ProgressiveDiscountViewModel) RuntimeHelpers.resolveViewModel(ClassReferences.kotlinClass(ProgressiveDiscountViewModel.class), owner.getViewModelStore(), creationExtras, scope, parameters);
            }
            composer.endDefaults();
            // Reading the collected state here subscribes this scope, so each new state value
            // recomposes the screen.
            ProgressiveDiscountViewState state = (ProgressiveDiscountViewState) BuilderExtensionsKt.collectAsState(resolvedViewModel.state, composer, 0);
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object onEvent = composer.rememberedValue();
            // The event reference is bound to the resolved instance. It is rebuilt whenever that
            // instance changes, so events always reach the current view model.
            if (viewModelChanged || onEvent == empty) {
                ViewModelFunction reference = new ViewModelFunction(1, resolvedViewModel, ProgressiveDiscountViewModel.class, "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/progressivediscount/domain/model/ProgressiveDiscountScreenEvent;)V",
                        0, 12);
                composer.updateRememberedValue(reference);
                onEvent = reference;
            }
            // The state and the event callback are the only things the content composable receives
            // from this screen.
            SwitchBinder.content(state, (Function1) (FunctionRef) onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the resolved view model, not just the parameter, so a rerun passes the
            // instance that is already in use.
            scopeUpdate.updateBlock = new ViewUpdateLambda(changed, 24, args, resolvedViewModel);
        }
    }

    /**
     * Parses value into an instant and converts it to a local date-time in the device's default
     * zone. It then formats that with pattern in the ru-RU locale, so month names follow that
     * locale. Any exception, from parsing or from the pattern, is reported and yields "". For
     * example, "HH:mm" on a parsed evening timestamp gives a value such as 21:05.
     */
    public static final String formatDate(String value, String pattern) {
        try {
            DateInstant min = DateInstant.MIN;
            DateInstant instant = DateParser.parse(value).toInstant();
            ZoneIdHolder utc = TimeZones.UTC;
            LocalDateTimeValue local = ZonedConverter.toLocalDateTime(instant, SystemZone.currentDefault());
            String formatted = DateTimeFormatter.ofPattern(pattern).withLocale(Locale.forLanguageTag("ru-RU")).format(local.value);
            return formatted;
        } catch (Exception e) {
            Logger logger = ErrorLogs.DEFAULT;
            CommonHelpers.report(e);
            return "";
        }
    }

    // Relative label for a timestamp: yesterday or a date, just now, minutes, hours, or a plain time.
    public static final String formatTimeAgo(String value, Composer composer) {
        // Every return path ends both its inner replace group and the outer group opened here. Any
        // new early return must do the same, or the composer's group stack is left unbalanced. For
        // an empty value the function returns null before any slot is read.
        composer.startReplaceGroup(-1450072004);
        if (value.length() == 0) {
            composer.end(false);
            return null;
        }
        boolean daysChanged = composer.changed(value);
        Object daysValue = composer.rememberedValue();
        Theme empty = ComposerSlots.EMPTY;
        // Each remembered slot is recomputed when value differs from the previous pass, and reused
        // otherwise. Five slots (days, time, date, minutes, hours) are read in a fixed order, and
        // that order must not change between passes.
        if (daysChanged || daysValue == empty) {
            ReviewData.Companion.getClass();
            daysValue = elapsedSince(value, ReviewData.DAY);
            composer.updateRememberedValue(daysValue);
        }
        long days = ((Number) daysValue).longValue();
        boolean timeChanged = composer.changed(value);
        Object timeValue = composer.rememberedValue();
        if (timeChanged || timeValue == empty) {
            // The time and date strings are computed for every non-empty value, even when the
            // chosen branch uses only one of them or neither.
            timeValue = formatDate(value, "HH:mm");
            composer.updateRememberedValue(timeValue);
        }
        String time = (String) timeValue;
        boolean dateChanged = composer.changed(value);
        Object dateValue = composer.rememberedValue();
        if (dateChanged || dateValue == empty) {
            dateValue = formatDate(value, "dd MMMM yyyy");
            composer.updateRememberedValue(dateValue);
        }
        String date = (String) dateValue;
        // A positive day count takes priority over the minute and hour counts. One day gives a
        // string with the time, and two or more days give the full date with the time. For
        // example, a value from three calendar days ago gives a date such as 05 March 2024
        // together with its time.
        if (days > 0L) {
            composer.startReplaceGroup(-313622788);
            String result;
            if (days == 1L) {
                composer.startReplaceGroup(-1949777876);
                result = StringResources.format(2131887551, new Object[]{time}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1949775655);
                result = StringResources.format(2131886365, new Object[]{date, time}, composer);
                composer.end(false);
            }
            composer.end(false);
            composer.end(false);
            return result;
        }
        composer.startReplaceGroup(-313428666);
        composer.end(false);
        boolean minutesChanged = composer.changed(value);
        Object minutesValue = composer.rememberedValue();
        if (minutesChanged || minutesValue == empty) {
            ReviewData.Companion.getClass();
            // Minutes and hours are measured on the UTC instant difference. Days are counted by
            // calendar dates in the device zone.
            minutesValue = elapsedSince(value, ReviewData.MINUTE);
            composer.updateRememberedValue(minutesValue);
        }
        long minutes = ((Number) minutesValue).longValue();
        boolean hoursChanged = composer.changed(value);
        Object hoursValue = composer.rememberedValue();
        if (hoursChanged || hoursValue == empty) {
            ReviewData.Companion.getClass();
            hoursValue = elapsedSince(value, ReviewData.HOUR);
            composer.updateRememberedValue(hoursValue);
        }
        long hours = ((Number) hoursValue).longValue();
        // Any minute count below 15, including 0 from an unparseable value and any negative count,
        // gives the fixed recent string. For example, a bad timestamp yields 0 days and 0 minutes
        // and lands here.
        if (minutes < 15L) {
            String result = GroupHelpers.stringInGroup(composer, -313208163, 2131887389, composer, false);
            composer.end(false);
            return result;
        }
        composer.startReplaceGroup(-313168762);
        composer.end(false);
        // Between 15 and 59 minutes, a plural string is built with the minute count. For example,
        // 40 minutes gives the form for 40 with 40 inserted.
        if (minutes < 60L) {
            composer.startReplaceGroup(-313137266);
            String result = StringResources.plural(2131755037, (int) minutes, new Object[]{minutes}, composer);
            composer.end(false);
            composer.end(false);
            return result;
        }
        composer.startReplaceGroup(-313052698);
        composer.end(false);
        // From 60 minutes on, the hour count is used. For example, 180 minutes is 3 hours, and 3
        // is below 60, so the hour plural is built for 3. The cast to int is only for plural
        // selection, and the argument keeps the long value.
        if (hours < 60L) {
            composer.startReplaceGroup(-313021202);
            String result = StringResources.plural(2131755020, (int) hours, new Object[]{hours}, composer);
            composer.end(false);
            composer.end(false);
            return result;
        }
        composer.startReplaceGroup(-312936634);
        composer.end(false);
        // Reached only when the day count is zero or less and the hour count is 60 or more. The
        // string then shows just the time.
        String result = StringResources.format(2131887506, new Object[]{time}, composer);
        composer.end(false);
        return result;
    }

    /**
     * Returns how many whole units lie between value and now. A parse failure is reported and
     * returns 0, which callers then treat as no time elapsed.
     */
    public static final long elapsedSince(String value, ReviewData unit) {
        // now is taken before parsing, so the same moment is used for whichever unit branch runs.
        DateInstant now = Clock.SYSTEM.now();
        DateInstant then;
        try {
            DateInstant min = DateInstant.MIN;
            then = DateParser.parse(value).toInstant();
        } catch (Exception e) {
            Logger logger = ErrorLogs.DEFAULT;
            CommonHelpers.report(e);
            return 0L;
        }
        if (unit instanceof PeriodData) {
            // A `PeriodData` unit counts calendar dates in the device zone, the zone `formatDate`
            // shows the time in, so 23:50 to 00:10 local time already counts as one day.
            LocalDateValue today = ZonedConverter.toLocalDateTime(now, SystemZone.currentDefault()).date();
            // Both instants are converted in the same zone. A change of the device zone between
            // calls can therefore shift the day count, but not the minute or hour counts.
            return DatePeriods.between(ZonedConverter.toLocalDateTime(then, SystemZone.currentDefault()).date(), today, (PeriodData) unit);
        }
        // Other units measure elapsed time between the two instants, using UTC.
        return TimeDiffCalculator.until(then, now, unit, TimeZones.UTC);
    }
}
