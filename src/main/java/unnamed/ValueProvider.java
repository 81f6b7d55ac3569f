/*
 * Declares a single-method provider that maps a ProviderInput to any Object result.
 */
package unnamed;

public interface ValueProvider {
    Object provide(ProviderInput input);
}
