/*
 * Two-valued state, active or inactive, with no fields or behaviour.
 */
package unnamed;

public enum ActivityState {
    ACTIVE,
    INACTIVE;

    ActivityState() {}
}
