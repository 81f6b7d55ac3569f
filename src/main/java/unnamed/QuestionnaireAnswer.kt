/*
 * Holds one questionnaire answer: question id, free text and chosen options, each nullable.
 */
package unnamed

@Serializable2
data class QuestionnaireAnswer(
    val questionId: String? = null,

    val text: String? = null,

    val options: List<String>? = null,
) {
    override fun toString(): String {
        return "KtorQuestionnaireAnswer(questionId=" + (questionId) + ", text=" + (text) + ", options=" + (options) + ")"
    }

    companion object
}
