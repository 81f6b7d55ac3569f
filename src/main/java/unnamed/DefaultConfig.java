/*
 * A BaseConfig subclass adding nothing; its int constructor ignores its argument.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig {
    public DefaultConfig() {
    }

    public DefaultConfig(int i) {
    }
}
