package ru.renrevia.products.view

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Height is in pixels; reassigning layoutParams makes the view lay out again.
 */
@BindingAdapter("height")
fun View.setLayoutHeight(height: Int) {
    layoutParams = layoutParams.apply {
        this.height = height
    }
}
