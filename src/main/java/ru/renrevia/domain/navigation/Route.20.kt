package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.claim.ClaimType
import ru.renrevia.data.core.model.profile.GenderEnum
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route
{
    @Serializable
    data object SelectVitamins: Route()
    {
        val className: String = SelectVitamins::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class SelectUserGender(val gender: GenderEnum, val userName: String, val birthday: String?): Route()
    {
        val className: String = SelectUserGender::class.simpleName ?: "Unknown"

        /**
         * Declared in the body, so it stays out of equals, hashCode and copy; two routes with the
         * same arguments compare equal whatever page is set.
         */
        override var analyticsPage: AnalyticsInfoPages? = null

        /**
         * An explicit companion lets extension functions be declared on it; the serialization
         * plugin adds serializer() here.
         */
        companion object
    }

    @Serializable
    data class SelectedAutoDests(val autoDestId: String?, val cityId: String, val prepositionalCityName: String): Route()
    {
        val className: String = SelectedAutoDests::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data class SendClaim(val reviewId: String, val type: ClaimType): Route()
    {
        val className: String = SendClaim::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data object Settings: Route()
    {
        val className: String = Settings::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.SETTINGS
    }

}
