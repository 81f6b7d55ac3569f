package ru.renrevia.androidApp.ui.main

/**
 * Набор вкладок главного бара.
 */
internal data class MainTabs(
    val tabs: List<MainTab>,

    )
