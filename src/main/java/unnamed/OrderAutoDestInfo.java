/*
 * Immutable value describing a destination by id, name, address and work time, plus two payment
 * flags. Equality, hashing and text output all cover all six fields.
 */
package unnamed;

public final class OrderAutoDestInfo {
    public final String id;
    public final String name;
    public final String address;
    public final String workTime;
    public final boolean cashless;
    public final boolean qrCodePay;

    /**
     * Stores the arguments as given; equals and hashCode later call methods on the four strings,
     * so they are expected to be non-null.
     */
    public OrderAutoDestInfo(String id, String name, String address, String workTime, boolean cashless, boolean qrCodePay) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.workTime = workTime;
        this.cashless = cashless;
        this.qrCodePay = qrCodePay;
    }

    public String getId() {
        return id;
    }

    /**
     * A same-reference check returns true at once. Otherwise the other object must be an
     * OrderAutoDestInfo whose six fields all match, with strings compared by equals and booleans
     * by ==.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OrderAutoDestInfo) {
                OrderAutoDestInfo info = (OrderAutoDestInfo) other;
                return id.equals(info.id)
                    && name.equals(info.name)
                    && address.equals(info.address)
                    && workTime.equals(info.workTime)
                    && cashless == info.cashless
                    && qrCodePay == info.qrCodePay;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash starts from id's hash, and that value is multiplied by 31 before name is folded
        // in.
        int h = id.hashCode();
        h = BooleanHashing.combineString(name, h * 31, 31);
        h = BooleanHashing.combineString(address, h, 31);
        h = BooleanHashing.combineString(workTime, h, 31);
        // The remaining fields are combined in declaration order. qrCodePay's Boolean.hashCode is
        // added last with no further multiply.
        h = BooleanHashing.combineBoolean(h, 31, cashless);
        return h + Boolean.hashCode(qrCodePay);
    }

    public String toString() {
        // The two helper calls handle the string fields and labels up to "cashless=". The booleans
        // and the closing parenthesis are appended directly below.
        StringBuilder builder = MiscUtils.newBuilderFromStrings("OrderAutoDestInfo(id=", id, ", name=", name, ", address=");
        MiscUtils.appendStrings(builder, address, ", workTime=", workTime, ", cashless=");
        return builder
            .append(cashless)
            .append(", qrCodePay=")
            .append(qrCodePay)
            .append(")")
            .toString();
    }
}
