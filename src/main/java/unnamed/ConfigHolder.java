/*
 * Wraps one PersonalProgressiveDiscount, set once in the constructor and read through a public
 * field or getter.
 */
package unnamed;

public final class ConfigHolder extends ParentBase {
    public final PersonalProgressiveDiscount config;

    public ConfigHolder(PersonalProgressiveDiscount cfg) {
        super();
        this.config = cfg;
    }

    public final PersonalProgressiveDiscount getConfig() {
        return this.config;
    }
}
