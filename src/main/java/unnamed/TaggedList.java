/*
 * Pairs a list of items with an integer tag; toString returns the name TagNames gives for the tag
 * and ignores the items.
 */
package unnamed;

import java.util.ArrayList;

public final class TaggedList {
    public final int tag;
    public final ArrayList items;

    public TaggedList(ArrayList items, int tag) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public final String toString() {
        return TagNames.nameOf(tag);
    }
}
