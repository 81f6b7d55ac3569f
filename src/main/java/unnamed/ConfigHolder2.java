/*
 * Holds one FlowItem configuration; the getClass call rejects null.
 */
package unnamed;

public final class ConfigHolder2 {
    public final FlowItem config;

    public ConfigHolder2(FlowItem config) {
        config.getClass();
        this.config = config;
    }
}
