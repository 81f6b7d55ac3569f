/*
 * Data binding adapters and one conversion that connect layout attributes to Android views. They
 * cover list contents and layout managers for RecyclerView, Glide image loading, visibility and
 * enabled flags, clickable coloured text spans, range bars, HTML in a WebView, and backgrounds or
 * text colours picked from state values and promo code models. The functions keep no state of
 * their own. Anything that lasts between calls lives on the view, such as the adapter that
 * setItems creates once and reuses. Adapters differ on null: many leave the view unchanged, while
 * others treat null as a default such as visible or disabled.
 */
@file:JvmName("BaseBindingAdaptersKt")

package ru.renrevia.base.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.databinding.InverseBindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jaygoo.widget.RangeSeekBar

import java.util.Locale

import me.zhanghai.android.materialratingbar.MaterialRatingBar

import ru.renrevia.RenreviaApplication
import ru.renrevia.R
import ru.renrevia.base.getLocalizedQuantityString
import ru.renrevia.base.isNightMode
import ru.renrevia.base.binding.list.BaseAdapter
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.base.commonapi.response.CartPromoCode
import ru.renrevia.filter.presentation.view.RangeBarConfig
import ru.renrevia.utils.grid.GridConfig
import ru.renrevia.utils.grid.VarColumnGridLayoutManager

/**
 * Возвращает текст поля и переносит курсор в конец.
 */
@InverseBindingAdapter(attribute = "android:text")
fun getText(view: EditText): String {
    // Each time the binding reads the text back, the cursor also moves to the end, so this inverse
    // adapter changes the view as a side effect.
    val text = view.text.toString()
    view.setSelection(text.length)
    return text
}


/**
 * Generated binding code calls this wherever an Int is bound to an attribute that expects a
 * Drawable. Color.TRANSPARENT (0) gives null, meaning no drawable rather than a transparent
 * ColorDrawable.
 */
@BindingConversion
fun convertColorToDrawable(color: Int): ColorDrawable? {
    return if (color != Color.TRANSPARENT) ColorDrawable(color) else null
}


/**
 * With requireAll = false, a layout may set any subset of these attributes.
 */
@BindingAdapter(
    requireAll = false, value = ["items", "viewTypes", "itemDecoration", "diffCallback", "onSubmit"]
)
fun setItems(
    view: RecyclerView, items: List<Any>?, viewTypes: BaseViewTypes, itemDecoration: RecyclerView.ItemDecoration?,
    diffCallback: DiffUtil.ItemCallback<Any>?, onSubmit: Runnable?
) {
    // The adapter is built only on the first call. viewTypes, diffCallback and itemDecoration
    // therefore take effect once, later values for them are ignored, and the decoration is never
    // added twice.
    if (view.adapter == null) {
        view.adapter = BaseAdapter(viewTypes, diffCallback)
        itemDecoration?.let { view.addItemDecoration(it) }
    }
    // A null list leaves the current contents alone. The cast requires any adapter already on the
    // view to be a BaseAdapter.
    if (items != null) (view.adapter as BaseAdapter).submitList(items, onSubmit)
}

/** The form the bindings of another build call, with the list's lifecycle owner (not used here). */
fun setItems(
    view: RecyclerView, items: List<Any>?, viewTypes: BaseViewTypes, itemDecoration: RecyclerView.ItemDecoration?,
    diffCallback: DiffUtil.ItemCallback<Any>?, lifecycleOwner: LifecycleOwner?, onSubmit: Runnable?
) = setItems(view, items, viewTypes, itemDecoration, diffCallback, onSubmit)


@BindingAdapter(value = ["isRefreshing"])
fun setRefreshState(layout: SwipeRefreshLayout, isRefreshing: Boolean) {
    layout.isRefreshing = isRefreshing
}

@BindingAdapter(value = ["onRefresh"])
fun setOnRefreshListener(layout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
    layout.setOnRefreshListener(listener)
}

@BindingAdapter(value = ["imageUrl", "requestOptions"], requireAll = false)
fun loadImage(view: ImageView, imageUrl: String?, requestOptions: RequestOptions?) {
    // Glide is bound to the application context rather than the view's context, so the request
    // follows the application lifecycle, not an activity's.
    val loader = Glide.with(RenreviaApplication.context).load(imageUrl)
    requestOptions?.let(loader::apply)
    loader.into(view)
}

/**
 * Установка видимости по значению
 */
@BindingAdapter(value = ["visibility"])
fun View.setVisibility(value: Boolean?) {
    // Only an explicit false hides the view. Both null and true show it, and GONE also frees the
    // view's space in the layout.
    visibility = if (value == false) View.GONE else View.VISIBLE
}

