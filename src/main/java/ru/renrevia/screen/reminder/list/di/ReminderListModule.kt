/*
 * Supplies the reminder list's view model, interactor and router, all scoped to one fragment's
 * component. The repository and AlarmUtils are not provided here, so AppComponent must expose
 * them.
 */
package ru.renrevia.screen.reminder.list.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.reminder.domain.ReminderInteractor
import ru.renrevia.screen.reminder.domain.ReminderRepository
import ru.renrevia.screen.reminder.list.ReminderList
import ru.renrevia.screen.reminder.list.presentation.router.ReminderListRouter
import ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel
import ru.renrevia.utils.AlarmUtils

@Module
class ReminderListModule(private val fragment: ReminderList) {

    /**
     * Scoped, so every injection within one component gets the same instance, and the fragment and
     * router share the view model.
     */
    @Provides
    @PerFragment
    fun provideViewModel(interactor: ReminderInteractor): ReminderListViewModel {
        return ReminderListViewModel(interactor)
    }

    @Provides
    @PerFragment
    fun provideInteractor(repository: ReminderRepository, alarmUtils: AlarmUtils): ReminderInteractor {
        return ReminderInteractor(repository, alarmUtils)
    }

    /**
     * Uses the fragment captured at construction, so navigation runs against that fragment.
     */
    @Provides
    @PerFragment
    fun provideRouter(): ReminderListRouter {
        return ReminderListRouter(fragment)
    }

}
