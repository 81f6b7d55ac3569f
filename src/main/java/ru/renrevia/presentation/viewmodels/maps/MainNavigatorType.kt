package ru.renrevia.presentation.viewmodels.maps

import org.kodein.type.TypeReference

import ru.renrevia.utils.managers.navigation.IMainNavigator

/**
 * Subclassing TypeReference keeps IMainNavigator as a Kodein type token.
 */
class MainNavigatorType : TypeReference<IMainNavigator>()
