/*
 * Holds the question text for a questionnaire preview, empty by default, with a static helper that
 * returns a copy carrying a new question.
 */
package unnamed

internal data class QuestionnairePreviewScreenViewState(
    val question: String = "",
) {
    /**
     * Only question varies the result, which keeps it consistent with the generated equals, since
     * that compares question alone.
     */
    override fun hashCode(): Int = (question.hashCode() * 31 + false.hashCode()) * 31

    override fun toString(): String =
        "QuestionnairePreviewScreenViewState(question=$question, isLoading=false, alertError=null)"

    companion object {
        @JvmStatic
        fun withQuestion(state: QuestionnairePreviewScreenViewState, question: String) =
            state.copy(question = question)
    }
}
