/*
 * Binds one PushItem row. It fills the date, image, title, time and body views from the item's
 * model and hides blank or disabled parts. It installs a click listener that reports the push's
 * identifiers and the click time.
 */
package ru.renrevia.androidApp.presentation.adapters.notification.historyholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import ru.renrevia.androidApp.databinding.PushHistoryItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.data.notification.HistoryViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class PushItemHolder(private val view: View) : BaseHolder<HistoryViewTypes>(view) {

    private val binding: PushHistoryItemBinding by viewBinding()

    override fun onCreateViewItem(content: HistoryViewTypes) {
        (content as HistoryViewTypes.PushItem).run {
            binding.run {
                date.run {
                    // Visibility comes from the item's isShowDate, not from the model.
                    setVisible(isShowDate)
                    text = model.dateText
                }
                image.run {
                    // The image stays hidden unless the model allows it and the URL is non-empty,
                    // though load still runs either way.
                    setVisible(model.isShowImage && model.imageUrl.isNotEmpty())
                    load(model.imageUrl)
                }
                cardConstraint.setOnClickListener {
                    // The value sent is the click time in epoch milliseconds, passed on as a
                    // decimal string.
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    calendar.timeZone = TimeZone.getTimeZone(/* ID = */ "UTC")
                    val currentTimestamp: Long = calendar.timeInMillis
                    // A null messageType or campaignId becomes an empty string before it is passed
                    // on.
                    onPushClick(
                        model.actionId,
                        model.messageId,
                        model.action,
                        currentTimestamp.toString(),
                        model.messageType.orEmpty(),
                        model.campaignId.orEmpty()
                    )
                }
                title.run {
                    text = model.title
                    // A blank title hides its view and an empty gap is not left.
                    setVisible(model.title.isNotBlank())
                }
                time.text = model.timeText
                text.run {
                    text = model.text
                    setVisible(model.text.isNotBlank())
                }
            }
        }
    }

}
