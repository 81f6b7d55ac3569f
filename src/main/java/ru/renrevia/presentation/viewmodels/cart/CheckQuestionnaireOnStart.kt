/*
 * Delegates to questionnaireChecker with the fixed key "cart" and suspends until the check
 * finishes.
 */
package ru.renrevia.presentation.viewmodels.cart

internal suspend fun CartViewModelKmm.checkQuestionnaireOnStart() {
    questionnaireChecker.check("cart")
}
