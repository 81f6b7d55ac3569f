/*
 * Kodein type token for the moko-permissions PermissionsController, built by subclassing
 * TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import dev.icerock.moko.permissions.PermissionsController
import org.kodein.type.TypeReference

class PermissionsControllerType() : TypeReference<PermissionsController>()
