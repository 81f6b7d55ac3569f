/*
 * Interface whose a returns a PermissionDelegate; it has an empty companion object.
 */
package dev.icerock.moko.permissions

public interface Permission {
    public fun a(): PermissionDelegate

    public companion object {}
}
