/*
 * Captures the resource handle from a ConfigSource once, at construction.
 */
package unnamed;

public final class ConfigHolder3 {
    public final ResourceHandle resource;

    public ConfigHolder3(ConfigSource source) {
        this.resource = source.resource;
    }
}
