/*
 * Dagger component declaration that fills the injected fields of FirebaseTokenLogFragment at
 * per-fragment scope.
 */
package ru.renrevia.screen.firebaselog.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.firebaselog.presentation.view.FirebaseTokenLogFragment

@PerFragment
interface FirebaseTokenLogComponent {
    fun inject(view: FirebaseTokenLogFragment)
}
