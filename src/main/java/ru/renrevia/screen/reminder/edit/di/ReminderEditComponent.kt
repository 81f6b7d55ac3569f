/*
 * Builds the per-fragment Dagger graph for the reminder edit screen, taking shared bindings from
 * AppComponent and injecting a ReminderEdit.
 */
package ru.renrevia.screen.reminder.edit.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.reminder.edit.ReminderEdit

@PerFragment
@Component(
    modules = [ReminderEditModule::class],
    dependencies = [AppComponent::class]
)
interface ReminderEditComponent {
    fun inject(fragment: ReminderEdit)
}
