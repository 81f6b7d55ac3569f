/*
 * Supplies the branch selection screen's objects once per fragment: the interactor built from both
 * repositories, a router bound to the fragment, and a view model obtained through the fragment's
 * ViewModel store with the screen name.
 */
package ru.renrevia.screen.filialselection.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.screen.filialselection.domain.FilialSelectionInteractor
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository
import ru.renrevia.screen.filialselection.presentation.router.FilialSelectionRouter
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel

@Module
class FilialSelectionModule(
        private val screen: String,
        private val fragment: Fragment
) {

    @Provides
    @PerFragment
    fun provideFilialSelectionInteractor(
            repository: FilialSelectionRepository,
            branchRepository: BranchRepository
    ): FilialSelectionInteractor =
            FilialSelectionInteractor(repository, branchRepository)

    @Provides
    @PerFragment
    fun provideFilialSelectionRouter(): FilialSelectionRouter =
            FilialSelectionRouter(fragment)

    @Provides
    @PerFragment
    fun provideFilialSelectionViewModel(interactor: FilialSelectionInteractor): FilialSelectionViewModel {
        // The factory runs only when the fragment has no stored FilialSelectionViewModel yet;
        // otherwise the stored one is returned, keeping the screen and interactor it was first
        // built with.
        return ViewModelProviders.of(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass; the cast holds because get below requests only
                // FilialSelectionViewModel.
                @Suppress("UNCHECKED_CAST")
                return FilialSelectionViewModel(screen, interactor) as T
            }
        }).get(FilialSelectionViewModel::class.java)
    }

}
