/*
 * Order details attached to a cause; the sum may be null.
 */
package ru.renrevia.screen.profilevitaminshistory.data.model.response

data class Order(
        val id: String,
        val number: String,
        val sum: Float?,
        val date: String
)
