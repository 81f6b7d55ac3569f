// Stand-in for the Yandex MapKit search SDK (not served by any registry): only the members the app
// calls. The Yandex search service can't be reached here, so every suggest answers with no items.
package com.yandex.mapkit.search

import com.yandex.mapkit.LocalizedValue
import com.yandex.mapkit.SpannableString
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point

enum class SearchManagerType { ONLINE, OFFLINE, COMBINED }

class SearchFactory private constructor() {
    fun createSearchManager(type: SearchManagerType) = SearchManager()

    companion object {
        private val instance = SearchFactory()
        @JvmStatic fun getInstance(): SearchFactory = instance
    }
}

class SearchManager internal constructor() {
    fun createSuggestSession() = SuggestSession()
}

class SuggestOptions {
    var userPosition: Point? = null
        private set

    fun setUserPosition(point: Point?): SuggestOptions = apply { userPosition = point }
}

class SuggestSession internal constructor() {
    interface SuggestListener {
        fun onResponse(response: SuggestResponse)
        fun onError(error: com.yandex.runtime.Error)
    }

    fun suggest(text: String, window: BoundingBox, options: SuggestOptions, listener: SuggestListener) {
        listener.onResponse(SuggestResponse(emptyList()))
    }
}

class SuggestResponse(val items: List<SuggestItem>)

class SuggestItem(val type: Type, val title: SpannableString, val displayText: String?, val distance: LocalizedValue?) {
    enum class Type { UNKNOWN, TOPONYM, BUSINESS, TRANSIT }
}
