package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference

import ru.renrevia.domain.orders.IOrderRepository

/**
 * Keeps the generic type at runtime so Kodein resolves IOrderRepository.
 */
class OrderRepositoryType : TypeReference<IOrderRepository>()
