/*
 * Builds the cart's delivery summary as styled text for the delivery view. Parts of the model are
 * appended in order, and each styled part's start offset is recorded first so its spans cover only
 * that part. The order count is bold and burgundy, and the date is bold.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.Locale

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CartDeliveryBinding
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.getQuantityStringInLocale
import ru.renrevia.utils.recycler.BaseHolder

class CartDeliveryViewHolder(
    private val rootView: View,
) : BaseHolder<CartVT>(rootView) {

    private val binding: CartDeliveryBinding by viewBinding(CartDeliveryBinding::bind)

    override fun bind(content: CartVT) {
        // Throws ClassCastException for any other CartVT case, so this holder must only receive
        // delivery info.
        content as CartVT.DeliveryInfo
        with(binding) {
            deliveryView.text = content.model.run {
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(rootView.context.getString(R.string.catr_delivery))
                val color = rootView.context.getColor(R.color.burgundy_color)
                val light_blue = ForegroundColorSpan(color)
                // Both start offsets equal the current length, so the bold and colour spans cover
                // the same range: a 10-char lead-in and a 9-char count give 10 to 19.
                val light_blue1 = spannableStringBuilder.length;
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStart = spannableStringBuilder.length;
                spannableStringBuilder.append(
                    rootView.context.let {
                        // The plural is resolved in a fixed ru-RU locale rather than the device's,
                        // and autoDestCount is passed both as the count and as the format
                        // argument.
                        it.getQuantityStringInLocale(
                            Locale("ru", "RU"),
                            R.plurals.orders_count_several,
                            autoDestCount,
                            autoDestCount
                        )
                    }
                )
                // INCLUSIVE_EXCLUSIVE keeps the span end from growing, so text appended after this
                // point stays unstyled.
                spannableStringBuilder.setSpan(
                    boldSpan, boldStart, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    light_blue,
                    light_blue1,
                    spannableStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(
                    rootView.context.getString(
                        R.string.cart_from, cityName
                    )
                )

                val ss2 = StyleSpan(Typeface.BOLD)
                // The start is taken before dateText is appended, so only the date turns bold.
                val ss2start = spannableStringBuilder.length;
                spannableStringBuilder.append(dateText)
                spannableStringBuilder.setSpan(
                    ss2, ss2start, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(
                    " ${rootView.context.getString(R.string.cart_today)} ${
                        rootView.context.getString(
                            R.string.store_time_field
                        )
                    }"
                )
                // The builder is the result of the run block and becomes deliveryView's text.
                spannableStringBuilder

            }
        }
    }
}
