/*
 * Holds a fixed set of six event instances and builds an entry name by prefixing an event's string
 * form with "entry/".
 */
package unnamed;

import java.util.Set;

public abstract class EntryTypes {
    public static final Set entryTypes;

    static {
        MapScreenState mapScreenState = new MapScreenState(false);
        entryTypes = UnsignedArrays.toSet(new AbstractEvent[]{InitialScreen.INSTANCE, CatalogScreen.INSTANCE, SecondaryScreen.INSTANCE, HomeScreen.INSTANCE, FavoritesMain.INSTANCE, mapScreenState});
    }

    public static final String entryName(AbstractEvent event) {
        // A null event throws NullPointerException here.
        event.getClass();
        return "entry/" + event;
    }
}
