/*
 * Dagger component for the article screens, scoped per fragment. It takes bindings from
 * AppComponent and ArticlesModule and injects both article fragments.
 */
package ru.renrevia.articles.di

import dagger.Component
import ru.renrevia.articles.presentation.view.AllArticlesFragment
import ru.renrevia.articles.presentation.view.ArticleFragment
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [ArticlesModule::class]
)
interface ArticlesComponent {

    fun inject(fragment: AllArticlesFragment)

    fun inject(fragment: ArticleFragment)
}
