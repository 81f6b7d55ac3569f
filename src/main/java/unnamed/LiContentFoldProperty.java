/*
 * Singleton property reference to CartFoldState.liContentFold. get casts its receiver to
 * CartFoldState, so any other receiver type fails the cast.
 */
package unnamed;

public final class LiContentFoldProperty extends PropertyReferenceBase {
    public static final LiContentFoldProperty INSTANCE = new LiContentFoldProperty(CartFoldState.class, "liContentFold",
            "getLiContentFold()Lru/renrevia/feature/core/data/model/FoldStatusEnum;");

    @Override
    public final Object get(Object receiver) {
        return ((CartFoldState) receiver).liContentFold;
    }

    public LiContentFoldProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
