/*
 * Holder that keeps one ResultHolder3 provider reference, fixed at construction.
 */
package unnamed;

public final class ProviderHolder extends HolderBase {
    public final ResultHolder3 provider;

    public ProviderHolder(ResultHolder3 provider) {
        this.provider = provider;
    }
}
