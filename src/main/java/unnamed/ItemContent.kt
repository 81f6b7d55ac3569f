/*
 * Draws one lazy-list row by casting items[index] to the type that the fixed kind expects and
 * handing it to a binder composable, usually with action wrapped in a small callback object. One
 * instance serves a list of one row type, and invoke runs once per visible index. Several kinds
 * also branch on the item's subtype and throw NoWhenBranchMatchedException when no branch matches.
 * The index also sets positional flags and panel numbers, and only kind 14 reads scope, through
 * renderEntry.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Renders one row of a lazy list; `kind` selects which row type `items` holds.
class ItemContent(
    val kind: Int,
    val items: List<Any>,
    val action: (Any) -> Unit,
) : ComposeLambda {
    /**
     * The caller must keep index inside items and store the type this kind expects, because each
     * `as` cast throws ClassCastException on a mismatch.
     */
    @Composable
    override fun invoke(scope: Any?, index: Int) {
        when (kind) {
        0 -> {
            val dialog = items[index] as DialogState
            DialogBinder.DeleteFilterChip(dialog, ItemLambda(0, dialog, action))
        }
        1 -> {
            val state = items[index] as ListEntry
            // Only ItemState and FilterItem are handled here, so any other ListEntry subtype
            // throws.
            if (state is ItemState) {
                ItemBinder.bindState(Modifier.fillMax(1f), state)
            } else if (state is FilterItem) {
                ItemBinder.bindFilter(Modifier.fillMax(1f), state, action)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        2 -> {
            val switch = items[index] as SwitchItem
            SwitchBinder.bind(switch, ItemLambda(1, switch, action))
        }
        3 -> {
            val filter = items[index] as Filter
            // The three equality checks run before the type checks, so a value equal to one of
            // these constants always shows as a plain chip. Each chip gets a different last
            // FilterLambda argument: 0, 1 or 2.
            if (filter == FilterKinds.today) {
                FilterChipBinder.show(ResourceStrings.get(R.string.filter_today), FilterLambda(action, filter, 0))
            } else if (filter == FilterKinds.yesterday) {
                FilterChipBinder.show(ResourceStrings.get(R.string.filter_yesterday), FilterLambda(action, filter, 1))
            } else if (filter == FilterKinds.week) {
                FilterChipBinder.show(ResourceStrings.get(R.string.filter_week), FilterLambda(action, filter, 2))
            } else if (filter is RangeFilter) {
                TopBarBinder.bindRange(filter, ItemLambda(2, filter, action))
            } else if (filter is SingleFilter) {
                PeriodBinder.bind(filter, ItemLambda(3, filter, action))
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        4 -> {
            val state = items[index] as BottomBarState
            TopBarBinder.bindBottomBar(state, ItemLambda(4, state, action))
        }
        5 -> {
            val item = items[index] as SectionItem
            if (item is HeaderSection) {
                ActionContent.StatusList(Modifier.fillMax(1f), item.items, ItemCallbackFactory(15, action))
            } else if (item is TextSection) {
                ReceiveOrderComposables.renderHtml(Modifier.fillMax(1f).paddingSymmetric(16f, 0f, 2), item.text)
            } else if (item is PhotoSection) {
                renderPhoto(Modifier.fillMax(1f).paddingSymmetric(16f, 0f, 2), item.url, item.highlighted)
            } else if (item is ListSection) {
                val rows = item
                // An empty rows list draws nothing at this index.
                if (rows.rows.isNotEmpty()) {
                    val listModifier = Modifier.fillMax(1f)
                    val list = rows.rows
                    // The five ListSectionLambda callbacks share action and rows and differ only
                    // in their last argument, 0 to 4.
                    SectionContent.RowList(listModifier, list, null, false, null, ListSectionLambda(action, rows, 0), ListSectionLambda(action, rows, 1), ListSectionLambda(action, rows, 2), ListSectionLambda(action, rows, 3), ListSectionLambda(action, rows, 4), ClickLambdaFactory(15, action), ItemCallbackFactory(16, action))
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        6 -> {
            val tab = items[index] as TabState
            TabBinder.bind(tab, ItemLambda(5, tab, action))
        }
        7 -> {
            val contact = items[index] as ContactItem
            SelectableContactRow(contact, ItemLambda(6, contact, action))
        }
        8 -> {
            val card = items[index] as CardState2
            // This row is the only one that passes the list index, not the item, into its
            // callback.
            CardStateBinder.bind(card, ChipItem(action, index, 4))
        }
        9 -> {
            // Because of type erasure, this cast only checks for a Pair. A component that is not a
            // String fails later, where it is used.
            val item = items[index] as Pair<String, String>
            GroupContent.showPairPanel(item, SectionCallbackFactoryB(1, action), SectionCallbackFactoryB(2, action), SectionCallbackFactoryB(3, action), ClickLambdaFactory(24, action), SectionCallbackFactoryB(4, action), SectionCallbackFactoryB(5, action), ItemCallback(8, action), null, null)
        }
        10 -> {
            val item = items[index] as VitsItem
            InfoCardUi.VitsRow(Modifier.paddingSides(0f, 8f, 0f, 0f, 13).paddingSymmetric(16f, 0f, 2).fillMax(1f), item, action)
        }
        11 -> {
            val item = items[index] as TransactionItem
            ComposeSections2.renderTransactionCard(item, SectionCallbackFactoryB(14, action))
        }
        12 -> {
            val item = items[index] as AttributeItem
            if (item is TextAttributeItem) {
                // The flag index == 0 is true for the first row only.
                ListItemBinder.bind(Modifier.paddingSides(0f, 12f, 0f, 0f, 13).paddingSymmetric(16f, 0f, 2).fillMax(1f), item.label, index == 0, action)
            } else if (item is AttributeFilterVT) {
                // The flag index <= 2 is true for indices 0, 1 and 2, so only the first three rows
                // get it.
                AttributeBinder.bind(Modifier.paddingSides(0f, 8f, 0f, 0f, 13).paddingSymmetric(16f, 0f, 2).fillMax(1f), item, index <= 2, action)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        13 -> {
            val item = items[index] as InfoItem
            ReceiveOrderComposables.InfoCard(item, ItemLambda(8, item, action))
        }
        14 -> {
            // Only this kind reads scope. A null or differently typed scope fails the cast.
            renderEntry(scope as ItemScope, index)
        }
        else -> {
            // Every kind outside 0 to 14, negatives included, lands here and must hold Strings.
            val item = items[index] as String
            // Panels are numbered from 1.
            PanelContent.show(index + 1, ComposableCache.rememberLambda(-1878832288, PanelLambda(item, action)))
        }
        }
    }

    @Composable
    private fun renderEntry(scope: ItemScope, index: Int) {
        // A non-ActionItem at this index throws ClassCastException before anything is drawn.
        val item = items[index] as ActionItem
        ItemActionBinder.bind(item, ItemLambda(9, item, action))
    }
}
