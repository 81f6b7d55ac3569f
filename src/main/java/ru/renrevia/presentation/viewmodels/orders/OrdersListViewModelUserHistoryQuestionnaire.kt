/*
 * Asks the view model's questionnaireChecker to check the "user-history" questionnaire.
 */
package ru.renrevia.presentation.viewmodels.orders

private suspend inline fun OrdersListViewModel.checkUserHistoryQuestionnaire() {
    questionnaireChecker.checkQuestionnaire("user-history")
}
