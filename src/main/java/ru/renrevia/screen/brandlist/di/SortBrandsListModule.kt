/*
 * Provides the sorting dialog's view model and the interactor it needs, both scoped per fragment.
 * The repository comes from AppComponent, so the interactor here is a separate instance from the
 * one built for the brand list screen.
 */
package ru.renrevia.screen.brandlist.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.brandlist.domain.BrandListInteractor
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.brandlist.presentation.view.dialog.SortBrandsListDialogFragment
import ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel

@Module
class SortBrandsListModule(private val dialog: SortBrandsListDialogFragment) {


    @Provides
    @PerFragment
    fun provideSortBrandsListViewModel(
        brandListInteractor: BrandListInteractor
    ): SortBrandsListViewModel = SortBrandsListViewModel(
        brandListInteractor
    )

    /**
     * The return type is inferred as BrandListInteractor, which is how
     * provideSortBrandsListViewModel gets its argument.
     */
    @Provides
    @PerFragment
    fun provideInteractor(
        repository: BrandRepository
    ) = BrandListInteractor(
        repository
    )
}
