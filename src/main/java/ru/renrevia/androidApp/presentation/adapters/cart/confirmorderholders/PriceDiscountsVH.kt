/*
 * Binds the confirm-order step that shows price totals, applied discounts, the vitamins discount
 * choice, a promocode field and optional delivery and payment details. onCreateViewItem casts the
 * item to Discounts and calls the four setters in turn. Each setter rebinds its views and
 * reattaches click listeners that call back into the model it was given. The two adapters are
 * attached once and refilled on every bind. The only state kept between binds is the promocode
 * text watcher, which is removed before the field text is set and added again afterwards, so
 * restoring the text does not trigger it.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ConfirmOrderPricePromocodeBinding
import ru.renrevia.androidApp.presentation.adapters.cart.DiscountsAdapter
import ru.renrevia.androidApp.presentation.adapters.cart.PromocodeAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.domain.cart.models.DeliveryInfoOrderModel
import ru.renrevia.domain.cart.models.PriceBlockModel
import ru.renrevia.domain.cart.models.PromoBlockModel
import ru.renrevia.domain.cart.models.VitaminsBlockModel
import ru.renrevia.utils.recycler.BaseHolder

/**
 * Both adapters are attached in init and only refilled per bind, so the same instances serve every
 * item this holder shows.
 */
class PriceDiscountsVH(private val view: View, private val promocodeAdapter: PromocodeAdapter, private val discountsAdapter: DiscountsAdapter) :
    BaseHolder<ConfirmOrderVT>(view) {

    private val binding by viewBinding(ConfirmOrderPricePromocodeBinding::bind)
    /**
     * Watcher attached to promocodeInput by the last bind, kept so the next bind can detach it
     * before changing the text.
     */
    private var textWatcher: TextWatcher? = null

    init {
        binding.discountsLitsRv.root.adapter = discountsAdapter
        binding.promocodesList.root.adapter = promocodeAdapter
    }

    override fun onCreateViewItem(content: ConfirmOrderVT) {
        // Any other ConfirmOrderVT subtype throws ClassCastException here, so only Discounts items
        // may be routed to this holder.
        content as ConfirmOrderVT.Discounts

        binding.indexStep.text = content.indexStepText
        setPriceInfo(content.priceBlock)
        setVitsInfo(content.vitModel)
        setPromocode(content.promoCodeModel)
        setupDeliveryInfo(content.deliveryInfoModel)
    }

    private fun setPromocode(model: PromoBlockModel) {
        // Drop the watcher of the previous bind so it does not react to the new text
        binding.promocodeInput.removeTextChangedListener(textWatcher)
        textWatcher = null

        binding.promocodesList.root.setVisible(model.promoCodeModels.isNotEmpty())
        promocodeAdapter.updateList(model.promoCodeModels)
        // No watcher is attached at this point, so restoring the entered code does not fire
        // afterTextChanged and clear the model error before it is shown below.
        binding.promocodeInput.setText(model.enteredPromocode)
        // Apply starts enabled only for non-empty text with no error; for example, a restored code
        // "ABC" that came back with an error text stays disabled until the user edits it.
        binding.applyPromocode.isEnabled =
            binding.promocodeInput.text?.isNotEmpty() == true && model.errorText.isNullOrEmpty()

        binding.promocodeInfoContainer.setOnClickListener {
            model.howCanGetPromoClick()
        }
        binding.applyPromocode.setOnClickListener {
            val promo = binding.promocodeInput.text.toString()
            model.onApplyClick(promo)
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Any edit clears the shown error and both model error fields. Apply is then enabled
            // for non-blank text, so input of only spaces keeps it disabled, while the initial
            // check only needs non-empty text.
            override fun afterTextChanged(s: Editable?) {
                val currentPromocode = s.toString()
                clearError()
                model.clearErrorInfo()
                model.clearError()
                binding.applyPromocode.isEnabled = currentPromocode.isBlank().not()
            }
        }
        binding.promocodeInput.addTextChangedListener(textWatcher)
        // Setting the error does not change the text, so the newly added watcher does not fire
        // here.
        binding.textInputLayout.error = model.errorText

        // The cursor moves to the end and the field takes focus only when the model carries an
        // entered code; null leaves focus as it is.
        model.enteredPromocode?.let {
            binding.promocodeInput.setSelection(it.length)
            binding.promocodeInput.requestFocus()
        }
    }

    /**
     * Both the error text and the error-enabled flag are cleared, so the layout stops showing the
     * error state at all.
     */
    private fun clearError() {
        binding.textInputLayout.error = null
        binding.textInputLayout.isErrorEnabled = false
    }

    private fun setVitsInfo(model: VitaminsBlockModel) {
        // Exactly one of the not-enough notice and the selectable discount row is visible, chosen
        // by canSelectDiscount.
        binding.notEnoughVits.setVisible(!model.canSelectDiscount)
        binding.vitamins.setVisible(model.canSelectDiscount)
        binding.vitamins.text = getVitaminsText(model)
        binding.vitaminsDiscount.setVisible(model.canSelectDiscount)
        binding.vitaminsDiscount.text = model.yourAvailableDiscount
        binding.vitsInfoContainer.setOnClickListener {
            model.showInfoClick()
        }
        binding.vitamins.setOnClickListener {
            model.selectDiscountClick()
        }
    }

    /**
     * Builds either the plain no-selection string or the percent in bold sans-serif body colour.
     * If sumDiscount is non-empty, a space and the rouble sum in bold green follow. Each span
     * covers from start to the builder length at the moment it is set.
     */
    private fun getVitaminsText(model: VitaminsBlockModel): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        if (!model.isSelected) sb.append(view.context.getString(R.string.no_selected_vits))
        else {
            var colorSpan = ForegroundColorSpan(view.context.getColor(R.color.text_body_color))
            var boldSpan = StyleSpan(Typeface.BOLD)
            var typeface = TypefaceSpan("sans-serif")
            var start = sb.length
            sb.append(view.context.getString(R.string.percent, model.discountPercent))
            sb.setSpan(boldSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.setSpan(typeface, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.setSpan(colorSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (model.sumDiscount.isNotEmpty()) {
                // New span objects are needed here: calling setSpan again with an existing
                // instance would move it off the percent text instead of adding a second copy.
                boldSpan = StyleSpan(Typeface.BOLD)
                typeface = TypefaceSpan("sans-serif")
                colorSpan = ForegroundColorSpan(view.context.getColor(R.color.text_green_color))
                start = sb.length
                sb.append(" ")
                val discountRouble = view.context.getString(R.string.discount_price_with_rouble, model.sumDiscount)
                sb.append(discountRouble)
                sb.setSpan(boldSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.setSpan(typeface, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.setSpan(colorSpan, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return sb
    }

    private fun setPriceInfo(model: PriceBlockModel) {

        // Each price is split at the dot. For example, "1234.50" shows "1234" in the main view and
        // passes "50" to the rouble format.
        binding.productsSum.text = model.priceModel.totalNoDiscSum.substringBefore(".")
        binding.productsSumRouble.text =
            view.context.getString(R.string.price_with_rouble_and_dote, model.priceModel.totalNoDiscSum.substringAfter("."))
        // The totals row shows only when a no-discount sum exists and the model asks for the
        // total-discount summary.
        val isShowTotal = (model.priceModel.totalNoDiscSum.isNotEmpty() && model.isShowTotalDiscount)
        binding.discountsContainer.setVisible(isShowTotal)
        binding.discountsSum.text = "- ${model.priceModel.totalProfit.substringBefore(".")}"
        binding.discountSumRouble.text = view.context.getString(R.string.price_with_rouble_and_dote, model.priceModel.totalProfit.substringAfter("."))
        // The itemised list starts expanded exactly when the summary is not requested. The arrow
        // angle is then taken from that visibility, with 180 meaning expanded.
        binding.discountsLitsRv.root.setVisible(!model.isShowTotalDiscount)
        discountsAdapter.updateList(model.appliedDiscounts)
        binding.arrowDiscounts.rotation = if (binding.discountsLitsRv.root.isVisible) {
            180f
        } else {
            0f
        }
        binding.totalSum.text = model.priceModel.totalSum.substringBefore(".")
        binding.totalSumRouble.text = view.context.getString(R.string.price_with_rouble_and_dote, model.priceModel.totalSum.substringAfter("."))
        // The visibility is flipped before toggleRotationDiscounts runs, so the rotation reads the
        // new state.
        binding.discountsContainer.setOnClickListener {
            binding.discountsLitsRv.root.setVisible(!binding.discountsLitsRv.root.isVisible)
            toggleRotationDiscounts()
        }
    }

    private fun toggleRotationDiscounts(): Unit = binding.run {
        // The arrow turns by plus 180 when expanding and minus 180 when collapsing, so it goes 0
        // to 180 and back to 0. The sum starts from the current rotation, which may be
        // mid-animation if the user taps quickly.
        val rotate = arrowDiscounts.rotation + if (discountsLitsRv.root.isVisible) 180f else -180f
        arrowDiscounts.animate()
            .rotation(rotate)
            .setInterpolator(AccelerateDecelerateInterpolator())
    }

    /**
     * A null model hides the whole additional-info block. Otherwise each payment icon and list
     * follows its flag, and the vitamins bonus row shows only for a positive count.
     */
    private fun setupDeliveryInfo(model: DeliveryInfoOrderModel?) {
        model?.run {
            binding.additionalOrderInfo.setVisible(true)
            binding.dateDelivery.text = deliveryDate
            binding.cardPaymentPhoto.setVisible(cashless)
            binding.cardPaymentList.setVisible(cashless)
            binding.qrCodePaymentList.setVisible(qrCodePay)
            binding.qrCodePaymentPhoto.setVisible(qrCodePay)
            binding.paymentTypeContainer.setOnClickListener { onPaymentTypeClick() }

            binding.vitsBonusContainer.setVisible(vitsOccurred > 0)
            binding.vitsAmount.text = view.context.getString(R.string.vitaminsPlusHint, vitsOccurred)
        } ?: binding.additionalOrderInfo.setVisible(false)
    }

    /**
     * The photo and the list are each flipped relative to their own current state, then the arrow
     * turns by plus or minus 180 in the same way as the discounts arrow.
     */
    private fun onPaymentTypeClick(): Unit = binding.run {
        paymentTypePhoto.setVisible(paymentTypePhoto.isVisible.not())
        paymentTypeList.setVisible(paymentTypeList.isVisible.not())
        val rotate = arrow.rotation + if (paymentTypeList.isVisible) 180f else -180f
        arrow.animate()
            .rotation(rotate)
            .setInterpolator(AccelerateDecelerateInterpolator())
    }
}
