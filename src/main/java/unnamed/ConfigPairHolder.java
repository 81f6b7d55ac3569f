/*
 * Pairs a ShortProductModel with a ProductExtras value in final fields that the constructor sets
 * once and two getters read.
 */
package unnamed;

public final class ConfigPairHolder extends ParentBase {
    public final ShortProductModel first;
    public final ProductExtras second;

    public ConfigPairHolder(ShortProductModel first, ProductExtras second) {
        this.first = first;
        this.second = second;
    }

    public final ShortProductModel getFirst() {
        return this.first;
    }

    public final ProductExtras getSecond() {
        return this.second;
    }
}
