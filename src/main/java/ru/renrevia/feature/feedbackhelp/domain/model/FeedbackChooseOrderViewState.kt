package ru.renrevia.feature.feedbackhelp.domain.model

/**
 * Star projections make elements read back as Any?, so readers must cast.
 */
data class FeedbackChooseOrderViewState(
    val ordersList: List<*>,
    val selected: Pair<*, *>
)
