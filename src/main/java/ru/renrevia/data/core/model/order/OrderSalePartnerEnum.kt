/*
 * Lists five sale partner constants; the order they are declared in fixes each ordinal.
 */
package ru.renrevia.data.core.model.order

enum class OrderSalePartnerEnum {
    MnogoRu,
    Olekstra,
    Vtb,
    ProgressiveDiscount,
    Vmeste
}
