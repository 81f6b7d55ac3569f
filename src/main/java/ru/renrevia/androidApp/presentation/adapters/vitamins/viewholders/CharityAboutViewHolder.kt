/*
 * Binds the fund's about section: a title that forwards clicks to the item's callback, an expand
 * icon, and a coroutine that follows the item's rotation flow. That flow spins the icon and shows
 * or hides the details block. The collecting job is stored so each rebind can stop the previous
 * one first.
 */
package ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.databinding.CharityItemAboutFundBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.vitamins.viewtype.CharityFundViewType
import ru.renrevia.utils.recycler.BaseHolder

class CharityAboutViewHolder(view: View) : BaseHolder<CharityFundViewType>(view) {
    private val binding: CharityItemAboutFundBinding by viewBinding(CharityItemAboutFundBinding::bind)
    private var animator: AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    private var animateJob: Job? = null

    override fun onCreateViewItem(content: CharityFundViewType) {
        // Smart cast; binding any other CharityFundViewType subtype here throws
        // ClassCastException.
        content as CharityFundViewType.CharityAboutInfo
        // Holders are reused, so without this the previous item's flow would keep driving this
        // view alongside the new one.
        animateJob?.cancel()
        with(binding) {
            aboutInfoTitle.setOnClickListener {
                content.onClick.invoke()
            }
            expand.setImageResource(content.icon)
            title.text = content.text
            animateJob = CoroutineScope(Dispatchers.Main).launch {
                content.rotation.collect {
                    toggleRotation(it)
                    // Details show only at exactly -180f: a value of -180f expands them, and 0f
                    // collapses them.
                    aboutInfoRoot.setVisible(it == -180f)
                }
            }
        }
    }

    private fun toggleRotation(deg: Float) {
        // Animates from the icon's current angle to deg, reusing one interpolator instance.
        binding.expand.animate().rotation(deg)
            .setInterpolator(animator)
    }
}
