package dev.icerock.moko.permissions

import androidx.activity.ComponentActivity

/**
 * The compose extension a() binds this by passing the current ComponentActivity to d.
 */
public interface PermissionsController {
    // Binds the controller to the given activity
    public fun d(activity: ComponentActivity)
    public fun c()

    // Returns the state of the given permission
    public suspend fun a(permission: Permission): PermissionState
    public suspend fun b(permission: Permission)
    public suspend fun e(permission: Permission)

    /**
     * Empty companion so extensions can be declared on PermissionsController.Companion.
     */
    public companion object {}
}
