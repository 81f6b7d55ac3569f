package ru.renrevia.utils.managers.navigation.models

/**
 * Параметры навигации
 * @param navType тип навигации
 * @param tab таб навигации
 * @param withAnim нужна ли анимация навигации
 * @param popBackStack нужно ли очистить стек переходом
 */
data class NavParams(
    val navType: NavType? = null,
    val tab: BottomTab? = null,
    val withAnim: Boolean = false,
    val popBackStack: Boolean = false
)
