/*
 * Kodein type token naming ICityManager for a DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.utils.managers.citymanager.ICityManager

class OrderDetailCityManagerType : TypeReference<ICityManager>()
