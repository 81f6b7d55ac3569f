/*
 * Hosts a two-page onboarding pager that moves forward only when the view model's next event
 * fires, never by swiping. Each event either animates a fake drag to the following page or, on the
 * last page, finishes the activity with RESULT_OK. During the transition an animator drags the
 * pager in small increments. When the animation ends or is cancelled, the fake drag is closed and
 * true is posted to nextEnabled again.
 */
package ru.renrevia.onboardingedrug.presentation.view

import android.app.Activity
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.eftimoff.viewpagertransformers.ZoomOutSlideTransformer
import ru.renrevia.R
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.OnboardingEdrugActivityBinding
import ru.renrevia.onboardingedrug.presentation.adapter.OnboardingEdrugAdapter
import ru.renrevia.onboardingedrug.presentation.viewmodel.OnboardingEdrugViewModel
import ru.renrevia.utils.hmsgms.Crash

class OnboardingEdrugActivity : BaseActivity() {

    companion object {
        const val PAGER_TRANSITION_DURATION_MS = 270L
    }

    /**
     * Inflated without a parent so that it can become the whole content view; it is first touched
     * in onCreate by setContentView.
     */
    val binding: OnboardingEdrugActivityBinding by lazy {
        DataBindingUtil.inflate<OnboardingEdrugActivityBinding>(
            layoutInflater,
            R.layout.onboarding_edrug_activity,
            null,
            false
        )
    }
    /**
     * Scoped to this activity, so the same view model instance survives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(OnboardingEdrugViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            lifecycleOwner = this@OnboardingEdrugActivity
            // Observed with the activity as owner, so events arrive only while it is at least
            // started, and each one is routed to onNextPressed.
            viewModel.nextEvent.observe(lifecycleOwner!!, Observer { if (it != null) onNextPressed() })
            vm = viewModel
            viewPager.apply {
                adapter = OnboardingEdrugAdapter(supportFragmentManager)
            }
            viewPager.setPageTransformer(false, ZoomOutSlideTransformer())
            // Swiping is disabled; pages change only through the next action
            viewPager.setOnTouchListener { _, _ -> true }
        }
    }

    private fun onNextPressed() {
        val pager = binding.viewPager
        val adapter = pager.adapter
        if (adapter != null) {
            val pagerItemCount = adapter.count
            val nextPageItemIdx = pager.currentItem + 1
            // With two pages: on page 0 the next index 1 is below the count 2, so the pager
            // animates. On page 1 the next index 2 equals the count, so onboarding completes, as
            // it also does when no adapter is set.
            if (pagerItemCount > nextPageItemIdx) {
                animatePagerTransition(true)
            } else onboardingComplete()
        } else onboardingComplete()
    }

    /**
     * Sets RESULT_OK for whatever started this activity for a result, then closes it.
     */
    private fun onboardingComplete() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun animatePagerTransition(forward: Boolean) {
        val viewPager = binding.viewPager
        // Animates over the pager width minus the leading padding; for a 1080 px pager with no
        // left padding, the values run from 0 to 1080.
        val animator = ValueAnimator.ofInt(
            0,
            viewPager.width - if (forward) viewPager.paddingLeft else viewPager.paddingRight
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Ending the fake drag lets the pager settle on a page. End and cancel both post
                // true so that nextEnabled does not stay false after an interrupted transition.
                viewPager.endFakeDrag()
                viewModel.nextEnabled.postValue(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                viewPager.endFakeDrag()
                viewModel.nextEnabled.postValue(true)
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // Holds the previous animated value so that each update drags only by the increment;
            // values 0, 300 and 1080 yield offsets 300 and 780.
            private var oldDragPosition = 0
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val dragPosition = animation.animatedValue as Int
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition
                try {
                    // A forward move uses a negative offset, which shifts the content left toward
                    // the next page.
                    viewPager.fakeDragBy(dragOffset * if (forward) -1f else 1f)
                } catch (ise: IllegalStateException) {
                    // The fake drag was interrupted; restart it and apply the same offset
                    Crash.log("I/OnbordingEdrugActivity: ${ise.message}")
                    viewPager.beginFakeDrag()
                    viewPager.fakeDragBy(dragOffset * if (forward) -1f else 1f)
                }
            }
        })
        animator.duration = PAGER_TRANSITION_DURATION_MS
        // The fake drag has to be open before the first update, because fakeDragBy throws
        // IllegalStateException when no fake drag is active.
        viewPager.beginFakeDrag()
        animator.start()
    }
}
