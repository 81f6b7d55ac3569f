/*
 * Fragment-scoped Dagger component that adds AuthModule's bindings on top of AppComponent's and
 * injects them into AuthPasswordFragment.
 */
package ru.renrevia.auth.di

import dagger.Component
import ru.renrevia.auth.presentation.view.AuthPasswordFragment
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent

@PerFragment
@Component(dependencies = [AppComponent::class ], modules = [AuthModule::class])
interface AuthComponent {
    fun inject(fragment: AuthPasswordFragment)

}
