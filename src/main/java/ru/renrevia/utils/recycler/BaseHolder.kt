package ru.renrevia.utils.recycler

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of [BaseAdapter]. A holder overrides one of the binding steps below (older
 * holders [onCreateViewItem], newer ones [bind] or [bindContent]); the adapter calls
 * [bindContent], which runs [bind], which runs [onCreateViewItem].
 */
abstract class BaseHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    open fun onCreateViewItem(content: T) = Unit

    open fun bind(content: T) = onCreateViewItem(content)

    open fun bindContent(content: T) = bind(content)

    /**
     * The press effect holders play on a tapped button: it shrinks a little about its centre and
     * springs back.
     */
    val scaleAnim: Animation = ScaleAnimation(
        1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 100
        repeatCount = 1
        repeatMode = Animation.REVERSE
    }
}
