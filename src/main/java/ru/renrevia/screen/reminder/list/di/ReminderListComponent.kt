/*
 * Per-fragment Dagger component that combines AppComponent's bindings with ReminderListModule to
 * inject ReminderList.
 */
package ru.renrevia.screen.reminder.list.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.reminder.list.ReminderList

@PerFragment
@Component(modules = [(ReminderListModule::class)], dependencies = [(AppComponent::class)])
interface ReminderListComponent {

    fun inject(fragment: ReminderList)

}