@BindingAdapter(value = ["visible-invisible"])
fun View.setVisibleOrInvisible(value: Boolean?) {
    // INVISIBLE hides the view but keeps its space, unlike the GONE used by setVisibility.
    visibility = if (value == false) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("selected")
fun View.selected(isSelected: Boolean?) {
    // Here null counts as false, unlike the visibility adapters, where null counts as visible.
    this.isSelected = isSelected ?: false
}

@BindingAdapter("enabled")
fun View.enabled(isEnabled: Boolean?) {
    this.isEnabled = isEnabled ?: false
}

@BindingAdapter("onNavigationBackClick")
fun Toolbar.onNavigationBackClick(listener: View.OnClickListener) {
    setNavigationOnClickListener(listener)
}

@BindingAdapter("idSrc")
fun ImageView.idSrc(res: Int?) {
    // A null resource keeps whatever image is already shown.
    res?.let { setImageResource(it) }
}

/**
 * Установка значения для [[RadioGroup]]
 *
 * @param items список значений
 */
@BindingAdapter("groupItems")
fun RadioGroup.groupItems(items: List<String>?) {
    // All old children are removed first, so binding again replaces the buttons instead of adding
    // more.
    removeAllViews()
    items?.forEachIndexed { index, value ->
        val radioBtn = RadioButton(context)
        radioBtn.text = value
        // Each button id equals its position, so the group's checked id is the index into items;
        // the third item gets id 2.
        radioBtn.id = index
        addView(radioBtn)
    }
}

/**
 * Обновляет [RangeSeekBar] в соотвествии с моделью
 */
@BindingAdapter("update")
fun RangeSeekBar.update(config: RangeBarConfig?) {
    config?.run {
        // A missing index falls back to that thumb's current progress, so only the given end
        // moves.
        val start = startIndex?.toFloat() ?: this@update.leftSeekBar.progress.toFloat()
        val end = endIndex?.toFloat() ?: this@update.rightSeekBar.progress.toFloat()
        // Posting defers setProgress to a later main-thread message, after the current binding
        // pass.
        this@update.post { this@update.setProgress(start, end) }
    }
}

/**
 * Устанавливает диапазон для [RangeSeekBar]
 */
@BindingAdapter(value = ["start", "end"], requireAll = true)
fun RangeSeekBar.ticks(start: Int?, end: Int?) {
    // Both bounds are required. The thumbs are reset to the ends of the new range, so start 0 and
    // end 100 give range 0..100 with the thumbs at 0 and 100.
    if (start != null && end != null) {
        setRange(start, end)
        setProgress(start, end)
    }
}

@BindingAdapter("textHtml")
fun WebView.setWebViewHTML(htmlText: String?) {
    htmlText?.let {
        var newText: String = it

        // The body wrapper with theme colours is added only in night mode; in day mode the HTML
        // loads unchanged.
        if (context?.isNightMode() == true) {
            // This expects the colour resource to read back as an eight-digit #AARRGGBB string.
            // Dropping the first three characters keeps only RGB, so #ff112233 becomes #112233.
            val textColor = "#${resources.getString(R.color.color_text).substring(3)}"
            val backgroundColor = "#${resources.getString(R.color.color_bg).substring(3)}"

            newText =
                "<body style=\"color:$textColor; background-color: $backgroundColor\">\n" + newText + "\n</body>"
        }

        // Null input leaves the page as it is.
        loadDataWithBaseURL(null, newText, "text/html", "UTF-8", null)
    }
}


@BindingAdapter("from", "to", "colorInt", "click")
fun loadText(
    textView: TextView,
    from: Int,
    to: Int,
    colorInt: Int,
    click: View.OnClickListener
) {
    // When from is greater than to, nothing happens, and equal indices give an empty span. The
    // indices are not otherwise checked against the text length, and setSpan throws if they fall
    // outside it.
    if (from > to) return

    //Определение кликабельности текста
    val clickable = object : ClickableSpan() {
        override fun onClick(widget: View) {
            click.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // ClickableSpan underlines its text by default, and that underline is switched off
            // here.
            ds.isUnderlineText = false
        }
    }

    //Установка выделения/цвета слова(ов)
    val ss = SpannableString(textView.text)
    ss.setSpan(
        clickable, from, to,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    ss.setSpan(
        ForegroundColorSpan(colorInt),
        from,
        to,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )


    // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and click
    // would never fire.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setText(ss)
}

@BindingAdapter("textColorRes")
fun setTextColor(view: TextView, textColorRes: Int) {
    // Only positive resource ids are applied, so 0 leaves the current colour.
    if (textColorRes > 0)
        view.setTextColor(ContextCompat.getColor(view.context, textColorRes))
}

@BindingAdapter("underlineColor")
fun AppCompatEditText.underColor(colorRes: Int?) {

    // Both null and 0 fall back to color_primary.
    val colorId = if (colorRes == null || colorRes == 0) R.color.color_primary else colorRes

    ViewCompat.setBackgroundTintList(
        this,
        ColorStateList.valueOf(ResourcesCompat.getColor(resources, colorId, null))
    )
}

@BindingAdapter("underStrokeColor")
fun View.underStrokeColor(hasError: Boolean?) {
    // Only hasError == true uses the error colour; null and false both use color_primary.
    setBackgroundColor(
        if (hasError == true) ContextCompat.getColor(
            context,
            R.color.design_default_color_error
        ) else
            ContextCompat.getColor(context, R.color.color_primary)
    )
}

@BindingAdapter("promocodeBackground")
fun View.promocodeBackground(promocode: CartPromoCode?) {
    promocode?.let {
        // Null flags count as false. An error outranks being used, so a code with both flags true
        // gets the outdated background.
        val hasError = it.hasError ?: false
        val isUsed = it.isUsed ?: false

        background = if (hasError) ContextCompat.getDrawable(
            context,
            R.drawable.background_outdated_promocode
        )
        else if (isUsed) ContextCompat.getDrawable(
            context,
            R.drawable.background_used_promocode
        )
        else ContextCompat.getDrawable(
            context,
            R.drawable.background_not_used_promocode
        )
    }
}

@BindingAdapter("promocodeTextColor")
fun TextView.promocodeTextColor(promocode: CartPromoCode?) {
    promocode?.let {
        val hasError = it.hasError ?: false
        val isUsed = it.isUsed

        // A used code or a code with an error gets the normal text colour. Only a code with
        // neither gets color_outdated_promocode_text.
        setTextColor(
            if (isUsed == true || hasError) ContextCompat.getColor(
                context,
                R.color.color_text
            )
            else ContextCompat.getColor(context, R.color.color_outdated_promocode_text)
        )
    }
}

@BindingAdapter("backgroundTintColorResId")
fun setBackgroundTint(view: View, colorResId: Int) {
    // A resource id of 0 leaves the current tint unchanged.
    if (colorResId != 0) {
        ViewCompat.setBackgroundTintList(
            view,
            ColorStateList.valueOf(ContextCompat.getColor(view.context, colorResId))
        )
    }
}

@BindingAdapter("imageGallery")
fun ViewPager.imageGallery(images: List<String>?) {
    (adapter as? ImageGaleryAdapter)?.run {
        update(images ?: emptyList())
    }
}

@BindingAdapter("onStarChange")
fun MaterialRatingBar.onStarChange(listener: RatingBar.OnRatingBarChangeListener?) {
    setOnRatingBarChangeListener(listener)
}

@BindingAdapter("onTextChanged")
fun EditText.onTextChanged(listener: TextWatcher?) {
    // The watcher is added, not swapped, so every call attaches one more listener.
    addTextChangedListener(listener)
}

@BindingAdapter("plurals")
fun TextView.setPluralText(resIdAndAmount: Pair<Int, Int>?) {
    val resId = resIdAndAmount?.first
    val amount = resIdAndAmount?.second

    // Nothing changes unless both parts of the pair are present. The Russian locale is fixed, so
    // the plural form does not follow the device language.
    if (resId != null && amount != null) {
        text = context.getLocalizedQuantityString(
            Locale("ru", "RU"),
            resId,
            amount,
            amount
        )
    }
}

@BindingAdapter("strikeThrough")
fun strikeThrough(textView: TextView, strikeThrough: Boolean) {
    if (strikeThrough)
        // OR sets just the strike-through bit, and AND with its inverse clears just that bit, so
        // the paint's other flags are kept.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter("ratingBackground")
fun ratingBackground(textView: TextView, rating: Double) {
    // Only 5.0 exactly gives rating_5. For example, 4.5 gives rating_4, 3.0 gives rating_3, and
    // anything below 2.0 gives rating_1.
    val drawableRes = when {
        rating == 5.0 -> R.drawable.background_rating_5
        rating in 4.0..4.9 -> R.drawable.background_rating_4
        rating in 3.0..3.9 -> R.drawable.background_rating_3
        rating in 2.0..2.9 -> R.drawable.background_rating_2
        else -> R.drawable.background_rating_1
    }

    textView.setBackgroundResource(drawableRes)
}

@BindingAdapter("productBackground")
fun View.productBackground(isSelected: Boolean?) {
    // Null keeps the current background.
    isSelected?.let {
        setBackgroundResource(
            if (it) R.drawable.background_product_detail_selected else R.drawable.background_product_detail_unselected
        )
    }
}

@BindingAdapter("mnogoruCorrect")
fun EditText.mnogoruCorrect(isCorrect: Boolean?) {
    // Null counts as incorrect, so both the text and the tint use the error colour.
    val colorText = if (isCorrect == true) R.color.color_text else R.color.mnogoru_error
    val backgroundColor = if (isCorrect == true) R.color.mnogoru_correct else R.color.mnogoru_error

    setTextColor(ContextCompat.getColor(context, colorText))

    // The existing background is wrapped and tinted, so the view must already have a background;
    // its shape is kept and only its colour changes.
    val drawable: Drawable = DrawableCompat.wrap(background)
    DrawableCompat.setTint(
        drawable,
        ContextCompat.getColor(context, backgroundColor)
    )

    background = drawable
}

/**
 *  Установка CustomLayoutManager
 **/
@BindingAdapter("customLayoutManager")
fun RecyclerView.customLayoutManager(isFlexboxLayout: Boolean?) {
    // Null keeps the current layout manager. True gives start-aligned rows that wrap onto new
    // lines, and false gives one horizontal scrolling row.
    isFlexboxLayout?.let {
        if (it) {
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.justifyContent = JustifyContent.FLEX_START
            this.layoutManager = layoutManager
        } else {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            this.layoutManager = layoutManager
        }
    }
}

/**
 *  Установка CustomGridLayoutManager
 **/
@BindingAdapter("customGridLayoutManager")
fun RecyclerView.customGridLayoutManager(config: GridConfig?) {
    config?.let {
        // A custom config sizes the columns from minItemWidth. Otherwise a fixed two-column grid
        // is used. Either way a new manager replaces the old one on each non-null config.
        layoutManager = if (it.custom) {
            VarColumnGridLayoutManager(
                context,
                it.minItemWidth
            )
        } else {
            GridLayoutManager(context, 2)
        }
    }
}

@BindingAdapter("enabledAnimation")
fun RecyclerView.enabledAnimation(enabled: Boolean?) {
    // Only an explicit false removes item animations. Null keeps animations on, and each call
    // installs a new DefaultItemAnimator.
    itemAnimator = if (enabled != false) DefaultItemAnimator() else null
}

/**
 * Установка items для спинера
 **/
@BindingAdapter("items")
fun Spinner.setItems(items: List<String>?) {
    // Null keeps the current adapter. Each non-null list builds a new SpinnerAdapter.
    items?.let {
        adapter = SpinnerAdapter(
            context,
            R.layout.view_product_card_spinner,
            R.layout.view_drop_down_spinner,
            it
        )
    }
}

/**
 * Установка состояния тега
 **/
@BindingAdapter("chipState")
fun TextView.chipState(selected: Boolean?) {
    // Null leaves both the background and the text colour unchanged.
    selected?.let {
        if (it) {
            setBackgroundResource(R.drawable.background_product_detail_chip_selected)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_white
                )
            )
        }
        else {
            setBackgroundResource(R.drawable.background_product_detail_unselected)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_text
                )
            )
        }
    }
}

