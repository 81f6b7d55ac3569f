/*
 * Binds a collapsible title row in the charity list by setting its icon, text and click callback,
 * then collecting the item's rotation flow on the main thread to animate the expand icon. Each
 * bind cancels the previous collection job so that a recycled holder follows only its current
 * item.
 */
package ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.databinding.CharityMostActiveTitleBinding
import ru.renrevia.domain.vitamins.viewtype.CharityFundViewType
import ru.renrevia.utils.recycler.BaseHolder

class MostActiveTitleHolder(view: View) : BaseHolder<CharityFundViewType>(view) {

  private val binding by viewBinding<CharityMostActiveTitleBinding>()

  private var animator = AccelerateDecelerateInterpolator()

  private var animateJob: Job? = null

  override fun onCreateViewItem(content: CharityFundViewType) {
    // Casting here is required because any other view type passed in throws ClassCastException.
    content as CharityFundViewType.MostActiveTitle
    animateJob?.cancel()
    val binding = binding
    binding.root.setOnClickListener {
      content.onClick()
    }
    binding.expand.setImageResource(content.icon)
    binding.title.setText(content.text)
    // Rotate the expand icon whenever the item's rotation state changes
    animateJob = CoroutineScope(Dispatchers.Main).launch {
      // Each emitted angle is absolute, so emitting 180f turns the icon half way from 0f, and
      // emitting the same value again shows no visible change.
      content.rotation.collect {
        toggleRotation(it)
      }
    }
  }

  private fun toggleRotation(deg: Float) {
    // The shared interpolator eases both the start and the end of each rotation.
    binding.expand.animate()
      .rotation(deg).interpolator = animator
  }
}
