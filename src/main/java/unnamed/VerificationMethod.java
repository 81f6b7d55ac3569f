/*
 * Two verification choices, ByPhone and ByLink, in that declared order.
 */
package unnamed;

public enum VerificationMethod {
    ByPhone,
    ByLink,
    ;

    VerificationMethod() {
    }
}
