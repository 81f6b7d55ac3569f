/*
 * An immutable filter pairing an attribute, an int value and a price type, with equality and
 * hashing over all three.
 */
package unnamed;

public final class RangeFilter extends Filter {
    public final Attribute parentAttribute;
    public final PriceType2 priceType;
    public final int value;


    /**
     * The parameter order differs from the field order: value comes before priceType.
     */
    public RangeFilter(Attribute attribute, int value, PriceType2 priceType) {
        this.parentAttribute = attribute;
        this.value = value;
        this.priceType = priceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeFilter)) {
            return false;
        }
        RangeFilter filter = (RangeFilter) obj;
        // parentAttribute is compared with equals, while value and priceType use ==. Two filters
        // match only when their price types are the same object.
        return parentAttribute.equals(filter.parentAttribute) && this.value == filter.value && this.priceType == filter.priceType;
    }


    @Override
    public final int hashCode() {
        int attributeHash = parentAttribute.hashCode();
        // hashCode uses the same three fields that equals compares.
        int combined = ComposerCalls.combineHash(value, attributeHash * 31, 31);
        int priceType2 = this.priceType.hashCode();
        return priceType2 + combined;
    }


    @Override
    public final String toString() {
        return "RangeFilter(parentAttribute=" + parentAttribute + ", value=" + value + ", priceType=" + priceType + ")";
    }
}
