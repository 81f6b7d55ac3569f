package ru.renrevia.screen.htmlparsed.domain.repository

import io.reactivex.Single
import org.jsoup.nodes.Document

/**
 * Репозиторий HTML странички для получения данных.
 */
interface HtmlParsedRepository {

    /**
     * Получает данные HTML странички по адресу.
     */
    fun loadHtml(url: String): Single<Document>
}
