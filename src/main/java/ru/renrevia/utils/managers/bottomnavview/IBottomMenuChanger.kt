package ru.renrevia.utils.managers.bottomnavview

/** Interface for bottom navigation menu */
interface IBottomMenuChanger {
    /** Method for updating of bottom menu */
    fun updateBottomMenu()
}
