/*
 * Interface returning a list of Permission from a and taking an App in b.
 */
package dev.icerock.moko.permissions

import ru.renrevia.androidApp.App

public interface PermissionDelegate {
    public fun a(): List<Permission>
    public fun b(activity: App)
}
