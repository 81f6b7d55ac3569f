/*
 * Draws order-related UI through a composer: a section card with an optional item list, a
 * recommendations column, a map settings screen wired to a view model, and an order status
 * timeline. Each function opens a restart group and folds each argument's change state into a
 * dirty bitmask. It runs the body only when shouldExecute allows, otherwise skips to the group
 * end, then stores its arguments in the restart scope. Layout nodes are opened with
 * startReusableNode, created or reused depending on composer.inserting, then given measure policy,
 * local map, key hash and modifier in that order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The class is abstract and has no fields, so every value these functions use comes from
 * parameters, the composer or theme lookups.
 */
public abstract class OrderStatusComponents {

    /**
     * Renders a padded, full-width column on the theme background. It holds a row with a
     * string-resource header and section.subtitle, then section.text, a 10-unit spacer, and an
     * item list only when section.items is non-empty. Section and onItemClick each own a 3-bit
     * slot in dirty, bits 1-3 and 4-6. Each slot gets its low marker (2 or 16) when the composer
     * reports no change and the next bit (4 or 32) when it does.
     */
    public static final void DescriptionSection(SectionData section, Function1 onItemClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-96859921);
        // Example: with changed 0, an unchanged section and the same callback give 0|2|16 = 18,
        // while a new section gives 4|16 = 20. Section goes through composer.changed, the callback
        // through changedInstance.
        int dirty = changed | (composer.changed(section) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16);
        // 0x13 keeps bit 0 and the low marker bit of both slots. The body is skipped only when the
        // result is 18, meaning both slots are unchanged and bit 0 is clear. With 20 from the
        // example, 20 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier columnModifier = BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(LayoutHelpers.padding(LayoutHelpers.paddingSymmetric(root, 16.0F, 0.0F, 2),
                            0.0F, 16.0F, 0.0F, 0.0F, 13), 1.0F),
                    AppTheme.colors(composer).background, Shapes.rectangle);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutHelpers.arrangementTop, UiConstants.alignStart,
                    composer, 0);
            // The composite key hash and current local map are read before startReusableNode opens
            // the node, then written into it below along with the policy and materialized
            // modifier.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            // On an inserting pass a new layout node is built from the factory; otherwise the
            // existing node at this position is reused and the setters below refresh it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Setters run in a fixed order: measure policy, local map, key hash followed by
            // updateCompositeKeyHash, then modifier. The nested row below repeats this order with
            // the same setter objects.
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            // The inner row spans the width with symmetric padding and centers children
            // vertically. It reuses the factory and setter locals captured for the column.
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(root, 16.0F, 0.0F, 2), 1.0F);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutHelpers.arrangementStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            // For the row, the key hash goes through NodeHelpers.setCompositeKeyHash instead of
            // the boxing plus set-and-update pair used for the column.
            NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            String header = StringResources.stringResource(2131886518, composer);
            // The header carries a WeightModifier of 1 with its flag true, while the subtitle that
            // follows gets only padding.
            WeightModifier weight = new WeightModifier(1.0F, true);
            TextStyling titleStyle = AppTheme.typography(composer).title;
            TextComponents.text(header, weight, AppTheme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 131064);
            String subtitle = section.subtitle;
            UiModifier subtitleModifier = LayoutHelpers.padding(root, 6.0F, 0.0F, 0.0F, 0.0F, 14);
            TextStyling captionStyle = AppTheme.typography(composer).caption;
            TextComponents.text(subtitle, subtitleModifier, AppTheme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
            SpacerHelpers.endWithSpacer(composer, true, root, 6.0F, composer);
            String text = section.text;
            UiModifier textModifier = SizeModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(root, 16.0F, 0.0F, 2), 1.0F);
            TextStyling bodyStyle = AppTheme.typography(composer).body;
            TextComponents.text(text, textModifier, AppTheme.colors(composer).textPrimary, null, 0L, 0L, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composer, 48, 0, 131064);
            Spacers.spacer(composer, SizeModifiers.height(root, 10.0F));
            // Both branches open and close a replace group under distinct keys, so the composer
            // sees a group whichever branch runs. An empty list therefore produces no list output
            // but still a group.
            if (!((Collection) section.items).isEmpty()) {
                composer.startReplaceGroup(403573691);
                List items = section.items;
                long background = AppTheme.colors(composer).background;
                // True only when the callback slot holds exactly the changed marker 32; the
                // unchanged marker 16 leaves it false.
                boolean callbackChanged = (dirty & 0x70) == 32;
                Object remembered = composer.rememberedValue();
                // The wrapper around onItemClick is rebuilt when the callback changed or nothing
                // has been stored yet. Otherwise the stored wrapper is reused, so itemList
                // receives the same instance across passes.
                if (callbackChanged || remembered == ComposerEmpty.EMPTY) {
                    remembered = new FunctionWrapperLambda(23, onItemClick);
                    composer.updateRememberedValue(remembered);
                }
                SectionItems.itemList(items, background, (Function1) remembered, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(403821629);
                composer.end(false);
            }
            // In this file, end(true) pairs with startReusableNode and end(false) pairs with
            // startReplaceGroup.
            composer.end(true);
        } else {
            // Nothing is marked changed, so the composer jumps past the stored group and keeps the
            // earlier output.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no update block is stored. Otherwise the block
        // captures section, onItemClick and the caller's original changed value, not dirty.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRestartLambda(section, onItemClick, changed, 1);
        }
    }

    /**
     * Builds a column from modifier. In order it shows a top items row when viewState.topItems()
     * is non-empty, a filter panel when showFilters is true, and the recommendation list when
     * items is non-empty. Last comes a centered block with an image, a spacer and the title text.
     * The defaults bits mark omitted arguments: 4 for showFilters, 8 for filtersEnabled, 0x10 for
     * emptyText, 0x20 for onFilterClick, 0x40 for onResetClick, 0x80 for onItemClick and 0x100 for
     * onItemEvent. Modifier and viewState have no default bit.
     */
    public static final void RecommendationsContent(UiModifier modifier, AllRecommendationsViewState viewState,
            boolean showFilters, boolean filtersEnabled, String emptyText, Function0 onFilterClick, Function0 onResetClick,
            Function0 onItemClick, Function1 onItemEvent, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-541448489);
        int dirty;
        // A slot is compared by the composer only when the caller left it zero in changed; a slot
        // the caller filled is kept as given. The slot masks are 6 for modifier, 0x30 for
        // viewState, 0x180, 0xc00 and 0x6000 for the next three, and 0x30000, 0x180000, 0xc00000
        // and 0x6000000 for the four callbacks.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(viewState) ? 32 : 16;
        }
        int showFiltersDefault = defaults & 4;
        // An omitted argument gets both of its slot's bits, here 0x180, instead of a comparison.
        // Its low bit is set, so the skip test below counts it as unchanged.
        if (showFiltersDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showFilters) ? 256 : 128;
        }
        int filtersEnabledDefault = defaults & 8;
        if (filtersEnabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(filtersEnabled) ? 2048 : 1024;
        }
        String title;
        // When emptyText is defaulted, the slot is first marked unchanged with 8192. If defaults
        // are applied below, the value is replaced and the slot is cleared again.
        if ((changed & 0x6000) == 0) {
            int titleBits;
            if ((defaults & 0x10) == 0) {
                title = emptyText;
                if (composer.changed(emptyText)) {
                    titleBits = 16384;
                } else {
                    titleBits = 8192;
                }
            } else {
                title = emptyText;
                titleBits = 8192;
            }
            dirty |= titleBits;
        } else {
            title = emptyText;
        }
        int filterClickDefault = defaults & 0x20;
        Function0 filterClick;
        // The callbacks are copied into locals on every path because the restart block at the end
        // needs them even when the body is skipped.
        if (filterClickDefault != 0) {
            dirty |= 0x30000;
            filterClick = onFilterClick;
        } else if ((0x30000 & changed) == 0) {
            filterClick = onFilterClick;
            dirty |= composer.changedInstance(onFilterClick) ? 131072 : 65536;
        } else {
            filterClick = onFilterClick;
        }
        int resetClickDefault = defaults & 0x40;
        Function0 resetClick;
        if (resetClickDefault != 0) {
            dirty |= 0x180000;
            resetClick = onResetClick;
        } else if ((0x180000 & changed) == 0) {
            resetClick = onResetClick;
            dirty |= composer.changedInstance(onResetClick) ? 1048576 : 524288;
        } else {
            resetClick = onResetClick;
        }
        int itemClickDefault = defaults & 0x80;
        if (itemClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 8388608 : 4194304;
        }
        int itemEventDefault = defaults & 0x100;
        if (itemEventDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onItemEvent) ? 67108864 : 33554432;
        }
        Function0 itemClick;
        Function1 itemEvent;
        // 0x2492493 keeps bit 0 plus the low marker bit of all nine slots, and 38347922 equals
        // 0x2492492, every slot unchanged with bit 0 clear. Any slot marked changed breaks the
        // match and runs the body. For example, a new viewState contributes 32 instead of 16.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped and the passed values stand. A defaulted title slot is still cleared, so the
            // final text call does its own comparison.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                itemClick = onItemClick;
                itemEvent = onItemEvent;
            } else {
                // Otherwise every omitted argument is filled in: the booleans become false and the
                // title comes from a string resource. Each missing callback is created only while
                // the stored value is EMPTY, so the same default lambda instance is reused on
                // later passes.
                if (showFiltersDefault != 0) {
                    showFilters = false;
                }
                if (filtersEnabledDefault != 0) {
                    filtersEnabled = false;
                }
                if ((defaults & 0x10) != 0) {
                    // Replacing the title makes its slot marker meaningless, so bits 13-15 are
                    // cleared. The text call at the end then receives 0 in its first slot.
                    title = StringResources.stringResource(2131887473, composer);
                    dirty &= ~0xe000;
                }
                Object empty = ComposerEmpty.EMPTY;
                if (filterClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActionLambda(28);
                        composer.updateRememberedValue(remembered);
                    }
                    filterClick = (Function0) remembered;
                }
                if (resetClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultActionLambda(29);
                        composer.updateRememberedValue(remembered);
                    }
                    resetClick = (Function0) remembered;
                }
                if (itemClickDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new NoOpActionLambda(0);
                        composer.updateRememberedValue(remembered);
                    }
                    itemClick = (Function0) remembered;
                } else {
                    itemClick = onItemClick;
                }
                if (itemEventDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultConsumerLambda(10);
                        composer.updateRememberedValue(remembered);
                    }
                    itemEvent = (Function1) remembered;
                } else {
                    itemEvent = onItemEvent;
                }
            }
            // The defaults group closes here, before any layout node is opened, on both the
            // applied and the skipped path.
            composer.endDefaults();
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutHelpers.arrangementTop, UiConstants.alignStart,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            // topItems() is called twice, once for this emptiness test and once when passing the
            // items to TopItemsRow.render.
            boolean noTopItems = ((Collection) viewState.topItems()).isEmpty();
            ModifierRoot root = ModifierRoot.INSTANCE;
            if (!noTopItems) {
                composer.startReplaceGroup(1966062590);
                TopItemsRow.render(6, composer,
                        LayoutHelpers.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13),
                        viewState.topItems());
                composer.end(false);
            } else {
                composer.startReplaceGroup(1966269205);
                composer.end(false);
            }
            if (showFilters) {
                composer.startReplaceGroup(1966329593);
                UiModifier filterModifier = LayoutHelpers.paddingSymmetric(
                        LayoutHelpers.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 4.0F, 0.0F, 16.0F, 5), 16.0F,
                        0.0F, 2);
                int count = viewState.count();
                FilterData filter = viewState.filter();
                // Shifting dirty right by 3 lines the caller's slots up with FilterPanel's
                // parameters. filtersEnabled moves from bits 10-12 to 7-9, onFilterClick from
                // 16-18 to 13-15, and onResetClick from 19-21 to 16-18. The filter and count slots
                // get 0, and 6 gives FilterPanel's modifier slot both bits, the pattern this code
                // writes for defaulted slots.
                int shifted = dirty >> 3;
                FilterPanel.render(filterModifier, filter, filtersEnabled, count, filterClick, resetClick, composer,
                        shifted & 0x380 | 6 | shifted & 0xe000 | shifted & 0x70000, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1966766197);
                composer.end(false);
            }
            if (!((Collection) viewState.items()).isEmpty()) {
                composer.startReplaceGroup(1966829344);
                UiModifier listModifier = SizeModifiers.fillMaxWidth(LayoutHelpers.padding(root, 0.0F, 4.0F, 0.0F, 10.0F, 5),
                        1.0F);
                List items = viewState.items();
                // Shifting by 15 moves onItemClick from bits 22-24 to 7-9 and onItemEvent from
                // 25-27 to 10-12, RecommendationList's third and fourth slots. The items slot gets
                // 0 and the modifier slot gets 6.
                int shifted = dirty >> 15;
                RecommendationList.render(listModifier, items, itemClick, itemEvent, composer,
                        shifted & 0x1c00 | (shifted & 0x380 | 6));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1967157045);
                composer.end(false);
            }
            // This centered block, built with fillMaxSize, a center arrangement and horizontal
            // centering, is emitted regardless of what viewState holds. It comes after the list
            // inside the outer column.
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            HorizontalAlign centerHorizontally = UiConstants.centerHorizontally;
            ColumnPolicy emptyPolicy = ColumnLayout.measurePolicy(LayoutHelpers.arrangementCenter, centerHorizontally,
                    composer, 54);
            int emptyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap emptyLocalMap = composer.currentLocalMap();
            UiModifier emptyMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            // This node reuses the outer column's factory and setter locals.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, emptyPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, emptyLocalMap, setLocalMap);
            NodeHelpers.setCompositeKeyHash(emptyKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, emptyMaterialized, setModifier);
            ImageComponents.image(PainterResources.painterResource(2131231315, 0, composer), null, null, null, null, 0.0F,
                    null, composer, 56, 124);
            Spacers.spacer(composer, SizeModifiers.height(root, 22.0F));
            // Colors and typography are read directly from the composition locals here rather than
            // through AppTheme. dirty >> 12 & 0xe moves the emptyText slot from bits 13-15 to bits
            // 1-3, the text call's first slot. For example, 16384 >> 12 = 4, the changed marker.
            TextComponents.text(title, null, ((AppColors) composer.consume(ThemeLocals.localColors)).textHeading, null, 0L,
                    0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(TypographyLocals.localTypography)).title, composer,
                    dirty >> 12 & 0xe, 0, 131066);
            // Two node ends close the empty-state column first and then the outer column, the
            // reverse of their start order.
            composer.end(true);
            composer.end(true);
        } else {
            // On this path title, filterClick and resetClick already hold the passed values. Only
            // itemClick and itemEvent need setting so the restart block below has them.
            composer.skipToGroupEnd();
            itemClick = onItemClick;
            itemEvent = onItemEvent;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores the values this pass ended with, including any filled-in defaults,
            // together with the original changed and defaults masks.
            scope.updateBlock = new RecommendationsRestartLambda(modifier, viewState, showFilters, filtersEnabled, title,
                    filterClick, resetClick, itemClick, itemEvent, changed, defaults);
        }
    }

    /**
     * Shows the map settings screen and routes its events to the view model's obtainEvent method.
     * When viewModel is null and defaults apply, an instance is resolved from the current store
     * owner, its default creation extras and the current DI scope.
     */
    public static final void MapSettingsEventHandler(MapSettingsViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-590180331);
        // The viewModel slot is compared by instance, so the body runs when the passed instance
        // changes or bit 0 of changed forces it.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the passed viewModel is used as
            // it is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (viewModel == null) {
                StoreOwner owner = StoreOwnerLocals.current(composer);
                // Without a store owner, the method passes the message to ErrorHelper.illegalState
                // and returns before endDefaults and endRestartGroup are reached.
                if (owner == null) {
                    ErrorHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtrasData extras = ImageComponents.defaultExtras(owner);
                DiScope diScope = DiScopes.current(composer);
                viewModel = (MapSettingsViewModel) ViewModelResolver.resolve(KotlinClasses.of(MapSettingsViewModel.class),
                        owner.getViewModelStore(), extras, diScope, null);
            }
            MapSettingsViewModel resolved = viewModel;
            composer.endDefaults();
            // The stored event handler is keyed to the resolved instance. A different view model
            // rebuilds the method reference to its obtainEvent, while the same one reuses the
            // stored reference, so MapOpenSettingsScreen keeps a stable callback.
            boolean viewModelChanged = composer.changedInstance(resolved);
            Object remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == ComposerEmpty.EMPTY) {
                MethodReferenceLambda reference = new MethodReferenceLambda(1, resolved, MapSettingsViewModel.class,
                        "obtainEvent",
                        "obtainEvent(Lru/renrevia/feature/maps/domain/model/MapOpenSettingsScreenEvent;)V", 0, 27);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            MapOpenSettingsScreen.render((Function1) remembered, composer, 0);
            // Writing the resolved instance back makes the restart block capture it instead of the
            // null that may have been passed.
            viewModel = resolved;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ViewModelRestartLambda(viewModel, changed, 21);
        }
    }

    /**
     * Draws a heading row with a details button, then one row per visible order step, with
     * StepConnector images between rows. The status slot compares status.ordinal() rather than the
     * enum. The six comments fill slots 1-6, and onDetailsClick in slot 7 is never compared here,
     * so that slot holds only what the caller put in changed.
     */
    public static final void OrderStatusTimeline(OrderStatus status, String createdComment, String depotComment,
            String readyComment, String deliveringComment, String shippedComment, String deletedComment,
            Function0 onDetailsClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1817296754);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(status.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(createdComment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(depotComment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(readyComment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(deliveringComment) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shippedComment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(deletedComment) ? 1048576 : 524288;
        }
        // 0x492493 checks bit 0 and the low marker bit of eight slots, including bit 22 of the
        // callback slot. The body is skipped only when the result equals 0x492492 (4793490), so it
        // runs unless the caller marks onDetailsClick unchanged.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            CompositionLocalKey colorsLocal = ThemeLocals.localColors;
            // The background color is read once here; colorsLocal is consumed again later for the
            // heading color.
            long background = ((AppColors) composer.consume(colorsLocal)).background;
            ShapeSpec rectangle = Shapes.rectangle;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier columnModifier = LayoutHelpers.paddingSymmetric(BackgroundModifiers.background(root, background, rectangle),
                    16.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutHelpers.arrangementTop, UiConstants.alignStart,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            Spacers.spacer(composer, SizeModifiers.height(root, 22.0F));
            // The heading row is top-aligned. It holds the heading text, a 12-unit spacer and an
            // icon button that receives onDetailsClick.
            RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutHelpers.arrangementStart, UiConstants.alignTop, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            NodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            // setModifierAndWeight sets the row's modifier and returns the modifier the heading
            // text then extends with vertical centering.
            UiModifier weighted = NodeHelpers.setModifierAndWeight(composer, rowMaterialized, setModifier, 1.0F, true);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            UiModifier titleModifier = weighted.then(new AlignModifier(centerVertically));
            String title = StringResources.stringResource(2131887168, composer);
            TextStyling headingStyle = ((AppTypography) composer.consume(TypographyLocals.localTypography)).heading;
            TextComponents.text(title, titleModifier, ((AppColors) composer.consume(colorsLocal)).textHeading, null, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 131064);
            Spacers.spacer(composer, SizeModifiers.width(root, 12.0F));
            // The button content comes from the static field
            // TimelineSingletons.detailsButtonContent rather than a lambda built on each pass.
            LayoutHelpers.iconButton(onDetailsClick, LayoutHelpers.padding(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), false, null,
                    null, TimelineSingletons.detailsButtonContent, composer, 1572918, 60);
            composer.end(true);
            // Steps are built in the order Created, OnDepot, AsmListReady, Delivering, Shipped,
            // Received, HasReturn, Deleted. A flow step is active when status equals it, and
            // Created is also active for CallMaded, which has no step of its own. A flow step is
            // pending when status is any earlier flow status. Example: OnDepot makes the depot
            // step active, the ready, delivering and shipped steps pending, and Created neither.
            OrderStatus[] beforeDepot = new OrderStatus[2];
            OrderStatus created = OrderStatus.Created;
            beforeDepot[0] = created;
            OrderStatus callMade = OrderStatus.CallMaded;
            beforeDepot[1] = callMade;
            boolean createdActive = Lists.listOf(beforeDepot).contains(status);
            String createdLabel = StringResources.stringResource(2131886225, composer);
            StatusStep createdStep = new StatusStep(created, createdActive, createdComment, createdLabel, false);
            OrderStatus onDepot = OrderStatus.OnDepot;
            boolean depotActive = status == onDepot;
            String depotLabel = StringResources.stringResource(2131887136, composer);
            boolean depotPending = Lists.listOf(new OrderStatus[]{created, callMade}).contains(status);
            StatusStep depotStep = new StatusStep(onDepot, depotActive, depotComment, depotLabel, depotPending);
            OrderStatus listReady = OrderStatus.AsmListReady;
            boolean readyActive = status == listReady;
            String readyLabel = StringResources.stringResource(2131886180, composer);
            boolean readyPending = Lists.listOf(new OrderStatus[]{created, callMade, onDepot}).contains(status);
            StatusStep readyStep = new StatusStep(listReady, readyActive, readyComment, readyLabel, readyPending);
            OrderStatus delivering = OrderStatus.Delivering;
            boolean deliveringActive = status == delivering;
            String deliveringLabel = StringResources.stringResource(2131886386, composer);
            boolean deliveringPending = Lists.listOf(new OrderStatus[]{created, callMade, onDepot, listReady}).contains(status);
            StatusStep deliveringStep = new StatusStep(delivering, deliveringActive, deliveringComment, deliveringLabel,
                    deliveringPending);
            OrderStatus shipped = OrderStatus.Shipped;
            boolean shippedActive = status == shipped;
            String shippedLabel = StringResources.stringResource(2131887458, composer);
            boolean shippedPending = Lists.listOf(new OrderStatus[]{created, callMade, onDepot, listReady, delivering})
                    .contains(status);
            StatusStep shippedStep = new StatusStep(shipped, shippedActive, shippedComment, shippedLabel, shippedPending);
            OrderStatus received = OrderStatus.Received;
            boolean receivedActive = status == received;
            String receivedLabel = StringResources.stringResource(2131887371, composer);
            // Received, HasReturn and Deleted use a constructor that ends in an int instead of a
            // pending flag. Received and HasReturn pass a null comment.
            StatusStep receivedStep = new StatusStep(received, receivedActive, null, receivedLabel, 4);
            OrderStatus hasReturn = OrderStatus.HasReturn;
            boolean returnActive = status == hasReturn;
            String returnLabel = StringResources.stringResource(2131886657, composer);
            StatusStep returnStep = new StatusStep(hasReturn, returnActive, null, returnLabel, 20);
            OrderStatus deletedStatus = OrderStatus.Deleted;
            boolean deletedActive = status == deletedStatus;
            StatusStep[] stepArray = new StatusStep[8];
            stepArray[0] = createdStep;
            String deletedLabel = StringResources.stringResource(2131886385, composer);
            StatusStep deletedStep = new StatusStep(deletedStatus, deletedActive, deletedComment, deletedLabel, 16);
            stepArray[1] = depotStep;
            stepArray[2] = readyStep;
            stepArray[3] = deliveringStep;
            stepArray[4] = shippedStep;
            stepArray[5] = receivedStep;
            stepArray[6] = returnStep;
            stepArray[7] = deletedStep;
            List steps = Lists.listOf(stepArray);
            // The five flow comments are dereferenced with length() below, so none may be null.
            // For lastCommentIndex: an empty shipped comment with delivering "x" gives 3, and all
            // empty gives 0, leaving Created as the only flow step for a deleted order.
            boolean deleted = status == deletedStatus;
            // Index of the last in-flow step that carries a comment
            int lastCommentIndex = shippedComment.length() > 0 ? 4
                    : deliveringComment.length() > 0 ? 3
                            : readyComment.length() > 0 ? 2 : depotComment.length() > 0 ? 1 : 0;
            Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
            // The whole step loop sits in one replace group.
            composer.startReplaceGroup(441954307);
            int index = 0;
            for (Object item : steps) {
                int nextIndex = index + 1;
                // index counts every step, shown or hidden, so lastCommentIndex and the connector
                // check use positions in the eight-entry list. The negative test catches integer
                // wraparound.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                StatusStep step = (StatusStep) item;
                // flowStatuses is rebuilt on every iteration. It includes CallMaded, which no step
                // carries, so the in-flow steps are those at indices 0-4.
                List flowStatuses = Lists.listOf(new OrderStatus[]{OrderStatus.Created, OrderStatus.CallMaded,
                        OrderStatus.OnDepot, OrderStatus.AsmListReady, OrderStatus.Delivering, OrderStatus.Shipped});
                OrderStatus stepStatus = step.status;
                boolean inFlow = flowStatuses.contains(stepStatus);
                // A terminal status always shows its own step
                boolean terminalMatch;
                switch (status) {
                    case Deleted:
                        terminalMatch = stepStatus == OrderStatus.Deleted;
                        break;
                    case HasReturn:
                        terminalMatch = stepStatus == OrderStatus.HasReturn;
                        break;
                    case Received:
                        terminalMatch = stepStatus == OrderStatus.Received;
                        break;
                    default:
                        terminalMatch = false;
                        break;
                }
                // Worked case: status Deleted with lastCommentIndex 2 shows Created, OnDepot and
                // AsmListReady, hides Delivering, Shipped, Received and HasReturn, and shows
                // Deleted through terminalMatch. For any other status, all five flow steps show,
                // plus the terminal step equal to status if there is one.
                if (terminalMatch || inFlow && (!deleted || index <= lastCommentIndex)) {
                    composer.startReplaceGroup(1474294026);
                    // The step at index 0 gets no connector. Every later shown step gets one drawn
                    // with its own pending flag, and hidden steps get none.
                    if (index > 0) {
                        composer.startReplaceGroup(1474324251);
                        StepConnector(0, composer, step.pending);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1474401131);
                        composer.end(false);
                    }
                    StatusStepRow(step, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1474448747);
                    composer.end(false);
                }
                index = nextIndex;
            }
            // After the loop, endWithSpacer is called with false and 24 units, and end(true) then
            // closes the column node.
            SpacerHelpers.endWithSpacer(composer, false, root, 24.0F, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // As in the other functions, the restart block receives the caller's changed value, not
        // dirty.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TimelineRestartLambda(status, createdComment, depotComment, readyComment,
                    deliveringComment, shippedComment, deletedComment, onDetailsClick, changed);
        }
    }

    /**
     * Renders one timeline row with a state icon, a 6-unit spacer, the label weighted 0.8, and the
     * comment in secondary color and caption style when it is non-empty. step.status is read
     * before the restart group opens, so a null step fails before any group starts.
     */
    public static final void StatusStepRow(StatusStep step, UiComposer composer, int changed) {
        OrderStatus stepStatus = step.status;
        composer.startRestartGroup(183559444);
        // step is the only slot (bits 1-3); (dirty & 3) != 2 skips only when step is unchanged and
        // bit 0 is clear.
        int dirty = changed | (composer.changed(step) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutHelpers.arrangementStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, UiConstants.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiConstants.setLocalMap);
            NodeUpdater.set(composer, keyHash, UiConstants.setCompositeKeyHash);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(composer, materialized, UiConstants.setModifier);
            List closedStatuses = Lists.listOf(new OrderStatus[]{OrderStatus.Deleted, OrderStatus.HasReturn});
            boolean active = step.active;
            String comment = step.comment;
            int iconRes;
            // Icon precedence: Deleted and HasReturn share one icon, and Received always takes the
            // same icon as an inactive step with a comment. Other steps check in order: active
            // with a comment, active, pending, no comment, then comment. Example: an active
            // OnDepot with an empty comment takes the second branch, and an inactive, non-pending
            // Created with "ok" falls to the last.
            if (closedStatuses.contains(stepStatus)) {
                iconRes = 2131231543;
            } else if (stepStatus != OrderStatus.Received) {
                if (active && comment.length() > 0) {
                    iconRes = 2131231544;
                } else if (active) {
                    iconRes = 2131231545;
                } else if (step.pending) {
                    iconRes = 2131231546;
                } else if (comment.length() <= 0) {
                    iconRes = 2131231548;
                } else {
                    iconRes = 2131231547;
                }
            } else {
                iconRes = 2131231547;
            }
            ImageComponents.image(PainterResources.painterResource(iconRes, 0, composer), null, null, null, null, 0.0F,
                    null, composer, 56, 124);
            Spacers.spacer(composer, SizeModifiers.width(root, 6.0F));
            String label = step.label;
            WeightModifier weight = new WeightModifier(0.8F, true);
            CompositionLocalKey colorsLocal = ThemeLocals.localColors;
            long labelColor = ((AppColors) composer.consume(colorsLocal)).textPrimary;
            CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
            TextComponents.text(label, weight, labelColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) composer.consume(typographyLocal)).body, composer, 0, 0, 131064);
            // The comment spacer and text appear only for a non-empty comment; both branches open
            // a replace group under distinct keys.
            if (comment.length() > 0) {
                composer.startReplaceGroup(25378070);
                Spacers.spacer(composer, SizeModifiers.width(root, 6.0F));
                TextComponents.text(step.comment, null, ((AppColors) composer.consume(colorsLocal)).textSecondary, null,
                        0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((AppTypography) composer.consume(typographyLocal)).caption, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(25612554);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StepRestartLambda(step, changed, 15);
        }
    }

    /**
     * Draws the connector image between timeline rows, picking one of two image resources by
     * pending, with padding from ModifierRoot. pending is the only compared slot even though it is
     * the last parameter, while changed comes first in the signature.
     */
    public static final void StepConnector(int changed, UiComposer composer, boolean pending) {
        composer.startRestartGroup(1323757073);
        // The comparison result is ORed into changed without first checking whether the caller
        // already filled the slot.
        int dirty = (composer.changed(pending) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ImageComponents.image(PainterResources.painterResource(pending ? 2131231375 : 2131231376, 0, composer), null,
                    LayoutHelpers.padding(ModifierRoot.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), null, null, 0.0F, null,
                    composer, 440, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FlagRestartLambda receives changed before pending, following this method's parameter
            // order.
            scope.updateBlock = new FlagRestartLambda(changed, 5, pending);
        }
    }
}
