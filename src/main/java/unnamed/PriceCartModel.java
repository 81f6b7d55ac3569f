/*
 * Immutable cart price summary holding four amount strings, an accrued vitamins count, a
 * minimum-sum flag and a numeric profit total. It provides value equality, hashing and text output
 * over all seven fields.
 */
package unnamed;

public final class PriceCartModel {
    public final String totalNoDiscSum;
    public final String totalSum;
    public final String totalProfit;
    public final String minQuerySum;
    public final int vitaminsAccrued;
    public final boolean isNeedMinSum;
    public final double totalProfitSum;

    public PriceCartModel(String totalNoDiscSum, String totalSum, String totalProfit, String minQuerySum, int vitaminsAccrued, boolean isNeedMinSum, double totalProfitSum) {
        this.totalNoDiscSum = totalNoDiscSum;
        this.totalSum = totalSum;
        this.totalProfit = totalProfit;
        this.minQuerySum = minQuerySum;
        this.vitaminsAccrued = vitaminsAccrued;
        this.isNeedMinSum = isNeedMinSum;
        this.totalProfitSum = totalProfitSum;
    }

    public final boolean isNeedMinSum() {
        return this.isNeedMinSum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PriceCartModel)) {
                return false;
            }
            PriceCartModel priceCartModel = (PriceCartModel) obj;
            // Strings are compared with equals, so a null string field on this object throws
            // NullPointerException. The double uses Double.compare, which treats NaN as equal to
            // NaN and 0.0 as different from -0.0.
            if (!this.totalNoDiscSum.equals(priceCartModel.totalNoDiscSum) || !this.totalSum.equals(priceCartModel.totalSum) || !this.totalProfit.equals(priceCartModel.totalProfit) || !this.minQuerySum.equals(priceCartModel.minQuerySum) || this.vitaminsAccrued != priceCartModel.vitaminsAccrued || this.isNeedMinSum != priceCartModel.isNeedMinSum || Double.compare(this.totalProfitSum, priceCartModel.totalProfitSum) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built inside-out from totalNoDiscSum's hash times 31, then totalSum, totalProfit,
        // minQuerySum, vitaminsAccrued and isNeedMinSum are folded in with multiplier 31. The
        // double's hash is added last, covering every field equals compares.
        return Double.hashCode(this.totalProfitSum) + BooleanHashing.hashBoolean(MiscUtils.combineHash(this.vitaminsAccrued, BooleanHashing.hashString(this.minQuerySum, BooleanHashing.hashString(this.totalProfit, BooleanHashing.hashString(this.totalSum, this.totalNoDiscSum.hashCode() * 31, 31), 31), 31), 31), 31, this.isNeedMinSum);
    }

    @Override
    public final String toString() {
        // The helpers receive the labels and values in field order up to minQuerySum.
        StringBuilder sb = MiscUtils.newBuilder("PriceCartModel(totalNoDiscSum=", this.totalNoDiscSum, ", totalSum=", this.totalSum, ", totalProfit=");
        MiscUtils.appendPair(sb, this.totalProfit, ", minQuerySum=", this.minQuerySum, ", vitaminsAccrued=");
        // The last three fields are appended directly and the text is closed with ')'.
        return sb.append(this.vitaminsAccrued).append(", isNeedMinSum=").append(this.isNeedMinSum).append(", totalProfitSum=").append(this.totalProfitSum).append(")")
                .toString();
    }
}
