package ru.renrevia.screen.orderlist.domain.model

/**
 * One of the user's last orders at a pickup point: its id and the date it was placed.
 */
data class OrderShortInfo(
    val id: String,
    val date: String?
)
