/*
 * Singleton event for the favorites list. It reports the FAVORITES_LIST route, compares equal to
 * any FavoritesMain, and hands out one serializer that is built lazily on first use.
 */
package unnamed;

@Serializable2
public final class FavoritesMain extends AbstractEvent {

    public static final FavoritesMain INSTANCE;

    public static final LazyValue serializerDelegate;

    public static final ApiRoute LIST_TYPE;

    static {
        FavoritesMain favoritesMain = new FavoritesMain();
        INSTANCE = favoritesMain;
        ClassReferences.classOf(favoritesMain.getClass()).getSimpleName();
        LIST_TYPE = ApiRoute.FAVORITES_LIST;
        // In PUBLICATION mode, concurrent first calls may each run the SwitchingProvider, but only
        // one result is kept and returned from then on.
        serializerDelegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchingProvider(8));
    }

    @Override
    public final ApiRoute getListType() {
        return LIST_TYPE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoritesMain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which stays consistent with equals treating every instance as
        // equal.
        return -1096416047;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "FavoritesMain";
    }
}
