/*
 * Provides a Kodein TypeReference for ICartRepository, used to resolve the cart repository
 * dependency.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.domain.cart.ICartRepository

class CartViewModelCartRepositoryType : TypeReference<ICartRepository>()
