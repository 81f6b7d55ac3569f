/*
 * Supplies onboarding pages to a pager, one fragment per image resource. Each fragment is paired
 * with the description at the same index.
 */
package ru.renrevia.onboarding.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.renrevia.onboarding.presentation.view.OnboardingPageFragment

class OnboardingAdapter(
    fragmentManager: FragmentManager,
    val imagesRes: ArrayList<Int>,
    val descriptions: ArrayList<String>
) : FragmentPagerAdapter (fragmentManager) {

    override fun getItem(position: Int): Fragment {
        val fragment = OnboardingPageFragment.newInstance(imagesRes[position],descriptions[position])
        return fragment
    }

    override fun getCount(): Int {
        // The count comes from imagesRes alone, so descriptions must have at least as many entries
        // or getItem fails.
        return imagesRes.size
    }

}
