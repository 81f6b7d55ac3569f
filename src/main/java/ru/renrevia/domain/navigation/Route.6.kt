package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {

    @Serializable
    data object Charity : Route() {
        /**
         * The type here is a nullable String; the other routes fall back to "Unknown" when
         * simpleName is null.
         */
        val className = this::class.simpleName
        override val analyticsPage = AnalyticsInfoPages.CHARITY
    }

    /**
     * Each phone-change step carries the phone number as a constructor property, so it is part of
     * the serialized route.
     */
    @Serializable
    data class ChangePhoneOldPassword(
        val phoneNumber: String
    ) : Route() {
        val className: String = ChangePhoneOldPassword::class.simpleName ?: "Unknown"
        /**
         * All three phone-change steps report EDIT_USER_INFO, so analytics cannot tell them apart.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

    @Serializable
    data class ChangePhoneVerificationCode(
        val phoneNumber: String
    ) : Route() {
        val className: String = ChangePhoneVerificationCode::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

    @Serializable
    data class ChangePhoneSuccess(
        val phoneNumber: String
    ) : Route() {
        val className: String = ChangePhoneSuccess::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

}
