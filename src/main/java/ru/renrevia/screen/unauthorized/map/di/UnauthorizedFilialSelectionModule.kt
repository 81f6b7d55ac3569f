/*
 * Supplies the fragment-scoped objects for the unauthorized filial selection screen: an interactor
 * built from two repositories, a router tied to the fragment, and the view model. The screen name
 * and fragment come in through the constructor, so each module instance serves one fragment.
 */
package ru.renrevia.screen.unauthorized.map.di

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
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedFilialSelectionRouter

@Module
class UnauthorizedFilialSelectionModule(
    private val screen: String,
    private val fragment: Fragment
) {

    @Provides
    @PerFragment
    fun provideFilialSelectionInteractor(
        repository: FilialSelectionRepository,
        branchRepository: BranchRepository
    ) = FilialSelectionInteractor(repository, branchRepository)

    @Provides
    @PerFragment
    fun provideUnauthorizedFilialSelectionRouter() = UnauthorizedFilialSelectionRouter(fragment)

    /**
     * ViewModelProviders keeps the view model in the fragment's store across configuration
     * changes. The factory runs only when no stored instance exists, so otherwise the interactor
     * passed here goes unused.
     */
    @Provides
    @PerFragment
    fun provideFilialSelectionViewModel(interactor: FilialSelectionInteractor) =
        ViewModelProviders.of(fragment, object : ViewModelProvider.Factory {
            // The cast ignores modelClass, so this factory works only for
            // FilialSelectionViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FilialSelectionViewModel(screen, interactor) as T
            }
        })[FilialSelectionViewModel::class.java]
}
