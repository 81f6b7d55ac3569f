/*
 * Fills a lazy grid scope with an optional header entry built from headers, then one entry per
 * element of items. count and callback reach the header, while items, callback and both flags feed
 * each item's renderer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridContentBuilder implements Function1 {
    public final List headers;
    public final List items;
    public final int count;
    public final Function1 callback;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public GridContentBuilder(int count, List headers, List items, Function1 callback, boolean primaryFlag, boolean secondaryFlag) {
        this.headers = headers;
        this.items = items;
        this.count = count;
        this.callback = callback;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyGridScope = (LazyGridScope) obj;
        // Calling getClass() throws NullPointerException here if the scope is null.
        lazyGridScope.getClass();
        // No header entry is added when headers is empty, and count then plays no part.
        if (!this.headers.isEmpty()) {
            HeaderContent headerContent = new HeaderContent(this.count, this.headers, this.callback);
            LazyGridScope.d0(lazyGridScope, new ComposableLambda(headerContent, true, 353255631), 3);
        }
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(10);
        List list = this.items;
        int size = list.size();
        // The span, key and renderer objects all read the same items list, so the size passed to
        // e0 matches what they index.
        ItemSpanProvider itemSpanProvider = new ItemSpanProvider(17, dispatchFunction2, list);
        ItemKeyProvider itemKeyProvider = new ItemKeyProvider(7, list);
        ItemRenderer itemRenderer = new ItemRenderer(2, list, list, this.callback, this.primaryFlag, this.secondaryFlag);
        lazyGridScope.e0(size, itemSpanProvider, itemKeyProvider, new ComposableLambda(itemRenderer, true, 2039820996));
        return Unit.INSTANCE;
    }
}
