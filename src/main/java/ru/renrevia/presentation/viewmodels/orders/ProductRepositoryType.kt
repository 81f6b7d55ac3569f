/*
 * Subclasses the Kodein TypeReference to capture the IProductRepository type for dependency
 * lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference

import ru.renrevia.domain.product.IProductRepository

class ProductRepositoryType : TypeReference<IProductRepository>()
