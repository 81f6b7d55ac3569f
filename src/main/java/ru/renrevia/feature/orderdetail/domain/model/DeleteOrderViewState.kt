/*
 * Delete-order screen state holder with no properties or behaviour.
 */
package ru.renrevia.feature.orderdetail.domain.model

class DeleteOrderViewState {
}
