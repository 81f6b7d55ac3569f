/*
 * List item types for notifications, split into unknown, rate-order and order kinds that each wrap
 * a BaseNotification. Each kind hands its close callback, which takes a String, to the sealed
 * base, and compares items by notification id only when both items are the same kind.
 */
package ru.renrevia.domain.renrevia

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.renrevia.models.BaseNotification

sealed class NotificationVT(val onCloseClick: (String) -> Unit) : BaseViewType() {
    class UnknownVT(
        val model: BaseNotification,
        onCloseClick: (String) -> Unit
    ) : NotificationVT(onCloseClick) {
        /**
         * The kind check comes first, so an unknown item never matches a rate-order or order item
         * with the same id.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return if (_newItem !is UnknownVT || _oldItem !is UnknownVT) false else {
                return _newItem.model.id == _oldItem.model.id
            }
        }
    }

    class RateOrderVT(
        val model: BaseNotification,
        onCloseClick: (String) -> Unit
    ) : NotificationVT(onCloseClick) {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return if (_newItem !is RateOrderVT || _oldItem !is RateOrderVT) false else {
                return _newItem.model.id == _oldItem.model.id
            }
        }
    }

    class OrderVT(
        val model: BaseNotification,
        onCloseClick: (String) -> Unit
    ) : NotificationVT(onCloseClick) {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return if (_newItem !is OrderVT || _oldItem !is OrderVT) false else {
                return _newItem.model.id == _oldItem.model.id
            }
        }
    }
}
