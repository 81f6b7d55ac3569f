/*
 * Binds one label-value row of company details, turning phone numbers in the value into tel: links
 * when the label names a phone; diffing keys rows by title.
 */
package ru.renrevia.screen.htmlparsed.presentation.viewmodel

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import androidx.databinding.ViewDataBinding
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.databinding.HtmlCompanyDetailsItemBinding

class CompanyDetailsItemViewModel(
    val title: String?,
    val value: String?
) : BaseViewModel(), Diffable {

    override fun onBind(dataBinding: ViewDataBinding) {
        (dataBinding as? HtmlCompanyDetailsItemBinding)?.let { binding ->
            // Phone number values are made clickable as tel: links
            if (title?.contains("телефон") == true) {
                // Clearing the mask stops the TextView's own autoLink from redoing links over
                // these spans.
                binding.valueText.autoLinkMask = 0
                Linkify.addLinks(
                    binding.valueText,
                    Patterns.PHONE,
                    "tel:",
                    Linkify.sPhoneNumberMatchFilter,
                    Linkify.sPhoneNumberTransformFilter
                )
                // Without LinkMovementMethod the link spans are drawn, but taps on them do
                // nothing.
                binding.valueText.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Same title means same row; a changed value then shows up through isContentTheSameAs as a
     * rebind.
     */
    override fun isItemTheSameAs(other: Any?) =
        other is CompanyDetailsItemViewModel && title == other.title

    override fun isContentTheSameAs(other: Any?) =
        other is CompanyDetailsItemViewModel && title == other.title && value == other.value
}
