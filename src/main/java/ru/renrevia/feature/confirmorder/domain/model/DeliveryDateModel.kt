/*
 * Holds a delivery date; the text argument is taken but not stored.
 */
package ru.renrevia.feature.confirmorder.domain.model

class DeliveryDateModel (
    text: String,
    val deliveryDate: String
)
