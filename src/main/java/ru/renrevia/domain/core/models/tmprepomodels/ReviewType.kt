/*
 * Names the values that ReviewInfoTmpModel's nullable type field can take.
 */
package ru.renrevia.domain.core.models.tmprepomodels

enum class ReviewType {
    Product,
    AutoDest
}
