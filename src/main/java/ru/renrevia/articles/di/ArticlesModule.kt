/*
 * Supplies the article screens' view models, router and interactor, each scoped to the fragment.
 * They are built from the fragment and arguments passed to this module's constructor, plus cart
 * bindings included from CartModule.
 */
package ru.renrevia.articles.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.renrevia.articles.domain.ArticlesInteractor
import ru.renrevia.articles.domain.ArticlesRepository
import ru.renrevia.articles.presentation.router.ArticlesRouter
import ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel
import ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.action.domain.repository.ActionRepository
import ru.renrevia.screen.cart.di.CartModule
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor

/**
 * articleId is nullable and is handed to ArticleRootViewModel unchanged. actionUrl is required for
 * every such view model.
 */
@Module(includes = [CartModule::class])
class ArticlesModule(
    private val fragment: Fragment,
    private val articleId: String?,
    private val actionUrl: String
) {

    @Provides
    @PerFragment
    fun provideAllArticlesRootViewModel(
        articlesInteractor: ArticlesInteractor
    ): AllArticlesRootViewModel = AllArticlesRootViewModel(articlesInteractor)

    @Provides
    @PerFragment
    fun provideArticleRootViewModel(
        articlesInteractor: ArticlesInteractor,
        cartInteractor: CartInteractor,
        productInteractor: ProductInteractor
    ): ArticleRootViewModel = ArticleRootViewModel(
        articleId,
        actionUrl,
        articlesInteractor,
        cartInteractor,
        productInteractor
    )

    /**
     * The router keeps the fragment given to this module, so a new module must be built for each
     * fragment.
     */
    @Provides
    @PerFragment
    fun provideArticlesRouter(): ArticlesRouter = ArticlesRouter(fragment)

    @Provides
    @PerFragment
    fun provideArticlesInteractor(
        actionRepository: ActionRepository,
        articlesRepository: ArticlesRepository
    ): ArticlesInteractor = ArticlesInteractor(actionRepository, articlesRepository)
}
