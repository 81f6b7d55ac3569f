/*
 * Maps answer view models to their item layout for the survey list. A single eagerly created
 * instance is shared through getInstance.
 */
package ru.renrevia.screen.survey.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.survey.presentation.viewmodel.AnswerItemViewModel

class SurveyItemViewTypes : BaseViewTypes(){

    companion object {

         @JvmStatic
         fun getInstance(): SurveyItemViewTypes {
             return instance
         }

         private val instance:SurveyItemViewTypes = SurveyItemViewTypes()

    }

    init {

        // Every AnswerItemViewModel in the list is rendered with the answer_item layout.
        addViewType(AnswerItemViewModel::class, R.layout.answer_item)

    }
}
