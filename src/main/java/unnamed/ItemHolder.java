/*
 * Pairs an int mode with a list; the list constructor sets mode 0, and the no-argument one sets
 * mode 1 with a one-element list holding null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemHolder {
    public final int mode;

    public final List items;

    public ItemHolder(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    public ItemHolder(ArrayList list) {
        mode = 0;
        items = list;
    }

    public ItemHolder() {
        mode = 1;
        items = Collections.singletonList(null);
    }
}
