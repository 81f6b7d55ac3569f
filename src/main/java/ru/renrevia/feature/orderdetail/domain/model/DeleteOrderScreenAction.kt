/*
 * Sealed root type for delete-order screen actions; it declares no subtypes.
 */
package ru.renrevia.feature.orderdetail.domain.model

sealed class DeleteOrderScreenAction {
}
