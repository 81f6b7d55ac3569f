/*
 * Subclasses Kodein's TypeReference to capture IProductRepository as a type token for dependency
 * lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.product.IProductRepository

class ProductCardViewModelProductRepositoryTypeRef : TypeReference<IProductRepository>()
