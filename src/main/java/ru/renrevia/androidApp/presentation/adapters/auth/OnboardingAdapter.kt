/*
 * ViewPager2 adapter with one onboarding page per index, counting up to the longer list. Missing
 * entries go to the fragment as null; for example, 3 images and 2 descriptions give 3 pages, and
 * the third has a null description.
 */
package ru.renrevia.androidApp.presentation.adapters.auth

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.renrevia.androidApp.presentation.screens.auth.OnboardingPageFragment

class OnboardingAdapter(
    fa: Fragment,
    val imagesRes: List<Int>,
    val description: List<String>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = maxOf(imagesRes.size, description.size)

    override fun createFragment(position: Int): Fragment {
        return OnboardingPageFragment.newInstance(
            imagesRes.getOrNull(position),
            description.getOrNull(position)
        )
    }
}
