/*
 * Composable content lambda that renders its list as product photos for id 0, or as items for any
 * other id. Either way it passes changed flags derived from 1 and returns Unit. The integer
 * argument is only null-checked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda13 implements Function2 {
    public final int id;
    public final List items;

    /**
     * The first argument is discarded.
     */
    public ContentLambda13(int ignored, int id, List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composerVar = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                ProductImageComposables.showProductPhotos(this.items, composerVar, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ItemsComposables.showItems(this.items, composerVar, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
