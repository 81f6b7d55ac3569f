/*
 * Two match modes, AT_LEAST and EXACT, with no fields or behavior.
 */
package unnamed;

public enum CountMatchMode {
    AT_LEAST,
    EXACT
}
