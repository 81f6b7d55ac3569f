/*
 * Passes the screen's title, page URL and fragment into the Dagger graph. The ViewModel is built
 * from the title and URL plus an interactor from the graph, and the router wraps the fragment.
 */
package ru.renrevia.screen.htmlparsed.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.feedback.presentation.router.HtmlParsedRouter
import ru.renrevia.screen.htmlparsed.domain.interactor.HtmlParsedInteractor
import ru.renrevia.screen.htmlparsed.presentation.view.HtmlParsedFragment
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HtmlParsedViewModel

/**
 * Модуль Dagger для фрагмента с HTML страничкой.
 */
@Module
class HtmlParsedModule constructor(
    private val title: String?,
    private val url: String,
    private val fragment: HtmlParsedFragment
) {

    @PerFragment
    @Provides
    fun provideViewModel(interactor: HtmlParsedInteractor): HtmlParsedViewModel =
        HtmlParsedViewModel(title, url, interactor)

    /**
     * The router keeps the fragment reference that was passed to the module constructor.
     */
    @PerFragment
    @Provides
    fun provideRouter(): HtmlParsedRouter =
        HtmlParsedRouter(fragment)
}
