/*
 * Subclasses the Kodein TypeReference to capture the ICartRepository type for dependency lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference

import ru.renrevia.domain.cart.ICartRepository

class CartRepositoryType : TypeReference<ICartRepository>()
