/*
 * Composes four UI pieces against a ComposerState: a card with a review summary or placeholder
 * plus a login or review button, an animated selectable contact row, a three-cell review breakdown
 * that the card embeds, and a clickable menu row with an optional count badge. Each function opens
 * a restart group, folds parameter change flags into a dirty mask, then emits or skips its content
 * and registers a lambda that reruns it with the same arguments. Every layout node is opened by
 * startReusableNode, created or reused, given its measure policy, locals, key hash and modifier,
 * filled with children and closed with endGroup(true).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeUiKt {
    /**
     * Built once in the static initializer and shared as a single instance for the life of the
     * class.
     */
    public static final ColorSchemeHolder defaultStyle;

    static {
        ColorSchemeConfig colorSchemeConfig = new ColorSchemeConfig(27);
        defaultStyle = new ColorSchemeHolder(colorSchemeConfig, false, -351883504);
    }

    /**
     * The i argument carries change bits from the caller; they are ORed into the dirty mask
     * alongside the bits computed here.
     */
    public static final void ContactsSection(AutoDestDetailViewState autoDestDetailViewState, Function1 onAction, ComposerState composer, int i) {
        // Calling getClass() on a null reference throws NullPointerException, so both the state
        // and the callback must be non-null; ContactDetails below has no such check and accepts
        // null.
        autoDestDetailViewState.getClass();
        onAction.getClass();
        composer.startRestartGroup(-34075327);
        // Each parameter gets its own bit slot: 4 (changed) or 2 (unchanged) for the state, 32 or
        // 16 for the callback. With i = 0 and nothing changed, dirty is 2 | 16 = 18.
        int dirty = i | (composer.changedInstance(autoDestDetailViewState) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16);
        // 0x13 keeps bit 0 plus the two unchanged bits, so the result equals 18 only when both
        // parameters reported unchanged; if the state changed, 4 | 16 = 20 masks to 16 and the
        // body must run. When shouldExecute declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            List reviews = autoDestDetailViewState.reviews;
            boolean isUserLogin = autoDestDetailViewState.isUserLogin;
            // With no reviews all four corners get radius 10; otherwise only the two corners given
            // 10 are rounded and the other two stay square.
            CornerShape shape = reviews.isEmpty() ? CornerShapes.allCorners(10.0F) : CornerShapes.corners(10.0F, 10.0F, 0.0F, 0.0F, 12);
            ModifierRoot root = ModifierRoot.instance;
            // The 10 top padding is chained before the background and the 16 padding after it, so
            // the first leaves a gap outside the painted card and the second insets the content
            // inside it.
            UiModifier cardModifier = SizeModifierFactory.fillMaxWidth(LayoutModifiers.padding(root, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F);
            LocalKey colorsKey = AppColorSchemes.colors;
            UiModifier paddedCard = LayoutModifiers.paddingAll(DrawModifiers.background(cardModifier, ((AppColors) composer.consume(colorsKey)).background, shape), 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(LayoutModifiers.verticalTop, LayoutDefaults.startAlignment, composer, 0);
            // Read before the node is opened so the node records the key hash of its own position;
            // Long.hashCode folds the 64-bit compositeKeyHash into an int.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, paddedCard);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            // inserting is true the first time this position is composed, when a new layout node
            // must be created; on later passes the existing node is reused and only the setters
            // below update it.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, LayoutDefaults.measurePolicySetter);
            NodeUpdater.set(composer, localMap, LayoutDefaults.localMapSetter);
            NodeUpdater.set(composer, keyHash, LayoutDefaults.keyHashSetter);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, materialized, LayoutDefaults.modifierSetter);
            String title = StringResources.stringResource(2131887321, composer);
            UiModifier titleModifier = LayoutModifiers.padding(root, 0.0F, 12.0F, 0.0F, 4.0F, 5);
            long titleColor = ((AppColors) composer.consume(colorsKey)).textAccent;
            LocalKey typographyKey = TypographyDefaults.typography;
            TextComposables.text(title, titleModifier, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).sectionTitle, composer, 48, 0, 131064);
            // hasReviews alone picks the branch; the summary receives reviewGeneralInfo, which
            // ContactDetails handles even when it is null.
            if (autoDestDetailViewState.hasReviews) {
                // Each branch uses its own replace-group key, so when hasReviews flips the
                // composer replaces the content in this slot instead of matching it against the
                // other branch.
                composer.startReplaceGroup(-1726704999);
                ContactDetails(autoDestDetailViewState.reviewGeneralInfo, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1726583634);
                String noReviewsText = StringResources.stringResource(2131887113, composer);
                UiModifier noReviewsModifier = SizeModifierFactory.fillMaxWidth(LayoutModifiers.symmetricPadding(root, 0.0F, 8.0F, 1), 1.0F);
                long noReviewsColor = ((AppColors) composer.consume(colorsKey)).textMain;
                TextStyleSpec noReviewsStyle = ((AppTypography) composer.consume(typographyKey)).body;
                TextComposables.text(noReviewsText, noReviewsModifier, noReviewsColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, noReviewsStyle, composer, 48, 0, 130040);
                composer.endGroup(false);
            }
            // The sentinel marks an empty remember slot: a stored value equal to it means no
            // lambda has been saved here yet.
            Theme empty = ComposerSentinels.empty;
            if (isUserLogin) {
                // A logged-in user still gets a replace group, empty and with its own key, so the
                // slot layout stays distinct from the button branch.
                composer.startReplaceGroup(-1725826025);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1726173907);
                String loginLabel = StringResources.stringResource(2131886187, composer);
                UiModifier loginButtonModifier = SizeModifierFactory.fillMaxWidth(LayoutModifiers.padding(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F);
                // 0x70 covers the callback's three bits and equals 32 only when
                // changedInstance(onAction) was true, so a new callback forces a new
                // DispatchLambda while an unchanged one reuses the stored instance instead of
                // allocating on every pass.
                boolean callbackChanged = (dirty & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    // DispatchLambda is built with 25 here and 26 in the review branch, each
                    // wrapping the same onAction.
                    remembered = new DispatchLambda(25, onAction);
                    composer.updateRememberedValue(remembered);
                }
                ButtonComposables.wideButton(loginLabel, loginButtonModifier, false, false, 48.0F, 0L, (Function0) remembered, composer, 24624, 44);
                composer.endGroup(false);
            }
            // The review button appears only for a logged-in user with noUserReview set; since the
            // login button needs isUserLogin false, at most one of the two buttons is shown.
            if (!autoDestDetailViewState.noUserReview || !isUserLogin) {
                composer.startReplaceGroup(-1725398473);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1725752121);
                String reviewLabel = StringResources.stringResource(2131886130, composer);
                UiModifier reviewButtonModifier = SizeModifierFactory.fillMaxWidth(LayoutModifiers.padding(root, 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F);
                boolean callbackChanged = (dirty & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                if (callbackChanged || remembered == empty) {
                    remembered = new DispatchLambda(26, onAction);
                    composer.updateRememberedValue(remembered);
                }
                ButtonComposables.wideButton(reviewLabel, reviewButtonModifier, false, false, 48.0F, 0L, (Function0) remembered, composer, 24624, 44);
                composer.endGroup(false);
            }
            // Closes the column node; endGroup(true) ends a node, while the endGroup(false) calls
            // above end plain replace groups.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing is registered; otherwise updateBlock reruns this function
        // with the same state, callback and i.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionRestartLambda(autoDestDetailViewState, onAction, i, 0);
        }
    }

    /**
     * Shows one contact as a full-width clickable box whose background animates between two theme
     * colours and whose trailing check icon scales with selection.
     */
    public static final void SelectableContactRow(SelectableContact selectableContact, Function0 onClick, ComposerState composer, int i) {
        selectableContact.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1142891004);
        // Same two-slot layout as ContactsSection: 4 or 2 for the contact, 32 or 16 for onClick,
        // so mask 0x13 equals 18 only when neither changed.
        int dirty = i | (composer.changedInstance(selectableContact) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean selected = selectableContact.selected;
            ContactInfo contactInfo = selectableContact.contact;
            long targetColor;
            if (selected) {
                // Each theme lookup sits in its own replace group, so toggling selected swaps one
                // group for the other instead of reading the wrong slot.
                composer.startReplaceGroup(1193379546);
                targetColor = Theme.colors(composer).selectedBackground;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1193381429);
                targetColor = Theme.colors(composer).background;
                composer.endGroup(false);
            }
            // Both animations are created on every pass, selected or not, so their state persists
            // across recompositions and a selection change animates from the current value; the
            // colour moves toward its target over a 500 tween with standard easing.
            AnimatedState color = ColorAnimations.animateColor(targetColor, ComposeHelpers.tween(500, 0, EasingCurves.standard, 2), "color", composer, 384, 8);
            // The target is 1 when selected and 0 otherwise; the value is read only inside the
            // selected branch below, where it scales the check icon.
            AnimatedState checkScale = FloatAnimations.animateFloat(selected ? 1.0F : 0.0F, null, "", null, composer, 3072, 22);
            long animatedColor = ((ColorValue) color.getValue()).value;
            ShapeSpec rectangle = Shapes.rectangle;
            ModifierRoot root = ModifierRoot.instance;
            // The background is chained first, before width and padding, so the animated colour
            // covers the full row including the 24 and 6 padding.
            UiModifier rowModifier = LayoutModifiers.symmetricPaddingExact(SizeModifierFactory.fillMaxWidth(DrawModifiers.background(root, animatedColor, rectangle), 1.0F), 24.0F, 6.0F);
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            // Same remember pattern as ContactsSection: a fresh InvokeLambda is stored only when
            // onClick changed or the slot is still empty.
            if (callbackChanged || remembered == ComposerSentinels.empty) {
                remembered = new InvokeLambda(25, onClick);
                composer.updateRememberedValue(remembered);
            }
            UiModifier clickableModifier = ClickModifiers.clickable(rowModifier, false, null, (Function0) remembered, 15);
            // The outer node is a box, so the text column and the check icon are layered in the
            // same area, with the icon aligned to the end.
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(LayoutDefaults.topStartAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, clickableModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = LayoutDefaults.measurePolicySetter;
            NodeUpdater.set(composer, boxPolicy, measurePolicySetter);
            NodeSetter localMapSetter = LayoutDefaults.localMapSetter;
            NodeUpdater.set(composer, localMap, localMapSetter);
            Integer boxedKeyHash = keyHash;
            NodeSetter keyHashSetter = LayoutDefaults.keyHashSetter;
            NodeUpdater.set(composer, boxedKeyHash, keyHashSetter);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter modifierSetter = LayoutDefaults.modifierSetter;
            NodeUpdater.set(composer, materialized, modifierSetter);
            // The inner column stacks title, a 2-high spacer and subtitle; it takes the bare root
            // modifier and reuses the setters captured for the box.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(LayoutModifiers.verticalTop, LayoutDefaults.startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ComposeHelpers.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, measurePolicySetter);
            NodeUpdater.set(composer, columnLocalMap, localMapSetter);
            NodeHelpers.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(composer, columnModifier, modifierSetter);
            String title = contactInfo.title;
            TextStyleSpec titleStyle = Theme.typography(composer).title;
            TextComposables.text(title, null, Theme.colors(composer).textMain, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            SpacerComposables.spacer(composer, SizeModifierFactory.height(root, 2.0F));
            String subtitle = contactInfo.subtitle;
            TextStyleSpec subtitleStyle = Theme.typography(composer).body;
            TextComposables.text(subtitle, null, Theme.colors(composer).textMuted, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            // Closes only the column; the box stays open so the check icon becomes its second
            // child.
            composer.endGroup(true);
            // When not selected no icon is emitted, so the scale animation is visible only while
            // selected.
            if (selected) {
                composer.startReplaceGroup(-1829848717);
                BoxAlignment endAlignment = LayoutDefaults.endAlignment;
                UiModifier checkModifier = SizeModifierFactory.size(BoxScopeImpl.instance.align(root, endAlignment), 24.0F);
                float scale = ((Number) checkScale.getValue()).floatValue();
                UiModifier scaledCheck = TransformModifiers.scale(checkModifier, scale, scale);
                IconComposables.icon(PainterResources.painterResource(2131231156, 0, composer), "contact chosen", scaledCheck, Theme.colors(composer).checkTint, composer, 56, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1829495720);
                composer.endGroup(false);
            }
            // Closes the outer box node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores a lambda holding i, the contact and onClick so the row can be recomposed on
            // its own with the same arguments.
            restartScope.updateBlock = new RowRestartLambda(i, 14, selectableContact, onClick);
        }
    }

    /**
     * Builds a full-width column with 6 top padding and, when the model is present, a row of three
     * equally weighted cells separated by vertical dividers: total count, positive count with
     * share, and negative count with share.
     */
    public static final void ContactDetails(ContactDetailsModel contactDetailsModel, ComposerState composer, int i) {
        composer.startRestartGroup(606200751);
        // A single parameter slot, 4 or 2; mask 3 equals 2 only when the model reported unchanged
        // and bit 0 is clear, so dirty 2 skips while dirty 4 composes.
        int dirty = i | (composer.changedInstance(contactDetailsModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierRoot root = ModifierRoot.instance;
            UiModifier containerModifier = SizeModifierFactory.fillMaxWidth(LayoutModifiers.padding(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), 1.0F);
            VerticalArrangement verticalTop = LayoutModifiers.verticalTop;
            HorizontalAlignment startAlignment = LayoutDefaults.startAlignment;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(verticalTop, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, containerModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = LayoutDefaults.measurePolicySetter;
            NodeUpdater.set(composer, columnPolicy, measurePolicySetter);
            NodeSetter localMapSetter = LayoutDefaults.localMapSetter;
            NodeUpdater.set(composer, localMap, localMapSetter);
            Integer boxedKeyHash = keyHash;
            NodeSetter keyHashSetter = LayoutDefaults.keyHashSetter;
            NodeUpdater.set(composer, boxedKeyHash, keyHashSetter);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter modifierSetter = LayoutDefaults.modifierSetter;
            NodeUpdater.set(composer, materialized, modifierSetter);
            // A null model still produces the empty container column, so callers may pass a model
            // that is not set yet.
            if (contactDetailsModel == null) {
                composer.startReplaceGroup(1383585102);
                composer.endGroup(false);
            } else {
                int reviewCount = contactDetailsModel.reviewCount;
                composer.startReplaceGroup(1383585103);
                // Sizing the row to its children's minimum intrinsic height gives all three cells
                // and the dividers one height taken from the content rather than from the
                // available space.
                UiModifier rowModifier = DrawModifiers.intrinsicHeight(SizeModifierFactory.fillMaxWidth(LayoutModifiers.padding(root, 0.0F, 9.0F, 0.0F, 0.0F, 13), 1.0F), IntrinsicSizeMode.Min);
                HorizontalArrangement horizontalStart = LayoutModifiers.horizontalStart;
                RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(horizontalStart, LayoutDefaults.topAlignment, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ComposeHelpers.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, measurePolicySetter);
                NodeUpdater.set(composer, rowLocalMap, localMapSetter);
                NodeHelpers.setKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(composer, rowMaterialized, modifierSetter);
                RowScopeImpl rowScope = RowScopeImpl.instance;
                // Each of the three cells gets weight 1 with fill, so they split the width left
                // after the dividers equally.
                UiModifier totalCell = rowScope.weight(1.0F, root, true);
                ColumnMeasurePolicy totalPolicy = ColumnLayouts.columnPolicy(verticalTop, startAlignment, composer, 0);
                int totalKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap totalLocalMap = composer.currentLocalMap();
                UiModifier totalMaterialized = ComposeHelpers.materializeModifier(composer, totalCell);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, totalPolicy, measurePolicySetter);
                NodeUpdater.set(composer, totalLocalMap, localMapSetter);
                NodeHelpers.setKeyHash(totalKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(composer, totalMaterialized, modifierSetter);
                // reviewCount is shown twice: as the number and as both quantity and format
                // argument for the plural caption, so counts such as 1 and 5 can select different
                // plural wording.
                String countText = String.valueOf(reviewCount);
                long countColor = Theme.colors(composer).textAccent;
                TextStyleSpec countStyle = Theme.typography(composer).number;
                Object[] pluralArgs = new Object[1];
                TextComposables.text(countText, null, countColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 131066);
                pluralArgs[0] = reviewCount;
                TextComposables.text(StringResources.pluralResource(2131755036, reviewCount, pluralArgs, composer), LayoutModifiers.padding(root, 0.0F, 2.0F, 0.0F, 0.0F, 13), Theme.colors(composer).textAccent, null, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, Theme.typography(composer).caption, composer, 48, 0, 131064);
                composer.endGroup(true);
                // A padded divider sits between the total and positive cells; the same divider is
                // repeated between the positive and negative cells.
                DividerComposables.verticalDivider(LayoutModifiers.symmetricPaddingExact(root, 16.0F, 6.0F), 0.0F, Theme.colors(composer).divider, composer, 6, 2);
                UiModifier positiveCell = rowScope.weight(1.0F, root, true);
                ColumnMeasurePolicy positivePolicy = ColumnLayouts.columnPolicy(verticalTop, startAlignment, composer, 0);
                int positiveKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap positiveLocalMap = composer.currentLocalMap();
                UiModifier positiveMaterialized = ComposeHelpers.materializeModifier(composer, positiveCell);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, positivePolicy, measurePolicySetter);
                NodeUpdater.set(composer, positiveLocalMap, localMapSetter);
                NodeHelpers.setKeyHash(positiveKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(composer, positiveMaterialized, modifierSetter);
                VerticalAlignment centerVertical = LayoutDefaults.centerVerticalAlignment;
                // The inner row centres the count and its share on a common vertical line.
                RowMeasurePolicy positiveRowPolicy = RowLayouts.rowPolicy(horizontalStart, centerVertical, composer, 48);
                int positiveRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap positiveRowLocalMap = composer.currentLocalMap();
                UiModifier positiveRowMaterialized = ComposeHelpers.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, positiveRowPolicy, measurePolicySetter);
                NodeUpdater.set(composer, positiveRowLocalMap, localMapSetter);
                NodeHelpers.setKeyHash(positiveRowKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(composer, positiveRowMaterialized, modifierSetter);
                TextComposables.text(String.valueOf(contactDetailsModel.positiveCount), null, Theme.colors(composer).positive, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).number,
                        composer, 0, 0, 131066);
                // The same format resource renders positiveShare here and negativeShare in the
                // negative cell, padded 5 away from the count.
                TextComposables.text(StringResources.formattedString(2131887220, new Object[]{contactDetailsModel.positiveShare}, composer), LayoutModifiers.padding(root, 5.0F, 0.0F, 0.0F, 0.0F, 14), Theme.colors(composer).textMuted, null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 48, 0, 131064);
                composer.endGroup(true);
                String positiveLabel = StringResources.stringResource(2131887251, composer);
                UiModifier positiveLabelModifier = LayoutModifiers.padding(root, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                long positiveColor = Theme.colors(composer).positive;
                TextStyleSpec positiveLabelStyle = Theme.typography(composer).caption;
                // The label's size can shrink from the caption font size down to 8 sp to fit the
                // equal-width cell.
                TextComposables.text(positiveLabel, positiveLabelModifier, positiveColor, LayoutDefaults.autoSizeRange(TextUnits.sp(8), Theme.typography(composer).caption.span.fontSize), 0L, 0L, null, 0L, 2, false, 1, 0, null, positiveLabelStyle, composer, 48,
                        24960, 110576);
                // Closes the positive cell column; its inner row was closed just before the label.
                composer.endGroup(true);
                DividerComposables.verticalDivider(LayoutModifiers.symmetricPaddingExact(root, 16.0F, 6.0F), 0.0F, Theme.colors(composer).divider, composer, 6, 2);
                UiModifier negativeCell = rowScope.weight(1.0F, root, true);
                ColumnMeasurePolicy negativePolicy = ColumnLayouts.columnPolicy(verticalTop, startAlignment, composer, 0);
                int negativeKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap negativeLocalMap = composer.currentLocalMap();
                UiModifier negativeMaterialized = ComposeHelpers.materializeModifier(composer, negativeCell);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, negativePolicy, measurePolicySetter);
                NodeUpdater.set(composer, negativeLocalMap, localMapSetter);
                NodeHelpers.setKeyHash(negativeKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(composer, negativeMaterialized, modifierSetter);
                RowMeasurePolicy negativeRowPolicy = RowLayouts.rowPolicy(horizontalStart, centerVertical, composer, 48);
                int negativeRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap negativeRowLocalMap = composer.currentLocalMap();
                UiModifier negativeRowMaterialized = ComposeHelpers.materializeModifier(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, negativeRowPolicy, measurePolicySetter);
                NodeUpdater.set(composer, negativeRowLocalMap, localMapSetter);
                NodeHelpers.setKeyHash(negativeRowKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(composer, negativeRowMaterialized, modifierSetter);
                TextComposables.text(String.valueOf(contactDetailsModel.negativeCount), null, Theme.colors(composer).negative, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).number,
                        composer, 0, 0, 131066);
                TextComposables.text(StringResources.formattedString(2131887220, new Object[]{contactDetailsModel.negativeShare}, composer), LayoutModifiers.padding(root, 5.0F, 0.0F, 0.0F, 0.0F, 14), Theme.colors(composer).textMuted, null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, Theme.typography(composer).body, composer, 48, 0, 131064);
                composer.endGroup(true);
                String negativeLabel = StringResources.stringResource(2131887101, composer);
                UiModifier negativeLabelModifier = LayoutModifiers.padding(root, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                long negativeColor = Theme.colors(composer).negative;
                TextStyleSpec negativeLabelStyle = Theme.typography(composer).caption;
                TextComposables.text(negativeLabel, negativeLabelModifier, negativeColor, LayoutDefaults.autoSizeRange(TextUnits.sp(8), Theme.typography(composer).caption.span.fontSize), 0L, 0L, null, 0L, 2, false, 1, 0, null, negativeLabelStyle, composer,
                        48, 24960, 110576);
                // Closes three groups at once, matching the separate calls used for the positive
                // cell: the negative cell column node, the three-cell row node, then the non-null
                // replace group.
                GroupHelpers.endGroups(composer, true, true, false);
            }
            // Closes the container column whether or not the model was null.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores a lambda with the model and i so this summary can be recomposed on its own.
            restartScope.updateBlock = new DetailsRestartLambda(contactDetailsModel, i, 11);
        }
    }

    /**
     * Parameters arrive as count, i, composer, title, onClick; the restart lambda at the end
     * passes them back as title, count, onClick, i.
     */
    public static final void ProfileMenuItem(int count, int i, ComposerState composer, String title, Function0 onClick) {
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(-346240018);
        // Four slots: the fixed icon resource id (4/2), title (32/16), count (256/128) and onClick
        // (2048/1024). If nothing changed and i adds no bits, dirty is 2 + 16 + 128 + 1024 = 1170.
        int dirty = i | (composer.changedInt(2131231294) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInt(count) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 = 1171 keeps bit 0 plus the four unchanged bits, so the comparison with 1170 is
        // false only when no parameter changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierRoot root = ModifierRoot.instance;
            // Top padding 18 and padding 16 wrap the whole row, and clickable is chained after
            // them.
            UiModifier itemModifier = SizeModifierFactory.fillMaxWidth(LayoutModifiers.symmetricPadding(LayoutModifiers.padding(root, 0.0F, 18.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
            // 0x1c00 is the onClick slot; it equals 2048 exactly when the callback changed, which
            // forces a new ClickLambda.
            boolean callbackChanged = (dirty & 0x1c00) == 2048;
            Object remembered = composer.rememberedValue();
            if (callbackChanged || remembered == ComposerSentinels.empty) {
                remembered = new ClickLambda(5, onClick);
                composer.updateRememberedValue(remembered);
            }
            UiModifier clickableModifier = ClickModifiers.clickable(itemModifier, false, null, (Function0) remembered, 15);
            VerticalAlignment centerVertical = LayoutDefaults.centerVerticalAlignment;
            HorizontalArrangement horizontalStart = LayoutModifiers.horizontalStart;
            RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(horizontalStart, centerVertical, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materializeModifier(composer, clickableModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = LayoutDefaults.measurePolicySetter;
            NodeUpdater.set(composer, rowPolicy, measurePolicySetter);
            NodeSetter localMapSetter = LayoutDefaults.localMapSetter;
            NodeUpdater.set(composer, localMap, localMapSetter);
            Integer boxedKeyHash = keyHash;
            NodeSetter keyHashSetter = LayoutDefaults.keyHashSetter;
            NodeUpdater.set(composer, boxedKeyHash, keyHashSetter);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter modifierSetter = LayoutDefaults.modifierSetter;
            NodeUpdater.set(composer, materialized, modifierSetter);
            // dirty & 0xe hands the icon slot's change bits on to painterResource.
            ImagePainter iconPainter = PainterResources.painterResource(2131231294, dirty & 0xe, composer);
            LocalKey colorsKey = AppColorSchemes.colors;
            IconComposables.icon(iconPainter, "Profile menu icon", null, ((AppColors) composer.consume(colorsKey)).iconTint, composer, 56, 4);
            SpacerComposables.spacer(composer, SizeModifierFactory.width(root, 8.0F));
            if (!(1.0F > 0.0)) {
                ErrorReporter.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true makes the content row take the width left after the icon,
            // the 8 spacer and the trailing image.
            WeightModifier contentWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            RowMeasurePolicy contentPolicy = RowLayouts.rowPolicy(horizontalStart, centerVertical, composer, 48);
            int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap contentLocalMap = composer.currentLocalMap();
            UiModifier contentMaterialized = ComposeHelpers.materializeModifier(composer, contentWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, measurePolicySetter);
            NodeUpdater.set(composer, contentLocalMap, localMapSetter);
            NodeHelpers.setKeyHash(contentKeyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(composer, contentMaterialized, modifierSetter);
            if (!(1.0F > 0.0)) {
                ErrorReporter.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Fill false lets the title measure narrower than its weighted share.
            WeightModifier titleWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            long titleColor = ((AppColors) composer.consume(colorsKey)).textAccent;
            LocalKey typographyKey = TypographyDefaults.typography;
            // dirty >> 3 & 0xe shifts the title's bits down into the first slot, where the text
            // composable expects the bits of its text argument.
            TextComposables.text(title, titleWeight, titleColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).menuItem, composer, dirty >> 3 & 0xe, 0,
                    131064);
            // The badge is emitted only for a positive count, so 0 or a negative value leaves an
            // empty replace group; with count 5 the badge shows "5".
            if (count > 0) {
                composer.startReplaceGroup(-1711362983);
                // Clipping to the pill shape comes before the rectangle background, so the badge
                // fill gets pill corners; height 22 and padding 6 size it around the count.
                UiModifier badgeModifier = LayoutModifiers.symmetricPadding(SizeModifierFactory.height(DrawModifiers.background(DrawModifiers.clip(LayoutModifiers.padding(root, 14.0F, 0.0F, 0.0F, 0.0F, 14), CornerShapes.pill), ((AppColors) composer.consume(colorsKey)).badgeBackground,
                        Shapes.rectangle), 22.0F), 6.0F, 0.0F, 2);
                BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(LayoutDefaults.topStartAlignment, false);
                int badgeKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap badgeLocalMap = composer.currentLocalMap();
                UiModifier badgeMaterialized = ComposeHelpers.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, measurePolicySetter);
                NodeUpdater.set(composer, badgeLocalMap, localMapSetter);
                NodeHelpers.setKeyHash(badgeKeyHash, composer, keyHashSetter, composer);
                NodeUpdater.set(composer, badgeMaterialized, modifierSetter);
                String countText = String.valueOf(count);
                BoxAlignment centerAlignment = LayoutDefaults.centerAlignment;
                // The count is drawn in white and aligned to the centre of the badge box.
                TextComposables.text(countText, BoxScopeImpl.instance.align(root, centerAlignment), ColorValue.white, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).title, composer,
                        384, 0, 131064);
                // First closes the badge box node, then the badge replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1710745060);
                composer.endGroup(false);
            }
            // Closes the weighted content row so the trailing image is placed after it in the
            // outer row.
            composer.endGroup(true);
            ImageComposables.image(PainterResources.painterResource(2131230979, 0, composer), "Open menu item screen", LayoutModifiers.padding(root, 16.0F, 0.0F, 0.0F, 0.0F, 14), null, null,
                    0.0F, null, composer, 440, 120);
            // Closes the outer clickable row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MenuItemRestartLambda(title, count, onClick, i);
        }
    }
}
