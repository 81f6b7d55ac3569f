/*
 * Compose UI pieces that drive a Composer by hand: a toggle wrapper with themed colours, a
 * skeleton loading layout built from shimmer blocks, a screen that resolves its view model and
 * forwards events, and a review carousel with a header action and a next button, plus a lenient
 * string formatter. Each composable opens a restart group with a fixed key and folds its changed
 * bits and the composer's per-parameter checks into a dirty mask. It then either runs its body or
 * skips to the group end. Layout nodes are opened with startReusableNode, then createNode or
 * useNode, then four setter calls, and every node or group has to be closed in reverse order.
 * After endRestartGroup, a non-null scope receives an update block holding the arguments, so the
 * composable can be called again.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeWidgets {

    /**
     * Builds a sixteen-colour ToggleColors set from the colour scheme, colour tokens and surface
     * colour, then renders DiscountPanelKt.showExpandable with it. In the dirty mask each
     * parameter has a three-bit slot starting at bit 1: enabled 2/4, onChange 16/32, modifier
     * 128/256, selected 1024/2048, elevation 8192/16384, where the lower value means unchanged and
     * the higher means changed.
     */
    public static final void StyledSurface(boolean enabled, Function1 onChange, Modifier3 modifier, boolean selected, float elevation, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-894414563);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        // The modifier slot is always set to 384, so the modifier is never compared.
        int flags = dirty | 384;
        if ((changed & 3072) == 0) {
            flags |= composer.changed(selected) ? 2048 : 1024;
        }
        // Bit 16 of defaults means elevation was omitted; both of its bits (24576) are then set,
        // and inside the body it becomes 0.35.
        int elevationDefault = defaults & 16;
        if (elevationDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= composer.changed(elevation) ? 16384 : 8192;
        }
        Modifier3 usedModifier;
        // The second argument is false only when all five slots carry their unchanged bit:
        // 2+16+128+1024+8192 = 9362.
        if (composer.shouldExecute(flags & 1, (flags & 9362) != 9362)) {
            if (elevationDefault != 0) {
                elevation = 0.35f;
            }
            long accent = ComposeSupport.colorScheme(composer).accent;
            long onAccent = ComposeSupport.colorScheme(composer).onAccent;
            long fadedAccent = ColorOps.withAlpha(ComposeSupport.colorScheme(composer).accent, 0.35f);
            long fadedAccent2 = ColorOps.withAlpha(ComposeSupport.colorScheme(composer).accent, 0.35f);
            long disabledAccent = ComposeSupport.colorScheme(composer).accent;
            long disabledOnAccent = ComposeSupport.colorScheme(composer).onAccent;
            long fadedAccent3 = ColorOps.withAlpha(ComposeSupport.colorScheme(composer).accent, 0.35f);
            // Elevation is used as this accent's alpha, so the default yields the accent at 35
            // percent opacity.
            long elevatedAccent = ColorOps.withAlpha(ComposeSupport.colorScheme(composer).accent, elevation);
            long transparent = ColorOps.TRANSPARENT;
            long iconColor = ColorTokens.resolve(10, composer);
            long iconColor2 = ColorTokens.resolve(38, composer);
            long fadedIconColor = ColorOps.withAlpha(ColorTokens.resolve(17, composer), 0.38f);
            LocalKey surfaceKey = LocalSurfaceColors.KEY;
            // The faded token colour is composited over the surface colour read from
            // LocalSurfaceColors, which gives an opaque disabled icon colour.
            long disabledIconColor = ComposeModifiers.compositeOver(fadedIconColor, ((TextLayoutProvider) composer.consume(surfaceKey)).palette.surface);
            long disabledIconColor2 = ComposeModifiers.compositeOver(ColorOps.withAlpha(ColorTokens.resolve(38, composer), 0.38f), ((TextLayoutProvider) composer.consume(surfaceKey)).palette.surface);
            // Checked, unchecked, disabled-checked and disabled-unchecked colour groups
            ToggleColors colors = new ToggleColors(accent, fadedAccent, transparent, iconColor, onAccent, fadedAccent2, transparent, iconColor2, disabledAccent, fadedAccent3, transparent, disabledIconColor, disabledOnAccent, elevatedAccent, transparent, disabledIconColor2);
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            // Bits 0 to 9, the first three slots, pass through unchanged, and selected's slot
            // (bits 10 to 12) is shifted left by three into bits 13 to 15; for example, 1024
            // becomes 8192.
            DiscountPanelKt.showExpandable(enabled, onChange, defaultModifier, selected, colors, composer, flags & 1022 | flags << 3 & 57344);
            // When the body runs, it renders with the default modifier and records that for the
            // restart; when it is skipped, the caller's modifier is recorded instead.
            usedModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StyledSurfaceRestart(enabled, onChange, usedModifier, selected, elevation, changed, defaults);
        }
    }

    /**
     * Draws a loading skeleton: a full-size column on the theme background with topPadding at the
     * top. It holds four full-width skeleton lines, a row of three ShimmerBlocks, a footer row
     * with a shimmer pill and a shorter line, and a closing spacer. Bit 1 of defaults means
     * topPadding was omitted, in which case it becomes 0.
     */
    public static final void PlaceholderRow(float topPadding, Composer composer,
                                            int changed, int defaults) {
        // The setter keys are read once and reused for the column and both rows.
        ComposeKey setModifier = DrawOptions.SET_MODIFIER;
        ComposeKey setKeyHash = DrawOptions.SET_KEY_HASH;
        ComposeKey setLocals = DrawOptions.SET_LOCALS;
        ComposeKey setPolicy = DrawOptions.SET_POLICY;
        VerticalAlignment alignTop = DrawOptions.ALIGN_TOP;
        HorizontalArrangement arrangeStart = PaddingModifiers.ARRANGE_START;
        composer.startRestartGroup(1591722803);
        int paddingDefault = defaults & 1;
        int dirty;
        if (paddingDefault != 0) {
            // An omitted padding marks its slot with both bits, 6.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(topPadding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The second argument is false only when (dirty & 3) == 2, meaning bit 0 is clear and only
        // the unchanged bit is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (paddingDefault != 0) {
                topPadding = 0.0f;
            }
            Modifier3 modifier = PaddingModifiers.padding(
                    BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, ((Theme) composer.consume(LocalThemeKey.THEME)).background, RoundedShapes.RECTANGLE), 0.0f, topPadding, 0.0f, 0.0f, 13
            );
            MeasurePolicy columnPolicy = MeasurePolicies.column(PaddingModifiers.ARRANGE_TOP, DrawOptions.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef locals = composer.currentLocalMap();
            Modifier3 materialized = ComposeModifiers.materialize(composer, modifier);
            Colors.COMPANION.getClass();
            // Opens the column node: a new node is created while inserting and the existing one is
            // reused otherwise, then policy, locals, key hash and modifier are applied in that
            // order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNode constructor = ComposeNodeInit.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, columnPolicy, setPolicy);
            ComposerOps.set(composer, locals, setLocals);
            ComposerCalls.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, materialized, setModifier);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The four lines differ only in top padding and height (12/34, 20/112, 12/22 and 12/62
            // dp), and each is inset 16 dp on both sides.
            BoxComposables.skeletonLine(
                    6.0f,
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(
                            PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2),
                            1.0f), 34.0f),
                    true,
                    composer,
                    0
            );
            BoxComposables.skeletonLine(
                    8.0f,
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(
                            PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(base, 0.0f, 20.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2),
                            1.0f), 112.0f),
                    true,
                    composer,
                    0
            );
            BoxComposables.skeletonLine(
                    6.0f,
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(
                            PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2),
                            1.0f), 22.0f),
                    true,
                    composer,
                    0
            );
            BoxComposables.skeletonLine(
                    8.0f,
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(
                            PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2),
                            1.0f), 62.0f),
                    true,
                    composer,
                    0
            );
            Modifier3 modifier3 = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(base, 16.0f, 0.0f, 2), 0.0f, 10.0f, 0.0f, 0.0f, 13), 1.0f
            );
            // The middle row has 16 dp side insets and 10 dp of top padding.
            ColumnState rowPolicy = ColumnHelper.row(arrangeStart, alignTop, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef rowLocals = composer.currentLocalMap();
            Modifier3 rowMaterialized = ComposeModifiers.materialize(composer, modifier3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowPolicy, setPolicy);
            ComposerOps.set(composer, rowLocals, setLocals);
            ComposerCalls.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, rowMaterialized, setModifier);
            // The fixed loop is wrapped in its own replace group, so its three ShimmerBlock calls
            // form one group inside the row.
            composer.startReplaceGroup(-1596664065);
            for (int index = 0; index < 3; index++) {
                ShimmerBlock(0, composer);
            }
            // end(false) closes the replace group and end(true) closes the row node; they must
            // close in reverse order of opening.
            composer.end(false);
            composer.end(true);
            Modifier3 modifier4 = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.paddingSymmetric(base, 0.0f, 10.0f, 1), 1.0f
            );
            ColumnState footerPolicy = ColumnHelper.row(arrangeStart, alignTop, composer, 0);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef footerLocals = composer.currentLocalMap();
            Modifier3 footerMaterialized = ComposeModifiers.materialize(composer, modifier4);
            Colors.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, footerPolicy, setPolicy);
            ComposerOps.set(composer, footerLocals, setLocals);
            ComposerCalls.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, footerMaterialized, setModifier);
            // A 120 by 18 dp pill with 15 dp rounded corners shimmers on the left, and the
            // weighted spacer pushes the 100 by 18 dp line to the right edge.
            Box.layout(
                    ShimmerModifiers.shimmer(BackgroundModifiers.clip(SizeModifiers.dimensions(
                            PaddingModifiers.paddingSymmetric(base, 16.0f, 0.0f, 2), 120.0f, 18.0f), DpFactory.rounded(15.0f)), true),
                    composer,
                    0
            );
            BoxComposables.weightedSpacer(1.0f, true, composer);
            BoxComposables.skeletonLine(
                    15.0f,
                    SizeModifiers.dimensions(PaddingModifiers.paddingSymmetric(base, 16.0f, 0.0f, 2), 100.0f, 18.0f),
                    true,
                    composer,
                    0
            );
            // Closes the footer row; the end(true) after the spacer closes the outer column.
            composer.end(true);
            WeightSpacer.spacer(0, 0, composer, new ColorStroke(1.0f, true));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block keeps the original changed and defaults bits along with the padding
            // that was actually used.
            scope.updateBlock = new PlaceholderRowRestart(changed, defaults, 1, topPadding);
        }
    }

    /**
     * Shows the flex set info screen for a navigation entry. It resolves a StateHolder5 view model
     * unless a valid one is carried over, collects its state, and renders FlexSetInfoContent with
     * a remembered event callback.
     */
    public static final void FlexSetInfoScreen(NavEntryArgs navEntry, StateHolder5 viewModelProvider, Composer composer, int changed) {
        composer.startRestartGroup(1501369360);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(navEntry) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The view-model slot is always marked 16 and is never compared by the composer.
            dirty |= 16;
        }
        BaseViewModel viewModel;
        // The mask 19 keeps bit 0 and the unchanged bits of both slots; the second argument is
        // false only when the result is 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composer.startDefaults();
            ComposeSupport empty = ComposerConstants.EMPTY;
            // On a restart where defaults are still valid, the defaults group is skipped and the
            // view model from the previous call is reused.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = viewModelProvider;
            } else {
                boolean entryChanged = composer.changedInstance(navEntry);
                Object factory = composer.rememberedValue();
                // The parameter factory is rebuilt when a different navEntry instance arrives or
                // nothing has been remembered yet, so it always wraps the current entry.
                if (entryChanged || factory == empty) {
                    factory = new AttachmentPartFactory(11, navEntry);
                    composer.updateRememberedValue(factory);
                }
                Function0 parameters = (Function0) factory;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                // If LocalViewModelStoreOwner provides no owner, Checks.fail is called with the
                // message and the method returns.
                if (owner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKey key = ViewModelHelper.getKey(owner);
                CreationExtras extras = ViewModelExtras.current(composer);
                // The model is taken from the owner's store under the helper's key with the
                // current creation extras, and the remembered factory supplies its parameters.
                viewModel = (StateHolder5) ChipGroup.resolveViewModel(
                        ReflectionFactory.kotlinClass(StateHolder5.class), owner.viewModelStore(), key, extras, parameters);
            }
            composer.endDefaults();
            FlexSetInfoViewState state = (FlexSetInfoViewState) ThemedPaddingModifiers.collectState(
                    viewModel.state, composer, 0);
            // The event callback is a reference to obtainEvent on the model and is recreated only
            // when the model instance changes, so the content otherwise sees a stable function.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onEvent = composer.rememberedValue();
            if (viewModelChanged || onEvent == empty) {
                FunctionReference2 reference = new FunctionReference2(
                        1, viewModel, StateHolder5.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/flexsetinfo/domain/model/FlexSetInfoScreenEvent;)V", 0, 17
                );
                composer.updateRememberedValue(reference);
                onEvent = reference;
            }
            FlexSetInfoContent.render(state, (Function1) onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
            viewModel = viewModelProvider;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block gets the resolved view model, so a restart passes it back in as
            // viewModelProvider.
            scope.updateBlock = new ScaffoldUpdater(changed, 24, navEntry, viewModel);
        }
    }

    /**
     * Renders a review carousel inside a column on the theme background. The column holds a header
     * row with a title and an action link, and a box with content animated by the current index.
     * When there is more than one item, the box also shows a circular next button at its top end.
     */
    public static final void ProductReviewCarousel(Modifier3 modifier, Carousel state,
                                                   Function1 onReviewClick, Composer composer, int changed) {
        // Calling getClass on null throws, so both arguments must be non-null.
        modifier.getClass();
        onReviewClick.getClass();
        composer.startRestartGroup(458214503);
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changedInstance(onReviewClick) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the three unchanged bits; the second argument is false only
        // when the result is 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            LocalKey themeKey = LocalThemeKey.THEME;
            // Only the modifier's own slot bits (dirty & 14) are forwarded to surface.
            Modifier3 surfaced = SurfaceModifiers.surface(modifier, ((Theme) composer.consume(themeKey)).background, composer, dirty & 14);
            MeasurePolicy columnPolicy = MeasurePolicies.column(PaddingModifiers.ARRANGE_TOP, DrawOptions.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef locals = composer.currentLocalMap();
            Modifier3 materialized = ComposeModifiers.materialize(composer, surfaced);
            Colors.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNode constructor = ComposeNodeInit.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeKey setPolicy = DrawOptions.SET_POLICY;
            ComposerOps.set(composer, columnPolicy, setPolicy);
            ComposeKey setLocals = DrawOptions.SET_LOCALS;
            ComposerOps.set(composer, locals, setLocals);
            // At this level the key hash is boxed, set, and then applied through applyKeyHash,
            // while nested nodes use ComposerCalls.setKeyHash.
            Integer keyHashValue = keyHash;
            ComposeKey setKeyHash = DrawOptions.SET_KEY_HASH;
            ComposerOps.set(composer, keyHashValue, setKeyHash);
            ComposerOps.applyKeyHash(composer);
            ComposeKey setModifier = DrawOptions.SET_MODIFIER;
            ComposerOps.set(composer, materialized, setModifier);

            ModifierCompanion base = ModifierCompanion.INSTANCE;
            SpacerComposables.spacer(composer, SizeModifiers.size(base, 8.0f));
            Modifier3 rowModifier = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.paddingSymmetric(base, 16.0f, 0.0f, 2), 1.0f
            );
            VerticalAlignment centerVertically = DrawOptions.ALIGN_CENTER_VERTICALLY;
            ColumnState rowPolicy = ColumnHelper.row(PaddingModifiers.ARRANGE_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef rowLocals = composer.currentLocalMap();
            Modifier3 rowMaterialized = ComposeModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, rowPolicy, setPolicy);
            ComposerOps.set(composer, rowLocals, setLocals);
            ComposerCalls.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, rowMaterialized, setModifier);
            // The title takes weight 1 in the row, which pushes the action link to the row's end.
            String title = ResourceStrings.string(2131887313, composer);
            ColorStroke weight = new ColorStroke(1.0f, true);
            TextStyleSpec titleStyle = ((TextColors) composer.consume(TypographyDefaults.LOCAL)).titleStyle;
            Text.show(
                    title,
                    weight,
                    ((Theme) composer.consume(themeKey)).textPrimary,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    131064
            );
            Modifier3 actionModifier = PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            // These are the third slot's bits, where 256 means onReviewClick changed.
            int clickFlags = dirty & 896;
            int clickChanged = clickFlags == 256 ? 1 : 0;
            Object showAll = composer.rememberedValue();
            ComposeSupport empty = ComposerConstants.EMPTY;
            // The show-all callback is rebuilt when onReviewClick changed or nothing has been
            // remembered, so it wraps the current handler.
            if (clickChanged != 0 || showAll == empty) {
                showAll = new ContentLambda12(11, onReviewClick);
                composer.updateRememberedValue(showAll);
            }
            RoundedShapes.actionLink(6, 0, composer, actionModifier, (Function0) showAll);
            BoxComposables.closeWithSpacer(composer, true, base, 8.0f, composer);
            Modifier3 boxModifier = SizeModifiers.fillMaxWidth(base, 1.0f);
            BoxMeasurePolicy boxPolicy = Box.measurePolicy(DrawOptions.ALIGN_TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierRef boxLocals = composer.currentLocalMap();
            Modifier3 boxMaterialized = ComposeModifiers.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(composer, boxPolicy, setPolicy);
            ComposerOps.set(composer, boxLocals, setLocals);
            ComposerCalls.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposerOps.set(composer, boxMaterialized, setModifier);

            Integer currentIndex = state.currentIndex;
            Object transition = composer.rememberedValue();
            // The transition spec is remembered without keys, so it is created only on first
            // composition.
            if (transition == empty) {
                transition = new MappingFunction(17);
                composer.updateRememberedValue(transition);
            }
            // The content animates whenever currentIndex changes, and the item lambda captures
            // both state and onReviewClick.
            BackgroundModifiers.animatedContent(
                    currentIndex,
                    null,
                    (Function1) transition,
                    null,
                    "product_review_carousel_item",
                    null,
                    ComposableCache.lambda(-2045414739, new CarouselItemContent(13, state, onReviewClick), composer),
                    composer,
                    1597824,
                    42
            );

            // The "next" button is shown only when there is more than one item
            if (state.items.size() > 1) {
                // The two branches use different replace-group keys, so switching between one item
                // and several swaps whole groups instead of mismatching them.
                composer.startReplaceGroup(1747590539);
                RootKey topEnd = DrawOptions.ALIGN_TOP_END;
                // The 24 dp circle on the badge colour is aligned to the top end, with 46 dp of
                // top padding and 4 dp of end padding.
                Modifier3 buttonModifier = BackgroundModifiers.background(
                        SizeModifiers.size(
                                PaddingModifiers.padding(BoxScopeHolder.INSTANCE.align(base, topEnd), 0.0f, 46.0f, 4.0f, 0.0f, 9),
                                24.0f
                        ),
                        ((Theme) composer.consume(themeKey)).badgeBackground,
                        DpFactory.CIRCLE
                );
                BoxMeasurePolicy buttonPolicy = Box.measurePolicy(DrawOptions.ALIGN_CENTER, false);
                int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                ApplierRef buttonLocals = composer.currentLocalMap();
                Modifier3 buttonMaterialized = ComposeModifiers.materialize(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerOps.set(composer, buttonPolicy, setPolicy);
                ComposerOps.set(composer, buttonLocals, setLocals);
                ComposerCalls.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                ComposerOps.set(composer, buttonMaterialized, setModifier);

                int nextChanged = clickFlags == 256 ? 1 : 0;
                Object next = composer.rememberedValue();
                // Rebuilt under the same rule as the show-all callback, but with a different first
                // argument to ContentLambda12.
                if (nextChanged != 0 || next == empty) {
                    next = new ContentLambda12(12, onReviewClick);
                    composer.updateRememberedValue(next);
                }
                PaddingModifiers.iconButton(
                        (Function0) next, null, false, null, null,
                        TextMapper.CONTENT,
                        composer,
                        1572864,
                        62
                );
                // end(true) closes the button box and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                // An empty group keeps the group structure in place when there is only one item.
                composer.startReplaceGroup(1748378559);
                composer.end(false);
            }
            BoxComposables.closeWithSpacer(composer, true, base, 24.0f, composer);

            // Closes the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProductReviewCarouselRestart(modifier, state, onReviewClick, changed, 15);
        }
    }

    /**
     * Emits one 100 by 40 dp shimmering box with 4 dp of end padding and 6 dp rounded corners.
     */
    public static final void ShimmerBlock(int changed, Composer composer) {
        composer.startRestartGroup(1282622680);
        // With no parameters to compare, the second argument is just whether any changed bit is
        // set.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Box.layout(
                    ShimmerModifiers.shimmer(SizeModifiers.dimensions(
                            BackgroundModifiers.clip(PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 4.0f, 0.0f, 11), DpFactory.rounded(6.0f)),
                            100.0f, 40.0f), true),
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambdaFactory(changed, 5);
        }
    }

    // Replaces each "%s" in order; arguments left over are appended in square brackets.
    public static String lenientFormat(String template, Object... args) {
        String string;
        // argIndex counts the arguments already placed into the template.
        int argIndex = 0;

        // Each argument in the caller's array is overwritten with its string form, and null
        // becomes "null".
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                string = "null";
            } else {
                try {
                    string = obj.toString();
                } catch (Exception e) {
                    String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
                    StringBuilder message = BoxComposables.startThrewMessage("<", str, " threw ");
                    message.append(e.getClass().getName());
                    message.append(">");
                    string = message.toString();
                }
            }
            args[i] = string;
        }
        // The capacity guesses 16 characters per argument, and the builder grows past that if
        // needed.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int length;
        // Stops as soon as the arguments run out or no further "%s" is found; for example, ("%s of
        // %s", 1, 2, 3) produces "1 of 2" with 3 left over.
        while (true) {
            length = args.length;
            if (argIndex >= length) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        // The template tail is copied verbatim, including any unmatched "%s": ("x %s %s", "a")
        // gives "x a %s".
        sb.append(template, templateStart, template.length());
        // Leftover arguments are appended in brackets, so the earlier example ends as "1 of 2
        // [3]".
        if (argIndex < length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