/**
 * Установка состояния кнопки фильтра
 **/
@BindingAdapter("filterState")
fun Button.filterState(value: Boolean?) {
    // Only true gives the active look; false and null both give the disabled look.
    if (value == true) {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.background_active_filter_button
        )
        setTextColor(ContextCompat.getColor(context, R.color.color_white))
    } else {
        background = ContextCompat.getDrawable(
            context,
            R.drawable.background_disabled_filter_button
        )
        setTextColor(ContextCompat.getColor(context, R.color.color_text))
    }
}

@BindingAdapter("enabledState")
fun View.enabledState(value: Boolean?) {
    // Only false dims the view, to 30% opacity. This changes looks only, so the view still takes
    // touches.
    alpha = if (value == false) 0.3f else 1f
}

/**
 * Установка состояния edrug
 **/
@BindingAdapter("edrugState")
fun TextView.edrugState(value: Boolean?) {
    // Any value but true, null included, shows the no-edrug text and icon. The icon sits at the
    // end of the text.
    if (value == true) {
        text = context.getString(R.string.edrug_pharmacy_mark)
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_edrug_small),
            null
        )
    } else {
        text = context.getString(R.string.no_edrug_pharmacy_mark)
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.drawable.ic_no_edrug_small),
            null
        )
    }
}

/**
 * Shows the view for true and removes it from the layout (GONE) for false.
 */
@BindingAdapter(value = ["visible"])
fun setVisible(view: View, visible: Boolean) {
    // This takes a non-null Boolean, so unlike setVisibility it has no null case.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Sets the pager's width:height ratio ("696:348") inside its ConstraintLayout; null clears it.
 */
@BindingAdapter(value = ["pagerRatio"])
fun setPagerRatio(pager: androidx.viewpager.widget.ViewPager, ratio: String?) {
    (pager.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.let {
        // A null ratio clears the constraint. A view that is not inside a ConstraintLayout is left
        // alone.
        it.dimensionRatio = ratio
        // Setting the params again makes the pager lay itself out anew, so the new ratio takes
        // effect.
        pager.layoutParams = it
    }
}
