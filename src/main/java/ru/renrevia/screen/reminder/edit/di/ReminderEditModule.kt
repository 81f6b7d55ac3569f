/*
 * Supplies the edit screen's router, interactor and view model, each created once per
 * fragment-scoped component; the fragment and optional reminder passed to the constructor flow
 * into the router and view model.
 */
package ru.renrevia.screen.reminder.edit.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.reminder.domain.ReminderInteractor
import ru.renrevia.screen.reminder.domain.ReminderRepository
import ru.renrevia.screen.reminder.domain.entity.Reminder
import ru.renrevia.screen.reminder.edit.presentation.router.ReminderEditRouter
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel
import ru.renrevia.utils.AlarmUtils

@Module
class ReminderEditModule(
    private val fragment: Fragment,
    private val reminder: Reminder?
) {

    @Provides
    @PerFragment
    fun provideRouter(): ReminderEditRouter = ReminderEditRouter(fragment)

    @Provides
    @PerFragment
    fun provideInteractor(
        repository: ReminderRepository,
        alarmUtils: AlarmUtils
    ): ReminderInteractor = ReminderInteractor(repository, alarmUtils)

    /**
     * A null reminder is passed unchanged to the view model, which gets the single interactor
     * built by provideInteractor.
     */
    @Provides
    @PerFragment
    fun provideViewModel(interactor: ReminderInteractor): ReminderEditViewModel =
        ReminderEditViewModel(interactor, reminder)
}
