/*
 * Declares an empty internal class with no members.
 */
package ru.renrevia.domain.cart.mappers

internal class DiscountTypeConst
