// Stand-in for pagerindicatorbinder's IndicatorBinder (com.avontell, not served by the registry): one dot per page in the given container, the current page's dot drawn with the selected drawable.
package com.avontell.pagerindicatorbinder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

class IndicatorBinder {

    fun bind(
        context: Context,
        pager: ViewPager,
        container: ViewGroup,
        selectedDrawable: Int,
        unselectedDrawable: Int
    ) {
        container.removeAllViews()
        val count = pager.adapter?.count ?: 0
        val dots = List(count) { ImageView(context).also { container.addView(it) } }
        fun select(position: Int) = dots.forEachIndexed { index, dot ->
            dot.setImageResource(if (index == position) selectedDrawable else unselectedDrawable)
        }
        select(pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }
}
