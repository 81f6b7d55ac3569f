/*
 * Pairs a permission with a callback that takes a nullable permission.
 */
package dev.icerock.moko.permissions

internal class PermissionCallback(
    val permission: Permission,
    val callback: (Permission?) -> Unit
)
