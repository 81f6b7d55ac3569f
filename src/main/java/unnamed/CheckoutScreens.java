/*
 * Builds a discount panel and a map screen as composable functions, and separately reads camera
 * dynamic range profiles. CartScreen is the entry for the discount panel: it picks CartContent or
 * DiscountRow by login state, then adds a hint text, the FirstOrderDiscount card (which embeds
 * OrderTotals) and an optional referral banner. StepIndicator draws one ProgressSegment per
 * controller segment. Every composable follows one protocol: open a restart group, fold
 * per-parameter change codes into a dirty mask, then either emit nodes or skip to the group end,
 * and finally store a rerun block built from the same arguments. Click callbacks wrap onAction and
 * live in remembered slots, so the order of rememberedValue calls must stay stable between
 * compositions.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import com.yandex.mapkit.mapview.MapView;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CheckoutScreens {
    /**
     * Draws the logged-in panel: a full-width column with the primary color and corner values 0,
     * 0, 20, 20, spaced 10 apart, holding a title, the Vits discount card, an optional personal
     * discount, one item per promo code and one per progressive discount. The changed mask gives
     * each parameter three bits: bits 1 to 3 for state, where 4 means changed and 2 unchanged, and
     * bits 4 to 6 for onAction, where 32 means changed and 16 unchanged.
     */
    public static final void CartContent(MainDiscountsViewState state, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(748395279);
        int dirtyState;
        // A nonzero slot from the caller already describes state, so composer.changed is consulted
        // only when the caller left the slot at 0; the same holds for the onAction slot on the
        // next line.
        if ((changed & 6) == 0) {
            dirtyState = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirtyState = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyState | (composer.changedInstance(onAction) ? 32 : 16) : dirtyState;
        // (dirty & 0x13) equals 18 only when state reports 2, onAction reports 16 and bit 0 is
        // clear (2 + 16 = 18); in that case shouldExecute can send control to skipToGroupEnd,
        // which keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            List topBanners = state.topBanners;
            int personalDiscount = state.personalDiscount;
            // With no top banners the panel gets 20 of top padding; with banners it sits flush
            // against them, so an empty list gives 20.0F and a non-empty one 0.0F.
            float topPadding = topBanners.isEmpty() ? 20.0F : 0.0F;
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
            CompositionLocal colorsLocal = AppColorSchemes.LocalColors;
            // The background is applied before both paddings, so the primary color and rounded
            // shape cover the padded area, while the padding (16 at the bottom, 16 on each side,
            // top as computed above) only insets the content.
            Modifier modifier = SpacingModifiers.paddingSymmetric(SpacingModifiers.paddingSides(DrawModifiers.background(fullWidth,
                    ((AppColors) composer.consume(colorsLocal)).primary, Shapes.corners(0.0F, 0.0F, 20.0F, 20.0F, 3)), 0.0F,
                    topPadding, 0.0F, 16.0F, 5), 16.0F, 0.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new SpacedAlignment(5)), ComposeKey.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            // Emits the column's layout node: a new node is created while the composer is
            // inserting, otherwise the node from the previous composition is reused. The setters
            // then refresh its measure policy, composition context, key hash and materialized
            // modifier, in the same order on every pass.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeKey.policyKey);
            ComposerSetters.set(composer, localMap, ComposeKey.contextKey);
            ComposerSetters.set(composer, keyHash, ComposeKey.hashKey);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(composer, materialized, ComposeKey.modifierKey);
            String title = StringResources.stringResource(2131887052, composer);
            TextStyle titleStyle = ((AppTypography) composer.consume(TypographyDefaults.LocalTypography)).h2;
            TextComposables.Text(title, modifierBase, ((AppColors) composer.consume(colorsLocal)).textPrimary, null, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            int vitsDiscount = state.vitsDiscount;
            int vitsAmount = state.vitsAmount;
            int vitsDiscountAmount = state.vitsDiscountAmount;
            // actionBits == 32 means onAction was reported changed, so the Vits callback is
            // rebuilt around the new onAction. Otherwise the remembered CallbackWrapper is reused,
            // so DiscountInfoCard receives the same instance and can skip. The EMPTY marker covers
            // the first composition, when nothing has been remembered yet.
            int actionBits = dirty & 0x70;
            int actionChanged = actionBits == 32 ? 1 : 0;
            Object onVitsClick = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (actionChanged != 0 || onVitsClick == empty) {
                onVitsClick = new CallbackWrapper(16, onAction);
                composer.updateRememberedValue(onVitsClick);
            }
            DiscountInfoComposables.DiscountInfoCard(vitsAmount, vitsDiscount, vitsDiscountAmount, (Function0) onVitsClick,
                    composer, 0);
            // Each branch has its own replaceable group with a distinct key, so switching between
            // a positive and a zero personal discount swaps a whole group instead of shifting the
            // slots of the lists that follow.
            if (personalDiscount > 0) {
                composer.startReplaceableGroup(-1133476799);
                DiscountComposables.drawDiscountInfo(personalDiscount, 0, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1133407607);
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(794723526);
            // Promo items remember nothing at this level, so they are emitted in plain list order
            // inside one group and are matched to earlier output by position only.
            for (PromoCodeInfo promoCode : (List<PromoCodeInfo>) state.promocodes) {
                PromoCodeComposables.PromoCodeItem(promoCode, composer, 0);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(794727428);
            for (PersonalProgressiveDiscount discount : (List<PersonalProgressiveDiscount>) state.progressiveDiscounts) {
                // Each progressive discount gets its own callback holding that discount, rebuilt
                // when onAction changed or when this position now holds a different discount
                // instance. Using | rather than || means changedInstance is evaluated on every
                // iteration, even when actionBits is already 32.
                boolean invalid = actionBits == 32 | composer.changedInstance(discount);
                Object onDiscountClick = composer.rememberedValue();
                if (invalid || onDiscountClick == empty) {
                    onDiscountClick = new MultiTaskRunner(17, onAction, discount);
                    composer.updateRememberedValue(onDiscountClick);
                }
                ProgressiveDiscountComposables.ProgressiveDiscountItem(discount, (Function0) onDiscountClick, composer, 0);
            }
            composer.endGroup(false);
            // Closes the column node opened above; the earlier endGroup(false) calls close only
            // the replaceable groups.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope when this call can be rerun on its own; the block stores
        // the same state, onAction and original changed bits so that a rerun rebuilds this panel
        // with those arguments.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdate(state, onAction, changed, 1);
        }
    }

    /**
     * Draws one dot of the step indicator. The slots are index in bits 1 to 3, controller in bits
     * 4 to 6 and color in bits 7 to 9. The body can be skipped only when (dirty & 0x93) is 146,
     * which is 2 + 16 + 128: all three slots report unchanged and bit 0 is clear.
     */
    public static final void ProgressSegment(int index, PlaybackController controller, long color, Composer composer, int changed) {
        composer.startRestartGroup(-912287381);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(controller) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long targetColor;
            // The current segment is highlighted with the accent color.
            if (((IntHolder) controller.progress.index).getIntValue() == index) {
                composer.startReplaceableGroup(-534838349);
                targetColor = ((AppColors) composer.consume(AppColorSchemes.LocalColors)).accentVariant;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-534837894);
                composer.endGroup(false);
                targetColor = color;
            }
            // The target color is animated rather than applied at once, so when
            // controller.progress.index moves, the old dot fades back to color and the new one
            // fades to accentVariant.
            State animatedColor = ColorAnimations.animateColorAsState(targetColor, null, "", composer, 384, 10);
            // Padding of 4 is applied before the circle clip, background and the 6 size, so each
            // dot takes a 14-wide square (6 plus 4 on each side) while only the inner 6-wide
            // circle is colored.
            BoxLayout.Box(SizeModifiers.size(DrawModifiers.background(DrawModifiers.clip(
                    SpacingModifiers.paddingAll(EmptyModifier.INSTANCE, 4.0F), Shapes.CIRCLE),
                    ((ColorValue) animatedColor.getValue()).value, UiElements.rectangleShape), 6.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressSegmentUpdate(index, controller, color, changed);
        }
    }

    /**
     * Clickable card: a full-width row 73 high, inset 16 on each side, with the primary color and
     * corners of 10. OrderTotals sits at the start and an image at the end, pushed apart by
     * spaceBetween. The onClick slot is always checked with changedInstance and merged with the
     * caller's bits, and only bit 0 plus that slot (mask 3, unchanged code 2) decide whether the
     * body can be skipped.
     */
    public static final void FirstOrderDiscount(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-480198381);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier background = DrawModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                    SpacingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2), 1.0F), 73.0F),
                    ((AppColors) composer.consume(AppColorSchemes.LocalColors)).primary, Shapes.all(10.0F));
            // (dirty & 0xe) == 4 means onClick changed, so the ActionWrapper around it is rebuilt;
            // otherwise the remembered wrapper keeps the clickable modifier's callback the same
            // instance.
            int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onCardClick = composer.rememberedValue();
            if (clickChanged != 0 || onCardClick == ComposerDefaults.EMPTY) {
                onCardClick = new ActionWrapper(13, onClick);
                composer.updateRememberedValue(onCardClick);
            }
            Modifier modifier = ComposeUtils.clickable(background, false, null, (Function0) onCardClick, 15);
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(SpacingModifiers.spaceBetween,
                    ComposeKey.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeKey.policyKey);
            ComposerSetters.set(composer, localMap, ComposeKey.contextKey);
            ComposerSetters.set(composer, keyHash, ComposeKey.hashKey);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(composer, materialized, ComposeKey.modifierKey);
            // OrderTotals has no inputs of its own and is passed a changed mask of 0.
            OrderTotals(0, composer);
            // The image fills the row's height and is shifted 8 upward; the text passed to it is
            // its content description.
            ImageComposables.Image(PainterResources.painterResource(2131231246, 0, composer), "First order discount",
                    SizeModifiers.fillMaxHeight(OffsetModifiers.offset(0.0F, -8.0F), 1.0F), null, ContentScales.fillHeight,
                    0.0F, null, composer, 25016, 104);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallbackUpdate(onClick, changed, 18);
        }
    }

    /**
     * Text block with no parameters: a title, 2 of space, then a row of two semibold texts in
     * body18SemiBold, the first in textDanger and the second in textPrimary. Unlike the other
     * composables here, changed comes before composer. With no parameter slots, the skip test is
     * just changed != 0, so a call with 0, as from FirstOrderDiscount, can be skipped once the
     * block has been composed.
     */
    public static final void OrderTotals(int changed, Composer composer) {
        composer.startRestartGroup(-305390812);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(SpacingModifiers.top, ComposeKey.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.getCompositionContext();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier columnModifier = ComposedModifiers.materialize(composer, modifierBase);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The constructor and setters are kept in locals because the nested row below emits
            // its own node with the same ones.
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKey.policyKey;
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKey.contextKey;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKey.hashKey;
            ComposerSetters.set(composer, keyHashValue, setKeyHash);
            ComposerSetters.reconcile(composer);
            NodeSetter setModifier = ComposeKey.modifierKey;
            ComposerSetters.set(composer, columnModifier, setModifier);
            String title = StringResources.stringResource(2131886963, composer);
            CompositionLocal colorsLocal = AppColorSchemes.LocalColors;
            long titleColor = ((AppColors) composer.consume(colorsLocal)).textPrimary;
            CompositionLocal typographyLocal = TypographyDefaults.LocalTypography;
            TextComposables.Text(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(typographyLocal)).h2, composer, 0, 0, 131066);
            SpacerComposables.Spacer(composer, SizeModifiers.size(modifierBase, 2.0F));
            // The row opens a second node inside the column; its node must be closed before the
            // column's.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(SpacingModifiers.start, ComposeKey.top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocalMap = composer.getCompositionContext();
            Modifier rowModifier = ComposedModifiers.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
            InlineHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, rowModifier, setModifier);
            TextComposables.Text(StringResources.stringResource(2131886964, composer), null,
                    ((AppColors) composer.consume(colorsLocal)).textDanger, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(typographyLocal)).body18SemiBold, composer, 0, 0, 131066);
            TextComposables.Text(StringResources.stringResource(2131886965, composer), null,
                    ((AppColors) composer.consume(colorsLocal)).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(typographyLocal)).body18SemiBold, composer, 0, 0, 131066);
            // Two node ends in order: the first closes the row, the second the column; dropping
            // either leaves the groups unbalanced for the rerun code that follows.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block needs only changed, since the function takes no other arguments.
            scope.block = new IntArgInvoker(changed, 10);
        }
    }

    /**
     * Row of step dots, drawn only when the controller has at least two segments. Bit 4 of
     * defaults marks color as omitted, in which case the theme's textDisabled color is used.
     * modifier fills slot bits 1 to 3, controller 4 to 6 and color 7 to 9.
     */
    public static final void StepIndicator(Modifier modifier, PlaybackController controller, long color, Composer composer,
            int changed, int defaults) {
        // getClass makes a null modifier or controller throw NullPointerException here, before any
        // group is opened.
        modifier.getClass();
        controller.getClass();
        composer.startRestartGroup(-1564379199);
        int dirtyArgs = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(controller) ? 32 : 16);
        int colorBits;
        // When color was omitted, its slot is reported as 128 (unchanged) without asking the
        // composer, because the value will come from the theme below.
        if ((defaults & 4) == 0 && composer.changed(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirty = dirtyArgs | colorBits;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // On a forced rerun with valid defaults, the defaults group is skipped and color keeps
            // the value passed in. On either default path, the color bits 0x380 are cleared so
            // that a stale changed code is not forwarded to the segments.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // Default color when none is passed.
                color = ((AppColors) composer.consume(AppColorSchemes.LocalColors)).textDisabled;
                dirty &= ~0x380;
            }
            composer.endDefaults();
            // A segment count of 0 or 1 takes the empty-group branch, so a single step draws
            // nothing, while 2 or more draw a row of dots.
            if (controller.getSegmentCount() > 1) {
                composer.startReplaceableGroup(269591816);
                RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(SpacingModifiers.start, ComposeKey.top, composer,
                        0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext localMap = composer.getCompositionContext();
                Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                UiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, measurePolicy, ComposeKey.policyKey);
                ComposerSetters.set(composer, localMap, ComposeKey.contextKey);
                ComposerSetters.set(composer, keyHash, ComposeKey.hashKey);
                ComposerSetters.reconcile(composer);
                ComposerSetters.set(composer, materialized, ComposeKey.modifierKey);
                composer.startReplaceableGroup(-1490229032);
                int segmentCount = controller.getSegmentCount();
                for (int segment = 0; segment < segmentCount; segment++) {
                    // Each segment sits in a movable group keyed by its index, so its remembered
                    // color animation stays attached to that index.
                    composer.startMovableGroup(389701478, segment);
                    // dirty & 0x3f0 forwards the controller slot (0x70) and color slot (0x380),
                    // which sit at the same positions in ProgressSegment's parameters. The index
                    // slot is left at 0, so ProgressSegment compares the index itself.
                    ProgressSegment(segment, controller, color, composer, dirty & 0x3f0);
                    composer.endGroup(false);
                }
                Utils.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceableGroup(269800353);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures color after default resolution, along with the original changed
            // and defaults bits.
            scope.block = new StepIndicatorUpdate(modifier, controller, color, changed, defaults);
        }
    }

    /**
     * Panel for users who are not logged in: a title, a description and a full-width primary
     * button 48 high that calls onAction. It uses the same rounded primary background as
     * CartContent but with 40 of horizontal padding instead of 16. hasBanners fills slot bits 1 to
     * 3 and onAction bits 4 to 6.
     */
    public static final void DiscountRow(boolean hasBanners, Function1 onAction, Composer composer, int changed) {
        composer.startRestartGroup(-1201680391);
        int dirtyFlag;
        if ((changed & 6) == 0) {
            dirtyFlag = changed | (composer.changed(hasBanners) ? 4 : 2);
        } else {
            dirtyFlag = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyFlag | (composer.changedInstance(onAction) ? 32 : 16) : dirtyFlag;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The caller passes hasBanners as !topBanners.isEmpty(), so the 20 of top padding
            // applies exactly when CartContent would also use 20.
            float topPadding = hasBanners ? 0.0F : 20.0F;
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
            CompositionLocal colorsLocal = AppColorSchemes.LocalColors;
            Modifier modifier = SpacingModifiers.paddingSymmetric(SpacingModifiers.paddingSides(DrawModifiers.background(fullWidth,
                    ((AppColors) composer.consume(colorsLocal)).primary, Shapes.corners(0.0F, 0.0F, 20.0F, 20.0F, 3)), 0.0F,
                    topPadding, 0.0F, 16.0F, 5), 40.0F, 0.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(SpacingModifiers.top, ComposeKey.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeKey.policyKey);
            ComposerSetters.set(composer, localMap, ComposeKey.contextKey);
            ComposerSetters.set(composer, keyHash, ComposeKey.hashKey);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(composer, materialized, ComposeKey.modifierKey);
            String title = StringResources.stringResource(2131887391, composer);
            CompositionLocal typographyLocal = TypographyDefaults.LocalTypography;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).h2;
            TextComposables.Text(title, modifierBase, ((AppColors) composer.consume(colorsLocal)).textPrimary, null, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            Modifier descriptionModifier = LayoutHelpers.spacerThenFillMaxWidth(modifierBase, 16.0F, composer, modifierBase,
                    1.0F);
            String description = StringResources.stringResource(2131886397, composer);
            TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            TextComposables.Text(description, descriptionModifier, ((AppColors) composer.consume(colorsLocal)).textSecondary,
                    null, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064);
            Modifier buttonModifier = LayoutHelpers.spacerThenFillMaxWidth(modifierBase, 16.0F, composer, modifierBase, 1.0F);
            String buttonText = StringResources.stringResource(2131887470, composer);
            // The button callback is rebuilt only when onAction was reported changed (code 32) or
            // nothing has been remembered yet.
            int actionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onButtonClick = composer.rememberedValue();
            if (actionChanged != 0 || onButtonClick == ComposerDefaults.EMPTY) {
                onButtonClick = new CallbackWrapper(17, onAction);
                composer.updateRememberedValue(onButtonClick);
            }
            ButtonComposables.PrimaryButton(buttonText, buttonModifier, false, false, 48.0F, 0L, (Function0) onButtonClick,
                    composer, 24624, 44);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DiscountRowUpdate(changed, onAction, hasBanners);
        }
    }

    /**
     * Top-level discount screen in a full-width column. It shows CartContent when state.isLoggedIn
     * is true and DiscountRow otherwise, then a hint text, 16 of space, the first-order card, a
     * referral banner when referralReward is positive, and 10 of trailing space. Null state or
     * onAction throws at the getClass calls.
     */
    public static final void CartScreen(MainDiscountsViewState state, Function1 onAction, Composer composer, int changed) {
        state.getClass();
        onAction.getClass();
        composer.startRestartGroup(523776304);
        int dirtyState;
        if ((changed & 6) == 0) {
            dirtyState = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirtyState = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyState | (composer.changedInstance(onAction) ? 32 : 16) : dirtyState;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(SpacingModifiers.top, ComposeKey.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier materialized = ComposedModifiers.materialize(composer, fullWidth);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeKey.policyKey);
            ComposerSetters.set(composer, localMap, ComposeKey.contextKey);
            ComposerSetters.set(composer, keyHash, ComposeKey.hashKey);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(composer, materialized, ComposeKey.modifierKey);
            boolean loggedIn = state.isLoggedIn;
            int referralReward = state.referralReward;
            if (loggedIn) {
                composer.startReplaceableGroup(-827416535);
                // dirty & 0x7e forwards both slots as they are, because CartContent takes state
                // and onAction in the same positions.
                CartContent(state, onAction, composer, dirty & 0x7e);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-827315537);
                // Only the onAction slot (0x70) is forwarded: the first argument here is a boolean
                // computed on the spot, not state, so its slot is sent as 0 and DiscountRow checks
                // it itself.
                DiscountRow(!((Collection) state.topBanners).isEmpty(), onAction, composer, dirty & 0x70);
                composer.endGroup(false);
            }
            TextComposables.Text(Utils.spacedStringResource(16.0F, 2131887541, composer, composer, modifierBase),
                    SpacingModifiers.paddingSymmetric(modifierBase, 16.0F, 0.0F, 2),
                    ((AppColors) composer.consume(AppColorSchemes.LocalColors)).textSecondary, null, 0L, 0L, null, 0L, 0, false,
                    0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.LocalTypography)).bodySemiBold, composer,
                    48, 0, 131064);
            SpacerComposables.Spacer(composer, SizeModifiers.size(modifierBase, 16.0F));
            // The callbacks below share actionBits, but each rememberedValue call reads the next
            // slot in turn, so their order and the conditions around them must not change.
            int actionBits = dirty & 0x70;
            int actionChanged = actionBits == 32 ? 1 : 0;
            Object onFirstOrderClick = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (actionChanged != 0 || onFirstOrderClick == empty) {
                onFirstOrderClick = new CallbackWrapper(14, onAction);
                composer.updateRememberedValue(onFirstOrderClick);
            }
            FirstOrderDiscount((Function0) onFirstOrderClick, composer, 0);
            // The referral branch has its own keyed group, so its remembered callback exists only
            // while referralReward > 0 and does not shift the slots read after it.
            if (referralReward > 0) {
                composer.startReplaceableGroup(-826669528);
                Modifier bannerModifier = SpacingModifiers.paddingSymmetric(
                        SpacingModifiers.paddingSides(modifierBase, 0.0F, 10.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                int bannerActionChanged = actionBits == 32 ? 1 : 0;
                Object onReferralClick = composer.rememberedValue();
                if (bannerActionChanged != 0 || onReferralClick == empty) {
                    onReferralClick = new CallbackWrapper(15, onAction);
                    composer.updateRememberedValue(onReferralClick);
                }
                ReferralComposables.ReferralBanner(referralReward, 6, composer, bannerModifier, (Function0) onReferralClick);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-826331256);
                composer.endGroup(false);
            }
            LayoutHelpers.spacerThenEndGroup(modifierBase, 10.0F, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdate(state, onAction, changed, 0);
        }
    }

    /**
     * Full-screen map: a native map view fills a box, with a zoom control and a location button at
     * the center end, a surface at the top start, search results that fade in, a top bar, and a
     * bottom panel that slides in while points are selected. The slots are state bits 1 to 3,
     * mapView 4 to 6, topBarEnabled 7 to 9 and onAction 10 to 12.
     */
    public static final void CheckoutMapScreen(MapScreenViewState state, MapView mapView, boolean topBarEnabled,
            Function1 onAction, Composer composer, int changed) {
        state.getClass();
        mapView.getClass();
        onAction.getClass();
        composer.startRestartGroup(-1094607449);
        // state and mapView are always compared by instance and merged with the caller's bits.
        // topBarEnabled (256 changed, 128 unchanged) and onAction (2048 changed, 1024 unchanged)
        // are asked for only when the caller left their slots at 0.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(mapView) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(topBarEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged codes of all four slots with bit 0 clear; any
        // other value under mask 0x493 runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            PagerState pagerState = (PagerState) composer.consume(PagerLocals.LocalPagerState);
            // hasSelection drives both the back handler and the bottom panel's visibility, so the
            // two stay in step.
            boolean hasSelection = !((Collection) state.selectedPoints).isEmpty();
            int actionBits = dirty & 0x1c00;
            int actionChanged = actionBits == 2048 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (actionChanged != 0 || onBack == empty) {
                onBack = new BackCallback(8, onAction);
                composer.updateRememberedValue(onBack);
            }
            // Back handling is given a remembered BackCallback around onAction together with
            // hasSelection.
            ComposeUtils.BackHandler(0, 0, composer, (Function0) onBack, hasSelection);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BoxAlignment topStart = ComposeKey.topStart;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.getCompositionContext();
            Modifier boxModifier = ComposedModifiers.materialize(composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKey.policyKey;
            ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeKey.contextKey;
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKey.hashKey;
            ComposerSetters.set(composer, keyHashValue, setKeyHash);
            ComposerSetters.reconcile(composer);
            NodeSetter setModifier = ComposeKey.modifierKey;
            ComposerSetters.set(composer, boxModifier, setModifier);
            // The view factory is remembered per MapView instance: passing a different MapView
            // builds a new KeySelector, otherwise AndroidView gets the same factory each time.
            boolean mapViewChanged = composer.changedInstance(mapView);
            Object viewFactory = composer.rememberedValue();
            if (mapViewChanged || viewFactory == empty) {
                viewFactory = new KeySelector(15, mapView);
                composer.updateRememberedValue(viewFactory);
            }
            AndroidViews.AndroidView((Function1) viewFactory, null, null, composer, 0, 6);
            BoxAlignment centerEnd = ComposeKey.centerEnd;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            // The controls column is aligned to the box's center end with 8 of end padding. It
            // holds a 40 by 76 zoom surface with fully rounded corners, 32 of space, and a 40-wide
            // circular location button.
            Modifier controlsModifier = SpacingModifiers.paddingSides(boxScope.align(modifierBase, centerEnd), 0.0F, 0.0F, 8.0F,
                    0.0F, 11);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(SpacingModifiers.top, ComposeKey.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnLocalMap = composer.getCompositionContext();
            Modifier columnModifier = ComposedModifiers.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, columnLocalMap, setLocalMap);
            InlineHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, columnModifier, setModifier);
            Modifier zoomModifier = SizeModifiers.size(modifierBase, 40.0F, 76.0F);
            CornerShape zoomShape = Shapes.all(76.0F);
            CompositionLocal colorsLocal = AppColorSchemes.LocalColors;
            MapButtons.MapSurface(zoomModifier, zoomShape,
                    MapButtonDefaults.colors(((AppColors) composer.consume(colorsLocal)).buttonContainer, composer),
                    MapButtonDefaults.elevation(),
                    ComposeUtils.rememberComposableLambda(1701202581, new ComposableContent(13, onAction), composer), composer,
                    196614, 16);
            SpacerComposables.Spacer(composer, SizeModifiers.height(modifierBase, 32.0F));
            Modifier locationModifier = SizeModifiers.size(modifierBase, 40.0F);
            CornerShape locationShape = Shapes.CIRCLE;
            SurfaceColors locationColors = MapButtonDefaults.colors(((AppColors) composer.consume(colorsLocal)).buttonContainer,
                    composer);
            SurfaceElevation locationElevation = MapButtonDefaults.elevation();
            // The location callback holds both pagerState and onAction, so it is rebuilt when
            // either changes; | keeps changedInstance evaluated even when actionBits is already
            // 2048.
            boolean locationChanged = composer.changedInstance(pagerState) | actionBits == 2048;
            Object onLocationClick = composer.rememberedValue();
            if (locationChanged || onLocationClick == empty) {
                onLocationClick = new SwitchAction(pagerState, onAction, 6);
                composer.updateRememberedValue(onLocationClick);
            }
            MapButtons.LocationButton((Function0) onLocationClick, locationModifier, false, locationShape, locationColors,
                    locationElevation, composer, 100663344);
            // Closes the controls column node; the remaining children below belong directly to the
            // box.
            composer.endGroup(true);
            // Surface at the top start, inset 16 from the start and 60 from the top, with corners
            // of 4 and the surface color; its content is MapContent built over state and onAction
            // with variant 0.
            MapButtons.MapSurface(SpacingModifiers.paddingSides(boxScope.align(modifierBase, topStart), 16.0F, 60.0F, 0.0F, 0.0F,
                    12), Shapes.all(4.0F), MapButtonDefaults.colors(((AppColors) composer.consume(colorsLocal)).surface, composer),
                    MapButtonDefaults.elevation(),
                    ComposeUtils.rememberComposableLambda(-1197412705, new MapContent(state, onAction, 0), composer), composer,
                    196608, 16);
            // Search results fade in while state.searchItems is non-empty and fade out when it
            // empties.
            UiElements.AnimatedVisibility(!((Collection) state.searchItems).isEmpty(), null, Transitions.fadeIn(null, 3),
                    Transitions.fadeOut(null, 3), null,
                    ComposeUtils.rememberComposableLambda(409668485, new SearchResultsContent(29, state), composer), composer,
                    200064, 18);
            MapTopBarComposables.MapTopBar(boxScope.align(modifierBase, ComposeKey.topCenter), state.cityName,
                    state.isBackButtonVisible, topBarEnabled, onAction, composer, dirty << 3 & 0xfc00);
            Modifier listModifier = boxScope.align(modifierBase, ComposeKey.bottomCenter);
            // The slide offsets are remembered with no key, so each of the enter and exit slots
            // builds one SlideOffset on first composition and keeps it afterwards.
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new SlideOffset(20);
                composer.updateRememberedValue(enterOffset);
            }
            EnterTransition enter = Transitions.slideIn(null, (Function1) enterOffset, 1).plus(Transitions.fadeIn(null, 3));
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffset(20);
                composer.updateRememberedValue(exitOffset);
            }
            // The bottom panel, aligned bottom center, slides and fades in while hasSelection is
            // true; its content is MapContent with variant 1.
            UiElements.AnimatedVisibility(hasSelection, listModifier, enter,
                    Transitions.slideOut((Function1) exitOffset).plus(Transitions.fadeOut(null, 3)), null,
                    ComposeUtils.rememberComposableLambda(666488060, new MapContent(state, onAction, 1), composer), composer,
                    200064, 16);
            // Closes the box node that holds the map and all the overlays.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CheckoutMapUpdate(state, mapView, topBarEnabled, onAction, changed, 3);
        }
    }

    /**
     * Returns the camera's dynamic range profiles wrapped in a DynamicRangesResult when the device
     * runs API 33 or higher and the source reports them. On lower API levels, or when the value is
     * null, it returns DynamicRangeSupport.DEFAULT. source must be a CameraCharacteristicsCompat,
     * since it is cast to one for the lookup, and a null source throws at getClass.
     */
    public static DynamicRangesResult getDynamicRangeProfiles(CharacteristicsSource source) {
        source.getClass();
        int sdk = Build.VERSION.SDK_INT;
        DynamicRangesResult ranges = null;
        // The profiles key and the DynamicRangeProfiles type exist only from API 33, so the lookup
        // is done only behind this check.
        if (sdk >= 33) {
            CameraCharacteristics.Key<DynamicRangeProfiles> key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            key.getClass();
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) ((CameraCharacteristicsCompat) source).get(key);
            if (profiles != null) {
                if (sdk < 33) {
                    ErrorReporter.report(InlineHelpers.concat(sdk,
                            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                            " (requires API 33)"));
                    return null;
                }
                ranges = new DynamicRangesResult(14, new ProfilesWrapper(profiles));
            }
        }
        // Falls back to the default ranges when the profiles are unavailable.
        if (ranges == null) {
            return DynamicRangeSupport.DEFAULT;
        }
        return ranges;
    }
}
