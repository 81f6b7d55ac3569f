/*
 * Flat value holder for one discount's amounts, current and next rates and sums, status, progress
 * and display texts.
 */
package ru.renrevia.domain.core.models

/**
 * As a data class it gets value equality and copy over all nineteen fields.
 */
data class ProgressiveDiscountModel(
    val discountName: String,
    val requiredAmount: Int,
    val redeemedAmount: Int,
    val confirmedAmount: Int,
    val currentDiscount: Double,
    val currentDiscountSum: Double,
    val currentLimit: Int,
    val nextDiscount: Double,
    val nextDiscountSum: Double,
    val isUsed: Boolean,
    val status: Int,
    val progress: Int,
    val title: String,
    val hint: String,
    val drawable: Int,
    val backgroundColor: Int,
    val newDrawable: Int,
    val newBackgroundColor: Int,
    val discountText: String
)
