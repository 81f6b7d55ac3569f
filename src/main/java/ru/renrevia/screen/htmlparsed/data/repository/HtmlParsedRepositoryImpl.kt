package ru.renrevia.screen.htmlparsed.data.repository

import io.reactivex.Single

import java.util.Date
import java.util.HashMap

import kotlin.jvm.internal.Ref

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

import ru.renrevia.screen.htmlparsed.domain.repository.HtmlParsedRepository

class HtmlParsedRepositoryImpl : HtmlParsedRepository {

    companion object {
        const val CACHE_LIFE_TIME = 1000 * 60 * 15

        private fun cacheDocument(
            impl: HtmlParsedRepositoryImpl,
            url: String,
            document: Document
        ): Document {
            // A freshly fetched document is stored with the current time; a result read from the
            // cache keeps its original time, so a hit does not restart its lifetime.
            val previous = impl.cached[url]
            val time =
                if (previous != null && previous.first === document) previous.second else Date().time
            impl.cached[url] = document to time
            return document
        }

        private fun fetchDocument(
            canUseCache: Ref.BooleanRef,
            impl: HtmlParsedRepositoryImpl,
            url: String
        ): Document {
            if (canUseCache.element) {
                return impl.cached[url]!!.first
            } else {
                return Jsoup.connect(url).get()
            }
        }
    }

    private val cached = HashMap<String, Pair<Document, Long>>()

    override fun loadHtml(url: String): Single<Document> {
        // a cached document is reused while it is younger than CACHE_LIFE_TIME
        val canUseCache = Ref.BooleanRef().apply {
            // Decided when loadHtml is called, not when the Single runs; with no entry, element
            // stays false and the page is fetched.
            cached[url]?.second?.let { createTime ->
                val now = Date().time
                // An entry 900000 ms old or older is refetched.
                val needUpdate = (now - createTime) >= CACHE_LIFE_TIME
                element = !needUpdate
            }
        }
        return Single.fromCallable { fetchDocument(canUseCache, this, url) }
            .map { cacheDocument(this, url, it) }
    }
}
