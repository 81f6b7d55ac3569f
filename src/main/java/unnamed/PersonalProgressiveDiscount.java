/*
 * Holds a discount name, a vendor name and an id, and compares, hashes and prints itself by all
 * three fields.
 */
package unnamed;

public final class PersonalProgressiveDiscount {
    public final String goodVendorName;

    public final String id;
    public final String prDiscountName;

    public PersonalProgressiveDiscount(String prDiscountName, String goodVendorName, String id) {
        this.prDiscountName = prDiscountName;
        this.goodVendorName = goodVendorName;
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns true for the same reference and false for null or another type; otherwise all three
     * fields must be equal. A null field on this object throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PersonalProgressiveDiscount) {
                PersonalProgressiveDiscount other = (PersonalProgressiveDiscount) obj;
                if (!this.prDiscountName.equals(other.prDiscountName) || !this.goodVendorName.equals(other.goodVendorName) || !this.id.equals(other.id)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal objects give equal hashes.
        return this.id.hashCode() + HashCodes.combine(this.goodVendorName, this.prDiscountName.hashCode() * 31, 31);
    }

    public final String toString() {
        String prDiscountName = this.prDiscountName;
        String goodVendorName = this.goodVendorName;
        // Example: fields "A", "B" and "1" give PersonalProgressiveDiscount(prDiscountName=A,
        // goodVendorName=B, id=1).
        return MiscUtils.appendClosing(MiscUtils.builderOf("PersonalProgressiveDiscount(prDiscountName=", prDiscountName, ", goodVendorName=", goodVendorName, ", id="), this.id, ")");
    }
}
