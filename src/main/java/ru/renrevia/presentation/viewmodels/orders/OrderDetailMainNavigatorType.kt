/*
 * Kodein type token naming IMainNavigator for a DI lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.domain.navigation.IMainNavigator

class OrderDetailMainNavigatorType : TypeReference<IMainNavigator>()
