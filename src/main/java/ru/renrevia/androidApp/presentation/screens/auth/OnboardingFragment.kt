/*
 * Shows a swipeable onboarding pager that pairs each drawable with the description at the same
 * index, and sends FinishOnboarding to the view model in two cases. One is when Next is pressed on
 * the final page. The other is when a drag on the final page ends without the pager settling.
 * Page-change callbacks keep two flags: onPageScrolled sets isLastPage, and scroll-state changes
 * set isSwipeStarted. The idle state reads both flags. Back press closes the whole activity
 * instead of leaving the screen.
 */
package ru.renrevia.androidApp.presentation.screens.auth

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.OnboardingFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.auth.OnboardingAdapter
import ru.renrevia.domain.auth.models.OnboardingScreenEvent
import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.domain.navigation.Route
import ru.renrevia.presentation.viewmodels.auth.OnboardingViewModel
import ru.renrevia.utils.ZoomOutPageTransformer

class OnboardingFragment : Fragment(R.layout.onboarding_fragment) {

    private val viewModel: OnboardingViewModel by viewModels()
    private val binding by viewBinding(OnboardingFragmentBinding::bind)
    /**
     * Created in setupViewPager and cleared in onDestroyView, so it is null between views.
     * onNextPressed treats null as a reason to finish.
     */
    private var onboardingAdapter: OnboardingAdapter? = null
    /**
     * Set on DRAGGING and cleared on SETTLING. At IDLE it is therefore true only when the drag
     * ended without the pager moving toward any page, such as pulling past the final page.
     */
    private var isSwipeStarted = false
    private var isLastPage = false

    /**
     * Must stay the same length and order as descriptions, because the adapter receives both lists
     * together.
     */
    private val drawableResources =
        listOf(
            ru.renrevia.R.drawable.onboarding_page_1,
            ru.renrevia.R.drawable.onboarding_page_3
        )

    /**
     * Lazy because getString needs an attached context. Its first read happens in onViewCreated.
     */
    private val descriptions: List<String> by lazy {
        listOf(
            getString(ru.renrevia.R.string.onboarding_desc_1),
            getString(ru.renrevia.R.string.onboarding_desc_3)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses this fragment as lifecycle owner, so the callback is only active while the fragment
        // is started.
        addBackPressedCallBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.next.setOnClickListener { onNextPressed() }
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onboardingAdapter = null
    }

    private fun setupViewPager() {
        onboardingAdapter = OnboardingAdapter(this, drawableResources, descriptions)
        with(binding) {
            try {
                viewPager.adapter = onboardingAdapter
                // The pager does not save and restore its own state, such as the current page.
                viewPager.isSaveEnabled = false
                // The empty configuration gives tabs no text or icon, so they serve only as page
                // dots.
                TabLayoutMediator(tabLayout, viewPager) { _, _ ->
                }.attach()
                viewPager.setPageTransformer(ZoomOutPageTransformer())
                viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // A drag on the last page that settles nowhere finishes onboarding
                    override fun onPageScrollStateChanged(state: Int) {
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                if (isSwipeStarted && isLastPage) {
                                    viewModel.obtainEvent(
                                        OnboardingScreenEvent.FinishOnboarding
                                    )
                                }
                            }
                            ViewPager2.SCROLL_STATE_DRAGGING -> {
                                isSwipeStarted = true
                            }
                            ViewPager2.SCROLL_STATE_SETTLING -> {
                                isSwipeStarted = false
                            }
                            else -> {}
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // With two pages, itemCount minus one is 1, so this is true once position
                        // reaches 1. A null adapter gives null, which never equals position.
                        isLastPage = position == onboardingAdapter?.itemCount?.minus(1)
                    }
                })
            } catch (e: Exception) {
                // Any failure while wiring the pager skips onboarding and goes straight to
                // Route.Renrevia.
                CommonNavigator.navigate(Route.Renrevia)
            }
        }
    }

    private fun onNextPressed() {
        val position = binding.viewPager.currentItem
        // With two pages at position 0, 2 > 1, so the pager advances. At position 1, 2 > 2 is
        // false, so onboarding finishes.
        if (onboardingAdapter != null && onboardingAdapter!!.itemCount > position + 1) {
            binding.viewPager.setCurrentItem(position + 1)
        } else {
            viewModel.obtainEvent(OnboardingScreenEvent.FinishOnboarding)
        }
    }

    private fun addBackPressedCallBack() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Replaces default back navigation.
            requireActivity().finish()
        }
    }
}
