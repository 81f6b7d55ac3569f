/*
 * Dagger module that builds the promotions screen graph from one API client. The API client feeds
 * ActionRepositoryImpl, which backs ActionListInteractor for AllActionsRootViewModel. Together
 * with an ArticlesRepository bound elsewhere in the component's graph, it also backs
 * ArticlesInteractor for ArticleListViewModel. The router is the only binding that uses the
 * fragment held by this module.
 */
package ru.renrevia.screen.action.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.renrevia.articles.domain.ArticlesInteractor
import ru.renrevia.articles.domain.ArticlesRepository
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.action.data.repository.ActionRepositoryImpl
import ru.renrevia.screen.action.domain.interactor.ActionListInteractor
import ru.renrevia.screen.action.domain.repository.ActionRepository
import ru.renrevia.screen.action.presentation.router.ActionListRouter
import ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel
import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel

/**
 * Built per fragment (the promotions list, or the promotions tab of a category): the promotions
 * repository, interactor, view models and the router bound to that fragment.
 */
@Module
class ActionListModule(
    private val fragment: Fragment
) {

    /**
     * Binds the interface to ActionRepositoryImpl. Both interactor methods below ask for
     * ActionRepository, so they receive whatever this method supplies.
     */
    @PerFragment
    @Provides
    fun provideRepository(apiClient: RenreviaRuApiClient): ActionRepository = ActionRepositoryImpl(apiClient)

    @PerFragment
    @Provides
    fun provideInteractor(repository: ActionRepository): ActionListInteractor = ActionListInteractor(repository)

    @PerFragment
    @Provides
    fun provideAllActionsRootViewModel(interactor: ActionListInteractor): AllActionsRootViewModel =
        AllActionsRootViewModel(interactor)

    /**
     * This is the one binding that needs a second repository, and this module does not provide it.
     */
    @PerFragment
    @Provides
    fun provideArticlesInteractor(
        actionRepository: ActionRepository,
        articlesRepository: ArticlesRepository
    ): ArticlesInteractor = ArticlesInteractor(actionRepository, articlesRepository)

    @PerFragment
    @Provides
    fun provideViewModel(interactor: ArticlesInteractor): ArticleListViewModel = ArticleListViewModel(interactor)

    /**
     * Takes nothing from the graph. The router is built from the fragment passed to this module's
     * constructor.
     */
    @PerFragment
    @Provides
    fun provideRouter(): ActionListRouter = ActionListRouter(fragment)
}
