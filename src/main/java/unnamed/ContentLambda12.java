/*
 * Emits one of several UI bodies, chosen by an integer index fixed at construction, through the
 * composer passed as the third argument of invoke. Indexes 0 through 18 each have their own body,
 * three of which are in private helper methods, and every other index uses the default body. Each
 * body casts the shared state field to its own state type and reads the second argument as a
 * Boolean flag or an int position where it needs one. The fourth argument's change bits decide
 * whether to compose or skip to the end of the group. Click and text handlers built around the
 * shared callback are cached in the composer's remembered values, and every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The index decides both which body runs and which concrete type the state object must have. If an
 * index is paired with a state of another type, the first cast in that body throws
 * ClassCastException when invoke runs, not at construction.
 */
public final class ContentLambda12 implements ComposableFunction {
    /**
     * Read once per invoke to choose the body. Values 0 to 18 have their own case. Any other
     * value, negative or 19 and up, reaches the default branch, which treats state as MenuState.
     */
    public final int index;
    /**
     * Typed only as Object. Each body casts it to its own type, for example ReviewListState for
     * index 13 or TabbedListState for index 2, and then only reads fields from it.
     */
    public final Object state;
    /**
     * Shared by every body. It is handed directly to child composables or wrapped in action
     * objects. composer.changedInstance on it decides when a cached action must be rebuilt.
     */
    public final Function1 callback;

