/*
 * Subclasses Kodein's TypeReference to capture ICartRepository as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference

import ru.renrevia.domain.cart.ICartRepository

class ConfirmOrderCartRepositoryType : TypeReference<ICartRepository>()
