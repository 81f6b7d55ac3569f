/*
 * Binds the category list screen's objects for one fragment, each held once per component by the
 * PerFragment scope. The interactor and config interactor are built from repositories that the
 * component takes from MainComponent, and both feed the view model. The router gets the fragment
 * and a CityDAO.
 */
package ru.renrevia.screen.categorylist.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.city.data.CityDAO
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.categorylist.presentation.router.CategoryListRouter
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel

/**
 * The category list of [fragment]: the whole catalogue when [categoryId] is null, else the
 * sub-categories of that category, under the toolbar title [title].
 */
@Module
class CategoryListModule(
    private val fragment: Fragment,
    private val categoryId: String?,
    private val title: String?
) {

    @Provides
    @PerFragment
    fun provideInteractor(repository: CategoryListRepository): CategoryListInteractor =
        CategoryListInteractor(repository)

    @Provides
    @PerFragment
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository): FirebaseConfigInteractor =
        FirebaseConfigInteractor(firebaseConfigRepository)

    /**
     * The view model comes from a ViewModelProvider on the fragment, so the factory runs only when
     * the fragment has none yet. A retained view model keeps the categoryId and title it was first
     * built with, and the interactors passed in here then go unused.
     */
    @Provides
    @PerFragment
    fun provideViewModel(
        interactor: CategoryListInteractor,
        firebaseConfigInteractor: FirebaseConfigInteractor
    ): CategoryListViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CategoryListViewModel(interactor, firebaseConfigInteractor, categoryId, title) as T
        })[CategoryListViewModel::class.java]

    @Provides
    @PerFragment
    fun provideRouter(dao: CityDAO): CategoryListRouter = CategoryListRouter(fragment, dao)
}
