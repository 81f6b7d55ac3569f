package ru.renrevia.utils.managers.permissions

import android.Manifest

/** The runtime permissions the app asks for, each with the system permission it requests. */
enum class PermissionEnum(val permission: String) {
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS),
    CAMERA(Manifest.permission.CAMERA),
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    CONTACTS(Manifest.permission.READ_CONTACTS),
}
