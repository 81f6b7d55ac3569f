/*
 * Exposes the abilityToDriveFold field of FoldStatusHolder as a property reference. The shared
 * INSTANCE carries the owner class, name and getter signature, and get reads the field directly
 * from the holder it is given.
 */
package unnamed;

public final class AbilityToDriveFoldProperty extends PropertyReferenceBase {
    public static final AbilityToDriveFoldProperty INSTANCE = new AbilityToDriveFoldProperty(FoldStatusHolder.class, "abilityToDriveFold", "getAbilityToDriveFold()Lru/renrevia/feature/core/data/model/FoldStatusEnum;");

    @Override
    public final Object get(Object obj) {
        return ((FoldStatusHolder) obj).abilityToDriveFold;
    }

    public AbilityToDriveFoldProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
