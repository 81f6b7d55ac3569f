package ru.renrevia.screen.htmlparsed.domain.repository

import async.AsyncResult
import html.HtmlPage

/**
 * Репозиторий HTML странички для получения данных.
 */
interface HtmlParsedRepository {

    /**
     * Получает данные HTML странички по адресу.
     */
    fun loadHtml(url: String): AsyncResult<HtmlPage>
}
