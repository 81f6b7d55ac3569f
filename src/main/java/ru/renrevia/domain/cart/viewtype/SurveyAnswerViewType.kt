/*
 * Wraps one survey answer as a list item with its click handler.
 */
package ru.renrevia.domain.cart.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.cart.models.SurveyAnswerModel

data class SurveyAnswerViewType(
    val answerModel: SurveyAnswerModel,
    val onAnswerClick: (SurveyAnswerModel) -> Unit
): BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val newItem = _newItem as? SurveyAnswerViewType ?: return false
        val oldItem = _oldItem as? SurveyAnswerViewType ?: return false
        // Compares only answer text, so two answers with equal text match even if other fields
        // differ.
        return newItem.answerModel.text == oldItem.answerModel.text
    }


}
