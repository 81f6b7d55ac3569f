/*
 * Implements thirty UI content callbacks behind a single three-argument invoke, and the integer
 * kind fixed at construction picks which one runs. Each draw method casts the stored data and
 * extra objects to the types its branch needs. It treats the first call argument as the enclosing
 * scope, the second as the UiComposer that records the tree, and the third as an Integer of change
 * flags. Most branches use those flags to decide whether to emit anything or to call
 * skipToGroupEnd. They then build modifiers, open and close composer groups and nodes in matching
 * pairs, and cache callbacks through rememberedValue; reportError instead forwards its inputs to
 * ErrorReporter.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implementing ComposableFunction3 lets one instance stand wherever a three-argument content
 * callback is expected; kind, data and extra are final, so the branch and its captured objects
 * never change for the life of the instance.
 */
public final class ScreenContentLambda implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 0 through 28 map to specific draw methods and every other
     * value, negative ones included, falls through to drawDetailSection.
     */
    public final int kind;
    /**
     * First captured object; its required type depends on kind, and a mismatch surfaces as a
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object data;
    /**
     * Second captured object, cast per branch just like data; for reportError it is passed through
     * without any cast.
     */
    public final Object extra;

    /**
     * Stores the three values without checking that data and extra fit the chosen kind.
     */
    public ScreenContentLambda(int kind, Object data, Object extra) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Dispatches purely on kind and passes the three arguments through unchanged, so each
        // branch alone interprets them and casts them to its own types.
        switch (kind) {
            case 0:
                return drawProductSwipeable(arg1, arg2, arg3);
            case 1:
                return drawMainPanel(arg1, arg2, arg3);
            case 2:
                return drawWebView(arg1, arg2, arg3);
            case 3:
                return drawProductList(arg1, arg2, arg3);
            case 4:
                return drawBottomSheet(arg1, arg2, arg3);
            case 5:
                return drawActionButton(arg1, arg2, arg3);
            case 6:
                return drawItemsList(arg1, arg2, arg3);
            case 7:
                return drawSubmitButton(arg1, arg2, arg3);
            case 8:
                return drawEntryList(arg1, arg2, arg3);
            case 9:
                return drawExpandableHeader(arg1, arg2, arg3);
            case 10:
                return drawToggleLabel(arg1, arg2, arg3);
            case 11:
                return drawExtendedProductCard(arg1, arg2, arg3);
            case 12:
                return drawChipSelector(arg1, arg2, arg3);
            case 13:
                return drawProgressRing(arg1, arg2, arg3);
            case 14:
                return reportError(arg1, arg2, arg3);
            case 15:
                return drawActionButtonInline(arg1, arg2, arg3);
            case 16:
                return drawActionRow(arg1, arg2, arg3);
            case 17:
                return drawOptionList(arg1, arg2, arg3);
            case 18:
                return drawDivider(arg1, arg2, arg3);
            case 19:
                return drawItemList(arg1, arg2, arg3);
            case 20:
                return drawDismissButton(arg1, arg2, arg3);
            case 21:
                return drawSwitchRow(arg1, arg2, arg3);
            case 22:
                return drawCheckboxRow(arg1, arg2, arg3);
            case 23:
                return drawTextField(arg1, arg2, arg3);
            case 24:
                return drawDualLabel(arg1, arg2, arg3);
            case 25:
                return drawDropdown(arg1, arg2, arg3);
            case 26:
                return drawTitleSection(arg1, arg2, arg3);
            case 27:
                return drawDialogEntries(arg1, arg2, arg3);
            case 28:
                return drawSearchBar(arg1, arg2, arg3);
            // Any kind outside 0..28, for example 29 or -1, renders drawDetailSection.
            default:
                return drawDetailSection(arg1, arg2, arg3);
        }
    }

    /**
     * Lays out MetaWebView content for the WebView in data together with the WebPageMeta in extra,
     * filling the available size and pushed down by the scope's top inset.
     */
    private final Object drawProductSwipeable(Object arg1, Object arg2, Object arg3) {
        WebView view = (WebView) data;
        WebPageMeta meta = (WebPageMeta) extra;
        UiContent uc = (UiContent) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        // Bits 2 and 4 record whether uc.top is known unchanged or changed; when the caller set
        // neither, changedFloat decides. Example: incoming flags 16 with an unchanged uc.top
        // become 16 | 2 = 18, while a changed value gives 16 | 4 = 20.
        if ((flags & 6) == 0) {
            flags |= $c.changedFloat(uc.top) ? 4 : 2;
        }
        // The second argument is false only when flags & 19 equals 18, meaning bit 16 and bit 2
        // are set and bit 1 is clear. With the example 18 it is false and the branch may skip,
        // while 20 & 19 = 16 keeps it true. Skipping calls skipToGroupEnd and emits nothing.
        if (!$c.shouldExecute(flags & 1, (flags & 19) != 18)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only the top side receives uc.top; the other three padding values are 0.
        MetaWebView.content(PaddingModifiers.paddingSides(SizeModifierFactory.fillSize, 0.0F, uc.top, 0.0F, 0.0F, 13), view, meta, $c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Builds the main scrolling page from the PageState in data, and routes user actions through
     * the Function1 in extra. The order is banners, header, either an empty message or the panel,
     * an action button, then the titled item list and footer, with spacers between.
     */
    private final Object drawMainPanel(Object arg1, Object arg2, Object arg3) {
        PageState page = (PageState) data;
        Function1 function = (Function1) extra;
        UiContent uc = (UiContent) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        // Same change-bit derivation as in drawProductSwipeable, written with the condition
        // inverted: 2 when uc.top is unchanged, 4 when it changed.
        if ((flags & 6) == 0) {
            flags |= !$c.changedFloat(uc.top) ? 2 : 4;
        }
        if (!$c.shouldExecute(flags & 1, (flags & 19) != 18)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        FillModifier fillSize = SizeModifierFactory.fillSize;
        ThemeLocal colorsLocal = AppColorSchemes.localColors;
        // Reads the current color scheme from the composer so the page background follows the
        // theme in effect at this point of the tree.
        long background = ((ColorScheme2) $c.consume(colorsLocal)).background;
        PlainShape rectangle = Shapes.rectangle;
        // Modifiers wrap inside out: fill the size, paint the background, make it vertically
        // scrollable with remembered scroll state, then pad the top by uc.top, so the padding sits
        // inside the scrolled area.
        ViewModifier modifier = PaddingModifiers.paddingSides(ScrollModifiers.scroll(BackgroundModifiers.background(fillSize, background, rectangle), ScrollModifiers.rememberState($c), true), 0.0F, uc.top, 0.0F, 0.0F, 13);
        VerticalArrangement top = PaddingModifiers.verticalTop;
        HorizontalAlignment start = LayoutNodes.start;
        ColumnPolicy policy = ColumnLayouts.policy(top, start, $c, 0);
        // The key hash, the current locals and the materialized modifier are captured before
        // startNode, because they describe the position where the new node is being inserted.
        int compoundKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap locals = $c.currentLocals();
        ViewModifier materialized = ComposeModifiers.materialize($c, modifier);
        UiNodes.COMPANION.getClass();
        // Starts the outer column node; it is created on the first composition and reused
        // afterwards, and must be closed by one of the end(true) calls at the end of the method.
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        // Applies measure policy, locals, key hash and modifier to the node; the update calls use
        // these setters and leave the node's settings in this order.
        NodeSetter setMeasurePolicy = LayoutNodes.setMeasurePolicy;
        ComposerSetters.update($c, policy, setMeasurePolicy);
        NodeSetter setLocals = LayoutNodes.setLocals;
        ComposerSetters.update($c, locals, setLocals);
        Integer keyHash = compoundKeyHash;
        NodeSetter setCompositeKeyHash = LayoutNodes.setCompositeKeyHash;
        ComposerSetters.update($c, keyHash, setCompositeKeyHash);
        ComposerSetters.afterKeyHash($c);
        NodeSetter setModifier = LayoutNodes.setModifier;
        ComposerSetters.update($c, materialized, setModifier);
        List banners = page.banners;
        List items = page.items;
        // Banners render only for a non-empty list, with 16 of top padding above them.
        if (!((Collection) banners).isEmpty()) {
            $c.startGroup(-328521021);
            BannerComposables.banners(6, $c, PaddingModifiers.paddingSides(SizeModifierFactory.fillWidth(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13), page.banners);
            $c.end(false);
        } else {
            $c.startGroup(-328290381);
            $c.end(false);
        }
        // An inner full-width column with 16 of horizontal padding holds everything below the
        // banners, so the banners stay edge to edge while the rest is inset.
        ViewModifier innerModifier = SizeModifierFactory.fillWidth(PaddingModifiers.paddingSymmetric(companion, 16.0F, 0.0F, 2), 1.0F);
        ColumnPolicy innerPolicy = ColumnLayouts.policy(top, start, $c, 0);
        int innerKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap innerLocals = $c.currentLocals();
        ViewModifier innerMaterialized = ComposeModifiers.materialize($c, innerModifier);
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        ComposerSetters.update($c, innerPolicy, setMeasurePolicy);
        ComposerSetters.update($c, innerLocals, setLocals);
        // Shortcut for the same key-hash update and follow-up step that the outer node performs
        // inline.
        NodeShortcuts.setKeyHash(innerKeyHash, $c, setCompositeKeyHash, $c);
        ComposerSetters.update($c, innerMaterialized, setModifier);
        HeaderComposables.header(0, $c);
        SpacerComposables.spacer($c, SizeModifierFactory.height(companion, 16.0F));
        // An itemCount of 0 or less, for example 0 or a negative count, shows a caption-styled
        // message on a rounded surface box instead of the panel.
        if (page.itemCount <= 0) {
            $c.startGroup(-1841755642);
            String emptyText = ResourceStrings.get(2131886282, $c);
            // The box is clipped to a 10-radius rounded shape before the background is painted, so
            // the surface color follows the rounded corners; the 10 padding then keeps the text
            // off the edges.
            ViewModifier emptyModifier = PaddingModifiers.padding(BackgroundModifiers.background(BackgroundModifiers.clip(SizeModifierFactory.fillWidth(companion, 1.0F), RoundedCorners.rounded(10.0F)), ((ColorScheme2) $c.consume(colorsLocal)).surface, rectangle), 10.0F);
            TextAppearance caption = ((AppTypography) $c.consume(TypographyDefaults.localTypography)).caption;
            TextComposables.text(emptyText, emptyModifier, ((ColorScheme2) $c.consume(colorsLocal)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, $c, 0,
                    0, 131064);
            $c.end(false);
        } else {
            $c.startGroup(-1841234501);
            // With a positive itemCount the panel receives the whole PageState and the same action
            // callback.
            MainPanelComposables.panel(page, function, $c, 0);
            $c.end(false);
        }
        SpacerComposables.spacer($c, SizeModifierFactory.height(companion, 16.0F));
        // The PanelCallback is rebuilt only when the function changed or no value has been stored
        // yet; otherwise the same instance is reused on every recomposition.
        boolean invalid = $c.changed(function);
        Object value = $c.rememberedValue();
        if (invalid || value == ComposerConstants.EMPTY) {
            value = new PanelCallback(23, function);
            $c.updateRememberedValue(value);
        }
        ActionComposables.actionButton((Function0) value, $c, 0);
        // The items section, with its title, rows and footer, is emitted only when page.items is
        // non-empty; an empty list produces just an empty group.
        if (!((Collection) items).isEmpty()) {
            // Emits a 16-high spacer and opens the group under this key; that group is closed by
            // the end after the footer, not inside this call.
            LayoutShortcuts.heightSpacerThenGroup(16.0F, -1840889750, $c, $c, companion);
            String itemsTitle = ResourceStrings.get(2131886742, $c);
            ViewModifier titleModifier = SizeModifierFactory.fillWidth(companion, 1.0F);
            TextAppearance body = ((AppTypography) $c.consume(TypographyDefaults.localTypography)).body;
            TextComposables.text(itemsTitle, titleModifier, ((ColorScheme2) $c.consume(colorsLocal)).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, body, $c, 48,
                    0, 131064);
            // Wraps the whole loop in one group so that the number of keyed child groups can
            // change between compositions.
            $c.startGroup(356271734);
            int index = 0;
            for (Object element : items) {
                int next = index + 1;
                // The index turns negative only after counting past Integer.MAX_VALUE; the method
                // then throws instead of producing bad keys.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                PageItem item = (PageItem) element;
                // Each row's group key joins title, id and index. Two items with the same title
                // and id therefore still get distinct keys, for example positions 0 and 1.
                $c.startKeyedGroup(-1060959253, $c.joinKey($c.joinKey(item.title, item.id), index));
                PageItemComposables.item(item, $c, 0);
                $c.end(false);
                index = next;
            }
            // Closes the loop group; the footer and the next end close out the group opened by
            // heightSpacerThenGroup.
            $c.end(false);
            FooterComposables.footer(0, $c);
            $c.end(false);
        } else {
            $c.startGroup(-1840244919);
            $c.end(false);
        }
        // A 38-high spacer closes the inner column, and the two end(true) calls then close the
        // inner node and the outer node, in the reverse order they were started.
        SpacerComposables.spacer($c, SizeModifierFactory.height(companion, 38.0F));
        $c.end(true);
        $c.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Same guard as drawProductSwipeable, but hands the WebView in data and the String in extra to
     * WebViewBinder, with full size and top padding of uc.top.
     */
    private final Object drawWebView(Object arg1, Object arg2, Object arg3) {
        WebView view = (WebView) data;
        String s = (String) extra;
        UiContent uc = (UiContent) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        if ((flags & 6) == 0) {
            flags |= $c.changedFloat(uc.top) ? 4 : 2;
        }
        if (!$c.shouldExecute(flags & 1, (flags & 19) != 18)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        WebViewBinder.bind(PaddingModifiers.paddingSides(SizeModifierFactory.fillSize, 0.0F, uc.top, 0.0F, 0.0F, 13), view, s, $c, 0);
        return Unit.INSTANCE;
    }

    /**
     * Renders the ProductCardViewState in data either as an empty state or as a product list.
     * Clicks go to the Function1 in extra.
     */
    private final Object drawProductList(Object arg1, Object arg2, Object arg3) {
        ProductCardViewState state = (ProductCardViewState) data;
        Function1 function = (Function1) extra;
        UiContent uc = (UiContent) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        if ((flags & 6) == 0) {
            flags |= $c.changedFloat(uc.top) ? 4 : 2;
        }
        if (!$c.shouldExecute(flags & 1, (flags & 19) != 18)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The empty check is done by ProductUtils on the whole state, not on the products list
        // directly, so what counts as empty is decided there.
        if (ProductUtils.isEmpty(state)) {
            $c.startGroup(613781116);
            EmptyComposables.emptyState(PaddingModifiers.paddingSides(SizeModifierFactory.fillSize, 0.0F, uc.top, 0.0F, 0.0F, 13), $c, 0);
            $c.end(false);
        } else {
            $c.startGroup(613992226);
            FillModifier fillSize = SizeModifierFactory.fillSize;
            float top = uc.top;
            List items = state.products;
            // The click adapter is cached and rebuilt only when the function changes, so the list
            // receives the same callback object across recompositions.
            boolean changed = $c.changed(function);
            Object callback = $c.rememberedValue();
            if (changed || callback == ComposerConstants.EMPTY) {
                callback = new ProductClickCallback(14, function);
                $c.updateRememberedValue(callback);
            }
            // flags << 3 & 0x70 moves the uc.top change bits into the next parameter slot of the
            // list call; for example flags 4 become 32 and flags 18 become 16, and | 6 is added to
            // that.
            ProductListComposables.list(top, flags << 3 & 0x70 | 6, $c, fillSize, items, (Function1) callback);
            $c.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a scrollable sheet with a rounded title header, three sort option rows that each show
     * a check icon when selected, and optionally the extra actions content when the ButtonUiState
     * in data is expanded.
     */
    private final Object drawBottomSheet(Object arg1, Object arg2, Object arg3) {
        ButtonUiState sheetState = (ButtonUiState) data;
        Function1 function = (Function1) extra;
        UiContent uc = (UiContent) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        if ((flags & 6) == 0) {
            flags |= !$c.changedFloat(uc.top) ? 2 : 4;
        }
        if (!$c.shouldExecute(flags & 1, (flags & 19) != 18)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Fills the size, scrolls with remembered state, then pads the top by uc.top and the
        // bottom by 32.
        ViewModifier modifier = PaddingModifiers.paddingSides(ScrollModifiers.scroll(SizeModifierFactory.fillSize, ScrollModifiers.rememberState($c), true), 0.0F, uc.top, 0.0F, 32.0F, 5);
        VerticalArrangement top = PaddingModifiers.verticalTop;
        HorizontalAlignment start = LayoutNodes.start;
        ColumnPolicy policy = ColumnLayouts.policy(top, start, $c, 0);
        int compoundKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap locals = $c.currentLocals();
        ViewModifier materialized = ComposeModifiers.materialize($c, modifier);
        UiNodes.COMPANION.getClass();
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        NodeSetter setMeasurePolicy = LayoutNodes.setMeasurePolicy;
        ComposerSetters.update($c, policy, setMeasurePolicy);
        NodeSetter setLocals = LayoutNodes.setLocals;
        ComposerSetters.update($c, locals, setLocals);
        Integer keyHash = compoundKeyHash;
        NodeSetter setCompositeKeyHash = LayoutNodes.setCompositeKeyHash;
        ComposerSetters.update($c, keyHash, setCompositeKeyHash);
        ComposerSetters.afterKeyHash($c);
        NodeSetter setModifier = LayoutNodes.setModifier;
        ComposerSetters.update($c, materialized, setModifier);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The header background rounds only its top corners by 20, so the sheet reads as one shape
        // with the options block below it.
        ViewModifier headerModifier = BackgroundModifiers.background(SizeModifierFactory.fillWidth(companion, 1.0F), Theme.colors($c).background, RoundedCorners.roundedCorners(20.0F, 20.0F, 0.0F, 0.0F, 12));
        // A box with top-start alignment holds the header title; its node is closed by the
        // end(true) right after the title text.
        LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(LayoutNodes.topStart, false);
        int headerKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap headerLocals = $c.currentLocals();
        ViewModifier headerMaterialized = ComposeModifiers.materialize($c, headerModifier);
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        ComposerSetters.update($c, boxPolicy, setMeasurePolicy);
        ComposerSetters.update($c, headerLocals, setLocals);
        NodeShortcuts.setKeyHash(headerKeyHash, $c, setCompositeKeyHash, $c);
        ComposerSetters.update($c, headerMaterialized, setModifier);
        // Title padding: 16 at the top, then 16 horizontally on each side.
        ViewModifier titleModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSides(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
        String title = ResourceStrings.get(2131887330, $c);
        TextAppearance titleStyle = Theme.typography($c).title;
        TextComposables.text(title, titleModifier, Theme.colors($c).accent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $c, 48, 0, 131064);
        $c.end(true);
        // These two values drive the rest: expanded chooses corner shapes, spacing and whether the
        // actions block appears, and selected chooses which row shows the check icon.
        boolean expanded = sheetState.expanded;
        int selected = sheetState.selectedSort;
        // When expanded, the options block has square corners, because more content follows below
        // it; collapsed, its bottom corners round by 20 and close the sheet.
        CornerShape shape = expanded ? RoundedCorners.rounded(0.0F) : RoundedCorners.roundedCorners(0.0F, 0.0F, 20.0F, 20.0F, 3);
        ViewModifier optionsModifier = BackgroundModifiers.background(SizeModifierFactory.fillWidth(companion, 1.0F), Theme.colors($c).background, shape);
        ColumnPolicy optionsPolicy = ColumnLayouts.policy(top, start, $c, 0);
        int optionsKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap optionsLocals = $c.currentLocals();
        ViewModifier optionsMaterialized = ComposeModifiers.materialize($c, optionsModifier);
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        ComposerSetters.update($c, optionsPolicy, setMeasurePolicy);
        ComposerSetters.update($c, optionsLocals, setLocals);
        NodeShortcuts.setKeyHash(optionsKeyHash, $c, setCompositeKeyHash, $c);
        ComposerSetters.update($c, optionsMaterialized, setModifier);
        SpacerComposables.spacer($c, SizeModifierFactory.height(companion, 10.0F));
        // The three option rows each cache their own SortOptionCallback, numbered 21, 22 and 23,
        // and each is rebuilt only when the function changes.
        boolean firstChanged = $c.changed(function);
        Object firstCallback = $c.rememberedValue();
        if (firstChanged || firstCallback == ComposerConstants.EMPTY) {
            firstCallback = new SortOptionCallback(21, function);
            $c.updateRememberedValue(firstCallback);
        }
        // Each row is clickable over its whole area before padding, so taps on the 16 side padding
        // also count, and each row is 24 high.
        ViewModifier firstRowModifier = SizeModifierFactory.height(PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(companion, false, null, (Function0) firstCallback, 11), 16.0F, 0.0F, 2), 24.0F);
        VerticalAlignment centerVertically = LayoutNodes.centerVertically;
        HorizontalArrangement horizontalStart = PaddingModifiers.horizontalStart;
        RowPolicy firstRowPolicy = RowLayouts.policy(horizontalStart, centerVertically, $c, 48);
        int firstRowKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap firstRowLocals = $c.currentLocals();
        ViewModifier firstRowMaterialized = ComposeModifiers.materialize($c, firstRowModifier);
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        ComposerSetters.update($c, firstRowPolicy, setMeasurePolicy);
        ComposerSetters.update($c, firstRowLocals, setLocals);
        NodeShortcuts.setKeyHash(firstRowKeyHash, $c, setCompositeKeyHash, $c);
        ComposerSetters.update($c, firstRowMaterialized, setModifier);
        RowWeights weights = RowWeights.INSTANCE;
        // A weight of 1 lets the label take the free width and pushes the optional icon to the
        // row's end.
        ViewModifier firstLabelModifier = weights.weight(1.0F, companion, true);
        String firstLabel = ResourceStrings.get(2131886764, $c);
        TextAppearance firstStyle = Theme.typography($c).bodySmall;
        TextComposables.text(firstLabel, firstLabelModifier, Theme.colors($c).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, firstStyle, $c, 0, 0, 131064);
        // The check icon appears on this row only for selected == 1.
        if (selected == 1) {
            $c.startGroup(-1293212944);
            IconComposables.icon(PainterResources.painter(2131231184, 0, $c), null, null, null, null, 0.0F, null, $c, 56, 124);
            $c.end(false);
        } else {
            $c.startGroup(-1293005368);
            $c.end(false);
        }
        // Closes the first row's node, then adds a 12-high gap before the next row.
        LayoutShortcuts.endThenHeightSpacer($c, true, companion, 12.0F, $c);
        boolean secondChanged = $c.changed(function);
        Object secondCallback = $c.rememberedValue();
        if (secondChanged || secondCallback == ComposerConstants.EMPTY) {
            secondCallback = new SortOptionCallback(22, function);
            $c.updateRememberedValue(secondCallback);
        }
        ViewModifier secondRowModifier = SizeModifierFactory.height(PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(companion, false, null, (Function0) secondCallback, 11), 16.0F, 0.0F, 2), 24.0F);
        RowPolicy secondRowPolicy = RowLayouts.policy(horizontalStart, centerVertically, $c, 48);
        int secondRowKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap secondRowLocals = $c.currentLocals();
        ViewModifier secondRowMaterialized = ComposeModifiers.materialize($c, secondRowModifier);
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        ComposerSetters.update($c, secondRowPolicy, setMeasurePolicy);
        ComposerSetters.update($c, secondRowLocals, setLocals);
        NodeShortcuts.setKeyHash(secondRowKeyHash, $c, setCompositeKeyHash, $c);
        ComposerSetters.update($c, secondRowMaterialized, setModifier);
        ViewModifier secondLabelModifier = weights.weight(1.0F, companion, true);
        String secondLabel = ResourceStrings.get(2131886364, $c);
        TextAppearance secondStyle = Theme.typography($c).bodySmall;
        TextComposables.text(secondLabel, secondLabelModifier, Theme.colors($c).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, secondStyle, $c, 0, 0, 131064);
        // The check icon appears on the second row only for selected == 2.
        if (selected == 2) {
            $c.startGroup(-1822585433);
            IconComposables.icon(PainterResources.painter(2131231184, 0, $c), null, null, null, null, 0.0F, null, $c, 56, 124);
            $c.end(false);
        } else {
            $c.startGroup(-1822377857);
            $c.end(false);
        }
        LayoutShortcuts.endThenHeightSpacer($c, true, companion, 12.0F, $c);
        boolean thirdChanged = $c.changed(function);
        Object thirdCallback = $c.rememberedValue();
        if (thirdChanged || thirdCallback == ComposerConstants.EMPTY) {
            thirdCallback = new SortOptionCallback(23, function);
            $c.updateRememberedValue(thirdCallback);
        }
        ViewModifier thirdRowModifier = SizeModifierFactory.height(PaddingModifiers.paddingSymmetric(ClickModifiers.clickable(companion, false, null, (Function0) thirdCallback, 11), 16.0F, 0.0F, 2), 24.0F);
        RowPolicy thirdRowPolicy = RowLayouts.policy(horizontalStart, centerVertically, $c, 48);
        int thirdRowKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap thirdRowLocals = $c.currentLocals();
        ViewModifier thirdRowMaterialized = ComposeModifiers.materialize($c, thirdRowModifier);
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        ComposerSetters.update($c, thirdRowPolicy, setMeasurePolicy);
        ComposerSetters.update($c, thirdRowLocals, setLocals);
        NodeShortcuts.setKeyHash(thirdRowKeyHash, $c, setCompositeKeyHash, $c);
        ComposerSetters.update($c, thirdRowMaterialized, setModifier);
        ViewModifier thirdLabelModifier = weights.weight(1.0F, companion, true);
        String thirdLabel = ResourceStrings.get(2131886712, $c);
        TextAppearance thirdStyle = Theme.typography($c).bodySmall;
        TextComposables.text(thirdLabel, thirdLabelModifier, Theme.colors($c).textPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, thirdStyle, $c, 0, 0, 131064);
        // The third row shows the icon for selected == 3 and also for -1, so -1 marks the third
        // option as chosen. Any other value, such as 0 or 4, shows no check on any row.
        if (selected != -1 && selected != 3) {
            $c.startGroup(3402752);
            $c.end(false);
        } else {
            $c.startGroup(3195176);
            IconComposables.icon(PainterResources.painter(2131231184, 0, $c), null, null, null, null, 0.0F, null, $c, 56, 124);
            $c.end(false);
        }
        // Closes the third row's node; the following call adds a spacer of 10 when expanded or 20
        // when collapsed, and then closes the options column.
        $c.end(true);
        ComposeShortcuts.heightSpacerThenEnd(companion, expanded ? 10.0F : 20.0F, $c, true);
        // Only the expanded state emits ShowActionsSheet, with the same state and function.
        if (expanded) {
            $c.startGroup(37634470);
            ShowActionsSheet.content(sheetState, function, $c, 0);
            $c.end(false);
        } else {
            $c.startGroup(37703662);
            $c.end(false);
        }
        // Closes the outer scrolling column started at the top of the method.
        $c.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Renders ScaffoldComposables3 content for the ActionState in data, with the Function1 in
     * extra as the handler, inside a column scope.
     */
    private final Object drawActionButton(Object arg1, Object arg2, Object arg3) {
        ActionState action = (ActionState) data;
        Function1 function = (Function1) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        // Dereferences the scope so that a null scope fails here with a NullPointerException.
        columnScope.getClass();
        // No change bits are derived for the scope here, so the skip condition is flags & 17 ==
        // 16. For example flags 16 may skip, while 17 or 0 always execute.
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ScaffoldComposables3.content(action, function, $c, 0);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the emptyState of the ListState in data when its items list is empty; otherwise it
     * shows the full list with the Function1 in extra. Both are offset by uc.top.
     */
    private final Object drawItemsList(Object arg1, Object arg2, Object arg3) {
        ListState list = (ListState) data;
        Function1 function = (Function1) extra;
        UiContent uc = (UiContent) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        if ((flags & 6) == 0) {
            flags |= $c.changedFloat(uc.top) ? 4 : 2;
        }
        if (!$c.shouldExecute(flags & 1, (flags & 19) != 18)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (list.items.isEmpty()) {
            $c.startGroup(1936388319);
            // The shifted flags pass the uc.top change bits on to the empty state view, just as
            // they are passed to the list in the other branch.
            EmptyStateView.show(list.emptyState, uc.top, $c, flags << 3 & 0x70);
            $c.end(false);
        } else {
            $c.startGroup(1936478281);
            ListComposables3.list(list, uc.top, function, $c, flags << 3 & 0x70);
            $c.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws ButtonContent at full width for the fields of the Credentials in data; the Function1
     * in extra is the callback.
     */
    private final Object drawSubmitButton(Object arg1, Object arg2, Object arg3) {
        Credentials credentials = (Credentials) data;
        Function1 function = (Function1) extra;
        ItemContext itemScope = (ItemContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        itemScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ViewModifier modifier = SizeModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
        // The trailing 6 is passed unchanged into ButtonContent's change-flag parameter.
        ButtonContent.content(modifier, credentials.fields, function, $c, 6);
        return Unit.INSTANCE;
    }

    /**
     * Lists the entries of the EntriesState in data at full width, with 2 of top and 10 of bottom
     * padding, and wires both an add action and a per-item action to the Function1 in extra.
     */
    private final Object drawEntryList(Object arg1, Object arg2, Object arg3) {
        EntriesState state = (EntriesState) data;
        Function1 function = (Function1) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ViewModifier modifier = SizeModifierFactory.fillWidth(PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 2.0F, 0.0F, 10.0F, 5), 1.0F);
            List entries = state.entries;
            // Two separate remembered slots are used, one per adapter. Each checks the same
            // function, so both are rebuilt together when it changes, and the two read and write
            // calls must stay in this order to keep the slots aligned.
            boolean changed = $c.changed(function);
            Object addCallback = $c.rememberedValue();
            if (changed || addCallback == ComposerConstants.EMPTY) {
                addCallback = new FunctionAdapter(0, function);
                $c.updateRememberedValue(addCallback);
            }
            Function0 onAdd = (Function0) addCallback;
            boolean changed2 = $c.changed(function);
            Object itemCallback = $c.rememberedValue();
            if (changed2 || itemCallback == ComposerConstants.EMPTY) {
                itemCallback = new ItemCallback(4, function);
                $c.updateRememberedValue(itemCallback);
            }
            // onAdd takes no argument, while the item callback receives the chosen entry; both end
            // up calling the same function.
            ListComposables.list(modifier, entries, onAdd, (Function1) itemCallback, $c, 6);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an ExpandableHeader from the FormState in data. The header's action calls the
     * Function1 in extra through a cached adapter.
     */
    private final Object drawExpandableHeader(Object arg1, Object arg2, Object arg3) {
        FormState form = (FormState) data;
        Function1 function = (Function1) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ViewModifier m = PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
        // Modifier chain: 16 of top padding, then 16 on both horizontal sides, then full width.
        ViewModifier p = SizeModifierFactory.fillWidth(PaddingModifiers.paddingSymmetric(m, 16.0F, 0.0F, 2), 1.0F);
        form.getClass();
        CounterState counter = form.counter;
        // A null counter counts as 0, so hasCount is true only for a count above zero. For example
        // count 3 gives true, while 0 or a null counter gives false.
        boolean hasCount = (counter != null ? counter.count : 0) > 0;
        HeaderInfo header = form.header;
        HeaderDetails details = form.details;
        boolean changed = $c.changed(function);
        Object callback = $c.rememberedValue();
        // The adapter is cached under the function, so the header's click lambda stays the same
        // object until the function changes.
        if (changed || callback == ComposerConstants.EMPTY) {
            callback = new FunctionAdapter(10, function);
            $c.updateRememberedValue(callback);
        }
        ExpandableHeader.header(p, hasCount, header, details, counter, (Function0) callback, $c, 6);
        return Unit.INSTANCE;
    }

    /**
     * Shows a 20-size spinner while the loading state in extra reports loading, and otherwise the
     * String label in data as full-width button text, both drawn in the onAccent color.
     */
    private final Object drawToggleLabel(Object arg1, Object arg2, Object arg3) {
        String label = (String) data;
        // extra must be a SheetState; its current value is read and cast to LoadingState on each
        // run.
        ObservableValue state = (SheetState) extra;
        LabelScope labelScope = (LabelScope) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        labelScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The value is read during this run, so a change in the observable is seen the next time
        // this content runs.
        if (((LoadingState) state.getValue()).loading) {
            $c.startGroup(194244078);
            ProgressComposables.spinner(SizeModifierFactory.size(ModifierCompanion.INSTANCE, 20.0F), ((ColorScheme2) $c.consume(AppColorSchemes.localColors)).onAccent, 2.0F, 0L, 0, 0.0F, $c, 390);
            $c.end(false);
        } else {
            $c.startGroup(194550389);
            ViewModifier modifier = SizeModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
            long textColor = ((ColorScheme2) $c.consume(AppColorSchemes.localColors)).onAccent;
            TextAppearance style = ((AppTypography) $c.consume(TypographyDefaults.localTypography)).button;
            // TextAlignment(3) is passed for the label's alignment.
            TextComposables.text(label, modifier, textColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, $c, 48, 0, 130040);
            $c.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a clickable link title from the LinkItem in data and, when present, a formatted
     * subtitle. The click handler captures the Context in extra together with the link.
     */
    private final Object drawExtendedProductCard(Object arg1, Object arg2, Object arg3) {
        LinkItem link = (LinkItem) data;
        Context context = (Context) extra;
        GridState gd = (GridState) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        gd.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = link.title;
        String subtitle = link.subtitle;
        // The handler is rebuilt when either the context or the link instance differs from the
        // last run; the bitwise | evaluates both checks, so each check runs every time.
        boolean changed = $c.changedInstance(context) | $c.changedInstance(link);
        Object callback = $c.rememberedValue();
        if (changed || callback == ComposerConstants.EMPTY) {
            callback = new LinkClickHandler(9, context, link);
            $c.updateRememberedValue(callback);
        }
        Function0 onClick = (Function0) callback;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ViewModifier modifier = ClickModifiers.clickable(companion, false, null, onClick, 15);
        ThemeLocal typographyLocal = TypographyDefaults.localTypography;
        // Copies the theme's button style and overrides only the weight with TextWeights.strong,
        // keeping the other values from the theme.
        TextAppearance titleStyle = TextAppearance.copy(((AppTypography) $c.consume(typographyLocal)).button, 0L, 0L, null, null, 0L, TextWeights.strong, 0, 0L, null, 16773119);
        ThemeLocal colorsLocal = AppColorSchemes.localColors;
        TextComposables.text(title, modifier, ((ColorScheme2) $c.consume(colorsLocal)).accent, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $c, 0, 0,
                131064);
        // An empty subtitle emits only an empty group; a non-empty one goes through a format
        // string resource and is indented 2 on one side.
        if (subtitle.length() > 0) {
            $c.startGroup(1280733194);
            String formatted = ResourceStrings.format(2131886218, new Object[]{subtitle}, $c);
            ViewModifier subtitleModifier = PaddingModifiers.paddingSides(companion, 2.0F, 0.0F, 0.0F, 0.0F, 14);
            TextAppearance caption = ((AppTypography) $c.consume(typographyLocal)).caption;
            TextComposables.text(formatted, subtitleModifier, ((ColorScheme2) $c.consume(colorsLocal)).textSecondary, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, caption, $c, 48,
                    0, 131064);
            $c.end(false);
        } else {
            $c.startGroup(1281003545);
            $c.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the chips of the MeasureState in data with the selectedIndex highlighted. Two
     * separately cached adapters both forward to the Function1 in extra.
     */
    private final Object drawChipSelector(Object arg1, Object arg2, Object arg3) {
        MeasureState state = (MeasureState) data;
        Function1 function = (Function1) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ViewModifier modifier = SizeModifierFactory.fillWidth(PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7), 1.0F);
            List chips = state.chips;
            int selectedIndex = state.selectedIndex;
            // Each adapter, ChipCallback 2 and ChipCallback 3, has its own remembered slot keyed
            // on the same function, so both refresh together when the function changes.
            boolean changed = $c.changed(function);
            Object selectCallback = $c.rememberedValue();
            if (changed || selectCallback == ComposerConstants.EMPTY) {
                selectCallback = new ChipCallback(2, function);
                $c.updateRememberedValue(selectCallback);
            }
            Function1 onSelect = (Function1) selectCallback;
            boolean changed2 = $c.changed(function);
            Object secondCallback = $c.rememberedValue();
            if (changed2 || secondCallback == ComposerConstants.EMPTY) {
                secondCallback = new ChipCallback(3, function);
                $c.updateRememberedValue(secondCallback);
            }
            // The literal false and the trailing 6 and 8 are passed to ChipComposables as they
            // stand.
            ChipComposables.chips(modifier, chips, selectedIndex, false, onSelect, (Function1) secondCallback, $c, 6, 8);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a thin progress bar: a 3-high full-width pill track in the fixed track color, with a
     * filled pill in the scheme's primary color sized to the progress in data.
     */
    private final Object drawProgressRing(Object arg1, Object arg2, Object arg3) {
        ProgressState b = (ProgressState) data;
        ColorScheme2 c = (ColorScheme2) extra;
        BarScope barScope = (BarScope) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        barScope.getClass();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Clamps the progress into 0..1; for example 1.3 draws full and -0.2 draws empty, so
            // bad values never overflow the track.
            float progress = MathUtils.coerceIn(b.progress.floatValue(), 0.0F, 1.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The track is clipped to the pill shape before its background is painted, so the
            // rounded ends also clip the inner filled box.
            ViewModifier track = SizeModifierFactory.height(SizeModifierFactory.fillWidth(companion, 1.0F), 3.0F);
            CornerShape shape = RoundedCorners.pill;
            ViewModifier clipped = BackgroundModifiers.clip(track, shape);
            long trackColor = AppColorSchemes.trackColor;
            PlainShape rectangle = Shapes.rectangle;
            ViewModifier back = BackgroundModifiers.background(clipped, trackColor, rectangle);
            LayoutPolicy policy = BoxLayouts.measurePolicy(LayoutNodes.topStart, false);
            int compoundKeyHash = Long.hashCode($c.compoundKeyHash);
            LocalsMap locals = $c.currentLocals();
            ViewModifier materialized = ComposeModifiers.materialize($c, back);
            UiNodes.COMPANION.getClass();
            $c.startNode();
            if ($c.inserting) {
                $c.createNode(NodeFactories.constructor);
            } else {
                $c.useNode();
            }
            ComposerSetters.update($c, policy, LayoutNodes.setMeasurePolicy);
            ComposerSetters.update($c, locals, LayoutNodes.setLocals);
            ComposerSetters.update($c, compoundKeyHash, LayoutNodes.setCompositeKeyHash);
            ComposerSetters.afterKeyHash($c);
            ComposerSetters.update($c, materialized, LayoutNodes.setModifier);
            // The inner box's width fraction is the clamped progress, for example 0.4 gives 40% of
            // the track, and it fills the track's full height.
            BoxLayouts.box(BackgroundModifiers.background(BackgroundModifiers.clip(SizeModifierFactory.fillHeight(SizeModifierFactory.fillWidth(companion, progress), 1.0F), shape), c.primary, rectangle), $c, 0);
            $c.end(true);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards an error to ErrorReporter together with the Function1 in data and the untyped
     * extra, with the third argument treated as the CoroutineContext.
     */
    private final Object reportError(Object arg1, Object arg2, Object arg3) {
        Function1 function = (Function1) data;
        // arg1 must be a Throwable or null, or this cast throws before anything is reported.
        Throwable error = (Throwable) arg1;
        ErrorReporter.report(function, extra, (CoroutineContext) arg3);
        return Unit.INSTANCE;
    }

    /**
     * Renders a catalog section for the products of the CatalogSection in data, with the Function1
     * in extra, inset 16 horizontally and 18 at the bottom.
     */
    private final Object drawActionButtonInline(Object arg1, Object arg2, Object arg3) {
        CatalogSection section = (CatalogSection) data;
        Function1 function = (Function1) extra;
        ItemContext itemScope = (ItemContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        itemScope.getClass();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            CatalogComposables.section(SizeModifierFactory.fillWidth(PaddingModifiers.paddingSides(PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 18.0F, 7), 1.0F), section.products, function,
                    $c, 6);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a centered column: a label, a rounded progress bar driven by the observable in data,
     * and a clickable accent-colored text that calls the Function0 in extra.
     */
    private final Object drawActionRow(Object arg1, Object arg2, Object arg3) {
        ObservableValue b = (ObservableValue) data;
        Function0 c = (Function0) extra;
        SectionScope sectionScope = (SectionScope) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        sectionScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ViewModifier start = PaddingModifiers.padding(companion, 24.0F);
        HorizontalAlignment centerHorizontally = LayoutNodes.centerHorizontally;
        // Horizontal centering puts label, bar and action text on one center line, inside 24 of
        // padding on every side.
        ColumnPolicy policy = ColumnLayouts.policy(PaddingModifiers.verticalTop, centerHorizontally, $c, 48);
        int compoundKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap locals = $c.currentLocals();
        ViewModifier materialized = ComposeModifiers.materialize($c, start);
        UiNodes.COMPANION.getClass();
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        ComposerSetters.update($c, policy, LayoutNodes.setMeasurePolicy);
        ComposerSetters.update($c, locals, LayoutNodes.setLocals);
        ComposerSetters.update($c, compoundKeyHash, LayoutNodes.setCompositeKeyHash);
        ComposerSetters.afterKeyHash($c);
        ComposerSetters.update($c, materialized, LayoutNodes.setModifier);
        String s = ResourceStrings.get(2131886312, $c);
        ThemeLocal colorsLocal = AppColorSchemes.localColors;
        long labelColor = ((ColorScheme2) $c.consume(colorsLocal)).textPrimary;
        ThemeLocal typographyLocal = TypographyDefaults.localTypography;
        TextAppearance labelStyle = ((AppTypography) $c.consume(typographyLocal)).bodySmall;
        TextComposables.text(s, null, labelColor, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, $c, 0, 0, 130042);
        SpacerComposables.spacer($c, SizeModifierFactory.size(companion, 20.0F));
        // The progress lambda is rebuilt only when the observable instance changes; reading the
        // bar's value through a lambda leaves the reading of b to ProgressComposables.
        boolean changed = $c.changed(b);
        Object progressValue = $c.rememberedValue();
        if (changed || progressValue == ComposerConstants.EMPTY) {
            progressValue = new ClickHandler(b, 4);
            $c.updateRememberedValue(progressValue);
        }
        Function0 progress = (Function0) progressValue;
        ViewModifier barModifier = BackgroundModifiers.clip(SizeModifierFactory.height(SizeModifierFactory.fillWidth(companion, 1.0F), 8.0F), RoundedCorners.rounded(10.0F));
        long barColor = ((ColorScheme2) $c.consume(colorsLocal)).primary;
        long trackColor = ((ColorScheme2) $c.consume(colorsLocal)).surface;
        // This callback has no key, so it is created once on the first composition and then reused
        // for the rest of the content's lifetime.
        Object drawCallback = $c.rememberedValue();
        if (drawCallback == ComposerConstants.EMPTY) {
            drawCallback = new ButtonClick(29);
            $c.updateRememberedValue(drawCallback);
        }
        // The bar is full width, 8 high, clipped to a 10 radius, and drawn in primary over a
        // surface track.
        ProgressComposables.bar(progress, barModifier, barColor, trackColor, 2, 0.0F, (Function1) drawCallback, $c, 1769472);
        // Adds a 20-size spacer and then looks up the action text resource in the same step.
        String actionText = ComposeShortcuts.sizeSpacerThenString(20.0F, 2131886239, $c, $c, companion);
        // The click adapter wraps the Function0 in extra and is rebuilt only when that function
        // changes.
        boolean changed2 = $c.changed(c);
        Object clickCallback = $c.rememberedValue();
        if (changed2 || clickCallback == ComposerConstants.EMPTY) {
            clickCallback = new CallbackAdapter2(26, c);
            $c.updateRememberedValue(clickCallback);
        }
        TextComposables.text(actionText, ClickModifiers.clickable(companion, false, null, (Function0) clickCallback, 15), ((ColorScheme2) $c.consume(colorsLocal)).accent, null, 0L, 0L, null, 0L, 0, false,
                0, 0, null, ((AppTypography) $c.consume(typographyLocal)).body, $c, 0, 0, 131064);
        // Closes the column node started at the top of the method.
        $c.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds an option list on every run. The Function1 in data fills a remembered
     * OptionListBuilder, and the builder then renders with the OptionListState in extra.
     */
    private final Object drawOptionList(Object arg1, Object arg2, Object arg3) {
        Function1 b = (Function1) data;
        OptionListState c = (OptionListState) extra;
        SectionScope sectionScope = (SectionScope) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The builder is created once and kept, so later runs reuse the same instance.
            Object remembered = $c.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new OptionListBuilder();
                $c.updateRememberedValue(remembered);
            }
            OptionListBuilder builder = (OptionListBuilder) remembered;
            // Clearing first is required because the builder persists between runs; otherwise each
            // recomposition would append another copy of every option.
            builder.items.clear();
            // The function receives the builder and is expected to add the current items before
            // content is drawn.
            b.invoke(builder);
            builder.content(c, $c, 0);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders DividerComposables content for the entries of the DividerState in data, with the
     * ColumnState in extra, using 16 of top padding and 16 on each horizontal side.
     */
    private final Object drawDivider(Object arg1, Object arg2, Object arg3) {
        DividerState b = (DividerState) data;
        ColumnState c = (ColumnState) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ViewModifier m = PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
        DividerComposables.content(SizeModifierFactory.fillWidth(PaddingModifiers.paddingSymmetric(m, 16.0F, 0.0F, 2), 1.0F), b.entries, c, $c, 6);
        return Unit.INSTANCE;
    }

    /**
     * Same layout as drawEntryList, with 2 of top and 10 of bottom padding at full width, but fed
     * from a ListState2 with ListCallback and ListItemCallback adapters.
     */
    private final Object drawItemList(Object arg1, Object arg2, Object arg3) {
        ListState2 b = (ListState2) data;
        Function1 c = (Function1) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ViewModifier m = PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 2.0F, 0.0F, 10.0F, 5);
        ViewModifier modifier = SizeModifierFactory.fillWidth(m, 1.0F);
        List items = b.items;
        // Both adapters keep their own remembered slot under the same function; the add adapter
        // comes first and the item adapter second, matching the read order.
        boolean changed = $c.changed(c);
        Object addCallback = $c.rememberedValue();
        if (changed || addCallback == ComposerConstants.EMPTY) {
            addCallback = new ListCallback(11, c);
            $c.updateRememberedValue(addCallback);
        }
        Function0 addItems = (Function0) addCallback;
        boolean changed2 = $c.changed(c);
        Object itemCallback = $c.rememberedValue();
        if (changed2 || itemCallback == ComposerConstants.EMPTY) {
            itemCallback = new ListItemCallback(3, c);
            $c.updateRememberedValue(itemCallback);
        }
        ListComposables.list(modifier, items, addItems, (Function1) itemCallback, $c, 6);
        return Unit.INSTANCE;
    }

    /**
     * Shows a dismiss button whose handler closes over the Function0 in data and the SheetState in
     * extra.
     */
    private final Object drawDismissButton(Object arg1, Object arg2, Object arg3) {
        Function0 b = (Function0) data;
        SheetState c = (SheetState) extra;
        SectionScope sectionScope = (SectionScope) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        sectionScope.getClass();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Only the function is checked for change, so a different SheetState alone leaves the
            // handler built with the earlier one.
            boolean changed = $c.changed(b);
            Object callback = $c.rememberedValue();
            if (changed || callback == ComposerConstants.EMPTY) {
                callback = new DismissHandler(b, c, 2);
                $c.updateRememberedValue(callback);
            }
            DismissButtonComposables.button((Function0) callback, null, false, null, null, $c, 6);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hands the ScaffoldState in data, the uc.top inset and the Function1 in extra to the
     * scaffold; the change bits are derived just as in drawProductSwipeable.
     */
    private final Object drawSwitchRow(Object arg1, Object arg2, Object arg3) {
        ScaffoldState b = (ScaffoldState) data;
        Function1 function = (Function1) extra;
        UiContent uc = (UiContent) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        if ((flags & 6) == 0) {
            flags |= $c.changedFloat(uc.top) ? 4 : 2;
        }
        if (!$c.shouldExecute(flags & 1, (flags & 19) != 18)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Shifting by 3 and masking with 112 passes the uc.top change bits into the scaffold's
        // second parameter slot; for example flags 4 become 32.
        ScaffoldComposables.scaffold(b, uc.top, function, $c, (flags << 3) & 112);
        return Unit.INSTANCE;
    }

    /**
     * Draws the scaffold header from the holder in data and the progress of the ScaffoldState in
     * extra, inside a full-width block padded 16 on the sides, 12 on top and 8 on the bottom.
     */
    private final Object drawCheckboxRow(Object arg1, Object arg2, Object arg3) {
        CollectionArraysHolder b = (CollectionArraysHolder) data;
        ScaffoldState c = (ScaffoldState) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ViewModifier m = SizeModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
        ViewModifier m2 = PaddingModifiers.paddingSymmetric(m, 16.0F, 0.0F, 2);
        ViewModifier modifier = PaddingModifiers.paddingSides(m2, 0.0F, 12.0F, 0.0F, 8.0F, 5);
        ProgressState2 progress = c.progress;
        // The completed argument is true only when progress exists and reports completed; a null
        // progress is passed through with false.
        ScaffoldComposables.header(modifier, b, progress, progress != null && progress.completed, $c, 6);
        return Unit.INSTANCE;
    }

    /**
     * Shows a full-width text field for the CheckState in data, with its error. Edits go to the
     * Function1 in extra through a cached TextChangeCallback.
     */
    private final Object drawTextField(Object arg1, Object arg2, Object arg3) {
        CheckState b = (CheckState) data;
        Function1 function = (Function1) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ViewModifier m = PaddingModifiers.paddingSides(PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 12.0F, 5);
        ViewModifier modifier = SizeModifierFactory.fillWidth(m, 1.0F);
        String text = b.text;
        // A null text shows as an empty field instead of passing null to the field.
        String s = text == null ? "" : text;
        FieldError error = b.error;
        boolean changed = $c.changed(function);
        Object callback = $c.rememberedValue();
        // The callback is rebuilt only when the function changes, so the field keeps a stable
        // change listener.
        if (changed || callback == ComposerConstants.EMPTY) {
            callback = new TextChangeCallback(19, function);
            $c.updateRememberedValue(callback);
        }
        TextFieldComposables.field(modifier, s, error, (Function1) callback, $c, 6);
        return Unit.INSTANCE;
    }

    /**
     * Renders a name label aligned to the grid's vertical center, and adds the full name as a
     * second, dimmer label when it differs from the name. Both text colors take their alpha from
     * the observable float in extra.
     */
    private final Object drawDualLabel(Object arg1, Object arg2, Object arg3) {
        LabelState b = (LabelState) data;
        ObservableValue c = (ObservableValue) extra;
        GridState gd = (GridState) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        gd.getClass();
        // Unlike the other branches, the change bits here come from the grid scope itself, then
        // gate skipping with the 19/18 rule.
        if ((flags & 6) == 0) {
            flags |= $c.changed(gd) ? 4 : 2;
        }
        if (!$c.shouldExecute(flags & 1, (flags & 19) != 18)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // fullName and str hold the same field; name is what the first label is built from.
        String fullName = b.fullName;
        String str = b.fullName;
        String s = b.name;
        String shown;
        // A name that differs from fullName goes through a format string resource with the name as
        // argument. When the two match, the plain name is shown.
        if (!fullName.equals(s)) {
            $c.startGroup(-964841734);
            shown = ResourceStrings.format(2131886304, new Object[]{s}, $c);
            $c.end(false);
        } else {
            $c.startGroup(-964840267);
            $c.end(false);
            shown = s;
        }
        VerticalAlignment row = LayoutNodes.centerVertically;
        ModifierCompanion m = ModifierCompanion.INSTANCE;
        ViewModifier modifier = gd.align(m, row);
        ThemeLocal colorsLocal = AppColorSchemes.localColors;
        // The observable's value is used as the alpha on the primary text color, for example 0.5
        // for half opacity, and it is read again for the second label.
        long textColor = ColorUtils.withAlpha(((ColorScheme2) $c.consume(colorsLocal)).textPrimary, ((Number) c.getValue()).floatValue());
        ThemeLocal typographyLocal = TypographyDefaults.localTypography;
        TextComposables.text(shown, modifier, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) $c.consume(typographyLocal)).body, $c, 0, 0, 131064);
        // The second label appears only when the names differ, and it uses the tertiary color and
        // the smaller body style.
        if (!str.equals(s)) {
            $c.startGroup(155073283);
            TextComposables.text(str, gd.align(m, row), ColorUtils.withAlpha(((ColorScheme2) $c.consume(colorsLocal)).textTertiary, ((Number) c.getValue()).floatValue()), null, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, ((AppTypography) $c.consume(typographyLocal)).bodySmall, $c, 0, 0, 131064);
            $c.end(false);
        } else {
            $c.startGroup(155394257);
            $c.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a full-width dropdown for the DropdownState in data, with the Function1 in extra as
     * its handler.
     */
    private final Object drawDropdown(Object arg1, Object arg2, Object arg3) {
        DropdownState b = (DropdownState) data;
        Function1 function = (Function1) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ViewModifier p = SizeModifierFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
            DropdownComposables.dropdown(p, b, function, $c, 6);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a padded column with the String in data as centered title text, then a centered
     * primary button that runs the Function0 in extra.
     */
    private final Object drawTitleSection(Object arg1, Object arg2, Object arg3) {
        String b = (String) data;
        Function0 c = (Function0) extra;
        SectionScope sectionScope = (SectionScope) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        sectionScope.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ViewModifier fillMax = PaddingModifiers.padding(companion, 16.0F);
        ColumnPolicy policy = ColumnLayouts.policy(PaddingModifiers.verticalTop, LayoutNodes.start, $c, 0);
        int compoundKeyHash = Long.hashCode($c.compoundKeyHash);
        LocalsMap locals = $c.currentLocals();
        ViewModifier materialized = ComposeModifiers.materialize($c, fillMax);
        UiNodes.COMPANION.getClass();
        $c.startNode();
        if ($c.inserting) {
            $c.createNode(NodeFactories.constructor);
        } else {
            $c.useNode();
        }
        ComposerSetters.update($c, policy, LayoutNodes.setMeasurePolicy);
        ComposerSetters.update($c, locals, LayoutNodes.setLocals);
        ComposerSetters.update($c, compoundKeyHash, LayoutNodes.setCompositeKeyHash);
        ComposerSetters.afterKeyHash($c);
        ComposerSetters.update($c, materialized, LayoutNodes.setModifier);
        // The title gets 32 of padding on all sides on top of the column's 16, and
        // TextAlignment(3) sets its alignment.
        TextComposables.text(b, PaddingModifiers.padding(SizeModifierFactory.fillWidth(companion, 1.0F), 32.0F), ((ColorScheme2) $c.consume(AppColorSchemes.localColors)).textPrimary, null, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                null, null, $c, 48, 0, 261112);
        // Adds a 16-high spacer and then looks up the button text resource.
        String buttonText = LayoutShortcuts.heightSpacerThenString(16.0F, 2131886392, $c, $c, companion);
        ViewModifier buttonModifier = SizeModifierFactory.fillWidth(PaddingModifiers.paddingSymmetric(companion, 16.0F, 0.0F, 2), 1.0F);
        // The button, inset 16 on each side at full width, is centered within the column, and the
        // Function0 in extra is passed straight in as its action.
        ButtonComposables.primaryButton(buttonText, NodeShortcuts.alignHorizontally(LayoutNodes.centerHorizontally, buttonModifier), false, false, 0.0F, 0L, c, $c, 0, 60);
        // Closes the column node started at the top of the method.
        $c.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Lists each dialog entry in the group of the EntryListState in data, with a per-entry click
     * handler, and adds an add-entry control when canAdd is set. All actions go through the
     * Function1 in extra.
     */
    private final Object drawDialogEntries(Object arg1, Object arg2, Object arg3) {
        EntryListState b = (EntryListState) data;
        Function1 c = (Function1) extra;
        GridState gd = (GridState) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        gd.getClass();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // One group surrounds the whole loop so the number of entries can change between runs;
            // the entries themselves are not keyed.
            $c.startGroup(1147725593);
            Iterator it = ((Iterable) b.group.entries).iterator();
            while (it.hasNext()) {
                DialogState entry = (DialogState) it.next();
                // Each entry's handler is rebuilt when the function, that entry or the whole state
                // instance changes. Because the entries are unkeyed, reordering them also changes
                // which stored handler each position sees.
                boolean changed = $c.changed(c) | $c.changedInstance(entry) | $c.changedInstance(b);
                Object callback = $c.rememberedValue();
                if (changed || callback == ComposerConstants.EMPTY) {
                    callback = new FlowStepCollector2(c, entry, b, 10);
                    $c.updateRememberedValue(callback);
                }
                DialogComposables.entry(null, entry, (Function0) callback, $c, 0);
            }
            $c.end(false);
            // A false canAdd still opens and closes an empty group, so the structure stays
            // parallel with the true case.
            if (b.canAdd) {
                $c.startGroup(1220163628);
                boolean changed = $c.changed(c) | $c.changedInstance(b);
                Object callback = $c.rememberedValue();
                if (changed || callback == ComposerConstants.EMPTY) {
                    callback = new ClickHandler2(22, c, b);
                    $c.updateRememberedValue(callback);
                }
                // The add handler captures both the function and the state and is rebuilt when
                // either changes.
                DialogComposables.addEntry(0, $c, null, (Function0) callback);
                $c.end(false);
            } else {
                $c.startGroup(1220394268);
                $c.end(false);
            }
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a search bar for the SearchState in data, inset 16 on each side at full width, with
     * the Function1 in extra handling its events.
     */
    private final Object drawSearchBar(Object arg1, Object arg2, Object arg3) {
        SearchState b = (SearchState) data;
        Function1 function = (Function1) extra;
        ColumnContext columnScope = (ColumnContext) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        columnScope.getClass();
        if ($c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ViewModifier m = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2);
            ViewModifier modifier = SizeModifierFactory.fillWidth(m, 1.0F);
            SearchBarComposables.searchBar(modifier, b, function, $c, 6);
        } else {
            $c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one detail item for each ItemState in the section from data; every item gets its own
     * click handler that calls the Function1 in extra with that item.
     */
    private final Object drawDetailSection(Object arg1, Object arg2, Object arg3) {
        SectionState section = (SectionState) data;
        Function1 function = (Function1) extra;
        GridState gd = (GridState) arg1;
        UiComposer $c = (UiComposer) arg2;
        int flags = ((Integer) arg3).intValue();
        gd.getClass();
        if (!$c.shouldExecute(flags & 1, (flags & 17) != 16)) {
            $c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Runs once per item; an empty list emits nothing, and no group or key surrounds the
        // items.
        for (ItemState item : (List<ItemState>) section.items) {
            ViewModifier modifier = PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 1.0F, 2.0F, 0.0F, 0.0F, 12);
            // Each handler is rebuilt when the function or that item instance changes. Otherwise
            // the stored ClickHandler2 for that position is reused.
            boolean changed = $c.changed(function) | $c.changedInstance(item);
            Object callback = $c.rememberedValue();
            if (changed || callback == ComposerConstants.EMPTY) {
                callback = new ClickHandler2(25, function, item);
                $c.updateRememberedValue(callback);
            }
            DetailItemComposables.item(modifier, item, (Function0) callback, $c, 0);
        }
        return Unit.INSTANCE;
    }
}
