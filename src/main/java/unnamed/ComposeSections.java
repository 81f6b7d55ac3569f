/*
 * Builds a loading skeleton screen from nested layout nodes on a UiComposer, and also holds two
 * small helpers for review data and fetch channels. skeletonScreen emits a scrollable column
 * holding a top placeholder, then two surface cards, each followed by six skeletonRow calls,
 * labels and title bars, and finally a bottom spacer. Every node goes through the same steps:
 * compute its policy, key hash, locals and materialized modifier; start a reusable node; create or
 * reuse it; apply four setters; emit children; then end(true). Both composables run inside a
 * restart group and register a lambda holding their own arguments so the composer can re-run them.
 */
package unnamed;

public abstract class ComposeSections {
    /**
     * Shared composable block, built once in the static initializer around IndexedComposable(12).
     */
    public static final ComposableBlock content;

    static {
        IndexedComposable lambda = new IndexedComposable(12);
        content = new ComposableBlock(lambda, false, 263170410);
    }

    // Scrollable column with two cards, each holding six skeleton rows
    public static final void skeletonScreen(Modifier3 modifier, UiComposer composer, int changed) {
        // These four setters are applied to each node in one fixed order: policy, locals, key
        // hash, modifier.
        NodeSetter setModifier = UiConstants.setModifier;
        NodeSetter setKeyHash = UiConstants.setKeyHash;
        NodeSetter setLocals = UiConstants.setLocals;
        NodeSetter setPolicy = UiConstants.setPolicy;
        BoxAlignment boxStart = UiConstants.boxStart;
        // A null modifier fails here, before any group is opened.
        modifier.getClass();
        // Opens the restart group that endRestartGroup closes at the end of both branches below.
        composer.startRestartGroup(1429502587);
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2: for
        // changed = 2 the arguments are 0 and false, while changed = 0 gives 0 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Vertical scrolling wraps the caller's modifier, with state from rememberScroll on
            // this composer, so the whole skeleton scrolls as one column.
            Modifier3 scrollModifier = ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScroll(composer), true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(LayoutHelpers.topArrangement, UiConstants.columnStart, composer, 0);
            // As for each node in this file, the key hash and current locals are captured before
            // startReusableNode and written to the node afterwards.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier3 columnModifier = ColorUtils2.materialize(composer, scrollModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            // A node is created from layoutNodeFactory only while the composer is inserting;
            // otherwise the node already at this position is reused.
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeTypes.layoutNodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, setPolicy);
            Updaters.set(composer, locals, setLocals);
            KeyHashes.applyHash(keyHash, composer, setKeyHash, composer);
            Updaters.set(composer, columnModifier, setModifier);
            BaseModifier base = BaseModifier.empty;
            // Full-width placeholder 94 high at the top of the column, using the same paddingEach
            // and 16 paddingSymmetric pattern as the card titles.
            PlaceholderShapes.roundedBlock(8.0F, Sizes.height(Sizes.fillWidth(LayoutHelpers.paddingSymmetric(LayoutHelpers.paddingEach(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F), 94.0F), true,
                    composer, 0);
            // The card box is filled with the scheme's surface colour and corners(20, 20, 0, 0),
            // while the last row inside gets corners(0, 0, 20, 20), so the box and the final row
            // together carry all four rounded corners.
            Modifier3 firstCard = Backgrounds.background(BuilderExtensionsKt.spacerThenFill(base, 16.0F, composer, base, 1.0F), ((ColorScheme2) composer.consume(AppColorSchemes.local)).surface, RoundedShapes.corners(20.0F, 20.0F, 0.0F, 0.0F, 12));
            BoxPolicy firstBoxPolicy = Boxes.boxPolicy(boxStart, false);
            int firstKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap firstLocals = composer.currentLocals();
            Modifier3 firstCardModifier = ColorUtils2.materialize(composer, firstCard);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, firstBoxPolicy, setPolicy);
            Updaters.set(composer, firstLocals, setLocals);
            KeyHashes.applyHash(firstKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, firstCardModifier, setModifier);
            Modifier3 titleModifier = LayoutHelpers.paddingSymmetric(LayoutHelpers.paddingEach(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
            BoxAlignment boxCenter = UiConstants.boxCenter;
            // Title placeholder 100 wide and 20 high, centred inside the box through
            // BoxScopeRef.align.
            PlaceholderShapes.roundedBlock(6.0F, Sizes.height(Sizes.width(BoxScopeRef.instance.align(titleModifier, boxCenter), 100.0F), 20.0F), true, composer, 0);
            // Closes the title box before the rows, so the rows are emitted into the column as
            // siblings of the box, not as its children.
            composer.end(true);
            composer.startReplaceGroup(-268283886);
            // last is true only when row == 5, so of the six rows just the sixth gets the closing
            // corners and no divider.
            for (int row = 0; row < 6; row++) {
                skeletonRow(0, composer, row == 5);
            }
            BuilderExtensionsKt.endThenSpacer(composer, false, base, 16.0F, composer);
            // After the first card come a 180-wide bar, a 10 spacer and a titleBar indented 16
            // from the start.
            PlaceholderShapes.roundedBlock(6.0F, Sizes.height(Sizes.width(LayoutHelpers.paddingSymmetric(base, 16.0F, 0.0F, 2), 180.0F), 20.0F), true, composer, 0);
            Spacers.spacer(composer, Sizes.height(base, 10.0F));
            SkeletonParts.titleBar(LayoutHelpers.paddingEach(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), composer, 6);
            // The second card repeats the first card's box, colour and corner pattern; only its
            // title width differs, 180 instead of 100.
            Modifier3 secondCard = Backgrounds.background(BuilderExtensionsKt.spacerThenFill(base, 16.0F, composer, base, 1.0F), ((ColorScheme2) composer.consume(AppColorSchemes.local)).surface, RoundedShapes.corners(20.0F, 20.0F, 0.0F, 0.0F, 12));
            BoxPolicy secondBoxPolicy = Boxes.boxPolicy(boxStart, false);
            int secondKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap secondLocals = composer.currentLocals();
            Modifier3 secondCardModifier = ColorUtils2.materialize(composer, secondCard);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, secondBoxPolicy, setPolicy);
            Updaters.set(composer, secondLocals, setLocals);
            KeyHashes.applyHash(secondKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, secondCardModifier, setModifier);
            PlaceholderShapes.roundedBlock(6.0F, Sizes.height(Sizes.width(LayoutHelpers.paddingSymmetric(LayoutHelpers.paddingEach(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 180.0F), 20.0F), true,
                    composer, 0);
            composer.end(true);
            composer.startReplaceGroup(-268238382);
            // Same six-row loop as for the first card, again marking only row 5 as last.
            for (int row = 0; row < 6; row++) {
                skeletonRow(0, composer, row == 5);
            }
            BuilderExtensionsKt.endThenSpacer(composer, false, base, 16.0F, composer);
            // Trailing content: a 160-wide bar, a 16 spacer, another titleBar and a 68 bottom
            // spacer.
            PlaceholderShapes.roundedBlock(6.0F, Sizes.height(Sizes.width(LayoutHelpers.paddingSymmetric(base, 16.0F, 0.0F, 2), 160.0F), 20.0F), true, composer, 0);
            Spacers.spacer(composer, Sizes.height(base, 16.0F));
            SkeletonParts.titleBar(LayoutHelpers.paddingEach(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), composer, 6);
            PlaceholderShapes.bottomSpacer(base, 68.0F, composer, true);
        } else {
            // When execution is not allowed, skipToGroupEnd keeps what the group emitted before.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The composer may return null; when a scope exists, its block becomes a RestartLambda
        // holding this modifier and changed, so the screen can be re-run with the same arguments.
        if (scope != null) {
            scope.block = new RestartLambda(modifier, changed, 11);
        }
    }

    // One skeleton row; the last one gets rounded bottom corners and no divider
    public static final void skeletonRow(int changed, UiComposer composer, boolean last) {
        composer.startRestartGroup(-1248244010);
        // dirty adds 4 when composer.changed(last) reports a change and 2 otherwise; with changed
        // = 0 that gives 4 or 2, and only 2 makes (dirty & 3) != 2 false.
        int dirty = changed | (composer.changed(last) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Non-last rows use square corners, so stacked rows form one continuous block under
            // the card's rounded top.
            CornerShape shape = last ? RoundedShapes.corners(0.0F, 0.0F, 20.0F, 20.0F, 3) : RoundedShapes.uniform(0.0F);
            LocalKey schemeKey = AppColorSchemes.local;
            // Surface colour from the scheme; schemeKey is kept for the divider colour read at the
            // end.
            long surface = ((ColorScheme2) composer.consume(schemeKey)).surface;
            BaseModifier base = BaseModifier.empty;
            // The row's column is full width, with a surface background in the row shape and
            // paddingEach values 12, 16, 16, 0.
            Modifier3 rowModifier = LayoutHelpers.paddingEach(Sizes.fillWidth(Backgrounds.background(base, surface, shape), 1.0F), 12.0F, 16.0F, 16.0F, 0.0F, 8);
            VerticalArrangement topArrangement = LayoutHelpers.topArrangement;
            HorizontalAlignment columnStart = UiConstants.columnStart;
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(topArrangement, columnStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier3 columnModifier = ColorUtils2.materialize(composer, rowModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = NodeTypes.layoutNodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setPolicy;
            Updaters.set(composer, columnPolicy, setPolicy);
            NodeSetter setLocals = UiConstants.setLocals;
            Updaters.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            // This outermost row node writes its key hash with Updaters.set followed by
            // updateKeyHash; the nested nodes use KeyHashes.applyHash instead.
            Updaters.set(composer, keyHashValue, setKeyHash);
            Updaters.updateKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updaters.set(composer, columnModifier, setModifier);
            Modifier3 headerModifier = Sizes.fillWidth(base, 1.0F);
            VerticalAlignment rowTop = UiConstants.rowTop;
            HorizontalArrangement startArrangement = LayoutHelpers.startArrangement;
            // Header row aligned to rowTop: a 28 block, a 4 spacer, a 46 block, another 4 spacer,
            // then the weighted details column.
            RowPolicy headerPolicy = RowLayouts.rowPolicy(startArrangement, rowTop, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            Modifier3 headerNodeModifier = ColorUtils2.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, headerPolicy, setPolicy);
            Updaters.set(composer, headerLocals, setLocals);
            KeyHashes.applyHash(headerKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, headerNodeModifier, setModifier);
            PlaceholderShapes.roundedBlock(4.0F, Sizes.size(base, 28.0F), true, composer, 0);
            Spacers.spacer(composer, Sizes.size(base, 4.0F));
            PlaceholderShapes.roundedBlock(6.0F, Sizes.size(base, 46.0F), true, composer, 0);
            Spacers.spacer(composer, Sizes.size(base, 4.0F));
            if (!(1.0F > 0.0)) {
                ParameterChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1, capped at Float.MAX_VALUE, with the fill flag true, lets the details
            // column take the header row's remaining width.
            Modifier3 detailsModifier = Sizes.fillWidth(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
            ColumnPolicy detailsPolicy = ColumnLayouts.columnPolicy(topArrangement, columnStart, composer, 0);
            int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap detailsLocals = composer.currentLocals();
            Modifier3 detailsNodeModifier = ColorUtils2.materialize(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, detailsPolicy, setPolicy);
            Updaters.set(composer, detailsLocals, setLocals);
            KeyHashes.applyHash(detailsKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, detailsNodeModifier, setModifier);
            // Details content: a full-width bar 20 high, a 150 by 16 bar, then a row holding one
            // 60 by 18 chip.
            PlaceholderShapes.roundedBlock(6.0F, Sizes.height(Sizes.fillWidth(base, 1.0F), 20.0F), true, composer, 0);
            Spacers.spacer(composer, Sizes.size(base, 4.0F));
            PlaceholderShapes.roundedBlock(6.0F, Sizes.height(Sizes.width(base, 150.0F), 16.0F), true, composer, 0);
            Spacers.spacer(composer, Sizes.size(base, 8.0F));
            RowPolicy chipPolicy = RowLayouts.rowPolicy(startArrangement, rowTop, composer, 0);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap chipLocals = composer.currentLocals();
            Modifier3 chipModifier = ColorUtils2.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, chipPolicy, setPolicy);
            Updaters.set(composer, chipLocals, setLocals);
            KeyHashes.applyHash(chipKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, chipModifier, setModifier);
            PlaceholderShapes.roundedBlock(4.0F, Sizes.height(Sizes.width(base, 60.0F), 18.0F), true, composer, 0);
            // The first end closes the chip row, the second closes the details column.
            composer.end(true);
            composer.end(true);
            // A 14 spacer, then still inside the header row a column of two 24 circular shimmer
            // boxes separated by 6.
            Spacers.spacer(composer, Sizes.size(base, 14.0F));
            ColumnPolicy iconPolicy = ColumnLayouts.columnPolicy(topArrangement, columnStart, composer, 0);
            int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap iconLocals = composer.currentLocals();
            Modifier3 iconModifier = ColorUtils2.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, iconPolicy, setPolicy);
            Updaters.set(composer, iconLocals, setLocals);
            KeyHashes.applyHash(iconKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, iconModifier, setModifier);
            Modifier3 iconSize = Sizes.size(base, 24.0F);
            CornerShape circle = RoundedShapes.circle;
            Boxes.box(ShimmerEffects.apply(Backgrounds.clip(iconSize, circle), true), composer, 0);
            Spacers.spacer(composer, Sizes.size(base, 6.0F));
            Boxes.box(ShimmerEffects.apply(Backgrounds.clip(Sizes.size(base, 24.0F), circle), true), composer, 0);
            // Closes the icon column and then the header row.
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer, Sizes.size(base, 10.0F));
            // Footer row indented 34 from the start and centred vertically: a 100 by 20 block, a
            // weight-1 spacer that pushes the action row to the end, then the action row.
            Modifier3 footerModifier = Sizes.fillWidth(LayoutHelpers.paddingEach(base, 34.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F);
            VerticalAlignment rowCenter = UiConstants.rowCenter;
            RowPolicy footerPolicy = RowLayouts.rowPolicy(startArrangement, rowCenter, composer, 48);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap footerLocals = composer.currentLocals();
            Modifier3 footerNodeModifier = ColorUtils2.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, footerPolicy, setPolicy);
            Updaters.set(composer, footerLocals, setLocals);
            KeyHashes.applyHash(footerKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, footerNodeModifier, setModifier);
            PlaceholderShapes.roundedBlock(6.0F, Sizes.height(Sizes.width(base, 100.0F), 20.0F), true, composer, 0);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ParameterChecks.fail("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            RowPolicy actionPolicy = RowLayouts.rowPolicy(startArrangement, rowCenter, composer, 48);
            int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionLocals = composer.currentLocals();
            Modifier3 actionModifier = ColorUtils2.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, actionPolicy, setPolicy);
            Updaters.set(composer, actionLocals, setLocals);
            KeyHashes.applyHash(actionKeyHash, composer, setKeyHash, composer);
            Updaters.set(composer, actionModifier, setModifier);
            // Action row: a 32 block, a 30 by 20 block and another 32 block, with 8 spacers
            // between them.
            PlaceholderShapes.roundedBlock(6.0F, Sizes.size(base, 32.0F), true, composer, 0);
            Spacers.spacer(composer, Sizes.size(base, 8.0F));
            PlaceholderShapes.roundedBlock(6.0F, Sizes.height(Sizes.width(base, 30.0F), 20.0F), true, composer, 0);
            Spacers.spacer(composer, Sizes.size(base, 8.0F));
            PlaceholderShapes.roundedBlock(6.0F, Sizes.size(base, 32.0F), true, composer, 0);
            // Closes the action row and then the footer row.
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer, Sizes.size(base, 12.0F));
            // Both branches open and close a replace group with their own key, so toggling last
            // swaps one group for the other while keeping the group structure balanced. Only
            // non-last rows draw the outline-coloured divider.
            if (!last) {
                composer.startReplaceGroup(1727337251);
                DividerLine.draw(null, 0.0F, ((ColorScheme2) composer.consume(schemeKey)).outline, composer, 0, 3);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1727417014);
                composer.end(false);
            }
            // Closes the row's outer column opened near the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores changed, 2 and last, so the row can be re-run with the same
            // flag.
            scope.block = new FlagRestartLambda(changed, 2, last);
        }
    }

    /**
     * Copies id, title, content, rating, author and date across in that order; a null data fails
     * at getClass.
     */
    public static final ReviewItem toEntity(ReviewData data) {
        data.getClass();
        return new ReviewItem(data.id, data.title, data.content, data.rating, data.author, data.date);
    }

    /**
     * Cancels the channel with a null cause.
     */
    public static void cancelFetch(FetchChannel channel) {
        channel.cancel(null);
    }
}
