/*
 * Subclasses Kodein's TypeReference to keep the generic type PermissionManager as a runtime type
 * token, avoiding erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.permissions.PermissionManager

class PermissionManagerType : TypeReference<PermissionManager>()
