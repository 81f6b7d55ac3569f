package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {
    abstract val analyticsPage: AnalyticsInfoPages?

    @Serializable
    data object Feedback : Route() {
        // simpleName is nullable, so the fallback keeps className non-null.
        val className: String = Feedback::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FEEDBACK_LIST
    }
    @Serializable
    data class FeedbackAttachmentGallery(val currentPosition: Int) : Route() {
        val className: String = FeedbackAttachmentGallery::class.simpleName ?: "Unknown"
        /**
         * Declared in the body, so the data-class equals and hashCode ignore it: routes differing
         * only here compare equal.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }
    @Serializable
    data object FavoritesMain : Route(){
        val className: String = FavoritesMain::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FAVORITES_LIST
    }
    @Serializable
    data class FavoritesList(val favoriteListId: String, val name: String, val showAddGoods: Boolean = false):Route() {
        val className: String = FavoritesList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FAVORITES_LIST
    }

    @Serializable
    data class EditFavListName(val listId: String, val listName: String):Route() {
        val className: String = EditFavListName::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }
}
