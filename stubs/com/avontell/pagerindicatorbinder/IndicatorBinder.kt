// Stand-in for the pager-indicator-binder library (com.avontell, not served): one dot per page, the current one selected.
package com.avontell.pagerindicatorbinder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

class IndicatorBinder {

    fun bind(context: Context, pager: ViewPager, container: ViewGroup, selected: Int, unselected: Int) {
        container.removeAllViews()
        val count = pager.adapter?.count ?: 0
        val dots = List(count) { ImageView(context).also { container.addView(it) } }
        fun select(position: Int) = dots.forEachIndexed { i, dot -> dot.setImageResource(if (i == position) selected else unselected) }
        select(pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }
}
