/*
 * Shows a bottom sheet that lists dates, marking each as a weekend or an ordinary day. onCreate
 * inflates the layout and finds the subtitle and the two buttons, and both buttons only dismiss
 * the sheet. setContent then fills the subtitle with styled text built by createTitleAndText.
 * setContent has to run after onCreate: before that, textTv is null and the call does nothing.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.renrevia.androidApp.R
import ru.renrevia.domain.core.models.WeekendModel

class WeekendBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    private var textTv: TextView? = null
    private var closeBtn: ImageView? = null
    private var understandBtn: Button? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weekend_bottom_sheet_dialog)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textTv = findViewById(R.id.subtitle)
        closeBtn = findViewById(R.id.close_btn)
        understandBtn = findViewById(R.id.understand_btn)

        closeBtn?.setOnClickListener { dismiss() }
        understandBtn?.setOnClickListener { dismiss() }
    }

    /**
     * Replaces the whole subtitle text on every call.
     */
    fun setContent(weekends: List<WeekendModel>) {
        textTv?.text = createTitleAndText(weekends)
    }

    /**
     * Each entry adds two lines: the date plus a suffix string at 1.125 times size, then a blank
     * line at 0.1 times size. Two entries give four lines, and an empty list returns an empty
     * builder.
     */
    private fun createTitleAndText(weekends: List<WeekendModel>): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        weekends.forEach {
            val sizeSpan = RelativeSizeSpan(1.125f)
            // This is captured before the entry is appended, so the size span later covers the
            // date, its suffix and the newline.
            var start = sb.length
            if (it.isWeekend) {
                val spanStr = TypefaceSpan("sans-serif-medium")
                val spanStart = sb.length
                sb.append(it.date)
                val spanRed = ForegroundColorSpan(context.getColor(ru.renrevia.R.color.color_red))
                val spanRedStart = sb.length
                sb.append(context.getString(ru.renrevia.R.string.weekend_text_holiday))
                // Only the holiday suffix turns red.
                sb.setSpan(spanRed, spanRedStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The medium typeface covers both the date and the red suffix.
                sb.setSpan(spanStr, spanStart, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                sb.append(it.date)
                sb.append(context.getString(ru.renrevia.R.string.weekend_text_usual))
            }
            sb.append("\n")
            sb.setSpan(sizeSpan, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Shrunken empty line used as a small gap between entries
            val sizeSpan2 = RelativeSizeSpan(0.1F)
            start = sb.length
            sb.append("\n")
            sb.setSpan(sizeSpan2, start, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return sb
    }

}
