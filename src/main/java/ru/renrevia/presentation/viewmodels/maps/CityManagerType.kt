/*
 * Subclasses Kodein's TypeReference so the runtime type token holds ICityManager instead of an
 * erased type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.citymanager.ICityManager

class CityManagerType : TypeReference<ICityManager>()
