/*
 * One survey answer: its text, its selected flag and a click callback that takes the answer.
 */
package unnamed

data class SurveyAnswerModel(
    val answer: String,
    val isSelect: Boolean,
    val onClick: (answer: String) -> Unit,
)
