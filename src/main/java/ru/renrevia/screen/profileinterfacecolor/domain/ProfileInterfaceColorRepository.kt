/*
 * Storage contract for the selected night mode, keyed by an integer id.
 */
package ru.renrevia.screen.profileinterfacecolor.domain

interface ProfileInterfaceColorRepository {

    fun saveNightMode(id: Int)

    fun getNightMode(): Int
}
