/*
 * Kodein type token for IOrderRepository, captured through the TypeReference superclass argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference
import ru.renrevia.domain.orders.IOrderRepository

class OrderRepositoryType() : TypeReference<IOrderRepository>()
