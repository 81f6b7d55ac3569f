/*
 * Kodein type token for LocationWrapper, made by subclassing TypeReference with it as the type
 * argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.utils.managers.location.LocationWrapper

class LocationWrapperType() : TypeReference<LocationWrapper>()
