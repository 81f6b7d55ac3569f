package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route() {

    /*-----------------EXPERT-FEEDBACK--------------*/

    @Serializable
    data class FeedbackChat(
        val chatUid: String
    ) : Route() {
        /**
         * simpleName can be null for anonymous or local classes, hence the "Unknown" fallback; for
         * this named class it yields the class name.
         */
        val className: String = FeedbackChat::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FEEDBACK_DETAIL
    }

    @Serializable
    data class FeedbackHelp(
        val isNavigateFromFeedbackList: Boolean = false
    ) : Route() {
        val className: String = FeedbackHelp::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FEEDBACK_HELP
    }

    @Serializable
    data object FeedbackIdea: Route(){
        val className: String = FeedbackIdea::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FEEDBACK_IDEA
    }

    /*-----------------GENDER-BIRTHDAY-BEGGAR-------*/

    @Serializable
    data object GenderBirthdayBeggar : Route() {
        val className: String = GenderBirthdayBeggar::class.simpleName ?: "Unknown"
        /**
         * Null here means no analytics page is attached to this route; Gone does the same.
         */
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    /*-----------------FLOCKTORY-GIFT---------------*/

    @Serializable
    data class FlocktoryGift(
        val link: String,
        val needToShowSurvey: Boolean
    ) : Route() {
        val className: String = FlocktoryGift::class.simpleName ?: "Unknown"
        /**
         * Unlike the other routes this page is a var, so it can be assigned after the route is
         * built; it starts null.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }


    /*-----------------FUND-------------------------*/

    @Serializable
    data object Fund : Route(){
        val className: String = Fund::class.simpleName ?: "Unknown"
        /**
         * Fund is reported under the shared web view page rather than a page of its own.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.WEB_VIEW
    }

    /*-----------------GONE-------------------------*/

    @Serializable
    data object Gone : Route() {
        val className: String = Gone::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    /*-----------------GOODS-DOP-VITS---------------*/

    @Serializable
    data object GoodsDopVits : Route(){
        val className: String = GoodsDopVits::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.DOP_VITS
    }

}
