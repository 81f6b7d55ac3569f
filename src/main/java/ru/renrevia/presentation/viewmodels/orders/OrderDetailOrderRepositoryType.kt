package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.data.orders.repository.OrderRepository

/**
 * Subclassing TypeReference keeps the OrderRepository type argument available for Kodein lookups.
 */
class OrderDetailOrderRepositoryType : TypeReference<OrderRepository>()
