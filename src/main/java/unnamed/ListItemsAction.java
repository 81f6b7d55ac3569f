/*
 * Registers a list's entries with an item list scope: invoke passes list.size(), a key function, a
 * type function and a content block built over the same list and the two callbacks. Mode 0 builds
 * these from MultiCaseFunction, ItemKeyFunction, RowItemTypeResolver and ItemListContent; any
 * other mode uses two MappingFunctions, IndexedItemFunction cases 11 and 12, and ItemRowContent.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemsAction implements Function1 {
    public final int mode;
    public final List items;
    public final Function1 onItem;
    public final Function1 onTail;

    public ListItemsAction(int mode, List items, Function1 onItem, Function1 onTail) {
        this.mode = mode;
        this.items = items;
        this.onItem = onItem;
        this.onTail = onTail;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Function1 onTail = this.onTail;
        Function1 onItem = this.onItem;
        List list = this.items;
        ItemListScope scope = (ItemListScope) obj;
        switch (mode) {
            case 0:
                // Throws on a null scope before anything is registered.
                scope.getClass();
                final MultiCaseFunction multiCaseFunction = new MultiCaseFunction(2);
                int size = list.size();
                ItemKeyFunction itemKeyFunction = new ItemKeyFunction(1, multiCaseFunction, list);
                RowItemTypeResolver rowItemTypeResolver = new RowItemTypeResolver(1, list);
                ItemListContent itemListContent = new ItemListContent(list, onItem, (Object) onTail, 1);
                // The content block is wrapped in ea2 with true and its own fixed key, 2039820996
                // here and 802480018 in the other mode.
                scope.addItems(size, itemKeyFunction, rowItemTypeResolver, new ea2(itemListContent, true, 2039820996));
                return Unit.INSTANCE;
            default:
                scope.getClass();
                MappingFunction mappingFunction = new MappingFunction(0);
                MappingFunction mappingFunction2 = new MappingFunction(1);
                int size2 = list.size();
                IndexedItemFunction keyFunction = new IndexedItemFunction(11, mappingFunction, list);
                IndexedItemFunction typeFunction = new IndexedItemFunction(12, mappingFunction2, list);
                // The list is passed twice, as the items and again as the last argument.
                ItemRowContent itemRowContent = new ItemRowContent(list, onItem, onTail, list);
                scope.addItems(size2, keyFunction, typeFunction, new ea2(itemRowContent, true, 802480018));
                return Unit.INSTANCE;
        }
    }
}
