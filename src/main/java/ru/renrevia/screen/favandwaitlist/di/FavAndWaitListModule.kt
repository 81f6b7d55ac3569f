/*
 * Binds the favourites and wait list screen's objects, each held once per component by the
 * PerFragment scope: a config interactor from the config repository, a view model built with it,
 * and a router around the fragment.
 */
package ru.renrevia.screen.favandwaitlist.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.favandwaitlist.presentation.router.FavAndWaitListRouter
import ru.renrevia.screen.favandwaitlist.presentation.view.FavAndWaitListFragment
import ru.renrevia.screen.favandwaitlist.presentation.viewmodel.FavAndWaitListViewModel

@Module
class FavAndWaitListModule(private val fragment: FavAndWaitListFragment) {

    @PerFragment
    @Provides
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository) =
        FirebaseConfigInteractor(firebaseConfigRepository)

    /**
     * Fetched through a ViewModelProvider on the fragment, so an existing view model is reused and
     * the factory runs only when none exists yet.
     */
    @PerFragment
    @Provides
    fun provideFavAndWaitListViewModel(
        firebaseConfigInteractor: FirebaseConfigInteractor
    ): FavAndWaitListViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FavAndWaitListViewModel(firebaseConfigInteractor) as T
        }).get(FavAndWaitListViewModel::class.java)

    @PerFragment
    @Provides
    fun provideFavAndWaitListRouter() = FavAndWaitListRouter(fragment)
}
