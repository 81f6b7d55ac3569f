/*
 * Pairs a non-null CartProductModel, checked before the superclass constructor runs, with a
 * required flag. Both fields are final and exposed through getters.
 */
package unnamed;

public final class ResolvedAttribute extends AttributeBase {
    public final CartProductModel attribute;
    public final boolean required;

    public ResolvedAttribute(CartProductModel cartProductModel, boolean z) {
        cartProductModel.getClass();
        super();
        this.attribute = cartProductModel;
        this.required = z;
    }

    public final CartProductModel getAttribute() {
        return this.attribute;
    }

    public final boolean getRequired() {
        return this.required;
    }
}
