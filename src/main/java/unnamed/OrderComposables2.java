/*
 * Builds order and profile screen pieces as composable functions written against an explicit
 * Composer: a goods section with an optional show-all link and a horizontal item list, a profile
 * form driven by collected tokens, an order status header, a photo card, a section title and a
 * profile menu row, plus a plain forward of pointer-capture changes to a window callback. Each
 * composable opens a restart group, folds its parameters' change checks into a flags int, then
 * either runs its body or skips to the group end, and finally closes the group and, when a scope
 * comes back, attaches a block built from the same arguments and the caller's changed value.
 * Layout nodes are opened with startReusableNode, created or reused depending on
 * composer.inserting, then given measure policy, locals, key hash and modifier. Callbacks are
 * cached with rememberedValue and rebuilt only when the relevant flag bits report a change or the
 * slot still holds the EMPTY marker.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class OrderComposables2 {

    /**
     * Lays out a column: a header row with the section label and, when showAllVisible is true, a
     * clickable show-all link with an icon, then a lazy horizontal row of items whose clicks go to
     * onItemClick and onItemLongClick.
     */
    public static final void GoodsSection(
            Modifier modifier,
            List items,
            boolean showAllVisible,
            Function0 onShowAll,
            Function1 onItemClick,
            Function1 onItemLongClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-1125520740);
        // Each checked parameter gets its own field, the higher value meaning the composer saw a
        // change: items 16/32, showAllVisible 128/256, onShowAll 1024/2048, onItemClick
        // 8192/16384, onItemLongClick 65536/131072.
        int flags = changed | (composer.changed(items) ? 32 : 16) | (composer.changedBoolean(showAllVisible) ? 256 : 128) | (composer.changedInstance(onShowAll) ? 2048 : 1024) | (composer.changedInstance(onItemClick) ? 16384 : 8192) | (composer.changedInstance(onItemLongClick) ? 131072 : 65536);
        // Masking with 0x12493 keeps bits 0 and 1 plus the low "unchanged" bit of each field; the
        // result equals 0x12492 only when bit 0 is clear, bit 1 is set (no check here sets it, so
        // it comes from changed) and every field is unchanged. For example items changed adds 32
        // instead of 16, bit 0x10 stays clear and the second argument becomes true.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            // The measure policy is computed before the node is opened so it can be written into
            // the node below.
            ColumnLayout layoutState = SectionTitleKt.columnMeasurePolicy(LayoutHelpers.topArrangement, DrawOptions.start, composer, 0);
            // compoundKeyHash is a long, folded to an int with Long.hashCode before being stored
            // on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap ctx = composer.currentLocalMap();
            Modifier colored = ColorUtils2.materialize(composer, modifier);
            // Opens the column node: while inserting, a new node comes from the shared
            // constructor; otherwise the node already at this position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            // These setters act on the node just opened, so they must stay after startReusableNode
            // and before any child content.
            ComposerSetters.update(composer, layoutState, DrawOptions.setMeasurePolicy);
            ComposerSetters.update(composer, ctx, DrawOptions.setLocals);
            ComposerSetters.update(composer, keyHash, DrawOptions.setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.update(composer, colored, DrawOptions.setModifier);
            // The header row spans the full width after symmetric padding of 16 and 0.
            Modifier col = SizeModifierFactory.fillMaxWidth(LayoutHelpers.paddingSymmetric(DefaultSpec2.INSTANCE, 16.0f, 0.0f, 2), 1.0f);
            RowLayout boxLayout = StyleProvider.rowMeasurePolicy(LayoutHelpers.startArrangement, DrawOptions.centerVertically, composer, 48);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap subCtx = composer.currentLocalMap();
            Modifier layoutMod = ColorUtils2.materialize(composer, col);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(composer, boxLayout, DrawOptions.setMeasurePolicy);
            ComposerSetters.update(composer, subCtx, DrawOptions.setLocals);
            // Here the key hash goes through MiscUtils.setKeyHash, where the outer column uses
            // update followed by applyKeyHash.
            MiscUtils.setKeyHash(keyHash1, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.update(composer, layoutMod, DrawOptions.setModifier);
            String sectionLabel = StringResources.stringResource(2131886398, composer);
            // The label modifier starts from ColorStroke(1.0f, true), the same type
            // setModifierWithWeight returns for a weight of 1.0f in OrderStatusHeader, and adds 8
            // as the fourth padding value.
            Modifier labelMod = LayoutHelpers.padding(new ColorStroke(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11);
            TextAppearance labelStyle = ((AppTypography) composer.consume(TypographyDefaults.localTypography)).titleStyle;
            long labelColor = ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).primaryText;
            // TextSizing is built from 10sp, the title style's own font size read from its span
            // metrics, and 0.25sp; the title style is also passed as the base style.
            long labelSize = TextUnits.spFromInt(10);
            long metricsSize = ((AppTypography) composer.consume(TypographyDefaults.localTypography)).titleStyle.spanStyle.metrics.size;
            long letterSpacing = TextUnits.spFromDouble(0.25d);
            ItemChoiceComposables.text(sectionLabel, labelMod, labelColor, new TextSizing(labelSize, metricsSize, letterSpacing), 0L, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 24960, 110576);
            // EMPTY marks a remembered slot that has never been written, so comparing against it
            // detects the first pass at this position.
            EmptyValue nullImage = ComposerConstants.EMPTY;
            if (showAllVisible) {
                // Both branches open a replace group with its own key and close it with
                // end(false), so either way exactly one group occupies this spot in the slot
                // table.
                composer.startReplaceGroup(1941210199);
                Modifier paddedShowAll = LayoutHelpers.padding(DefaultSpec2.INSTANCE, 4.0f, 0.0f, 0.0f, 0.0f, 14);
                // onShowAll's field is bits 10-12 (mask 0x1c00); if flags contains 2048 there,
                // onShowAll changed and flags2 becomes 1.
                int flags2 = (flags & 0x1c00) == 2048 ? 1 : 0;
                Object closure = composer.rememberedValue();
                // The ActionLambda captures onShowAll, so it is rebuilt when that changed or
                // nothing is stored yet; otherwise clickable gets the same instance as the
                // previous pass.
                if (flags2 != 0 || closure == nullImage) {
                    closure = new ActionLambda(1, onShowAll);
                    composer.updateRememberedValue(closure);
                }
                Modifier clicked = BackgroundModifiers.clickable(paddedShowAll, false, null, (Function0) closure, 15);
                RowLayout boxLayout2 = StyleProvider.rowMeasurePolicy(LayoutHelpers.startArrangement, DrawOptions.centerVertically, composer, 48);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap subCtx2 = composer.currentLocalMap();
                Modifier layoutMod2 = ColorUtils2.materialize(composer, clicked);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.update(composer, boxLayout2, DrawOptions.setMeasurePolicy);
                ComposerSetters.update(composer, subCtx2, DrawOptions.setLocals);
                MiscUtils.setKeyHash(keyHash2, composer, DrawOptions.setKeyHash, composer);
                ComposerSetters.update(composer, layoutMod2, DrawOptions.setModifier);
                String showAllText = StringResources.stringResource(2131886149, composer);
                TextAppearance showAllStyle = ((AppTypography) composer.consume(TypographyDefaults.localTypography)).linkStyle;
                ItemChoiceComposables.text(showAllText, null, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).linkText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, showAllStyle, composer, 0, 0, 131066);
                // The icon sits inside the clickable row next to the link text, so a tap on either
                // one runs onShowAll.
                AppHelpers.ClickableIcon(PainterResources.painterResource(2131231120, 0, composer), "Show all goods", null, null, null, 0.0f, null, composer, 56, 124);
                // end(true) closes the show-all row node and end(false) the replace group around
                // it; the order mirrors how they were opened.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1941968428);
                composer.end(false);
            }
            // Closes the header row node.
            composer.end(true);
            // The list sits below the header with 18 as its second padding value and full width.
            Modifier itemsMod = SizeModifierFactory.fillMaxWidth(LayoutHelpers.padding(DefaultSpec2.INSTANCE, 0.0f, 18.0f, 0.0f, 0.0f, 13), 1.0f);
            ListComposables3 listArgs = LayoutHelpers.paddingValues(2, 16.0f);
            ChipShape shape = new ChipShape(6.0f, true, new ErrorReporter(5));
            // The item factory captures items (field 0x70, 32 = changed), onItemClick (0xe000,
            // 16384) and onItemLongClick (0x70000, 131072); any one changing sets flags3. Example:
            // only onItemLongClick changed gives flags & 0x70000 == 131072, so flags3 = 1.
            int flags3 = ((0xe000 & flags) == 16384 ? 1 : 0) | ((flags & 0x70) != 32 ? 0 : 1) | ((flags & 0x70000) == 131072 ? 1 : 0);
            Object factory = composer.rememberedValue();
            if (flags3 != 0 || factory == nullImage) {
                // Reusing an older ListItemsAction would keep old items or old handlers, hence the
                // three-way check above.
                factory = new ListItemsAction(0, items, onItemClick, onItemLongClick);
                composer.updateRememberedValue(factory);
            }
            // The remembered factory becomes the lazy row's content lambda.
            ResultUtils.lazyRow(itemsMod, null, listArgs, shape, null, null, false, null, (Function1) factory, composer, 24966, 490);
            // Closes the outer column node.
            composer.end(true);
        } else {
            // Skipping keeps whatever this group produced on the previous pass.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no restart block is attached; otherwise
        // the block receives the same arguments and the original changed value, not the computed
        // flags.
        ScopeUpdate endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.block = new GoodsSectionRestart(modifier, items, showAllVisible, onShowAll, onItemClick, onItemLongClick, changed);
        }
    }

    /**
     * Collects tokens into a view state and passes it, with a title string and eleven remembered
     * callbacks that each wrap onChange, to showLabeledInputField.
     */
    public static final void ProfileForm(
            TokenFlow tokens,
            Function1 onChange,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-1919867169);
        // tokens uses 2/4 and onChange 16/32. Masking with 0x13 gives 18 only when bit 0 is clear,
        // tokens is unchanged (2) and onChange is unchanged (16); any other result runs the body.
        int flags = changed | (composer.changed(tokens) ? 4 : 2) | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // flags & 0xe hands tokens' own change bits to collectAsState; getValue reads the
            // current state, which must be an AllRecommendationsViewState.
            AllRecommendationsViewState viewState = (AllRecommendationsViewState) SpacerComposables.collectAsState(tokens, composer, flags & 0xe).getValue();
            String title = StringResources.stringResource(2131886156, composer);
            // Every callback below depends only on onChange, so they all share one test: 32 in
            // bits 4-6 means onChange changed and each wrapper is rebuilt around the new function.
            int changeFlags = flags & 0x70;
            // rememberedValue takes no key, so these eleven slots are matched by call order alone;
            // inserting, removing or reordering one would hand each later read another slot's
            // object.
            Object onSelect = composer.rememberedValue();
            EmptyValue nullImage = ComposerConstants.EMPTY;
            if (changeFlags == 32 || onSelect == nullImage) {
                onSelect = new ForwardingAction(11, onChange);
                composer.updateRememberedValue(onSelect);
            }
            Object onClick = composer.rememberedValue();
            if (changeFlags == 32 || onClick == nullImage) {
                onClick = new ForwardingAction(12, onChange);
                composer.updateRememberedValue(onClick);
            }
            Object textChange = composer.rememberedValue();
            if (changeFlags == 32 || textChange == nullImage) {
                textChange = new ForwardingConsumer(8, onChange);
                composer.updateRememberedValue(textChange);
            }
            Object listener = composer.rememberedValue();
            if (changeFlags == 32 || listener == nullImage) {
                listener = new ForwardingConsumer(9, onChange);
                composer.updateRememberedValue(listener);
            }
            Object enabled = composer.rememberedValue();
            if (changeFlags == 32 || enabled == nullImage) {
                enabled = new ForwardingConsumer(10, onChange);
                composer.updateRememberedValue(enabled);
            }
            Object cancel = composer.rememberedValue();
            if (changeFlags == 32 || cancel == nullImage) {
                cancel = new ForwardingAction(13, onChange);
                composer.updateRememberedValue(cancel);
            }
            Object closure = composer.rememberedValue();
            if (changeFlags == 32 || closure == nullImage) {
                closure = new ForwardingConsumer(11, onChange);
                composer.updateRememberedValue(closure);
            }
            Object formatted = composer.rememberedValue();
            if (changeFlags == 32 || formatted == nullImage) {
                formatted = new ForwardingConsumer(12, onChange);
                composer.updateRememberedValue(formatted);
            }
            Object validationRules = composer.rememberedValue();
            if (changeFlags == 32 || validationRules == nullImage) {
                // The only two-argument callback, passed where showLabeledInputField takes a
                // Function2.
                validationRules = new SwitchedFunction2(1, onChange);
                composer.updateRememberedValue(validationRules);
            }
            Object content = composer.rememberedValue();
            if (changeFlags == 32 || content == nullImage) {
                content = new ForwardingConsumer(6, onChange);
                composer.updateRememberedValue(content);
            }
            Object onItemClick = composer.rememberedValue();
            if (changeFlags == 32 || onItemClick == nullImage) {
                onItemClick = new ForwardingConsumer(7, onChange);
                composer.updateRememberedValue(onItemClick);
            }
            // The casts have to line up with the parameter types at each position; the null
            // arguments fill positions that get no callback.
            ChildContainer.showLabeledInputField(
                    viewState,
                    title,
                    false,
                    false,
                    (Function0) onSelect,
                    null,
                    null,
                    (Function0) onClick,
                    (Function1) textChange,
                    (Function1) listener,
                    (Function1) enabled,
                    (Function0) cancel,
                    (Function1) closure,
                    (Function1) formatted,
                    (Function2) validationRules,
                    null,
                    (Function1) content,
                    (Function1) onItemClick,
                    null,
                    null,
                    composer,
                    0,
                    819308
            );
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block is built from tokens, onChange and the original
        // changed value.
        ScopeUpdate endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.block = new ProfileFormRestart(tokens, onChange, changed, 0);
        }
    }

    /**
     * Shows a clickable full-width row on a surface background: a weighted column with a title and
     * an animated status line chosen from the pair's OrderState, then the goods row when the state
     * is Fresh, then a trailing icon; a tap anywhere in the row runs onInfo.
     */
    public static final void OrderStatusHeader(
            Pair status,
            Function0 onInfo,
            Composer composer,
            int changed
    ) {
        // The first element of status is read before the restart group opens and must be an
        // OrderState, as the switch below casts it.
        Object stateValue = status.getFirst();
        composer.startRestartGroup(-2077980206);
        int flags = changed | (composer.changed(status) ? 4 : 2);
        // onInfo is checked only when the caller left its field (0x30) empty; bits the caller
        // already supplied are kept as given.
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onInfo) ? 32 : 16;
        }
        // Masking with 0x13 gives 18 only when bit 0 is clear, status is unchanged (2) and onInfo
        // is unchanged (16).
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Modifier accent = SizeModifierFactory.fillMaxWidth(LayoutHelpers.padding(DefaultSpec2.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f);
            Modifier filled = SizeModifiers.background(accent, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).surface, Alignment2.rectangle);
            int clickFlags = flags & 0x70;
            Object onClick = composer.rememberedValue();
            EmptyValue nullImage = ComposerConstants.EMPTY;
            // The click wrapper captures onInfo, so it is rebuilt when onInfo changed (32) or the
            // slot is still EMPTY.
            if (clickFlags == 32 || onClick == nullImage) {
                onClick = new ClickAction(21, onInfo);
                composer.updateRememberedValue(onClick);
            }
            Modifier clicked = BackgroundModifiers.clickable(filled, false, null, (Function0) onClick, 15);
            RowLayout boxLayout = StyleProvider.rowMeasurePolicy(LayoutHelpers.startArrangement, DrawOptions.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap subCtx = composer.currentLocalMap();
            Modifier weighted = ColorUtils2.materialize(composer, clicked);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(composer, boxLayout, DrawOptions.setMeasurePolicy);
            ComposerSetters.update(composer, subCtx, DrawOptions.setLocals);
            ComposerSetters.update(composer, keyHash, DrawOptions.setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            // setModifierWithWeight sets the row's modifier and returns a ColorStroke made from
            // weight 1.0f and true, which becomes the inner column's modifier.
            ColorStroke itemMod = MiscUtils.setModifierWithWeight(composer, weighted, DrawOptions.setModifier, 1.0f, true);
            ColumnLayout infoLayout = SectionTitleKt.columnMeasurePolicy(LayoutHelpers.topArrangement, DrawOptions.start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap subCtx2 = composer.currentLocalMap();
            Modifier infoRoot = ColorUtils2.materialize(composer, itemMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(composer, infoLayout, DrawOptions.setMeasurePolicy);
            ComposerSetters.update(composer, subCtx2, DrawOptions.setLocals);
            MiscUtils.setKeyHash(hash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.update(composer, infoRoot, DrawOptions.setModifier);
            String title = StringResources.stringResource(2131886531, composer);
            ItemChoiceComposables.text(title, null, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).primaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.localTypography)).headerStyle, composer, 0, 0, 131066);
            // The second element is the order details, cast to OrderDetails only where needed and
            // allowed to be null.
            Object secondary = status.getSecond();
            String statusLabel;
            // Maps the state's ordinal to a label: 0 and 2 read fixed resources through
            // stringInGroup, each under its own group key; any other ordinal throws through
            // invalidBranch, so a new OrderState constant needs a new case here.
            switch (((OrderState) stateValue).ordinal()) {
                case 0:
                    statusLabel = MiscUtils.stringInGroup(composer, 1440406248, 2131886529, composer, false);
                    break;
                case 1:
                    // Case 1 opens its replace group itself and closes it with end(false) once the
                    // label is formatted.
                    composer.startReplaceGroup(1440409685);
                    OrderDetails detailInfo = (OrderDetails) secondary;
                    String paramStr;
                    if (detailInfo != null) {
                        paramStr = detailInfo.label;
                    } else {
                        paramStr = null;
                    }
                    // A null details object or a null label both end up as "", so the format
                    // argument is never null.
                    statusLabel = StringResources.formattedStringResource(2131886532, new Object[]{paramStr == null ? "" : paramStr}, composer);
                    composer.end(false);
                    break;
                case 2:
                    statusLabel = MiscUtils.stringInGroup(composer, 1440416359, 2131886530, composer, false);
                    break;
                default:
                    throw GroupErrors.invalidBranch(1440404252, composer, false);
            }
            Modifier colored2 = SizeModifierFactory.fillMaxWidth(DefaultSpec2.INSTANCE, 1.0f);
            // AnimationConfig is remembered with no dependency check, so it is built once for this
            // position and reused on every later pass.
            Object nav = composer.rememberedValue();
            if (nav == nullImage) {
                nav = new AnimationConfig(18);
                composer.updateRememberedValue(nav);
            }
            // statusLabel is the value handed to the animation, together with the remembered
            // config and a label string naming it.
            SizeModifiers.animation(statusLabel, colored2, (Function1) nav, null, "Feedback help order info animation", null, AnimationContent.DEFAULT, composer, 1597872, 40);
            // Closes the inner column, so the goods row and the icon that follow are placed in the
            // outer row.
            composer.end(true);
            // Fresh is compared by identity; its goods come from the details and fall back to
            // EmptyItems.INSTANCE when the details or their goods list is null.
            if (stateValue == OrderState.Fresh) {
                composer.startReplaceGroup(1914384004);
                OrderDetails progressInfo = (OrderDetails) secondary;
                List steps;
                if (progressInfo != null) {
                    steps = progressInfo.goods;
                } else {
                    steps = null;
                }
                ScreenWidgets.goodsRow(steps == null ? EmptyItems.INSTANCE : steps, 2, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1914483948);
                composer.end(false);
            }
            IconPainter chip = PainterResources.painterResource(2131231119, 0, composer);
            VerticalAlignment alignment = DrawOptions.centerVertically;
            String contentDescription = "Choose order";
            AppSkeleton.icon(chip, contentDescription, new VerticalAlignModifier(alignment), ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).iconTint, composer, 56, 0);
            // Closes the outer row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.block = new StatusHeaderRestart(changed, 20, status, onInfo);
        }
    }

    /**
     * Draws a 150 by 178 card, clickable through onSelect, clipped to corners of 6 and filled with
     * the surface color. Inside are a 98-high photo area loaded from item.imageUrl with a status
     * badge and an optional like button, then the item title as a caption.
     */
    public static final void ActionPhotoCard(
            ItemModel item,
            Function0 onSelect,
            Function0 onLike,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-1714894216);
        // item uses 2/4, onSelect 16/32 and onLike 128/256. Masking with 0x93 gives 146 only when
        // bit 0 is clear and all three are unchanged (bit 1 here is item's unchanged code).
        int flags = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInstance(onLike) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Modifier root = SizeModifierFactory.size(DefaultSpec2.INSTANCE, 150.0f, 178.0f);
            // Each helper wraps the previous result, giving the chain size, clickable, clip,
            // background, padding.
            Modifier filled = BackgroundModifiers.clickable(root, false, null, onSelect, 15);
            Modifier rounded = SizeModifiers.clip(filled, CornerShapes.rounded(6.0f));
            Modifier filledStyled = SizeModifiers.background(rounded, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).surface, Alignment2.rectangle);
            int padded = 10;
            Modifier clipped = LayoutHelpers.padding(filledStyled, 0.0f, 0.0f, 0.0f, padded, 7);
            ColumnLayout columnLayout = SectionTitleKt.columnMeasurePolicy(LayoutHelpers.topArrangement, DrawOptions.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap subCtx = composer.currentLocalMap();
            Modifier rowMod = ColorUtils2.materialize(composer, clipped);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(composer, columnLayout, DrawOptions.setMeasurePolicy);
            ComposerSetters.update(composer, subCtx, DrawOptions.setLocals);
            ComposerSetters.update(composer, keyHash, DrawOptions.setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.update(composer, rowMod, DrawOptions.setModifier);
            float cornerRadius = 6.0f;
            // The photo area is full width and 98 high, clipped with the same 6 radius as the
            // card.
            Modifier photoBase = SizeModifiers.clip(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(DefaultSpec2.INSTANCE, 1.0f), 98.0f), CornerShapes.rounded(cornerRadius));
            BoxLayout photoLayout = JoinMultipleComposables.boxMeasurePolicy(DrawOptions.topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap subCtx2 = composer.currentLocalMap();
            Modifier photoBox = ColorUtils2.materialize(composer, photoBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(composer, photoLayout, DrawOptions.setMeasurePolicy);
            ComposerSetters.update(composer, subCtx2, DrawOptions.setLocals);
            MiscUtils.setKeyHash(hash, composer, DrawOptions.setKeyHash, composer);
            ComposerSetters.update(composer, photoBox, DrawOptions.setModifier);
            Modifier coil = SizeModifiers.clip(SizeModifierFactory.fillMaxSize, CornerShapes.rounded(cornerRadius));
            // The image request is built anew on every executed pass from the current context,
            // with item.imageUrl as data and crossfade on; a resource painter is passed alongside
            // it.
            AsyncImageModel request = new AsyncImageModel((Context) composer.consume(AndroidLocals.localContext));
            request.data = item.imageUrl;
            request.crossfade(true);
            ChipGroup.asyncImage(request.build(), "Action photo", coil, PainterResources.painterResource(2131231107, 0, composer), null, null, ContentColor.scale, composer, 32816, 6, 64488);
            Modifier labeled = LayoutHelpers.paddingAll(DefaultSpec2.INSTANCE, 4.0f);
            BoxAlignment labelAlignment = DrawOptions.bottomStart;
            TextStyles boxScope = TextStyles.INSTANCE;
            // The badge shows the item's badge text and type, aligned to the bottom start of the
            // photo box.
            PhotoSectionUi.showStatusLabel(boxScope.align(labeled, labelAlignment), item.badgeText, item.badgeType, composer, 0);
            // The like button is only added when item.likeState is non-null; both branches open
            // and close a replace group, so the group count is the same either way.
            if (item.likeState != null) {
                composer.startReplaceGroup(137799325);
                // flags >> 3 & 0x70 shifts onLike's field (0x380) down into 0x70 for likeButton's
                // first argument; e.g. onLike changed gives 256, then 256 >> 3 = 32 and 32 & 0x70
                // = 32.
                ColorUtils2.likeButton(flags >> 3 & 0x70, composer, boxScope.align(LayoutHelpers.paddingAll(DefaultSpec2.INSTANCE, 2.0f), DrawOptions.topEnd), onLike);
                composer.end(false);
            } else {
                composer.startReplaceGroup(138030926);
                composer.end(false);
            }
            BuilderExtensionsKt.endWithSpacer(composer, true, DefaultSpec2.INSTANCE, 9.0f, composer);
            String caption = item.title;
            Modifier captionMod = LayoutHelpers.paddingSymmetric(DefaultSpec2.INSTANCE, 12.0f, 0.0f, 2);
            TextAppearance captionStyle = ((AppTypography) composer.consume(TypographyDefaults.localTypography)).captionStyle;
            // The caption uses the item's title with symmetric padding of 12 and 0.
            ItemChoiceComposables.text(caption, captionMod, ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).primaryText, null, 0L, 0L, null, 0L, 2, false, 3, 0, null, captionStyle, composer, 48, 24960, 110584);
            // Closes the card's column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.block = new ScopeBlock(item, onSelect, onLike, changed, 1);
        }
    }

    /**
     * Shows text in the caption style and secondary text color, with 6 as its second padding
     * value.
     */
    public static final void SectionTitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(1180761505);
        int flags;
        // Bits 1-2 (mask 6) hold text's state; if the caller already filled them they are kept,
        // otherwise composer.changed decides, 4 meaning changed and 2 unchanged.
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(text) ? 4 : 2);
        } else {
            flags = changed;
        }
        // (flags & 3) equals 2 only when bit 0 is clear and text is unchanged, the one case that
        // skips.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // flags & 14 forwards text's own change bits to the text call, ORed with 48.
            ItemChoiceComposables.text(text, LayoutHelpers.padding(DefaultSpec2.INSTANCE, 0.0f, 6.0f, 0.0f, 0.0f, 13), ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).secondaryText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.localTypography)).captionStyle, composer, 48 | (flags & 14), 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.block = new SectionTitleRestart(text, changed, 2);
        }
    }

    /**
     * Renders a full-width clickable row: a tinted icon from iconRes, an 8-wide spacer, the title
     * text and a trailing icon; tapping runs onClick. changed and composer sit between iconRes and
     * title in the parameter list.
     */
    public static final void ProfileMenuItem(
            int iconRes,
            int changed,
            Composer composer,
            String title,
            Function0 onClick
    ) {
        composer.startRestartGroup(-524380495);
        // iconRes uses 2/4, title 16/32 and onClick 128/256.
        int flags = changed | (composer.changedInt(iconRes) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Masking with 0x93 gives 146 only when bit 0 is clear and iconRes, title and onClick are
        // all unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Modifier accent = SizeModifierFactory.fillMaxWidth(LayoutHelpers.paddingSymmetric(LayoutHelpers.padding(DefaultSpec2.INSTANCE, 0.0f, 18.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), 1.0f);
            // onClick's field is 0x380; 256 there means onClick changed and the click wrapper is
            // rebuilt.
            int clickFlags = (flags & 0x380) == 256 ? 1 : 0;
            Object nav = composer.rememberedValue();
            if (clickFlags != 0 || nav == ComposerConstants.EMPTY) {
                nav = new MenuClickAction(16, onClick);
                composer.updateRememberedValue(nav);
            }
            Modifier clicked = BackgroundModifiers.clickable(accent, false, null, (Function0) nav, 15);
            RowLayout boxLayout = StyleProvider.rowMeasurePolicy(LayoutHelpers.startArrangement, DrawOptions.centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap subCtx = composer.currentLocalMap();
            Modifier weighted = ColorUtils2.materialize(composer, clicked);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(composer, boxLayout, DrawOptions.setMeasurePolicy);
            ComposerSetters.update(composer, subCtx, DrawOptions.setLocals);
            ComposerSetters.update(composer, keyHash, DrawOptions.setKeyHash);
            ComposerSetters.applyKeyHash(composer);
            ComposerSetters.update(composer, weighted, DrawOptions.setModifier);
            // flags & 0xe passes iconRes's change bits to the painter lookup.
            IconPainter chip = PainterResources.painterResource(iconRes, flags & 0xe, composer);
            long tint = ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).menuIconTint;
            String iconContentDescription = "Profile menu icon";
            int imageFlags = 56;
            AppSkeleton.icon(chip, iconContentDescription, null, tint, composer, imageFlags, 4);
            int spacerHeight = 8;
            // The spacer is sized with SizeModifierFactory.width, so spacerHeight becomes the
            // spacer's width of 8.
            SpacerComposables.spacer(composer, SizeModifierFactory.width(DefaultSpec2.INSTANCE, spacerHeight));
            String menuTitle = title;
            // flags >> 3 & 14 moves title's field (0x70) down to 0xe; e.g. title changed gives 32,
            // 32 >> 3 = 4.
            ItemChoiceComposables.text(menuTitle, new ColorStroke(1.0f, true), ((ColorScheme2) composer.consume(AppColorSchemes.localColors)).menuText, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TypographyDefaults.localTypography)).menuStyle, composer, flags >> 3 & 14, 0, 131064);
            AppHelpers.ClickableIcon(PainterResources.painterResource(2131230979, 0, composer), "Open menu item screen", null, null, null, 0.0f, null, composer, 56, 124);
            // Closes the row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestart = composer.endRestartGroup();
        if (endRestart != null) {
            endRestart.block = new MenuItemRestart(iconRes, title, onClick, changed, 3);
        }
    }

    /**
     * Forwards the pointer-capture change straight to the window callback's
     * onPointerCaptureChanged.
     */
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
