/*
 * Hosts a three-page onboarding pager and finishes with RESULT_OK once the user goes past the last
 * page, either through the view model's next event or by swiping on the last page. A next event
 * moves the pager by running a ValueAnimator that drives a fake drag across the pager width. While
 * that animation runs, swipeByButton is set; this makes the page listener ignore the scroll states
 * the fake drag causes and makes further next events do nothing. The page listener tracks whether
 * the last page is showing and whether a real drag began, and it posts nextEnabled as true only
 * while the pager is idle.
 */
package ru.renrevia.onboarding.presentation.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.avontell.pagerindicatorbinder.IndicatorBinder
import com.eftimoff.viewpagertransformers.ZoomOutSlideTransformer
import ru.renrevia.R
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.OnboardingActivityBinding
import ru.renrevia.onboarding.presentation.adapter.OnboardingAdapter
import ru.renrevia.onboarding.presentation.viewmodel.OnboardingViewModel
import ru.renrevia.utils.hmsgms.Crash

/**
 * Expected behaviour
 * On each slide dots show current slide position. The next event moves to the next slide; on the
 * last slide it finishes onboarding. Swiping further from the last slide finishes onboarding too.
 */
class OnboardingActivity : BaseActivity() {
    val binding: OnboardingActivityBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.onboarding_activity, null, false)
                as OnboardingActivityBinding
    }

    val viewModel: OnboardingViewModel by lazy {
        ViewModelProvider(this).get(OnboardingViewModel::class.java)
    }

    var isSwipeStarted = false
    var isLastPage = false
    var swipeByButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.lifecycleOwner = this

        with(viewModel) {
            // A null event value is ignored, so only a non-null emission advances the pager.
            nextEvent.observe(this@OnboardingActivity, Observer { event ->
                if(event != null) {
                    onNextPressed()
                }
            })
        }

        binding.vm = viewModel

        val imagesList = arrayListOf(
                R.drawable.onboarding_page_1,
                R.drawable.onboarding_page_2,
                R.drawable.onboarding_page_3
        )
        val descList = arrayListOf(
            getString(R.string.onboarding_desc_1),
            getString(R.string.onboarding_desc_2),
            getString(R.string.onboarding_desc_3)
        )

        binding.viewPager.adapter =
                OnboardingAdapter(
                    supportFragmentManager,
                    imagesList,
                    descList
                )
        binding.viewPager.setPageTransformer(true, ZoomOutSlideTransformer())
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The elvis binds tighter than ==, so a null adapter compares position against
                // false and yields false. With three pages, this is true only while position is 2.
                isLastPage = position == binding.viewPager.adapter?.count?.minus(1) ?: false
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                // Skipping the fake drag's states keeps them from re-enabling next during the
                // animation and from counting as a user swipe.
                if(swipeByButton) return

                viewModel.nextEnabled.postValue(state == ViewPager.SCROLL_STATE_IDLE)
                // Dragging sets isSwipeStarted and settling clears it. Reaching idle with the flag
                // still set means the drag ended with no settle in between, and on the last page
                // that completes onboarding.
                when(state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> isSwipeStarted = true
                    ViewPager.SCROLL_STATE_IDLE -> {
                        if(isSwipeStarted && isLastPage) {
                            onboardingComplete()
                        }
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> isSwipeStarted = false
                }

            }
        })

        // Binds the dot indicators to the pager so the dots follow the current page.
        IndicatorBinder().bind(
                this,
                binding.viewPager,
                binding.indicatorCont,
                R.drawable.indicator_selected,
                R.drawable.indicator_unselected
        )
    }

    private fun onNextPressed() {
        // Presses during a running transition are dropped rather than queued.
        if(swipeByButton) return
        val adapter = binding.viewPager.adapter ?: run {
            onboardingComplete()
            return
        }

        // For example, with a count of 3, currentItem 1 animates because 3 > 2, while currentItem
        // 2 completes because 3 > 3 is false.
        if(adapter.count > (binding.viewPager.currentItem + 1)) {
            animatePagerTransition(true)
        } else {
            onboardingComplete()
        }
    }

    /** Fragments transition animation via [ViewPager.fakeDragBy] */
    private fun animatePagerTransition(forward: Boolean) {
        swipeByButton = true
        viewModel.nextEnabled.postValue(false)
        val viewPager = binding.viewPager
        val initialPosition = 0
        // The drag distance is the pager width minus one side's padding: left padding when moving
        // forward, right padding when moving back.
        val pagerWidth = viewPager.width - if (forward) viewPager.paddingLeft else viewPager.paddingRight
        val anim = ValueAnimator.ofInt(initialPosition, pagerWidth).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                // Both end and cancel stop the fake drag, clear the flag and re-enable next, so a
                // cancelled animation does not leave the pager locked.
                override fun onAnimationEnd(animation: Animator) {
                    viewPager.endFakeDrag()
                    swipeByButton = false
                    viewModel.nextEnabled.postValue(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    viewPager.endFakeDrag()
                    swipeByButton = false
                    viewModel.nextEnabled.postValue(true)
                }

                override fun onAnimationStart(animation: Animator) {}
            })

            interpolator = AccelerateInterpolator()

            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // The animator reports absolute positions, so the previous value is kept and only
                // the difference is dragged. For example, values 0, 40 and 100 become drags of 40
                // and then 60.
                private var oldDragPosition = initialPosition

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val dragPosition = animation.animatedValue as Int
                    val dragOffset = dragPosition - oldDragPosition
                    oldDragPosition = dragPosition

                    try {
                        // Forward uses a negative offset, because dragging the content left brings
                        // in the next page.
                        viewPager.fakeDragBy(dragOffset.toFloat() * (if (forward) -1 else 1))
                    } catch (e: IllegalStateException) {
                        // Fake drag is not in progress: start it again and retry
                        Crash.log("I/OnbordingActivity: ${e.message}")
                        viewPager.beginFakeDrag()
                        viewPager.fakeDragBy(dragOffset.toFloat() * (if (forward) -1 else 1))
                    }
                }
            })
        }

        anim.setDuration(PAGER_TRANSITION_DURATION_MS)
        // The fake drag is started before the animator so the first update already has a drag to
        // move.
        viewPager.beginFakeDrag()
        anim.start()
    }

    internal fun onboardingComplete() {
        // RESULT_OK tells the launching caller that onboarding finished.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val PAGER_TRANSITION_DURATION_MS = 270L
    }
}
