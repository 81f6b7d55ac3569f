/*
 * Declares PrDiscountTextModel as a class with no properties or members.
 */
package ru.renrevia.feature.core.domain.model

class PrDiscountTextModel
