/*
 * Draws one of three rows of a profile info column, chosen by variant: an email row, or one of two
 * subscription rows whose chip or link depends on state.maxSigned or state.telegramSigned. invoke
 * receives the column scope, the composer and the changed flags as untyped arguments, decides
 * whether to draw or skip, and then emits groups and nodes in a fixed order. Clicks go through
 * remembered ClickAction objects built from onEvent. Each branch of an if opens a replace group
 * with its own key, so the composer keeps the two outcomes apart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * state and onEvent are fixed at construction, so showing different state needs a new instance.
 */
public final class ProfileInfoContent implements TripleFunction {
    /**
     * 0 selects the email row, 1 selects the row keyed on maxSigned, and any other value selects
     * the row keyed on telegramSigned.
     */
    public final int variant;
    public final OrderCreatedViewState state;
    /**
     * Handed to each ClickAction built below. When it changes, the composer reports it as changed
     * and the remembered action is rebuilt.
     */
    public final Function1 onEvent;

    public ProfileInfoContent(OrderCreatedViewState state, Function1 onEvent, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        // This value is OR-ed into changed when the column is reported unchanged; 4 is used when
        // it changed.
        int notChanged = 2;
        Function1 onEvent = this.onEvent;
        OrderCreatedViewState state = this.state;
        switch (variant) {
            case 0:
                {
                    // email row
                    NodeSetter setModifier = UiConstants.SET_MODIFIER;
                    NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
                    NodeSetter setLocals = UiConstants.SET_LOCALS;
                    NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                    ColumnContext column = (ColumnContext) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    AxisAlignment start = UiConstants.ALIGN_START;
                    HorizontalArrangement arrangement = LayoutModifiers.START;
                    // The column is checked only when both bits of 6 are clear. For example,
                    // changed 0 with an unchanged column becomes 2, and 2 & 0x13 is 2, not 18, so
                    // shouldExecute gets true as its second argument. With changed 18 the check is
                    // skipped, since 18 & 6 is 2, and the second argument is false.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : notChanged;
                    }
                    // shouldExecute decides between drawing and skipping to the group end, given
                    // the lowest bit of changed and the test above.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        IconPainter emailIcon = PainterResources.load(2131231191, 0, composer);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier iconModifier = SizeModifiers.size(modifier, 21.0F);
                        AxisAlignment center = UiConstants.ALIGN_CENTER;
                        ImageComposables.image(emailIcon, "User email info", column.align(iconModifier, center), null, null, 0.0F, null, composer, 56, 120);
                        String email = state.email;
                        // A null email still opens and closes an empty group with its own key, so
                        // the composer sees a group in this slot in both cases.
                        if (email == null) {
                            composer.startReplaceGroup(-1545841998);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1545841997);
                            boolean callbackChanged = composer.changed(onEvent);
                            // The click action is rebuilt only when onEvent changed or nothing is
                            // remembered yet, with EMPTY marking an empty slot. Otherwise the same
                            // instance is reused on every recomposition.
                            Object onClick = composer.rememberedValue();
                            if (callbackChanged || onClick == empty) {
                                onClick = new ClickAction(24, onEvent);
                                composer.updateRememberedValue(onClick);
                            }
                            // The whole row, including the email text and the edit icon, is the
                            // click target.
                            UiModifier rowModifier = ClickModifiers.clickable(modifier, false, null, (Function0) onClick, 15);
                            RowPolicy rowPolicy = RowLayouts.measurePolicy(arrangement, start, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            UiModifier materialized = CoroutineUiUtils.materializeModifier(composer, rowModifier);
                            // The row node is created with nodeFactory only while the composer is
                            // inserting and reused otherwise. The sets that follow apply the
                            // measure policy, locals, key hash and modifier before the children
                            // are emitted.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, localMap, setLocals);
                            LayoutHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                            // The materialized modifier is set with weight 1.0, and the text is
                            // then centred with AlignModifier.
                            UiModifier textModifier = LayoutHelpers.setModifierWeighted(composer, materialized, setModifier, 1.0F, false).then(new AlignModifier(center));
                            CompositionKey colorsKey = ThemeLocals.COLORS;
                            TextComposables.text(email, textModifier, ((AppColors) composer.consume(colorsKey)).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((AppTypography) composer.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle, composer, 0, 0, 131064);
                            IconPainter editIcon = PainterResources.load(2131231188, 0, composer);
                            long tint = ((AppColors) composer.consume(colorsKey)).iconTint;
                            IconComposables.icon(editIcon, "Specify email", LayoutModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), tint, composer, 440, 0);
                            // end(true) closes the row node, and end(false) closes the replace
                            // group opened for a non-null email.
                            composer.end(true);
                            composer.end(false);
                        }
                        String currentEmail = state.email;
                        // The warning row is drawn after the email row, not in its place. Email ""
                        // with loading false draws an empty clickable row and then the warning.
                        // Email null with loading true draws neither. A non-empty email never
                        // shows the warning.
                        if ((currentEmail == null || currentEmail.length() == 0) && !state.loading) {
                            composer.startReplaceGroup(-1544785269);
                            RowPolicy rowPolicy = RowLayouts.measurePolicy(arrangement, start, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            UiModifier materialized = CoroutineUiUtils.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, localMap, setLocals);
                            LayoutHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, materialized, setModifier);
                            // The warning text uses the warning colour and caption style, and the
                            // image after it gets no modifier.
                            TextComposables.text(StringResources.get(2131886406, composer), new AlignModifier(center), ((AppColors) composer.consume(ThemeLocals.COLORS)).textWarning, null, 0L, 0L, null, 0L, 0,
                                    false, 0, 0, null, ((AppTypography) composer.consume(TypographyLocals.TYPOGRAPHY)).captionStyle, composer, 0, 0, 131064);
                            ImageComposables.image(PainterResources.load(2131231286, 0, composer), "Email not specified", null, null, null, 0.0F, null, composer, 56,
                                    124);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // This empty group keeps the slot's structure when no warning is
                            // shown.
                            composer.startReplaceGroup(-1544165424);
                            composer.end(false);
                        }
                    } else {
                        // Skipping leaves what the composer already holds for this group
                        // unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Max row
                    ColumnContext column = (ColumnContext) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    AxisAlignment center = UiConstants.ALIGN_CENTER;
                    // The changed flags are handled the same way as in the email row.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : notChanged;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        IconPainter icon = PainterResources.load(2131231241, 0, composer);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ImageComposables.image(icon, "Telegram info", SizeModifiers.size(modifier, 18.0F), null, null, 0.0F, null, composer, 440, 120);
                        // Unlike the other subscription row, this description is styled text drawn
                        // with annotatedText.
                        StyledText description = StyledStringResources.get(2131886904, composer);
                        CompositionKey colorsKey = ThemeLocals.COLORS;
                        long secondaryColor = ((AppColors) composer.consume(colorsKey)).textSecondary;
                        CompositionKey typographyKey = TypographyLocals.TYPOGRAPHY;
                        TextComposables.annotatedText(description, null, secondaryColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ((AppTypography) composer.consume(typographyKey)).captionStyle, composer,
                                0, 0, 262138);
                        // maxSigned chooses between a chip node and a clickable link text, and
                        // each outcome has its own group key.
                        if (state.maxSigned) {
                            composer.startReplaceGroup(1323600099);
                            // The chip's background uses a rounded 16 shape and then gets
                            // symmetric padding of 8 and 4.
                            UiModifier chipModifier = LayoutModifiers.paddingSymmetric(BackgroundModifiers.background(modifier, ((AppColors) composer.consume(colorsKey)).chipBackground, CornerShapes.rounded(16.0F)), 8.0F, 4.0F);
                            RowPolicy rowPolicy = RowLayouts.measurePolicy(LayoutModifiers.START, center, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            UiModifier materialized = CoroutineUiUtils.materializeModifier(composer, chipModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, UiConstants.SET_MEASURE_POLICY);
                            NodeUpdater.set(composer, localMap, UiConstants.SET_LOCALS);
                            NodeUpdater.set(composer, keyHash, UiConstants.SET_KEY_HASH);
                            // This row sets the key hash directly and calls reconcile before
                            // setting the modifier, instead of going through LayoutHelpers as the
                            // email row does.
                            NodeUpdater.reconcile(composer);
                            NodeUpdater.set(composer, materialized, UiConstants.SET_MODIFIER);
                            ImageComposables.image(PainterResources.load(2131231190, 0, composer), "User signed Max", SizeModifiers.size(modifier, 12.0F), null, null, 0.0F, null,
                                    composer, 440, 120);
                            TextComposables.text(StringResources.get(2131886205, composer), LayoutModifiers.padding(modifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), ((AppColors) composer.consume(colorsKey)).chipText,
                                    null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).chipStyle, composer, 48, 0, 131064);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // Without a signature, a clickable link replaces the chip. The group
                            // closes with end(false) only, because no node of its own is opened.
                            composer.startReplaceGroup(1324672544);
                            String linkText = StringResources.get(2131886206, composer);
                            UiModifier linkModifier = column.align(modifier, center);
                            boolean callbackChanged = composer.changed(onEvent);
                            Object onClick = composer.rememberedValue();
                            if (callbackChanged || onClick == empty) {
                                // Each row builds its ClickAction with a different integer: 24 for
                                // the email row, 25 here and 26 for the other subscription link.
                                onClick = new ClickAction(25, onEvent);
                                composer.updateRememberedValue(onClick);
                            }
                            TextComposables.text(linkText, ClickModifiers.clickable(linkModifier, false, null, (Function0) onClick, 15), ((AppColors) composer.consume(colorsKey)).link, null, 0L, 0L, null,
                                    0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131064);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Telegram row
                    ColumnContext column = (ColumnContext) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    AxisAlignment center = UiConstants.ALIGN_CENTER;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(column) ? 4 : notChanged;
                    }
                    // Same structure as the maxSigned row, but keyed on telegramSigned and drawing
                    // the description as plain text.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        IconPainter icon = PainterResources.load(2131231344, 0, composer);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ImageComposables.image(icon, "Telegram info", SizeModifiers.size(modifier, 18.0F), null, null, 0.0F, null, composer, 440, 120);
                        String description = StringResources.get(2131887493, composer);
                        CompositionKey colorsKey = ThemeLocals.COLORS;
                        long secondaryColor = ((AppColors) composer.consume(colorsKey)).textSecondary;
                        CompositionKey typographyKey = TypographyLocals.TYPOGRAPHY;
                        TextComposables.text(description, null, secondaryColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).captionStyle, composer, 0, 0,
                                131066);
                        // The chip and the link reuse the same string resources as the maxSigned
                        // row, so changing those strings changes both rows.
                        if (state.telegramSigned) {
                            composer.startReplaceGroup(-824800577);
                            UiModifier chipModifier = LayoutModifiers.paddingSymmetric(BackgroundModifiers.background(modifier, ((AppColors) composer.consume(colorsKey)).chipBackground, CornerShapes.rounded(16.0F)), 8.0F, 4.0F);
                            RowPolicy rowPolicy = RowLayouts.measurePolicy(LayoutModifiers.START, center, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            UiModifier materialized = CoroutineUiUtils.materializeModifier(composer, chipModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, UiConstants.SET_MEASURE_POLICY);
                            NodeUpdater.set(composer, localMap, UiConstants.SET_LOCALS);
                            NodeUpdater.set(composer, keyHash, UiConstants.SET_KEY_HASH);
                            NodeUpdater.reconcile(composer);
                            NodeUpdater.set(composer, materialized, UiConstants.SET_MODIFIER);
                            ImageComposables.image(PainterResources.load(2131231190, 0, composer), "User signed Telegram", SizeModifiers.size(modifier, 12.0F), null, null, 0.0F,
                                    null, composer, 440, 120);
                            TextComposables.text(StringResources.get(2131886205, composer), LayoutModifiers.padding(modifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), ((AppColors) composer.consume(colorsKey)).chipText,
                                    null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).chipStyle, composer, 48, 0, 131064);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // The link group again closes with end(false) alone, because no layout
                            // node is opened inside it.
                            composer.startReplaceGroup(-823723172);
                            String linkText = StringResources.get(2131886206, composer);
                            UiModifier linkModifier = column.align(modifier, center);
                            boolean callbackChanged = composer.changed(onEvent);
                            Object onClick = composer.rememberedValue();
                            if (callbackChanged || onClick == empty) {
                                onClick = new ClickAction(26, onEvent);
                                composer.updateRememberedValue(onClick);
                            }
                            TextComposables.text(linkText, ClickModifiers.clickable(linkModifier, false, null, (Function0) onClick, 15), ((AppColors) composer.consume(colorsKey)).link, null, 0L, 0L,
                                    null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131064);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
