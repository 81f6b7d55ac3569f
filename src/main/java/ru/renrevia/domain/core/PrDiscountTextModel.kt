/*
 * Declares an empty class with no members and no constructor parameters.
 */
package ru.renrevia.domain.core

class PrDiscountTextModel
