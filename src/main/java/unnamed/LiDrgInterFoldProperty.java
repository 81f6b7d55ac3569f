/*
 * Property reference for the liDrgInterFold field of FoldStatusHolder, carrying owner, name and
 * getter signature, with get reading that field directly.
 */
package unnamed;

public final class LiDrgInterFoldProperty extends PropertyReferenceBase {
    public static final LiDrgInterFoldProperty INSTANCE = new LiDrgInterFoldProperty(FoldStatusHolder.class, "liDrgInterFold", "getLiDrgInterFold()Lru/renrevia/feature/core/data/model/FoldStatusEnum;");

    @Override
    public final Object get(Object obj) {
        return ((FoldStatusHolder) obj).liDrgInterFold;
    }

    public LiDrgInterFoldProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
