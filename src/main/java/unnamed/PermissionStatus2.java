/*
 * Three permission states: granted, denied, or not yet determined.
 */
package unnamed;

public enum PermissionStatus2 {
    GRANTED,
    DENIED,
    NOT_DETERMINED;
}
