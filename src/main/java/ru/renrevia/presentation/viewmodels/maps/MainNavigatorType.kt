/*
 * Subclasses Kodein's TypeReference to keep the generic type IMainNavigator as a runtime type
 * token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.domain.navigation.IMainNavigator

class MainNavigatorType : TypeReference<IMainNavigator>()
