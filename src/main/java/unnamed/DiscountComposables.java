/*
 * Draws three parts of a discount screen through a composer. They are a centered header with an
 * image and title, a bordered card showing a number over a background image, and a clickable item
 * row with image, text lines, price or fallback text, an optional favorite icon and an optional
 * divider. Each drawing method opens a restart group and decides from its change bits whether to
 * draw or call skipToGroupEnd. For each layout node it computes a measure policy and a
 * materialized modifier, creates or reuses the node, sets its properties, and later ends the nodes
 * it opened, innermost first. When endRestartGroup returns a scope, the method attaches a lambda
 * built from its own arguments; getRectHelper keeps one RectHelper in a static field.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DiscountComposables {
    /**
     * The header has no data parameters, so whether it draws depends only on the caller's bits:
     * the low bit, and whether any bit is set at all.
     */
    public static final void drawHeader(int changed, ComposeContext composer) {
        composer.startRestartGroup(843175763);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            DefaultSpec2 base = DefaultSpec2.INSTANCE;
            Modifier2 columnModifier = SizeModifierFactory.fillMaxWidth(base, 1.0f);
            HorizontalAlignment alignment = DrawOptions.centerHorizontally;
            LayoutResult columnPolicy = MeasurePolicies.columnPolicy(PaddingModifiers.arrangeTop, alignment, composer, 48);
            // The composite key hash and the applier's local map are read before the node exists
            // and are written into it by the setters below.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef localMap = composer.applier();
            Modifier2 materialized = ComposeModifiers.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.endReplaceableGroup();
            // While inserting, a new node is created from NODE_FACTORY. Otherwise the node already
            // at this position is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, local map and key hash are set before commitNode and the modifier
            // after it.
            ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
            ComposerSetters.set(composer, hashCode, DrawOptions.setKeyHash);
            ComposerSetters.commitNode(composer);
            ComposerSetters.set(composer, materialized, DrawOptions.setModifier);
            // Children of the column follow: a 35-unit spacer and the header image, then the
            // title.
            Modifier2 spacerHeight = SizeModifierFactory.height(base, 35.0f);
            SpacerComposables.spacer(composer, spacerHeight);
            Painter painter = PainterResources.painterResource(2131231315, 0, composer);
            AppHelpers.image(painter, null, null, null, null, 0.0f, null, composer, 56, 124);
            String title = ThemedPaddingModifiers.spacedString(35.0f, 2131887161, composer, composer, base);
            // Style and color are read as composition locals through consume, so the title follows
            // whatever AppTypography and AppColors are provided above this call.
            TextStyleSpec style = ((AppTypography) composer.consume(TypographyDefaults.LocalTypography)).bodyMedium;
            long color = ((AppColors) composer.consume(AppColorSchemes.LocalAppColors)).textHeader;
            TextComposables.text(title, null, color, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            // Closes the column node; the skip branch jumps over the whole group instead.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, so the lambda is attached only when a scope exists.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda11(changed, 17);
        }
    }

    /**
     * Shows value as formatted text in an 86-unit-tall card with rounded corners, a border and a
     * background image that fills it.
     */
    public static final void drawDiscountInfo(int value, int changed, ComposeContext composer) {
        composer.startRestartGroup(1971748955);
        // Bit 4 marks value as changed since the last call and bit 2 as unchanged. Example:
        // changed = 0 with value unchanged gives flags = 2, and (2 & 3) == 2 allows skipping. If
        // value changed, flags = 4 and (4 & 3) = 0, so the body runs.
        int flags = changed | (composer.changedInt(value) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            DefaultSpec2 base = DefaultSpec2.INSTANCE;
            Modifier2 fullWidth = SizeModifierFactory.fillMaxWidth(base, 1.0f);
            Modifier2 sized = SizeModifierFactory.height(fullWidth, 86.0f);
            // Clip, border and background are chained in that order on matching 10-unit rounded
            // corners. The rectangle background is therefore drawn inside the rounded clip.
            CornerShape clipShape = CornerRadius.rounded(10.0f);
            Modifier2 clipped = SizeModifiers.clip(sized, clipShape);
            // The same colors key serves every color lookup in this method.
            CompositionLocalKey colorsKey = AppColorSchemes.LocalAppColors;
            long strokeColor = ((AppColors) composer.consume(colorsKey)).border;
            PaddingPair stroke = SizeModifiers.borderStroke(strokeColor, 1.0f);
            CornerShape borderShape = CornerRadius.rounded(10.0f);
            Modifier2 bordered = BorderHelpers.border(clipped, stroke.width, stroke.brush, borderShape);
            long backgroundColor = ((AppColors) composer.consume(colorsKey)).background;
            ShapeSpec rectangle = RoundedShapes.RECTANGLE;
            Modifier2 boxModifier = SizeModifiers.background(bordered, backgroundColor, rectangle);
            BoxLayoutPolicy boxPolicy = RowLayouts.boxPolicy(DrawOptions.topStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef localMap = composer.applier();
            Modifier2 boxMaterialized = ComposeModifiers.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.endReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, localMap, DrawOptions.setLocalMap);
            // The hash is boxed to Integer for the generic setter.
            Integer boxedHash = hashCode;
            ComposerSetters.set(composer, boxedHash, DrawOptions.setKeyHash);
            ComposerSetters.commitNode(composer);
            ComposerSetters.set(composer, boxMaterialized, DrawOptions.setModifier);
            // The image fills the box, and the padded column built next is a later child of the
            // same box.
            Painter backgroundImage = PainterResources.painterResource(2131231277, 0, composer);
            Modifier2 fill = TextStyles.INSTANCE.fill(base);
            AppHelpers.image(backgroundImage, "Discount info", fill, null, ContentScales.DEFAULT, 0.0f, null, composer, 24632, 104);
            Modifier2 columnModifier = PaddingModifiers.padding(SizeModifierFactory.fillMaxWidth(base, 1.0f), 12.0f);
            // A column inside the box, laid out from the start edge, holds the value row and the
            // description.
            LayoutResult columnPolicy = MeasurePolicies.columnPolicy(PaddingModifiers.arrangeTop, DrawOptions.start, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            ApplierRef columnLocalMap = composer.applier();
            Modifier2 columnMaterialized = ComposeModifiers.materialize(composer, columnModifier);
            composer.endReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, columnLocalMap, DrawOptions.setLocalMap);
            LayoutUtils.setHash(columnHash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.set(composer, columnMaterialized, DrawOptions.setModifier);
            Modifier2 rowModifier = SizeModifierFactory.fillMaxWidth(base, 1.0f);
            VerticalAlignment centerVertically = DrawOptions.centerVertically;
            // A row inside the column holds the vitamins icon, then the value text vertically
            // centered next to it.
            RowLayoutPolicy rowPolicy = StyleProvider.rowPolicy(PaddingModifiers.arrangeStart, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            ApplierRef rowLocalMap = composer.applier();
            Modifier2 rowMaterialized = ComposeModifiers.materialize(composer, rowModifier);
            composer.endReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(ComposeNodeInit.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, DrawOptions.setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, DrawOptions.setLocalMap);
            LayoutUtils.setHash(rowHash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, DrawOptions.setModifier);
            Painter vitaminsIcon = PainterResources.painterResource(2131231355, 0, composer);
            Modifier2 iconSize = SizeModifierFactory.size(base, 30.0f);
            AppHelpers.image(vitaminsIcon, "Vitamins discount", iconSize, null, null, 0.0f, null, composer, 440, 120);
            // value is boxed into a one-element argument array for the formatted string resource.
            String valueText = StringResources.formattedString(2131886393, new Object[]{value}, composer);
            // weight 1.0f with true makes the value text take the width left over after the
            // 30-unit icon.
            Modifier2 weighted = ThemedPaddingModifiers.weight(1.0f, PaddingModifiers.paddingWithMask(base, 4.0f, 0.0f, 6.0f, 0.0f, 10), true);
            long valueColor = ((AppColors) composer.consume(colorsKey)).textAccent;
            CompositionLocalKey typographyKey = TypographyDefaults.LocalTypography;
            TextComposables.text(valueText, weighted, valueColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(typographyKey)).labelLarge, composer, 0, 0, 131064);
            // Called with true, endAndSpace finishes the row, and a 10-unit space precedes the
            // description that follows in the column.
            SharedUtils.endAndSpace(composer, true, base, 10.0f, composer);
            String description = StringResources.string(2131887229, composer);
            long descriptionColor = ((AppColors) composer.consume(colorsKey)).textPrimary;
            TextStyleSpec descriptionStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
            TextComposables.text(description, null, descriptionColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
            // These two end(true) calls close the column and then the box, innermost first.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // IntPairLambda captures value and changed, so the stored block carries this call's
            // arguments.
            scope.block = new IntPairLambda(value, changed, 2);
        }
    }

    /**
     * Draws one item as a clickable card row followed by an optional divider. ItemActionLambda
     * variant 0 sends the card click and variant 1 the favorite click to onAction.
     */
    public static final void drawItemRow(ItemState state, Function1 onAction, ComposeContext composer, int changed) {
        // getClass() throws NullPointerException for a null onAction before any group is opened.
        onAction.getClass();
        composer.startRestartGroup(1506440355);
        // state adds bit 4 when changed or 2 when unchanged, and onAction adds 32 or 16. Example:
        // changed = 0 with both unchanged gives 2 | 16 = 18, and 18 & 0x13 == 18 allows skipping.
        // A changed state gives 20 & 0x13 = 16, and a changed onAction gives 34 & 0x13 = 2, so the
        // body runs.
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            DefaultSpec2 base = DefaultSpec2.INSTANCE;
            Modifier2 outerModifier = SizeModifierFactory.fillMaxWidth(PaddingModifiers.paddingWithMask(base, 0.0f, 6.0f, 0.0f, 0.0f, 13), 1.0f);
            VerticalArrangement arrangeTop = PaddingModifiers.arrangeTop;
            HorizontalAlignment start = DrawOptions.start;
            LayoutResult outerPolicy = MeasurePolicies.columnPolicy(arrangeTop, start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ApplierRef localMap = composer.applier();
            Modifier2 outerMaterialized = ComposeModifiers.materialize(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            composer.endReplaceableGroup();
            boolean inserting = composer.inserting;
            // The factory and the four setters are held in locals because every node in this
            // method reuses them.
            NodeFactory factory = ComposeNodeInit.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = DrawOptions.setMeasurePolicy;
            ComposerSetters.set(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = DrawOptions.setLocalMap;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer boxedHash = hashCode;
            NodeSetter setKeyHash = DrawOptions.setKeyHash;
            ComposerSetters.set(composer, boxedHash, setKeyHash);
            ComposerSetters.commitNode(composer);
            NodeSetter setModifier = DrawOptions.setModifier;
            ComposerSetters.set(composer, outerMaterialized, setModifier);
            Modifier2 clipped = SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(base, 1.0f), CornerRadius.rounded(4.0f));
            long surfaceColor = ((AppColors) composer.consume(AppColorSchemes.LocalAppColors)).surface;
            ShapeSpec rectangle = RoundedShapes.RECTANGLE;
            Modifier2 cardModifier = SizeModifiers.background(clipped, surfaceColor, rectangle);
            // actionFlags keeps onAction's change bits; a value of 32 means onAction changed since
            // the last call.
            int actionFlags = flags & 0x70;
            // The non-short-circuit | calls changedInstance(state) on every pass, so the composer
            // sees the same calls whether or not onAction changed.
            boolean invalid = actionFlags == 32 | composer.changedInstance(state);
            Object clickAction = composer.rememberedValue();
            ThemeAccess empty = ComposerConstants.EMPTY;
            // The click lambda is rebuilt when onAction or state changed, or when nothing is
            // remembered yet (EMPTY). Otherwise the remembered instance is reused, so clickable
            // keeps receiving the same function object.
            if (invalid || clickAction == empty) {
                clickAction = new ItemActionLambda(onAction, state, 0);
                composer.updateRememberedValue(clickAction);
            }
            // The card is made clickable before the 4-unit padding is added, so taps on the padded
            // edge also trigger the click.
            Modifier2 rowModifier = PaddingModifiers.padding(BorderHelpers.clickable(cardModifier, false, null, (Function0) clickAction, 15), 4.0f);
            RowLayoutPolicy rowPolicy = StyleProvider.rowPolicy(PaddingModifiers.arrangeStart, DrawOptions.top, composer, 0);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            ApplierRef rowLocalMap = composer.applier();
            Modifier2 rowMaterialized = ComposeModifiers.materialize(composer, rowModifier);
            composer.endReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
            LayoutUtils.setHash(rowHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowMaterialized, setModifier);
            // A 54-unit square with 6-unit corners and a placeholder background sits behind the
            // image loaded from details.imageUrl.
            Modifier2 imageModifier = SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.size(base, 54.0f), CornerRadius.rounded(6.0f)),
                    ColorPalette.placeholder, rectangle);
            ItemDetails details = state.details;
            ComposeUpdater.asyncImage(imageModifier, details.imageUrl, null, false, 0, null, composer, 0, 60);
            // The text column takes the row's remaining width after a 10-unit leading padding.
            Modifier2 textColumnModifier = ThemedPaddingModifiers.weight(1.0f, PaddingModifiers.paddingWithMask(base, 10.0f, 0.0f, 0.0f, 0.0f, 14), true);
            LayoutResult textColumnPolicy = MeasurePolicies.columnPolicy(arrangeTop, start, composer, 0);
            int textColumnHash = Long.hashCode(composer.compositeKeyHash);
            ApplierRef textColumnLocalMap = composer.applier();
            Modifier2 textColumnMaterialized = ComposeModifiers.materialize(composer, textColumnModifier);
            composer.endReplaceableGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, textColumnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, textColumnLocalMap, setLocalMap);
            LayoutUtils.setHash(textColumnHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, textColumnMaterialized, setModifier);
            // The loop runs inside its own replace group, so the number of drawn lines can change
            // between passes.
            composer.startReplaceGroup(224784622);
            // Each RichTextPart becomes one annotated text in primary color; an empty lines list
            // draws nothing here.
            for (RichTextPart part : (List<RichTextPart>) details.lines) {
                TextComposables.annotatedText(ComposeFeedbackBlocks.toAnnotated(part, true, composer),
                        PaddingModifiers.paddingWithMask(base, 0.0f, 3.0f, 0.0f, 0.0f, 13),
                        ((AppColors) composer.consume(AppColorSchemes.LocalAppColors)).textPrimary, null, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, null,
                        ((AppTypography) composer.consume(TypographyDefaults.LocalTypography)).bodySmall, composer, 48, 0, 262136);
            }
            SharedUtils.endAndSpace(composer, false, base, 4.0f, composer);
            // The price and fallback branches open groups with different keys, so switching
            // between them replaces the content rather than reusing it.
            if (details.hasPrice) {
                composer.startReplaceGroup(-1621164691);
                ComposeUpdater.priceText(details.price, PaddingModifiers.paddingWithMask(base, 0.0f, 3.0f, 0.0f, 0.0f, 13),
                        ThemeAccess.typography(composer).titleMedium, ThemeAccess.typography(composer).bodySmall,
                        ThemeAccess.colors(composer).textPrimary, null, null, false, null, null, 0, 0, null, composer, 48, 8160);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1620779237);
                // Without a price, a fixed string is shown in the secondary text color.
                TextComposables.text(StringResources.string(2131886700, composer), null, ThemeAccess.colors(composer).textSecondary,
                        null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ThemeAccess.typography(composer).titleMedium, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Closes the text column.
            composer.end(true);
            if (details.favoriteVisible) {
                composer.startReplaceGroup(285453369);
                VerticalAlignment centerVertically = DrawOptions.centerVertically;
                // The favorite icon is vertically centered in the row, padded, and clickable
                // through its own remembered lambda.
                Modifier2 favoritePadding = PaddingModifiers.paddingWithMask(new VerticalAlignModifier(centerVertically), 6.0f, 0.0f, 16.0f, 0.0f, 10);
                boolean actionChanged = actionFlags == 32;
                // This uses the same rebuild rule as the card click: state changed, onAction
                // changed, or nothing remembered yet.
                boolean favoriteInvalid = composer.changedInstance(state) | actionChanged;
                Object favoriteAction = composer.rememberedValue();
                if (favoriteInvalid || favoriteAction == empty) {
                    favoriteAction = new ItemActionLambda(onAction, state, 1);
                    composer.updateRememberedValue(favoriteAction);
                }
                Modifier2 favoriteModifier = BorderHelpers.clickable(favoritePadding, false, null, (Function0) favoriteAction, 15);
                Painter favoriteIcon = PainterResources.painterResource(2131231197, 0, composer);
                AppHelpers.image(favoriteIcon, "Icon Favorite", favoriteModifier, null, null, 0.0f, null, composer, 56, 120);
                composer.end(false);
            } else {
                // The empty else group still takes this position, so the composer records which
                // branch ran.
                composer.startReplaceGroup(285897785);
                composer.end(false);
            }
            // Closes the row; the divider below belongs to the outer column.
            composer.end(true);
            if (state.showDivider) {
                composer.startReplaceGroup(907769730);
                Modifier2 dividerModifier = SizeModifierFactory.fillMaxWidth(PaddingModifiers.paddingWithMask(base, 0.0f, 12.0f, 0.0f, 2.0f, 5), 1.0f);
                DividerComposables.divider(dividerModifier, 0.0f, ThemeAccess.colors(composer).border, composer, 6, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(908003253);
                composer.end(false);
            }
            // Closes the outer column opened first.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // ItemRowBlock captures changed together with state and onAction.
            scope.block = new ItemRowBlock(changed, 8, state, onAction);
        }
    }

    // Lazily creates the shared instance on first access.
    public static RectHelper getRectHelper() {
        // If RectHelper.instance is already set it is returned. Otherwise a RectHelper(0) is
        // stored there and the same object is returned on later calls.
        RectHelper instance = RectHelper.instance;
        if (instance == null) {
            instance = new RectHelper(0);
            new Rect();
            RectHelper.instance = instance;
        }
        return instance;
    }
}
