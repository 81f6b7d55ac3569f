/*
 * A ComposeLambda2 subclass that only stores the ProviderState it is given.
 */
package unnamed;

public final class ProviderHolder2
extends ComposeLambda2 {
    public final ProviderState provider;

    public ProviderHolder2(ProviderState providerState) {
        this.provider = providerState;
    }
}
