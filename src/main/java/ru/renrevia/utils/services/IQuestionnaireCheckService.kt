package ru.renrevia.utils.services

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope

interface IQuestionnaireCheckService {

    /**
     * The caller supplies the scope, so it must hold a CloseableCoroutineScope.
     */
    fun checkQuestionnaire(questionnaireName: String, scope: CloseableCoroutineScope)

    fun stop()
}
