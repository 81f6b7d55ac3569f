/*
 * Lists survey answers with a single layout. Each row shows the answer text and, when tapped,
 * passes that answer's model to the entry's own onAnswerClick callback, so the adapter keeps no
 * click state of its own.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SurveyItemBinding
import ru.renrevia.domain.cart.viewtype.SurveyAnswerViewType
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class SurveyAdapter : BaseAdapter<SurveyAnswerViewType>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseHolder<SurveyAnswerViewType> {
        return SurveyViewHolder(view)
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.survey_item

    class SurveyViewHolder(itemView: View) : BaseHolder<SurveyAnswerViewType>(itemView) {
        private val binding by viewBinding(SurveyItemBinding::bind)
        override fun bind(vt: SurveyAnswerViewType) {
            with(binding) {
                answerText.text = vt.answerModel.text
                // The listener is replaced on each bind, so a reused row reports the answer it
                // currently shows.
                answerText.setOnClickListener { vt.onAnswerClick(vt.answerModel) }
            }
        }
    }

}
