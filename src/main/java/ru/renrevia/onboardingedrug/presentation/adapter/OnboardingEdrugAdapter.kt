/*
 * Supplies the two onboarding pages to a ViewPager. With this behaviour only the page on screen
 * reaches the resumed state, and the other page is held at most at started.
 */
package ru.renrevia.onboardingedrug.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.renrevia.onboardingedrug.presentation.view.OnboardingEdrugPageFirstFragment
import ru.renrevia.onboardingedrug.presentation.view.OnboardingEdrugPageSecondFragment

class OnboardingEdrugAdapter(fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Positions map one-to-one to the two pages, and any index outside 0 and 1 throws, so
        // getCount must change together with this mapping.
        return when (position) {
            0 -> OnboardingEdrugPageFirstFragment()
            1 -> OnboardingEdrugPageSecondFragment()
            else -> throw IllegalStateException("Not supported position: $position")
        }
    }

    override fun getCount(): Int = 2
}
