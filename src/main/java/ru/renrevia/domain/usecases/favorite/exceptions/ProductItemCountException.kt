/*
 * Marks a favorite action that was diverted to variant selection.
 */
package ru.renrevia.domain.usecases.favorite.exceptions

class ProductItemCountException : Exception("Product item count > 1")
