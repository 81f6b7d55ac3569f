/*
 * Pager adapter that puts favorites at position 0 and the wait list at position 1, with fixed
 * Russian tab titles.
 */
package ru.renrevia.screen.favandwaitlist.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.renrevia.screen.favorites.presentation.view.FavoritesFragment
import ru.renrevia.screen.waitlist.presentation.view.WaitListFragment

class FavWaitAdapter(
    fm: FragmentManager,
    private val waitListInCart: Boolean
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 throws IllegalStateException through error.
        return when (position) {
            0 -> FavoritesFragment()
            1 -> WaitListFragment()
            else -> error("")
        }
    }

    // Only the favorites page is shown when the wait list lives in the cart
    override fun getCount() : Int{
        // With a count of 1 the pager asks only for position 0, so WaitListFragment is never
        // built.
        return if (waitListInCart) 1 else 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "ИЗБРАННЫЕ ТОВАРЫ"
            1 -> "СПИСОК ОЖИДАНИЯ"
            else -> error("")
        }
    }
}