    /**
     * Stores the three values as given without checks, so a wrong state type or index surfaces
     * only when invoke runs.
     */
    public ContentLambda12(int index, Object state, Function1 callback) {
        this.index = index;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int n = this.index;
        // EMPTY is what rememberedValue yields when nothing has been stored at that point yet.
        // Every remember block below compares against it, so its action is built on the first
        // composition even when the callback has not changed.
        EmptyMarker empty = ComposerConstants.EMPTY;
        DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
        Function1 callback = this.callback;
        Object state = this.state;
        // Each index selects one composable body.
        switch (n) {
            // Reached for any index outside 0..18. A true p1 shows the MenuPlaceholder body and a
            // false p1 shows MenuContent with the state and callback.
            default: {
                MenuState menuState = (MenuState) state;
                boolean targetState = (Boolean) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                // Record whether the argument changed since the last composition.
                if ((changedFlags & 0x30) == 0) {
                    // This runs only when the caller has not already encoded the argument's state,
                    // meaning bits 16 and 32 are both clear. A changed value adds 32 and an
                    // unchanged one adds 16. Example: flags 0 with targetState unchanged become
                    // 16.
                    changedFlags |= composer.changedBoolean(targetState) ? 32 : 16;
                }
                // 0x91 is 145 (128 + 16 + 1). The second argument is false only when the masked
                // value is exactly 144: bit 128 set, bit 16 set (argument unchanged) and bit 1
                // clear. Example: flags 144 give false, so the body may be skipped. If targetState
                // changed, the flags would be 160, and 160 & 145 is 128, so the body runs.
                if (composer.shouldExecute(1 & changedFlags, (changedFlags & 0x91) != 144)) {
                    if (targetState) {
                        // Each branch opens a replace group with its own key and closes it with
                        // endGroup(false). When targetState flips, the stored content of one
                        // branch is replaced by the other instead of their slots being mixed.
                        composer.startReplaceGroup(1450808947);
                        MenuPlaceholder.show(0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1450879844);
                        MenuContent.show(menuState, callback, composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    // Taken when the mask and composer report nothing to redo. The group stored
                    // from the previous pass is kept and nothing below is emitted again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // renderTitle reads state as SortBarState and builds a sort-and-filter header like
                // index 16 does, with EventAction handlers.
                return this.renderTitle(p0, p1, p2, p3);
            }
            case 17: {
                // renderToggle reads state as ToggleContentState and switches between a loading
                // placeholder and ToggleContent on the Boolean in p1.
                return this.renderToggle(p0, p1, p2, p3);
            }
            case 16: {
                SearchViewState searchViewState = (SearchViewState) state;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                // This body never reads p1, so only bits 1 and 128 matter. 0x81 is 129, and the
                // second argument is false only when the masked value is 128: bit 128 set and bit
                // 1 clear. Example: flags 128 give false and may skip, while flags 0 or 129 give
                // true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
                    // The modifier is built inside out. It starts full width, is clipped to a
                    // corner shape with 16 in two of its four corner arguments, and is filled with
                    // the theme background. It is then padded with 16 and 10 and tagged with the
                    // string sort_and_filter_root.
                    UiModifier modifier = TestTags.testTag(LayoutModifiers.padding(SizeModifiers.background(
                            SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F),
                                    ShapeFactory.roundedCorners(0.0F, 0.0F, 16.0F, 16.0F, 3)),
                            ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).background,
                            Alignment2.RECTANGLE), 16.0F, 10.0F), "sort_and_filter_root");
                    int filterCount = searchViewState.filterCount;
                    SortOrder currentSort = searchViewState.currentSort;
                    // Two remember blocks follow in a fixed order, and each rememberedValue call
                    // returns a different stored value: the first returns the action for
                    // onFirstClick and the second the action for the second click. Swapping the
                    // blocks, or running one only on some passes, would hand each slot the other's
                    // action.
                    boolean changed = composer.changedInstance(callback);
                    Object firstAction = composer.rememberedValue();
                    // The action is rebuilt when callback is a different instance or on the first
                    // pass. Otherwise the stored SortFilterAction is reused, so the header gets
                    // the same object across passes.
                    if (changed || firstAction == empty) {
                        firstAction = new SortFilterAction(7, callback);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 onFirstClick = (Function0) firstAction;
                    boolean changed1 = composer.changedInstance(callback);
                    Object secondAction = composer.rememberedValue();
                    if (changed1 || secondAction == empty) {
                        secondAction = new SortFilterAction(8, callback);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The third argument is false here, with trailing mask arguments 0 and 4.
                    // Index 7 passes true with 384 and 0 to the same header.
                    SortFilterHeader.header(modifier, currentSort, false, filterCount, onFirstClick,
                            (Function0) secondAction, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                InfoListState infoListState = (InfoListState) state;
                // p1 is an int position into infoListState.entries. Its change bits are filled by
                // changedInt, the same way the Boolean bodies use changedBoolean.
                int position = (Integer) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedInt(position) ? 32 : 16;
                }
                if (composer.shouldExecute(1 & changedFlags, (changedFlags & 0x91) != 144)) {
                    InfoModel infoModel = (InfoModel) infoListState.entries.get(position);
                    // The non-short-circuit | makes both comparisons run on every pass. With ||,
                    // changed(infoModel) would be skipped whenever the callback changed, and the
                    // composer would not see the same sequence of comparisons each time.
                    boolean changed = composer.changedInstance(callback) | composer.changed(infoModel);
                    Object clickAction = composer.rememberedValue();
                    if (changed || clickAction == empty) {
                        // The action captures both callback and infoModel. That is why the rebuild
                        // test includes the model: a row now bound to a different InfoModel gets a
                        // fresh action for it.
                        clickAction = new ItemClickAction(26, callback, infoModel);
                        composer.updateRememberedValue(clickAction);
                    }
                    InfoRow.show(infoModel, (Function0) clickAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // renderEntry reads state as ReviewPromptState and draws a clickable review card
                // for the position in p1, with a heading, an optional description, an image and an
                // indicator.
                return this.renderEntry(p0, p1, p2, p3);
            }
            case 13: {
                // Draws one review card for the int position in p1. The card is a column holding a
                // 122-high image box, an optional badge over the image when rewardCount is
                // positive, an optional description and an AvatarBinder indicator.
                ReviewListState reviewListState = (ReviewListState) state;
                int position = (Integer) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedInt(position) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
                    // reviewItem may be null. In that case only the empty replace group in the
                    // else branch is emitted and no card is drawn.
                    ReviewItem reviewItem = (ReviewItem) CollectionsKt.J(position, reviewListState.items);
                    if (reviewItem != null) {
                        composer.startReplaceGroup(2045722760);
                        // The column modifier starts full width and is made clickable with the
                        // remembered DispatchAction. The padding of 16 is added after the
                        // clickable step in this chain.
                        UiModifier fillWidth = SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F);
                        boolean changed = composer.changedInstance(callback);
                        Object clickAction = composer.rememberedValue();
                        if (changed || clickAction == empty) {
                            clickAction = new DispatchAction(13, callback);
                            composer.updateRememberedValue(clickAction);
                        }
                        UiModifier columnModifier = LayoutModifiers.paddingWithDefaults(
                                BackgroundModifiers.clickable(fillWidth, false, null, (Function0) clickAction, 15),
                                16.0F, 0.0F, 2);
                        // Each layout node here follows a fixed sequence, repeated for the image
                        // box and the badge row. First the measure policy, key hash, local map and
                        // materialized modifier are computed. Then startReusableNode runs, the
                        // node is created or reused, and the four setters apply. A matching
                        // endGroup(true) later closes the node after its children.
                        ColumnPolicy columnPolicy = RowColumnFactory.column(LayoutModifiers.ARRANGEMENT_TOP,
                                DrawOptions.ALIGN_START, composer, 0);
                        // Long.hashCode folds the 64-bit compound key to an int by XOR-ing its
                        // high and low halves. Example: 0x1_0000_0002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ColorUtils2.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor nodeConstructor = ComposeNodeFactory.LAYOUT_NODE;
                        // inserting is true when this position is composed for the first time, so
                        // a new LAYOUT_NODE is created. On later passes the existing node is used
                        // again and the setters below update it.
                        if (inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = DrawOptions.SET_MEASURE_POLICY;
                        // The setters run in this order: measure policy, local map, key hash, then
                        // modifier. The box and badge row repeat the same order with their own
                        // values.
                        ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocalMap = DrawOptions.SET_LOCAL_MAP;
                        ComposerSetters.set(composer, localMap, setLocalMap);
                        // Boxed explicitly because the setter takes an Object value.
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = DrawOptions.SET_KEY_HASH;
                        ComposerSetters.set(composer, boxedKeyHash, setKeyHash);
                        ComposerSetters.finishKeyHash(composer);
                        NodeSetter setModifier = DrawOptions.SET_MODIFIER;
                        ComposerSetters.set(composer, materialized, setModifier);
                        // The box is full width and a fixed 122 high. The image inside uses the
                        // same height, clipped to a radius of 8 with NEUTRAL drawn behind it.
                        UiModifier imageBoxModifier = SizeModifierFactory.height(
                                SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F), 122.0F);
                        // Box policy with top-start alignment. The image and the optional badge
                        // below are placed as its children.
                        BoxPolicy boxPolicy = RowLayouts.boxPolicy(DrawOptions.ALIGN_TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocalMap = composer.currentCompositionLocalMap();
                        UiModifier boxMaterialized = ColorUtils2.materialize(composer, imageBoxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
                        ComposerSetters.set(composer, boxLocalMap, setLocalMap);
                        MiscUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(composer, boxMaterialized, setModifier);
                        UiModifier imageModifier = SizeModifiers.background(SizeModifiers.clip(
                                SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F), 122.0F),
                                ShapeFactory.rounded(8.0F)), Color2.NEUTRAL, Alignment2.RECTANGLE);
                        String imageUrl = reviewItem.imageUrl;
                        // A null imageUrl is replaced with an empty string, so loadImage is always
                        // passed a non-null String.
                        String imageSource = imageUrl == null ? "" : imageUrl;
                        ComposeUpdater.loadImage(imageModifier, imageSource, ContentColor.CROP, false, 0, null, composer,
                                384, 56);
                        Integer rewardCount = reviewItem.rewardCount;
                        // The badge appears only for a positive count. For example, null, 0 or -1
                        // take the empty group in the else branch, while 3 draws the badge with
                        // the plural text for 3.
                        if (rewardCount != null && rewardCount.intValue() > 0) {
                            composer.startReplaceGroup(-1960406655);
                            UiModifier badgeInset = LayoutModifiers.paddingAll(defaultSpec2, 8.0F);
                            LocalKey colorsKey = AppColorSchemes.indicatorStyle;
                            // The badge is inset 8 on all sides. Behind it is the theme background
                            // at alpha 0.5 in a shape rounded 23, and further padding is added on
                            // top.
                            UiModifier badgeModifier = LayoutModifiers.paddingWithDefaults(
                                    LayoutModifiers.paddingEachWithDefaults(SizeModifiers.background(badgeInset,
                                            Color2.withAlpha(((AppColors) composer.consume(colorsKey)).background, 0.5F),
                                            ShapeFactory.rounded(23.0F)), 4.0F, 0.0F, 8.0F, 0.0F, 10),
                                    0.0F, 2.0F, 1);
                            // The row centers its children vertically. The icon, a 4-unit spacer
                            // and the caption text are added to it in that order.
                            RowPolicy rowPolicy = RowPolicies.row(LayoutModifiers.ARRANGEMENT_START,
                                    DrawOptions.ALIGN_CENTER_VERTICALLY, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                            UiModifier rowMaterialized = ColorUtils2.materialize(composer, badgeModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(composer, rowPolicy, setMeasurePolicy);
                            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
                            MiscUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            ComposerSetters.set(composer, rowMaterialized, setModifier);
                            AppHelpers.icon(PainterResources.painter(2131231356, 0, composer), "Vits for review",
                                    SizeModifierFactory.size(defaultSpec2, 18.0F), null, null, 0.0F, null, composer, 440,
                                    120);
                            SpacerComposables.spacer(composer, SizeModifierFactory.size(defaultSpec2, 4.0F));
                            // rewardCount is passed both as the plural quantity and as that
                            // string's format argument. The plural result is then the single
                            // argument of the outer formatted string.
                            String rewardText = StringResources.formatted(2131887314,
                                    new Object[]{StringResources.plural(2131755040, rewardCount, new Object[]{rewardCount},
                                            composer)},
                                    composer);
                            TextStyleSpec captionStyle = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).caption;
                            // The caption is drawn in the theme's textSecondary color, which is
                            // read from the same colorsKey as the badge background.
                            TextComposables.text(rewardText, null, ((AppColors) composer.consume(colorsKey)).textSecondary,
                                    null, 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                            // endGroup(true) closes the badge row node first, then endGroup(false)
                            // closes the badge replace group. The order mirrors how they were
                            // opened.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // The empty group keeps a group at this position even without a badge.
                            // The two outcomes differ by key, so adding or removing the badge
                            // swaps only this group.
                            composer.startReplaceGroup(-1958889236);
                            composer.endGroup(false);
                        }
                        // Counting the opened groups shows what this call does. It passes true as
                        // the node-closing endGroup calls do, and it closes the image box opened
                        // above. The column continues below the box, and only the column node and
                        // the card group are left for the final two endGroup calls.
                        Utils.endNodeAndSpacer(composer, true, defaultSpec2, 12.0F, composer);
                        String description = reviewItem.description;
                        // A null description emits only an empty group. Otherwise the text is
                        // drawn in title style with textPrimary color.
                        if (description == null) {
                            composer.startReplaceGroup(-1252988560);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1252988559);
                            TextStyleSpec titleStyle = ((AppTypography) composer.consume(TypographyDefaults.fontFamily)).title;
                            TextComposables.text(description, null,
                                    ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).textPrimary, null, 0L,
                                    0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 24960, 110586);
                            // The replace group opened for the description is closed inside this
                            // call rather than by an explicit endGroup as in the null branch.
                            // Removing it would leave the groups unbalanced.
                            ThemedPaddingModifiers.spacerThenEndGroup(defaultSpec2, 12.0F, composer, false);
                        }
                        BoxAlignment center = DrawOptions.CENTER;
                        // The indicator gets a centered DrawModifierWrapper and 28 as its third
                        // argument. It is the last child of the column before the column node
                        // closes.
                        AvatarBinder.indicator(new DrawModifierWrapper(center), 0.0F, 28.0F, null, 0, 0.0F, 0L, 0L,
                                composer, 432, 248);
                        // Closes the column node, then the card's replace group. They match
                        // startReusableNode and startReplaceGroup at the top of this branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // A null reviewItem still emits a keyed empty group, so the composer can
                        // tell this outcome apart from a drawn card.
                        composer.startReplaceGroup(2049210229);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Index 12 follows the index 16 pattern, but with a single remembered action and a
                // SortHeader that has no filter count.
                MainFavoritesViewState mainFavoritesViewState = (MainFavoritesViewState) state;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
                    // Full width, clipped, theme background, then paddingEachWithDefaults with 12
                    // and 16 as two of its values and an outer padding of 16.
                    UiModifier modifier = LayoutModifiers.paddingWithDefaults(LayoutModifiers.paddingEachWithDefaults(
                            SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F),
                                    ShapeFactory.roundedCorners(0.0F, 0.0F, 16.0F, 16.0F, 3)),
                                    ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).background,
                                    Alignment2.RECTANGLE),
                            0.0F, 12.0F, 0.0F, 16.0F, 5), 16.0F, 0.0F, 2);
                    SortOrder currentSort = mainFavoritesViewState.currentSort;
                    boolean changed = composer.changedInstance(callback);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        // The DispatchAction wraps the callback and is rebuilt only when callback
                        // is a different instance or nothing is stored yet.
                        action = new DispatchAction(7, callback);
                        composer.updateRememberedValue(action);
                    }
                    SortHeader.header(modifier, currentSort, (Function0) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Placeholder or content on the Boolean in p1. Both branches use full width and
                // pass 6 as the last mask argument.
                FeedbackState feedbackState = (FeedbackState) state;
                boolean targetState = (Boolean) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedBoolean(targetState) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
                    if (targetState) {
                        composer.startReplaceGroup(-2064627358);
                        FeedbackComposables.placeholder(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F), composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2064537520);
                        FeedbackContent.show(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F), feedbackState, callback,
                                composer, 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // The same pattern as index 11, with FlexSetPlaceholder for true and flexSetInfo
                // with the state and callback for false.
                FlexSetInfoViewState flexSetInfoViewState = (FlexSetInfoViewState) state;
                boolean targetState = (Boolean) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedBoolean(targetState) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
                    if (targetState) {
                        composer.startReplaceGroup(616377666);
                        FlexSetPlaceholder.show(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F), composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(616476711);
                        ComposeSections2.flexSetInfo(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F),
                                flexSetInfoViewState, callback, composer, 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Both branches apply the same 16 padding before fillMaxWidth, so the placeholder
                // and the section list take the same outer layout.
                SectionListState sectionListState = (SectionListState) state;
                boolean targetState = (Boolean) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedBoolean(targetState) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
                    if (targetState) {
                        composer.startReplaceGroup(904094931);
                        SectionPlaceholder.show(SizeModifierFactory.fillMaxWidth(
                                LayoutModifiers.paddingWithDefaults(defaultSpec2, 16.0F, 0.0F, 2), 1.0F), composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(904313295);
                        // Only the sections field of the state is passed on, together with the
                        // callback.
                        SectionList.show(SizeModifierFactory.fillMaxWidth(
                                LayoutModifiers.paddingWithDefaults(defaultSpec2, 16.0F, 0.0F, 2), 1.0F),
                                sectionListState.sections, callback, composer, 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Index 8 uses one remembered RelayAction. The header modifier is padded 12 and 16
                // directly instead of through the WithDefaults helpers.
                SwitchState switchState = (SwitchState) state;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
                    UiModifier modifier = LayoutModifiers.padding(SizeModifiers.background(
                            SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F),
                                    ShapeFactory.roundedCorners(0.0F, 0.0F, 16.0F, 16.0F, 3)),
                            ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).background,
                            Alignment2.RECTANGLE), 12.0F, 16.0F);
                    SortOrder currentSort = switchState.currentSort;
                    boolean changed = composer.changedInstance(callback);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new RelayAction(14, callback);
                        composer.updateRememberedValue(action);
                    }
                    SortHeader.header(modifier, currentSort, (Function0) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Like index 16, but the header's third argument is true and the trailing masks
                // are 384 and 0. The two ForwardAction handlers are remembered in this fixed
                // order.
                ToggleState2 toggleState = (ToggleState2) state;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
                    UiModifier modifier = LayoutModifiers.paddingWithDefaults(LayoutModifiers.paddingEachWithDefaults(
                            SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F),
                                    ShapeFactory.roundedCorners(0.0F, 0.0F, 16.0F, 16.0F, 3)),
                                    ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).background,
                                    Alignment2.RECTANGLE),
                            0.0F, 4.0F, 0.0F, 16.0F, 5), 16.0F, 0.0F, 2);
                    int filterCount = toggleState.filterCount;
                    SortOrder currentSort = toggleState.currentSort;
                    boolean changed = composer.changedInstance(callback);
                    Object firstAction = composer.rememberedValue();
                    if (changed || firstAction == empty) {
                        // ForwardAction 9 becomes the first click handler and ForwardAction 10 the
                        // second. Their positions in the header call follow the order of the two
                        // remember blocks.
                        firstAction = new ForwardAction(9, callback);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 onFirstClick = (Function0) firstAction;
                    boolean changed1 = composer.changedInstance(callback);
                    Object secondAction = composer.rememberedValue();
                    if (changed1 || secondAction == empty) {
                        secondAction = new ForwardAction(10, callback);
                        composer.updateRememberedValue(secondAction);
                    }
                    SortFilterHeader.header(modifier, currentSort, true, filterCount, onFirstClick,
                            (Function0) secondAction, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // p1 picks between two editors for passwordFormState.text. Each editor sits in its
                // own replace group, so each keeps its own remembered handler.
                PasswordFormState passwordFormState = (PasswordFormState) state;
                boolean targetState = (Boolean) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedBoolean(targetState) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
                    if (targetState) {
                        composer.startReplaceGroup(-673545480);
                        String text = passwordFormState.text;
                        boolean changed = composer.changedInstance(callback);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            // Built inside the true branch's group. Its slot is separate from the
                            // handler in the false branch, so TextChangeHandler 13 and 14 never
                            // overwrite each other when targetState flips.
                            onChange = new TextChangeHandler(13, callback);
                            composer.updateRememberedValue(onChange);
                        }
                        InlineTextEditor.editor(text, (Function1) onChange, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-673338338);
                        UiModifier modifier = SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F);
                        // The false branch also reads a label string resource and passes it with
                        // the text and the remembered handler to nameField.
                        String label = StringResources.string(2131886360, composer);
                        String text = passwordFormState.text;
                        boolean changed = composer.changedInstance(callback);
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new TextChangeHandler(14, callback);
                            composer.updateRememberedValue(onChange);
                        }
                        EditListNameComponents.nameField(modifier, text, label, null, null, null, null,
                                (Function1) onChange, composer, 6, 120);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Same layout and two-handler pattern as index 4, using TriggerAction 21 and 22 in
                // that order.
                FilterSortState filterSortState = (FilterSortState) state;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
                    UiModifier modifier = LayoutModifiers.paddingWithDefaults(LayoutModifiers.paddingEachWithDefaults(
                            SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F),
                                    ShapeFactory.roundedCorners(0.0F, 0.0F, 16.0F, 16.0F, 3)),
                                    ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).background,
                                    Alignment2.RECTANGLE),
                            0.0F, 8.0F, 0.0F, 12.0F, 5), 16.0F, 0.0F, 2);
                    int filterCount = filterSortState.filterCount;
                    SortOrder currentSort = filterSortState.currentSort;
                    boolean changed = composer.changedInstance(callback);
                    Object firstAction = composer.rememberedValue();
                    if (changed || firstAction == empty) {
                        firstAction = new TriggerAction(21, callback);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 onFirstClick = (Function0) firstAction;
                    boolean changed1 = composer.changedInstance(callback);
                    Object secondAction = composer.rememberedValue();
                    if (changed1 || secondAction == empty) {
                        secondAction = new TriggerAction(22, callback);
                        composer.updateRememberedValue(secondAction);
                    }
                    SortFilterHeader.header(modifier, currentSort, false, filterCount, onFirstClick,
                            (Function0) secondAction, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The padding values match index 5. The first handler is CallbackAction 1 and the
                // second is CallbackAction 2.
                FeedbackCriteriaState feedbackCriteriaState = (FeedbackCriteriaState) state;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
                    UiModifier modifier = LayoutModifiers.paddingWithDefaults(LayoutModifiers.paddingEachWithDefaults(
                            SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F),
                                    ShapeFactory.roundedCorners(0.0F, 0.0F, 16.0F, 16.0F, 3)),
                                    ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).background,
                                    Alignment2.RECTANGLE),
                            0.0F, 8.0F, 0.0F, 12.0F, 5), 16.0F, 0.0F, 2);
                    int filterCount = feedbackCriteriaState.filterCount;
                    SortOrder currentSort = feedbackCriteriaState.currentSort;
                    boolean changed = composer.changedInstance(callback);
                    Object firstAction = composer.rememberedValue();
                    if (changed || firstAction == empty) {
                        firstAction = new CallbackAction(1, callback);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 onFirstClick = (Function0) firstAction;
                    boolean changed1 = composer.changedInstance(callback);
                    Object secondAction = composer.rememberedValue();
                    if (changed1 || secondAction == empty) {
                        secondAction = new CallbackAction(2, callback);
                        composer.updateRememberedValue(secondAction);
                    }
                    SortFilterHeader.header(modifier, currentSort, false, filterCount, onFirstClick,
                            (Function0) secondAction, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Index 3 uses one remembered NotifyAction and the same SortHeader as indexes 8
                // and 12, with paddings matching index 7's header.
                ActionsState actionsState = (ActionsState) state;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
                    UiModifier modifier = LayoutModifiers.paddingWithDefaults(LayoutModifiers.paddingEachWithDefaults(
                            SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F),
                                    ShapeFactory.roundedCorners(0.0F, 0.0F, 16.0F, 16.0F, 3)),
                                    ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).background,
                                    Alignment2.RECTANGLE),
                            0.0F, 4.0F, 0.0F, 16.0F, 5), 16.0F, 0.0F, 2);
                    SortOrder currentSort = actionsState.currentSort;
                    boolean changed = composer.changedInstance(callback);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new NotifyAction(17, callback);
                        composer.updateRememberedValue(action);
                    }
                    SortHeader.header(modifier, currentSort, (Function0) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TabbedListState tabbedListState = (TabbedListState) state;
                // p1 is a page number. Page 0 renders the primary list, page 1 the secondary list,
                // and any other page renders only an empty group inside the full-size box.
                int page = (Integer) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedInt(page) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
                    // All content for the page sits in one full-size box node, which is closed by
                    // endGroup(true) after the page branch.
                    FillSizeModifier fillMaxSize = SizeModifierFactory.FILL_MAX_SIZE;
                    BoxPolicy boxPolicy = RowLayouts.boxPolicy(DrawOptions.ALIGN_TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ColorUtils2.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, boxPolicy, DrawOptions.SET_MEASURE_POLICY);
                    ComposerSetters.set(composer, localMap, DrawOptions.SET_LOCAL_MAP);
                    ComposerSetters.set(composer, keyHash, DrawOptions.SET_KEY_HASH);
                    ComposerSetters.finishKeyHash(composer);
                    ComposerSetters.set(composer, materialized, DrawOptions.SET_MODIFIER);
                    if (page != 0) {
                        if (page != 1) {
                            composer.startReplaceGroup(637334434);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(636460079);
                            // The empty view and the list each test isEmpty separately, and each
                            // test emits a keyed group either way. So each page always emits
                            // exactly two sibling groups. Example: an empty list gives the empty
                            // view followed by an empty group.
                            if (tabbedListState.secondaryItems.isEmpty()) {
                                composer.startReplaceGroup(636511167);
                                SecondaryEmptyView.show(fillMaxSize, composer, 6);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(636637058);
                                composer.endGroup(false);
                            }
                            if (!tabbedListState.secondaryItems.isEmpty()) {
                                composer.startReplaceGroup(636731112);
                                SecondaryListView.show(fillMaxSize, tabbedListState.secondaryItems,
                                        tabbedListState.secondaryExtra, tabbedListState.secondarySelection, callback,
                                        composer, 6);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(637278882);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(635060274);
                        if (tabbedListState.primaryItems.isEmpty()) {
                            composer.startReplaceGroup(635104883);
                            // Even when the primary list is empty, the empty view receives
                            // primaryOptions, primarySelection and the callback.
                            PrimaryEmptyView.show(fillMaxSize, tabbedListState.primaryOptions,
                                    tabbedListState.primarySelection, callback, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(635549826);
                            composer.endGroup(false);
                        }
                        if (!tabbedListState.primaryItems.isEmpty()) {
                            composer.startReplaceGroup(635648437);
                            // The primary list receives the options, selection, items, extra and
                            // mode fields from the state along with the callback.
                            PrimaryListView.show(fillMaxSize, tabbedListState.primaryOptions,
                                    tabbedListState.primarySelection, tabbedListState.primaryItems,
                                    tabbedListState.primaryExtra, tabbedListState.primaryMode, callback, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(636368226);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the box node after the page's replace group has closed.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Placeholder or content on the Boolean in p1. Both use FILL_MAX_SIZE rather than
                // full width, and the content gets the whole cardListState.
                CardListState cardListState = (CardListState) state;
                boolean targetState = (Boolean) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedBoolean(targetState) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
                    if (targetState) {
                        composer.startReplaceGroup(1400394309);
                        ReviewCardComponents.placeholder(SizeModifierFactory.FILL_MAX_SIZE, composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1400497043);
                        CardListContent.show(SizeModifierFactory.FILL_MAX_SIZE, cardListState, callback, composer, 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                AutoDestDetailViewState autoDestDetailViewState = (AutoDestDetailViewState) state;
                // p1 is a position into photoContent. The entry's type decides between a photo
                // item and a text entry.
                int position = (Integer) p1;
                UiComposer composer = (UiComposer) p2;
                int changedFlags = (Integer) p3;
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changedInt(position) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
                    ListEntry entry = (ListEntry) autoDestDetailViewState.photoContent.get(position);
                    if (entry instanceof PhotoEntry) {
                        composer.startReplaceGroup(-1904976543);
                        PhotoEntry photoEntry = (PhotoEntry) entry;
                        // (changedFlags & 0x70) == 32 checks that position was reported as
                        // changed. Example: flags with 32 set mean a new position, so the
                        // IndexedClickAction that captures position is rebuilt, while 16 means the
                        // same position and the stored action is reused.
                        boolean changed = composer.changedInstance(callback) | ((changedFlags & 0x70) == 32);
                        Object clickAction = composer.rememberedValue();
                        if (changed || clickAction == empty) {
                            clickAction = new IndexedClickAction(callback, position, 0);
                            composer.updateRememberedValue(clickAction);
                        }
                        PhotoEntryViews.item(photoEntry, (Function0) clickAction, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // Entries that are neither PhotoEntry nor KeyedValue reach this throw, so
                        // composition stops with the exception from noBranchMatched.
                        if (!(entry instanceof KeyedValue)) {
                            throw Utils.noBranchMatched(-1904979202, composer, false);
                        }
                        composer.startReplaceGroup(1075471743);
                        String value = ((KeyedValue) entry).value;
                        boolean own = autoDestDetailViewState.own;
                        // The text entry is padded 16, then filled to the maximum size, then
                        // clipped to a shape rounded 10.
                        UiModifier modifier = SizeModifiers.clip(LayoutModifiers.paddingWithDefaults(defaultSpec2, 16.0F,
                                0.0F, 2).then(SizeModifierFactory.FILL_MAX_SIZE), ShapeFactory.rounded(10.0F));
                        boolean changed = composer.changedInstance(callback);
                        Object clickAction = composer.rememberedValue();
                        if (changed || clickAction == empty) {
                            // This action captures only the callback, not the position, so
                            // callback identity alone decides when it is rebuilt.
                            clickAction = new CallbackAction(27, callback);
                            composer.updateRememberedValue(clickAction);
                        }
                        // The value and own flag come from the entry and the state; 24576 is
                        // passed as the first mask argument.
                        TextEntryViews.entry(24576, composer, modifier, value, (Function0) clickAction, own);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for index 18. The header is padded with 10 and 16 in paddingEachWithDefaults, with
     * EventAction 6 and 7 as its two remembered handlers in that order.
     */
    private final Object renderTitle(Object p0, Object p1, Object p2, Object p3) {
        SortBarState sortBarState = (SortBarState) this.state;
        UiComposer composer = (UiComposer) p2;
        int changedFlags = (Integer) p3;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x81) != 128)) {
            UiModifier modifier = LayoutModifiers.paddingWithDefaults(LayoutModifiers.paddingEachWithDefaults(
                    SizeModifiers.background(SizeModifiers.clip(SizeModifierFactory.fillMaxWidth(DefaultSpec2.INSTANCE, 1.0F),
                            ShapeFactory.roundedCorners(0.0F, 0.0F, 16.0F, 16.0F, 3)),
                            ((AppColors) composer.consume(AppColorSchemes.indicatorStyle)).background,
                            Alignment2.RECTANGLE),
                    0.0F, 10.0F, 0.0F, 16.0F, 5), 16.0F, 0.0F, 2);
            int filterCount = sortBarState.filterCount;
            SortOrder currentSort = sortBarState.currentSort;
            Function1 callback = this.callback;
            boolean changed = composer.changedInstance(callback);
            Object firstAction = composer.rememberedValue();
            // Read after the first rememberedValue call, but it is only a constant and has no
            // effect on slot order.
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed || firstAction == empty) {
                firstAction = new EventAction(6, callback);
                composer.updateRememberedValue(firstAction);
            }
            Function0 onFirstClick = (Function0) firstAction;
            boolean changed1 = composer.changedInstance(callback);
            Object secondAction = composer.rememberedValue();
            if (changed1 || secondAction == empty) {
                secondAction = new EventAction(7, callback);
                composer.updateRememberedValue(secondAction);
            }
            SortFilterHeader.header(modifier, currentSort, false, filterCount, onFirstClick, (Function0) secondAction,
                    composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for index 17. It follows the same change-bit steps as the other Boolean bodies before
     * choosing between the placeholder and the content.
     */
    private final Object renderToggle(Object p0, Object p1, Object p2, Object p3) {
        ToggleContentState toggleContentState = (ToggleContentState) this.state;
        boolean targetState = (Boolean) p1;
        UiComposer composer = (UiComposer) p2;
        int changedFlags = (Integer) p3;
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changedBoolean(targetState) ? 32 : 16;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
            DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
            if (targetState) {
                composer.startReplaceGroup(-989566729);
                CartUtils.loadingPlaceholder(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-989468428);
                // Only the items field of the state is passed on, together with this.callback.
                ToggleContent.show(SizeModifierFactory.fillMaxWidth(defaultSpec2, 1.0F), toggleContentState.items,
                        this.callback, composer, 6);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for index 14. It mirrors the card in index 13 but adds a heading string and draws the
     * image below the text, with no badge.
     */
    private final Object renderEntry(Object p0, Object p1, Object p2, Object p3) {
        ReviewPromptState reviewPromptState = (ReviewPromptState) this.state;
        int position = (Integer) p1;
        UiComposer composer = (UiComposer) p2;
        int changedFlags = (Integer) p3;
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changedInt(position) ? 32 : 16;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x91) != 144)) {
            // A null reviewItem takes the empty keyed group at the end, so nothing is drawn for
            // this position.
            ReviewItem reviewItem = (ReviewItem) CollectionsKt.J(position, reviewPromptState.items);
            if (reviewItem != null) {
                composer.startReplaceGroup(1147993913);
                DefaultSpec2 defaultSpec2 = DefaultSpec2.INSTANCE;
                UiModifier fillWidth = SizeModifierFactory.fillMaxWidth(
                        LayoutModifiers.paddingWithDefaults(defaultSpec2, 16.0F, 0.0F, 2), 1.0F);
                LocalKey colorsKey = AppColorSchemes.indicatorStyle;
                // The card is padded 16 and full width, with the theme background in a shape
                // rounded 10. The clickable step and more padding are added on top of it.
                UiModifier card = SizeModifiers.background(fillWidth,
                        ((AppColors) composer.consume(colorsKey)).background, ShapeFactory.rounded(10.0F));
                Function1 callback = this.callback;
                boolean changed = composer.changedInstance(callback);
                Object clickAction = composer.rememberedValue();
                if (changed || clickAction == ComposerConstants.EMPTY) {
                    clickAction = new DispatchAction(19, callback);
                    composer.updateRememberedValue(clickAction);
                }
                UiModifier columnModifier = LayoutModifiers.paddingEachWithDefaults(LayoutModifiers.paddingWithDefaults(
                        BackgroundModifiers.clickable(card, false, null, (Function0) clickAction, 15), 16.0F, 0.0F, 2),
                        0.0F, 12.0F, 0.0F, 16.0F, 5);
                ColumnPolicy columnPolicy = RowColumnFactory.column(LayoutModifiers.ARRANGEMENT_TOP,
                        DrawOptions.ALIGN_START, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentCompositionLocalMap();
                UiModifier materialized = ColorUtils2.materialize(composer, columnModifier);
                // The same node emission sequence as index 13: start the reusable node, create or
                // reuse it, then set policy, local map, key hash and modifier.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, columnPolicy, DrawOptions.SET_MEASURE_POLICY);
                ComposerSetters.set(composer, localMap, DrawOptions.SET_LOCAL_MAP);
                ComposerSetters.set(composer, keyHash, DrawOptions.SET_KEY_HASH);
                ComposerSetters.finishKeyHash(composer);
                ComposerSetters.set(composer, materialized, DrawOptions.SET_MODIFIER);
                String heading = StringResources.string(2131887309, composer);
                LocalKey typographyKey = TypographyDefaults.fontFamily;
                TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyKey)).title;
                TextComposables.text(heading, null, ((AppColors) composer.consume(colorsKey)).textPrimary, null, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                SpacerComposables.spacer(composer, SizeModifierFactory.size(defaultSpec2, 12.0F));
                // A null description emits only an empty group. Otherwise the text uses body style
                // and textSecondary color, while the heading above uses title style and
                // textPrimary.
                String description = reviewItem.description;
                if (description == null) {
                    composer.startReplaceGroup(1706587750);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1706587751);
                    TextStyleSpec bodyStyle = ((AppTypography) composer.consume(typographyKey)).body;
                    TextComposables.text(description, null, ((AppColors) composer.consume(colorsKey)).textSecondary,
                            null, 0L, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110586);
                    composer.endGroup(false);
                }
                // The image modifier has a 122 height, is clipped to radius 10 with NEUTRAL behind
                // it and is padded 2 all round. The call also takes the composer and a 12 value
                // ahead of full width.
                UiModifier imageModifier = LayoutModifiers.paddingAll(SizeModifiers.background(SizeModifiers.clip(
                        SizeModifierFactory.height(ThemedPaddingModifiers.spacerThenFillWidth(defaultSpec2, 12.0F,
                                composer, defaultSpec2, 1.0F), 122.0F),
                        ShapeFactory.rounded(10.0F)), Color2.NEUTRAL, Alignment2.RECTANGLE), 2.0F);
                String imageUrl = reviewItem.imageUrl;
                // A null imageUrl is passed on as an empty string, so loadImage always receives a
                // String.
                ComposeUpdater.loadImage(imageModifier, imageUrl == null ? "" : imageUrl, ContentColor.CROP, false, 0,
                        null, composer, 384, 56);
                SpacerComposables.spacer(composer, SizeModifierFactory.size(defaultSpec2, 12.0F));
                BoxAlignment center = DrawOptions.CENTER;
                AvatarBinder.indicator(new DrawModifierWrapper(center), 0.0F, 28.0F, null, 0, 4.0F, 0L, 0L, composer,
                        197040, 216);
                // Closes the column node and then the card's replace group, in the reverse of
                // their opening order.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1150474254);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
