package ru.renrevia.feature.surveys.domain.model

/**
 * Вариант ответа на вопрос анкеты.
 *
 * @property isSelect Выбран ли данный вариант пользователем.
 */
data class Options(val id: Int, val questionId: String, val text: String, val isSelect: Boolean) {

    /**
     * Unlike the generated copy, this replaces only the selection flag and keeps id, questionId
     * and text.
     */
    companion object {
        /**
         * Создаёт копию [options] с указанным значением [isSelect].
         */
        fun copy(options: Options, isSelect: Boolean) = Options(
            id = options.id,
            questionId = options.questionId,
            text = options.text,
            isSelect = isSelect,
        )
    }
}
