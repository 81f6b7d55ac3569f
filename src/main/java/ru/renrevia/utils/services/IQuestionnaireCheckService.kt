/*
 * Checks a named questionnaire in the caller's scope; stop ends it.
 */
package ru.renrevia.utils.services

import kotlinx.coroutines.CoroutineScope

interface IQuestionnaireCheckService {

    fun checkQuestionnaire(questionnaireName: String, scope: CoroutineScope)

    fun stop()
}
