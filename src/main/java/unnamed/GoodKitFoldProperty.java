/*
 * Provides one shared property reference that reads the goodKitFold field of a CartFoldState,
 * usable wherever a getter function object is expected.
 */
package unnamed;

public final class GoodKitFoldProperty extends PropertyReferenceBase {
    public static final GoodKitFoldProperty INSTANCE = new GoodKitFoldProperty(CartFoldState.class, "goodKitFold", "getGoodKitFold()Lru/renrevia/feature/core/data/model/FoldStatusEnum;");

    @Override
    public final Object get(Object receiver) {
        return ((CartFoldState) receiver).goodKitFold;
    }

    public GoodKitFoldProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
