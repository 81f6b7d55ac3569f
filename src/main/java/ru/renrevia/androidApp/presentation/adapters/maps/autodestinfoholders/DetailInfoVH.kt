/*
 * Fills the detail block of a point card from a DetailAutoDestInfo: work time, phone rows, payment
 * options, selection state and loading indicator. setupDetailInfo drives every step and, for each
 * phone, calls setupPhoneNumber, which builds a row with createPhoneItem and appends it to
 * phonesList. Each row shows an underlined number whose matches of phonePatternFormat become
 * tappable tel: links, plus an optional bracketed comment.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.regex.Pattern

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AutoDestDetailInfoBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.PharmacyPhonesModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.utils.phonePatternFormat
import ru.renrevia.utils.recycler.BaseHolder

class DetailInfoVH(
    private val view: View,
) :
    BaseHolder<AutoDestInfoVT>(view) {

    private val binding by viewBinding(AutoDestDetailInfoBinding::bind)

    override fun onCreateViewItem(content: AutoDestInfoVT) {
        // Any other AutoDestInfoVT case fails this cast with ClassCastException.
        setupDetailInfo(content as AutoDestInfoVT.DetailAutoDestInfo)
    }

    private fun setupDetailInfo(info: AutoDestInfoVT.DetailAutoDestInfo) = with(binding) {

        workTime.text = info.autoDestModel.workTime

        // An empty phone list hides both the label and the container.
        val hasPhones = info.autoDestModel.phones.isNotEmpty()
        phoneLabel.setVisible(hasPhones)
        phoneContainer.setVisible(hasPhones)

        // Holders are reused, so old rows must be cleared first or rows from earlier binds would
        // pile up.
        phonesList.removeAllViews()

        info.autoDestModel.phones.forEach {
            setupPhoneNumber(it)
        }

        cardPayment.setVisible(
            info.autoDestModel.cashless
        )

        qrCodePayment.setVisible(
            info.autoDestModel.qrCodePay
        )

        // Exactly one of the selected label and the choose button is visible at a time.
        choosedAutoDestLabel.setVisible(info.isSelectedAutoDest)
        chooseAsAutoDestBtn.setVisible(info.isSelectedAutoDest.not())
        // The listener is set again on every bind so a tap always calls the current item's
        // obtainEvent.
        chooseAsAutoDestBtn.setOnClickListener {
            info.obtainEvent()
        }


        loadingIcon.setVisible(info.isLoading)
    }

    private fun setupPhoneNumber(phoneData: PharmacyPhonesModel) = with(binding) {
        val phone = createPhoneItem(
            phoneData
        )

        phonesList.addView(
            phone
        )
    }

    private fun createPhoneItem(phone: PharmacyPhonesModel): View {
        // phoneContainer only supplies layout params; attachToRoot is false because
        // setupPhoneNumber adds the row to phonesList itself.
        val phoneItem = LayoutInflater.from(view.context).inflate(
            R.layout.auto_dest_phone_item,
            binding.phoneContainer,
            false
        )

        val phoneNumber = phoneItem.findViewById<TextView>(R.id.phone_number)
        val phoneText = SpannableString(phone.number)
        // The underline covers the whole number, from index 0 to its length.
        phoneText.setSpan(UnderlineSpan(), 0, phoneText.length, 0)
        phoneNumber.text = phoneText


        val phoneComment = phoneItem.findViewById<TextView>(R.id.comment)
        // The comment is wrapped by the bracketed_text resource, and the view is hidden below when
        // the comment is empty.
        phoneComment.text = view.context.getString(
            ru.renrevia.R.string.bracketed_text,
            phone.comment
        )

        phoneComment.setVisible(phone.comment.isNotEmpty())


        // setup formatted phone

        phoneNumber.autoLinkMask = 0

        // Matches of phonePatternFormat get URL spans with the tel: scheme; the match filter drops
        // matches with too few digits, and the transform filter cuts the link target down to
        // digits and plus signs.
        Linkify.addLinks(
            phoneNumber,
            Pattern.compile(phonePatternFormat),
            "tel:",
            Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter
        )

        // Without LinkMovementMethod the TextView ignores taps on its link spans.
        phoneNumber.movementMethod = LinkMovementMethod.getInstance()

        return phoneItem
    }


}
