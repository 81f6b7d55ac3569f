/*
 * Subclasses Kodein's TypeReference so the IMainNavigator type argument survives erasure for
 * lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.domain.search.router

import org.kodein.type.TypeReference

import ru.renrevia.feature.core.domain.navigation.IMainNavigator

internal class NavigatorTypeRef: TypeReference<IMainNavigator>()
