/*
 * Kodein type token that captures IProductRepository through a TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.domain.product.IProductRepository

class ProductRepositoryTypeRef : TypeReference<IProductRepository>()
