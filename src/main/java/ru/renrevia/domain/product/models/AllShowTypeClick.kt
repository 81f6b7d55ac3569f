/*
 * Lists the two show-all click kinds, analogs and buy-together.
 */
package ru.renrevia.domain.product.models

enum class AllShowTypeClick {
    Analogs,
    BuyTogether
}
