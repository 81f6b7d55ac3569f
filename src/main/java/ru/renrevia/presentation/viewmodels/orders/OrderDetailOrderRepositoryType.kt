/*
 * Kodein type token naming OrderRepository so it can be looked up in DI.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.feature.orders.data.repository.OrderRepository

class OrderDetailOrderRepositoryType : TypeReference<OrderRepository>()
