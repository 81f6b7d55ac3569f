/*
 * Lists the kinds of bottom sheet dialog: Vitamin carries an amount, OrderRetention carries a
 * title and text, and the other three carry no data.
 */
package ru.renrevia.androidApp.presentation.screens.core

sealed class BottomSheetDialogType {
    class Vitamin(val vitAmount: Int) : BottomSheetDialogType()
    class OrderRetention(val title: String, val text: String) : BottomSheetDialogType()
    object Found : BottomSheetDialogType()
    object RecipeInPharmacy : BottomSheetDialogType()
    object PrescriptionDrug : BottomSheetDialogType()
}
