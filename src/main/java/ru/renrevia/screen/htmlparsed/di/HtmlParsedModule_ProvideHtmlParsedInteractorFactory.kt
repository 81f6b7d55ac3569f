/*
 * Provider that builds an HtmlParsedInteractor around the repository that repositoryProvider
 * supplies.
 */
package ru.renrevia.screen.htmlparsed.di

import javax.inject.Provider
import ru.renrevia.screen.htmlparsed.domain.interactor.HtmlParsedInteractor
import ru.renrevia.screen.htmlparsed.domain.repository.HtmlParsedRepository

class HtmlParsedModule_ProvideHtmlParsedInteractorFactory(
    private val module: HtmlParsedModule,
    private val repositoryProvider: Provider<HtmlParsedRepository>
) : Provider<HtmlParsedInteractor> {

    /**
     * Not cached here: each call asks repositoryProvider for a repository and wraps it in a new
     * interactor.
     */
    override fun get(): HtmlParsedInteractor {
        val repository: HtmlParsedRepository = repositoryProvider.get()
        return HtmlParsedInteractor(repository)
    }
}
