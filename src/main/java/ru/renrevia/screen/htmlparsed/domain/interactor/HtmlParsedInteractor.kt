package ru.renrevia.screen.htmlparsed.domain.interactor

import async.AsyncResult
import html.HtmlPage
import javax.inject.Inject
import ru.renrevia.screen.htmlparsed.domain.repository.HtmlParsedRepository

class HtmlParsedInteractor @Inject constructor(
    private val repository: HtmlParsedRepository
) {

    /**
     * Passes the URL through unchanged. Loading and parsing are left to the repository.
     */
    fun loadHtml(url: String): AsyncResult<HtmlPage> {
        return repository.loadHtml(url)
    }
}
