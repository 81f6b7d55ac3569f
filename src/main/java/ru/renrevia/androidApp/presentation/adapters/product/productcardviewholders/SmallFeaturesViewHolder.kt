/*
 * Renders the small characteristics block of a product card: the first row is styled by whether
 * the block is last, the second row opens the full feature list, and the third row is rebuilt from
 * listFeatures on every bind. Each feature gets a freshly inflated title and value pair. For
 * vendor features the value is made clickable and recoloured through spans; any other feature
 * shows its infoText as plain text. Taps are handed back through lambdas carried by the model, so
 * the holder keeps no per-item state between binds.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardCharactersticsSmallBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.domain.product.models.ClickTypeModel
import ru.renrevia.domain.product.models.FeatureModel
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class SmallFeaturesViewHolder(private val view: View) : BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(ProductCardCharactersticsSmallBinding::bind)

    override fun bind(content: ProductCardVT) {
        // The cast throws ClassCastException if any other ProductCardVT reaches this holder, so
        // the adapter must route only SmallFeatures items here.
        content as ProductCardVT.SmallFeatures
        binding.apply {
            firstRow.run {
                // A last block gets the drawable background and 16 dp of bottom padding to close
                // the card; otherwise a plain colour and zero padding let the next block continue
                // it. Both branches set a value, so a recycled view never keeps the previous
                // item's style.
                setBackgroundResource(
                    if (content.isLastElement) R.drawable.bg_card_characteristics
                    else R.color.bg_card_characteristics_start
                )
                updatePadding(
                    bottom = if (content.isLastElement) 16.dpToPx() else 0
                )
            }
            secondRow.setOnClickListener { content.allFeaturesClick() }
            // Holders are recycled, so without this clear the features of the previously bound
            // item would stay and the new ones would be appended after them.
            thirdRow.removeAllViews()
            // Each item is inflated with attachToRoot false and added explicitly below; an empty
            // list leaves the third row empty.
            content.listFeatures.forEach { feature ->
                val featureView = LayoutInflater.from(view.context)
                    .inflate(R.layout.small_characteristic_item, binding.thirdRow, false)
                    .apply {
                        findViewById<TextView>(R.id.contentMainAttributeTxt).text = feature.title
                        findViewById<TextView>(R.id.contentMainAttributeValueTxt).apply {
                            // ClickableSpan only receives taps when its TextView uses
                            // LinkMovementMethod, so it is set on every value view, whether or not
                            // it ends up holding a span.
                            movementMethod = LinkMovementMethod.getInstance()
                            text = when (feature) {
                                is FeatureModel.VendorFeatureModel -> {
                                    // Both spans run from 0 to infoText.length, so the whole value
                                    // is tappable and coloured, not just part of it.
                                    SpannableStringBuilder(feature.infoText).apply {
                                        setSpan(
                                            object : ClickableSpan() {
                                                override fun onClick(widget: View) {
                                                    // The tap is passed back as a ClickTypeModel pairing
                                                    // the feature's clickType with its infoForClick,
                                                    // leaving the receiver to decide what to open.
                                                    feature.click.invoke(
                                                        ClickTypeModel(
                                                            feature.clickType,
                                                            feature.infoForClick
                                                        )
                                                    )
                                                }

                                                override fun updateDrawState(ds: TextPaint) {
                                                    // The super call is skipped, so neither the default
                                                    // link colour nor the underline is applied; the
                                                    // colour comes from the ForegroundColorSpan below.
                                                    ds.isUnderlineText = false
                                                }
                                            },
                                            0,
                                            feature.infoText.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                        )
                                        // colorText is treated as a colour resource id and
                                        // resolved through the view's context.
                                        setSpan(
                                            ForegroundColorSpan(
                                                view.context.getColor(feature.colorText)
                                            ),
                                            0,
                                            feature.infoText.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                        )
                                    }
                                }
                                else -> feature.infoText
                            }
                        }
                    }
                binding.thirdRow.addView(featureView)
            }

        }
    }
}
