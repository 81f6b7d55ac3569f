/*
 * Failure returned by both favorite use cases after opening the variants screen.
 */
package ru.renrevia.feature.favoritesnew.domain.usecase

class ProductItemCountException() : Exception("Product item count > 1")
