package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {

    /**
     * Not a data class, so equal fields don't make instances equal; className and analyticsPage
     * are constructor parameters and can be overridden.
     */
    @Serializable
    class QuestionnairePreview(val questionnaireId: String, val question: String,
                               val className: String = QuestionnairePreview::class.simpleName?:"Unknown",
                               override var analyticsPage: AnalyticsInfoPages? = null,): Route(){
    }

    @Serializable
    data class RatePharmacy(val autoDestId: String, val totalOrderSum: Double, val orderId: String): Route()
{
        // Kept out of the primary constructor so equals/hashCode/toString ignore them.
        val className: String = RatePharmacy::class.simpleName?:"Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
}

    @Serializable
    data class ReceiveOrder(val orderId: String, val vitsAmount: Int, val plannedVitaminsCredited: String): Route(){
        // Kept out of the primary constructor so equals/hashCode/toString ignore them.
        val className: String = ReceiveOrder::class.simpleName?:"Unknown"
        /**
         * Mutable yet outside equals/hashCode, so setting it never changes a route's hash.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }
}
