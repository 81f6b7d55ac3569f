/*
 * Pager adapter that supplies the three main-screen pages and their titles. The created pages are
 * kept in the host's child fragment manager.
 */
package ru.renrevia.screen.renrevia.presentation.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import ru.renrevia.R
import ru.renrevia.screen.brandlist.presentation.view.BrandListFragment
import ru.renrevia.screen.categorytab.presentation.view.CategoryTabFragment
import ru.renrevia.screen.sales.presentation.view.SalesFragment

/**
 * Three fixed pages. Positions must stay in step with getPageTitle, getCount and the tab analytics
 * in RenreviaFragment.
 */
class RenreviaTabAdapter(
    private val context : Context,
    private val fragment : RenreviaFragment
) : FragmentPagerAdapter(fragment.childFragmentManager) {

    /**
     * Called only when the pager has no fragment for the position yet; FragmentPagerAdapter then
     * reuses the one it created.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Only the category page receives the host fragment, which implements
            // TabClickCallback.
            0 -> CategoryTabFragment.create(fragment)
            1 -> BrandListFragment.create(true)
            2 -> SalesFragment.create(true)
            else -> throw IllegalStateException("Unsupported position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.product_title)
            1 -> context.getString(R.string.brand_title)
            2 -> context.getString(R.string.sale_section)
            else -> throw IllegalStateException("Unsupported position")
        }
    }

    /**
     * Must match the branches above; a larger count would reach the throwing else branches.
     */
    override fun getCount() = 3
}
