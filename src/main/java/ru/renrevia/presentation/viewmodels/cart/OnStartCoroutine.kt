/*
 * Runs the view model's questionnaireChecker with the key "cart".
 */
package ru.renrevia.presentation.viewmodels.cart

internal class OnStartCoroutine(
    private val viewModel: CartViewModel,
) {
    suspend operator fun invoke() {
        viewModel.questionnaireChecker.invoke("cart")
    }
}
