/*
 * Domain-layer entry point that forwards page load requests to the repository.
 */
package ru.renrevia.screen.htmlparsed.domain.interactor

import io.reactivex.Single
import org.jsoup.nodes.Document
import javax.inject.Inject
import ru.renrevia.screen.htmlparsed.domain.repository.HtmlParsedRepository

class HtmlParsedInteractor @Inject constructor(
    private val repository: HtmlParsedRepository
) {

    /**
     * Returns the repository's Single unchanged; it adds no mapping or scheduling.
     */
    fun loadHtml(url: String): Single<Document> {
        return repository.loadHtml(url)
    }
}
