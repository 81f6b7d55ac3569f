package ru.renrevia.utils.managers.ordersmanager

import kotlinx.coroutines.flow.Flow

interface IOrdersManager {
    /**
     * The element type is left open, so collectors must cast each value they receive.
     */
    val orders: Flow<*>
}
