package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {

    /**
     * Constructor-based routes take this as a parameter, so callers can override the default page.
     */
    abstract val analyticsPage: AnalyticsInfoPages

    @Serializable
    data object Renrevia : Route() {
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.MAIN_PAGE
        /**
         * Falls back to "Unknown" when simpleName is null.
         */
        val className: String = Renrevia::class.simpleName ?: "Unknown"
    }

    @Serializable
    class AutoDestInfo(
        val autoDestId: String,
        val isShowButtonReview: Boolean = false,
        val className: String = AutoDestInfo::class.simpleName ?: "Unknown",
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PHARMACY
    ) : Route() {
        /**
         * Equality covers only autoDestId and isShowButtonReview, so two routes differing only in
         * className or analyticsPage compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AutoDestInfo) return false
            return autoDestId == other.autoDestId && isShowButtonReview == other.isShowButtonReview
        }

        /**
         * Hashes the same two fields as equals so equal routes hash alike; 31 is the usual
         * multiplier for combining field hashes.
         */
        override fun hashCode(): Int {
            var result = autoDestId.hashCode()
            result = 31 * result + isShowButtonReview.hashCode()
            return result
        }

        override fun toString(): String {
            return "AutoDestInfo(autoDestId=$autoDestId, isShowButtonReview=$isShowButtonReview)"
        }
    }

    @Serializable
    data object AuthPhone: Route() {
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.AUTH
        val className: String = AuthPhone::class.simpleName ?: "Unknown"
    }

    @Serializable
    class AuthPassword(
        val phone: String,
        val className: String = AuthPassword::class.simpleName ?: "Unknown",
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.AUTH
    ): Route() {
        /**
         * Equality and hash depend only on phone; className and analyticsPage are ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthPassword) return false

            return phone == other.phone
        }

        override fun hashCode(): Int {
            return phone.hashCode()
        }

        override fun toString(): String {
            return "AuthPassword(phone=$phone)"
        }
    }


    @Serializable
    class Article(
        val url: String,
        val className: String = Article::class.simpleName ?: "Unknown",
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.WEB_VIEW
    ) : Route() {
        /**
         * Two articles with the same url are equal whatever their className or analyticsPage.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Article) return false

            return url == other.url
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "Article(url=$url)"
        }
    }
}
