/*
 * An empty class with no properties, methods or companion members.
 */
package ru.renrevia.feature.confirmorder.domain.model

class DiscountTypeConst
