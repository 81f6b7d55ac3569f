package ru.renrevia.feature.vitamins.domain.model

/** One entry of the vitamin log; missing response fields are empty strings or 0. */
data class UserVitaminLogModel(
    val dateTime: String,
    val date: String,
    val time: String,
    val description: String,
    val vitsChange: Int,
    val orderId: String
)
