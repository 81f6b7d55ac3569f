/*
 * Dagger module bound to one fragment. It builds a FirebaseConfigInteractor from the repository,
 * then passes it into the fragment-scoped view model.
 */
package ru.renrevia.screen.mainselectionlogic.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.mainselectionlogic.presentation.view.MainSelectionLogicFragment
import ru.renrevia.screen.mainselectionlogic.presentation.viewmodel.MainSelectionLogicViewModel

@Module
class MainSelectionLogicModule(private val fragment: MainSelectionLogicFragment) {

    @PerFragment
    @Provides
    fun provideMainSelectionLogicViewModel(firebaseConfigInteractor: FirebaseConfigInteractor): MainSelectionLogicViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds MainSelectionLogicViewModel; the
            // cast holds only because get() asks for that class. The provider calls the factory
            // only when the fragment has no such model stored yet.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MainSelectionLogicViewModel(firebaseConfigInteractor) as T
        }).get(MainSelectionLogicViewModel::class.java)

    @PerFragment
    @Provides
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository): FirebaseConfigInteractor =
        FirebaseConfigInteractor(firebaseConfigRepository)

}
