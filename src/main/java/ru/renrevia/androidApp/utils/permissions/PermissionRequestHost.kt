/*
 * Marker interface with no members, implemented by ActivityPermissionRequestHost.
 */
package ru.renrevia.androidApp.utils.permissions

interface PermissionRequestHost
