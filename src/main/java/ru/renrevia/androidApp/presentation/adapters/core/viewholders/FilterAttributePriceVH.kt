/*
 * Binds a price range filter in which two text fields and a RangeSlider edit the same pair of used
 * bounds. bind keeps the item in priceRange and fills the fields from clampedRange. It then either
 * sets up the slider or collapses the whole view when the attribute's min equals its max. Pressing
 * Done in a field or releasing a thumb calls applyRange, which checks the bounds, updates the
 * fields and the slider, and sends an updated copy of the model to onAttributeClick.
 */
package ru.renrevia.androidApp.presentation.adapters.core.viewholders

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.slider.RangeSlider
import kotlin.math.roundToInt
import ru.renrevia.androidApp.databinding.FilterAttributePriceItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.utils.recycler.BaseHolder

class FilterAttributePriceVH(
    view: View,
    private val onAttributeClick: (AttributeModel) -> Unit
) : BaseHolder<AttributeVT>(view) {
    val rootView: View = view
    /**
     * Last bound item; clampedRange and applyRange read it, so bind must set it before either
     * runs.
     */
    var priceRange: AttributeVT.RangeVT? = null
    /**
     * Original layout params, kept while the view is collapsed to 0x0 so a later bind of a ranged
     * item can restore them.
     */
    private var savedLayoutParams: ViewGroup.LayoutParams? = null

    // ── View Binding ──────────────────────────────────────────────────

    val binding by viewBinding(FilterAttributePriceItemBinding::bind)

    // ── Bind ───────────────────────────────────────────────────────────

    override fun bind(content: AttributeVT) {
        content as AttributeVT.RangeVT
        priceRange = content
        val model = content.model
        val b = binding

        // Input filters
        val maxLen = model.numValues?.max?.toString()?.length ?: 0
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLen))
        b.minPrice.filters = filters
        b.maxPrice.filters = filters

        // Initial display from clamped range
        val (min, max) = clampedRange
        b.minPrice.setText(min.roundToInt().toString())
        b.maxPrice.setText(max.roundToInt().toString())

        // Editor action handlers
        b.minPrice.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                b.minPrice.clearFocus()
                applyRange()
            }
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs.
            false
        }
        b.maxPrice.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                b.maxPrice.clearFocus()
                applyRange()
            }
            false
        }

        // Slider configuration
        val hasRange = model.numValues?.min != model.numValues?.max
        if (!hasRange) {
            // Saved only once, so a repeated collapse doesn't replace the real params with the 0x0
            // ones.
            if (savedLayoutParams == null) savedLayoutParams = b.root.layoutParams
            b.root.layoutParams = ViewGroup.LayoutParams(0, 0)
            b.root.setVisible(false)
        } else {
            savedLayoutParams?.let {
                b.root.layoutParams = it
                savedLayoutParams = null
            }
            b.root.setVisible(true)
            b.rangeSlider.apply {
                valueFrom = model.numValues?.min?.toFloat() ?: 0f
                valueTo = model.numValues?.max?.toFloat() ?: 0f
                // Holders are reused, so old listeners are removed first; otherwise each bind
                // would add another one.
                clearOnChangeListeners()
                // While dragging, only the text fields follow the thumbs; the model is updated on
                // release.
                addOnChangeListener(RangeSlider.OnChangeListener { slider, _, _ ->
                    b.minPrice.setText(slider.values.first().roundToInt().toString())
                    b.maxPrice.setText(slider.values.last().roundToInt().toString())
                })
                clearOnSliderTouchListeners()
                addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {}

                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        val values = slider.values
                        val rawMin = values.firstOrNull() ?: 0f
                        val rawMax = values.lastOrNull() ?: 0f
                        applyRange(
                            rawMin.roundToInt().toFloat(),
                            rawMax.roundToInt().toFloat()
                        )
                    }
                })
                // Assigned after valueFrom and valueTo, so the thumbs are placed within the new
                // bounds.
                val (cMin, cMax) = clampedRange
                this.values = listOf(cMin, cMax)
            }
        }

        // Header shows or hides the price inputs
        b.header.setOnClickListener {
            b.priceContainer.isVisible = !b.priceContainer.isVisible
        }
    }

    // ── Computed properties ────────────────────────────────────────────

    val typedRange: Pair<Float, Float>
        get() {
            // Text that can't be parsed, including an empty field, reads as 0, which applyRange
            // then resets to a bound.
            var from = 0f
            var to = 0f
            try {
                from = binding.minPrice.text.toString().toFloat()
            } catch (_: NumberFormatException) {
            }
            try {
                to = binding.maxPrice.text.toString().toFloat()
            } catch (_: NumberFormatException) {
            }
            return from to to
        }

    val clampedRange: Pair<Float, Float>
        get() {
            val sub = priceRange
            val rawMin =
                sub?.model?.numValues?.usedMin ?: 0
            val prc = sub?.model?.numValues?.min
                ?: 0
            val rawMax =
                sub?.model?.numValues?.usedMax ?: 0
            val cost = sub?.model?.numValues?.max
                ?: 0
            // Example: min 100, max 1000, usedMin 0 and usedMax 0 give (100, 1000), while usedMin
            // 200 and usedMax 500 give (200, 500). A used value at or outside either bound falls
            // back to the bound on its own side.
            val min = if (rawMin !in (prc + 1) until cost) prc else rawMin
            val max = if (rawMax < cost && rawMax > prc) rawMax else cost
            return min.toFloat() to max.toFloat()
        }

    // ── Apply range ────────────────────────────────────────────────────

    fun applyRange(forceFrom: Float? = null, forceTo: Float? = null) {
        val b = binding
        val (typedFrom, typedTo) = typedRange
        val min = b.rangeSlider.valueFrom
        val max = b.rangeSlider.valueTo
        // Thumb positions before this call; the start must stay below the current upper thumb and
        // the end above the current lower thumb.
        val sliderMin = b.rangeSlider.values.minOf { it }
        val sliderMax = b.rangeSlider.values.maxOf { it }

        val from = forceFrom ?: typedFrom
        val to = forceTo ?: typedTo

        // Example: with bounds 100..1000, thumbs at 100 and 1000, and typed values 200 and 500,
        // the start is 200 and the end is 500. A typed start of 50 or of 1000 resets to 100.
        val start = when {
            from >= max -> min
            from <= min -> min
            from >= sliderMax -> min
            else -> from
        }
        // Likewise, an end at or outside the bounds, not above the current lower thumb, or below
        // the start, resets to max.
        val end = when {
            to < start -> max
            to >= max -> max
            to <= min -> max
            to <= sliderMin -> max
            else -> to
        }

        b.minPrice.setText(start.toInt().toString())
        b.maxPrice.setText(end.toInt().toString())

        // The callback gets a copy of the model with the new used bounds; nothing is sent if no
        // item was bound.
        priceRange?.let {
            onAttributeClick.invoke(
                it.model.copy(
                    numValues = it.model.numValues?.copy(
                        usedMin = start.roundToInt(),
                        usedMax = end.roundToInt()
                    )
                )
            )
        }
        // Setting the thumbs last also fires the change listener, which rewrites the fields with
        // the rounded values.
        b.rangeSlider.values = listOf(start, end)
    }
}
