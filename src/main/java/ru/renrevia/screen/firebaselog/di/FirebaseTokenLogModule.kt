/*
 * Supplies the token log screen's router and view model, both tied to the fragment passed in. The
 * view model comes from that fragment's ViewModelStore, so an instance that is already stored is
 * reused and the interactor only matters when it is first created.
 */
package ru.renrevia.screen.firebaselog.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.firebaselog.domain.FirebaseTokenLogInteractor
import ru.renrevia.screen.firebaselog.presentation.router.FirebaseTokenLogRouter
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel

class FirebaseTokenLogModule(private val fragment: Fragment) {

    @PerFragment
    fun provideFirebaseTokenLogRouter(): FirebaseTokenLogRouter =
        FirebaseTokenLogRouter(fragment)

    @PerFragment
    fun provideFirebaseTokenLogViewModel(interactor: FirebaseTokenLogInteractor) =
        ViewModelProvider(fragment.viewModelStore, object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds FirebaseTokenLogViewModel, which matches the
            // one class looked up below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FirebaseTokenLogViewModel(interactor) as T
        })[FirebaseTokenLogViewModel::class.java]
}
