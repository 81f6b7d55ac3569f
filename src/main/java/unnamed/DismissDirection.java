/*
 * Four dismiss-direction values: NONE, START, END and BOTH.
 */
package unnamed;

public enum DismissDirection {
    NONE,
    START,
    END,
    BOTH
}
