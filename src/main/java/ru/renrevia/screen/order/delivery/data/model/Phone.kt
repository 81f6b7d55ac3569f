/*
 * Serializable pair of a nullable phone number and its comment.
 */
package ru.renrevia.screen.order.delivery.data.model

import java.io.Serializable

data class Phone(
    val number: String?,
    val comment: String?
) : Serializable {

}
