/*
 * Holds one shared NamedLogger constant, created with a fixed tag name.
 */
package unnamed;

public abstract class VerificationLogger {

    public static final NamedLogger LOG = new NamedLogger("PhoneskyVerificationUtils");
}
