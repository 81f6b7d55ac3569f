/*
 * List item model for a chosen shelf variant and the minimum price across variants, with string
 * keys for type and variant and value-based equality.
 */
package unnamed;

public final class ShelfSpinnerItem extends ListItemModel {
    public final ShelfVariantProductModel chosenShelfVariant;
    public final double minPriceForVariants;
    public final String variantKey;
    public final String typeKey;

    public ShelfSpinnerItem(ShelfVariantProductModel chosenShelfVariant, double minPriceForVariants) {
        this.chosenShelfVariant = chosenShelfVariant;
        this.minPriceForVariants = minPriceForVariants;
        // variantKey joins the class name, an underscore and the variant's typeKey, so it differs
        // from one variant to another.
        variantKey = MiscUtils.join(ClassReferences.forClass(ShelfSpinnerItem.class).getName(), "_", chosenShelfVariant.typeKey);
        // typeKey is the class name plus "_type", identical for every instance.
        typeKey = Utils.append(ClassReferences.forClass(ShelfSpinnerItem.class).getName(), "_type");
    }

    @Override
    public final String getTypeKey() {
        return typeKey;
    }

    @Override
    public final String getVariantKey() {
        return variantKey;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality covers only the variant and the price, since both keys are derived from the
        // variant and the class. Double.compare makes NaN equal to NaN and makes 0.0 differ from
        // -0.0.
        boolean same;
        if (this != o) {
            if (o instanceof ShelfSpinnerItem) {
                ShelfSpinnerItem shelfSpinnerItem = (ShelfSpinnerItem) o;
                if (chosenShelfVariant.equals(shelfSpinnerItem.chosenShelfVariant) &&
                        Double.compare(minPriceForVariants, shelfSpinnerItem.minPriceForVariants) == 0) {
                    same = true;
                    return same;
                }
            }
            same = false;
            return same;
        }
        same = true;
        return same;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields as equals, which keeps equals and hashCode consistent.
        return (chosenShelfVariant.hashCode() * 31 + Double.hashCode(minPriceForVariants));
    }

    @Override
    public final String toString() {
        return "ShelfLifeSpinner(chosenShelfVariant=" +
                chosenShelfVariant + ", minPriceForVariants=" + minPriceForVariants + ")";
    }
}
