/*
 * Outcome of a snackbar: it was dismissed, or its action was performed.
 */
package unnamed;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed;

    SnackbarResult() {}
}
