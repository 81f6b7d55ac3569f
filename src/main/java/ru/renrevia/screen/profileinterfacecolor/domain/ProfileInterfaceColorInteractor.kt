/*
 * Passes saving and reading of the selected night-mode id between callers and the repository.
 */
package ru.renrevia.screen.profileinterfacecolor.domain

class ProfileInterfaceColorInteractor(
    private val repository: ProfileInterfaceColorRepository
) {

    fun saveSelectedNightMode(id: Int) =
        repository.saveNightMode(id)

    fun getSelectedNightMode(): Int =
        repository.getNightMode()
}
