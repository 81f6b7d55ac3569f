/*
 * Confirm-order list holder for the auto-destination delivery step. Binding casts the item and
 * fills two alternative blocks, one for when no point is chosen and one for when
 * isAutoDestSelected is true. A button then hands selection back through the item's callback. The
 * unselected block shows styled text built from the city model. The selected block shows the
 * chosen point's details and a payment-type section that the user expands and collapses locally,
 * with an animated arrow.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ConfirmOrderAutodestDeliveryBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.core.models.userpreferences.CityPreferencesModel
import ru.renrevia.domain.core.models.userpreferences.getDeliveryDateText
import ru.renrevia.utils.getLocalizedQuantityString
import ru.renrevia.utils.recycler.BaseHolder
import java.util.Locale

class AutoDestDeliveryViewHolder(
    private val view: View
) : BaseHolder<ConfirmOrderVT>(view) {

    private val binding by viewBinding(ConfirmOrderAutodestDeliveryBinding::bind)

    override fun onCreateViewItem(content: ConfirmOrderVT) {
        // Any other ConfirmOrderVT subtype fails this cast with ClassCastException.
        val autoDestDelivery = content as ConfirmOrderVT.AutoDestDelivery
        binding.indexStep.text = autoDestDelivery.indexStepText
        // Both blocks are set up on every bind, because each one takes its visibility from
        // isAutoDestSelected with opposite flags.
        setupNotSelectedAutoDest(autoDestDelivery)
        setupSelectedAutoDest(autoDestDelivery)
        setupSelectButton(autoDestDelivery)
    }

    private fun setupSelectButton(content: ConfirmOrderVT.AutoDestDelivery) {
        // The label switches to the "choose another" string once a point is selected.
        binding.chooseAutodestBtn
            .text =
            if (content.isAutoDestSelected) view.context.getString(R.string.choose_another_autodest) else view.context.getString(
                R.string.choose_autodest
            )

        binding.chooseAutodestBtn.setOnClickListener {
            content.selectAutoDestClick.invoke()
        }
    }

    private fun setupNotSelectedAutoDest(content: ConfirmOrderVT.AutoDestDelivery) {
        binding.unselectedAutodest.setVisible(!content.isAutoDestSelected)
        // When cityModel is null, the delivery text view is left unchanged.
        content.cityModel?.let { cityModel ->
            val deliveryText = createAutodestDeliveryText(cityModel)
            binding.autodestDelivery.text = deliveryText
        }
    }

    private fun setupSelectedAutoDest(content: ConfirmOrderVT.AutoDestDelivery) {
        binding.selectedAutodest.setVisible(content.isAutoDestSelected)
        // Only a non-null autoDestModel fills in the details and click listeners; the block's
        // visibility is already set above in either case.
        content.autoDestModel?.let { autoDestPreferencesModel ->
            binding.autodestName.text = autoDestPreferencesModel.name
            binding.autodestAddress.text = autoDestPreferencesModel.address
            binding.autodestWorkTime.text = autoDestPreferencesModel.workTime
            // cashless and qrCodePay are nullable, so == true treats null as false and hides the
            // matching icon and list.
            binding.cardPaymentPhoto.setVisible(autoDestPreferencesModel.cashless == true)
            binding.cardPaymentList.setVisible(autoDestPreferencesModel.cashless == true)
            binding.qrCodePaymentPhoto.setVisible(autoDestPreferencesModel.qrCodePay == true)
            binding.qrCodePaymentList.setVisible(autoDestPreferencesModel.qrCodePay == true)
            binding.autodestCardBtn.setOnClickListener {
                content.openAutoDestInfo.invoke()
            }
            // The expand/collapse state lives only in this holder's views, not in the item model.
            binding.paymentTypeContainer.setOnClickListener {
                onPaymentTypeClick()
            }
        }
    }

    /**
     * Builds, in order: the lead-in text, the styled count of points, the city phrase, the bold
     * delivery-date text, and the free-delivery label.
     */
    private fun createAutodestDeliveryText(
        model: CityPreferencesModel
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()

        spannable.append(view.context.getString(R.string.autodest_delivery_text))

        // This value and the span start below are both the length right after the lead-in, so the
        // style spans and the colour span cover exactly the count text.
        val autodestDeliveryCountStartPosition = spannable.length

        val autodestDeliveryCountStyle = arrayOf(
            StyleSpan(Typeface.NORMAL),
            TypefaceSpan("sans-serif-medium")
        )

        val autodestDeliveryCountSpanStart = spannable.length

        val autodestDeliveryCount =
            getLocalizedQuantityString(
                view.context,
                Locale("ru", "RU"),
                R.plurals.autodest_delivery_count,
                model.autoDestCount ?: 0,
                model.autoDestCount ?: 0
            )

        val autodestDeliveryCountTextColor =
            ForegroundColorSpan(
                view.context.getColor(R.color.button_primary_bg_color)
            )

        spannable.append(autodestDeliveryCount)
        // SPAN_INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended after it, so the
        // city phrase appended next stays unstyled.
        repeat(autodestDeliveryCountStyle.size) {
            spannable.setSpan(
                autodestDeliveryCountStyle[it],
                autodestDeliveryCountSpanStart,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        spannable.setSpan(
            autodestDeliveryCountTextColor,
            autodestDeliveryCountStartPosition,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val deliveryCityName = view.context.getString(
            R.string.delivery_city_name,
            model.prepositionalName
        )
        spannable.append(deliveryCityName)

        val deliveryCityCountStyle = arrayOf(
            StyleSpan(Typeface.BOLD),
            TypefaceSpan("sans-serif")
        )

        val deliveryCityCountSpanStart = spannable.length

        // The date text is the only part styled bold sans-serif; the label appended after it stays
        // outside the span.
        val autodestDelivery = getDeliveryDateText(model)

        spannable.append(autodestDelivery)
        repeat(deliveryCityCountStyle.size) {
            spannable.setSpan(
                deliveryCityCountStyle[it],
                deliveryCityCountSpanStart,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        spannable.append(view.context.getString(R.string.label_free_delivery))

        return spannable
    }

    /**
     * Toggles the photo and list visibility, then reads the list's new state to choose the
     * rotation direction: starting from 0, opening animates the arrow to 180 and closing animates
     * it back to 0.
     */
    private fun onPaymentTypeClick() {
        binding.paymentTypePhoto.setVisible(!binding.paymentTypePhoto.isVisible)
        binding.paymentTypeList.setVisible(!binding.paymentTypeList.isVisible)
        binding.arrow.animate()
            .rotation(
                binding.arrow.rotation + if (binding.paymentTypeList.isVisible)
                    180f
                else
                    -180f
            )
            .setInterpolator(AccelerateDecelerateInterpolator())
    }
}
