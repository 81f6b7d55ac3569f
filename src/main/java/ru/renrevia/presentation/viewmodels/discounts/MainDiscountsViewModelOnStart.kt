/*
 * Asks questionnaireChecker to run its check for the "my-discounts" key.
 */
package ru.renrevia.presentation.viewmodels.discounts

suspend fun MainDiscountsViewModel.onStart() {
    questionnaireChecker.check("my-discounts")
}
