/*
 * Names two navigation directions, History and Back, with no extra state.
 */
package unnamed;

public enum NavigationDirection {
    History,
    Back
}
