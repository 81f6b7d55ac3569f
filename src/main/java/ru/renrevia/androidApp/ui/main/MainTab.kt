/*
 * Bottom-bar tab: destination route plus icon and label resource ids.
 */
package ru.renrevia.androidApp.ui.main

import ru.renrevia.feature.core.domain.navigation.Route

internal data class MainTab(
    val route: Route,
    val iconRes: Int,
    val labelRes: Int,

    )
