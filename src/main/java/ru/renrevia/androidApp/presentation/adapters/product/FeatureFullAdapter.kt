/*
 * Renders a list of product features as rows, each with a title and a styled description built as
 * spannable text for its feature kind. Shelf-life rows show bold coloured info text and an info
 * icon. Tapping the icon hands the holder and item to ShelfLifeHintClickListener, which calls
 * animateTextInfo to fade in the text from buildHintText. Attribute rows join their values with
 * the holder's separator; when clickable parts are requested, each value gets a ClickableSpan that
 * wraps it in a ClickTypeModel and passes it to the item's click callback. The items list must be
 * assigned before the adapter is queried.
 */
package ru.renrevia.androidApp.presentation.adapters.product

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FeatureFullItemBinding
import ru.renrevia.androidApp.utils.updateVisibility
import ru.renrevia.domain.product.models.ClickTypeModel
import ru.renrevia.domain.product.models.FeatureModel
import ru.renrevia.domain.product.models.TypeClick

class FeatureFullAdapter : RecyclerView.Adapter<FeatureFullAdapter.FeatureViewHolder>() {

    /**
     * Must be assigned before RecyclerView asks for getItemCount or binds a row; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<FeatureModel>

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder =
        FeatureViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.feature_full_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            titleView.text = item.title
            val rootLL = holder.rootView
            with(descriptionView) {
                // Without LinkMovementMethod, the ClickableSpans added for attribute values would
                // not receive taps; it is set on every bind because holders are reused across
                // feature kinds.
                movementMethod = LinkMovementMethod.getInstance()
            }

            with(icInfo) {
                // The icon shows only for shelf-life rows, so a holder reused from a shelf-life
                // row hides it again for other kinds.
                updateVisibility(item is FeatureModel.ShelfLifeModel)
                if (item is FeatureModel.ShelfLifeModel) {
                    if (!item.isHintShowed) setOnClickListener(
                        ShelfLifeHintClickListener(
                            holder,
                            item
                        )
                    )
                    // Assigned after setOnClickListener, which marks the view clickable; for a row
                    // whose hint is already shown, this turns clicks off.
                    isClickable = !item.isHintShowed
                }
            }

            // Shelf-life rows show the hint once isHintShowed is true and the bold coloured
            // infoText before that; attribute rows build a joined value list; other kinds show
            // infoText unchanged.
            descriptionView.text = when (item) {
                is FeatureModel.ShelfLifeModel -> {
                    if (item.isHintShowed)
                        holder.buildHintText(item)
                    else SpannableStringBuilder().apply {
                        val color = rootLL.context.getColor(item.colorText)
                        val colorSpan = ForegroundColorSpan(color)
                        // Both spans start at 0 because the builder is still empty, so bold and
                        // colour cover the whole infoText.
                        val begin: Int = length
                        val boldStyle = StyleSpan(Typeface.BOLD)
                        val boldBegin = length
                        append(item.infoText)
                        setSpan(
                            boldStyle, boldBegin, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            colorSpan, begin, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                is FeatureModel.AttributeFeatureModel -> {
                    SpannableStringBuilder().apply {
                        val separator = holder.separator
                        // Decides whether a separator follows a value; it is 0 when valuesInfo is
                        // null, in which case nothing is appended and the description is empty.
                        val count = item.info.valuesInfo?.size ?: 0

                        if (item.isAddClickPart) {
                            // start offset of the current value; every value is counted with a trailing separator
                            var begin = 0
                            item.info.valuesInfo?.forEachIndexed { index, info ->
                                if (!info.name.isNullOrEmpty()) {
                                    append(info.name)
                                    // End offset of this value. Example: values A and BC give a
                                    // span of 0..1 for A; after ", " begin becomes 3, so BC spans
                                    // 3..5.
                                    val end = info.name.orEmpty().length + begin
                                    setSpan(
                                        object : ClickableSpan() {
                                            override fun onClick(widget: View) {
                                                when (item.clickType) {
                                                    TypeClick.ATTRIBUTE_CATEGORY -> {
                                                        val url = info.url
                                                        if (!url.isNullOrEmpty()) {
                                                            // Joins the attribute's own url and the value url
                                                            // with a colon, so cat and x give cat:x; a value
                                                            // without a url does nothing when tapped.
                                                            val data = "${item.info.url}:$url"
                                                            val clickData =
                                                                ClickTypeModel(item.clickType, data)
                                                            item.click?.let { it(clickData) }
                                                        }
                                                    }
                                                    TypeClick.VENDOR -> {
                                                        // Vendor taps pass the value's name itself as the
                                                        // click data.
                                                        val data = info.name.orEmpty()
                                                        val clickData =
                                                            ClickTypeModel(item.clickType, data)
                                                        item.click?.let { it(clickData) }
                                                    }
                                                    else -> {}
                                                }
                                            }

                                            override fun updateDrawState(ds: TextPaint) {
                                                // Removes the default link underline, so the value
                                                // shows only the colour span.
                                                ds.isUnderlineText = false
                                            }
                                        },
                                        begin,
                                        end,
                                        0
                                    )

                                    // The colour covers only begin..end, so separators keep the
                                    // view's normal text colour.
                                    setSpan(
                                        ForegroundColorSpan(
                                            rootLL.context.getColor(item.colorText)
                                        ), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )

                                    if (index + 1 < count) append(separator)
                                    // separatorLength must equal the length of separator, or every
                                    // later span shifts off its value. A value with an empty name
                                    // skips both the append and this step, so begin stays in step
                                    // with the text actually appended.
                                    begin += info.name.orEmpty().length + holder.separatorLength
                                }
                            }
                        } else
                            item.info.valuesInfo?.forEachIndexed { index, info ->
                                append(info.name.orEmpty())
                                // Plain join without spans: a null name adds nothing but is still
                                // followed by a separator.
                                if (index + 1 < count) append(separator)
                            }
                    }
                }
                else -> item.infoText
            }
        }
    }

    class ShelfLifeHintClickListener(
        private val holder: FeatureViewHolder,
        private val item: FeatureModel.ShelfLifeModel
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Launches on the main dispatcher because animateTextInfo changes views.
            CoroutineScope(Dispatchers.Main).launch {
                holder.animateTextInfo(item)
            }
        }
    }

    class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        val separator = ", "
        /**
         * Character count of separator, used for the span offsets in onBindViewHolder.
         */
        val separatorLength = 2

        val binding by viewBinding(FeatureFullItemBinding::bind)

        /**
         * Produces the hint string in bold and in the item's colorText, styled the same way as the
         * shelf-life info text.
         */
        fun buildHintText(item: FeatureModel): SpannableStringBuilder {
            return SpannableStringBuilder().apply {
                val color = rootView.context.getColor(item.colorText)
                val colorSpan = ForegroundColorSpan(color)
                val begin: Int = length
                val boldStyle = StyleSpan(Typeface.BOLD)
                val boldBegin = length

                append(item.hint)
                setSpan(
                    boldStyle, boldBegin, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    colorSpan, begin, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Starts an 800 ms fade from transparent to opaque on the description and then swaps in
         * the hint text, so the new text appears as it fades in.
         */
        fun animateTextInfo(item: FeatureModel) {
            val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
            fadeIn.setDuration(800)
            binding.descriptionView.startAnimation(fadeIn)
            binding.descriptionView.text = buildHintText(item)
        }
    }
}
