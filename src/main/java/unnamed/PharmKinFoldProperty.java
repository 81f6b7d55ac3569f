/*
 * Singleton property reference to CartFoldState's pharmKinFold, which passes the owner class, name
 * and getter signature to its base.
 */
package unnamed;

public final class PharmKinFoldProperty extends PropertyReferenceBase {
    public static final PharmKinFoldProperty INSTANCE = new PharmKinFoldProperty(
            CartFoldState.class,
            "pharmKinFold",
            "getPharmKinFold()Lru/renrevia/feature/core/data/model/FoldStatusEnum;"
    );

    @Override
    public final Object get(Object obj) {
        // The argument is cast, so anything other than a CartFoldState throws ClassCastException.
        return ((CartFoldState)obj).pharmKinFold;
    }

    public PharmKinFoldProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
