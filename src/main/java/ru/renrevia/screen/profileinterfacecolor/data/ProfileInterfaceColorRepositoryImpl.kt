/*
 * Implements the night-mode repository by passing the selected mode's integer id straight to the
 * shared-preferences manager, which does the saving and reading.
 */
package ru.renrevia.screen.profileinterfacecolor.data

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorRepository

class ProfileInterfaceColorRepositoryImpl(
    private val sharedPreferencesManager: ISharedPreferenceManager
) : ProfileInterfaceColorRepository {

    override fun saveNightMode(id: Int) =
        sharedPreferencesManager.saveSelectedNightMode(id)

    override fun getNightMode(): Int =
        sharedPreferencesManager.getSelectedNightMode()
}
