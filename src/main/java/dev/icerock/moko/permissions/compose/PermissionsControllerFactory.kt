/*
 * Marker interface with no members.
 */
package dev.icerock.moko.permissions.compose

public interface PermissionsControllerFactory
