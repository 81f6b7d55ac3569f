/*
 * Feeds a ViewPager with one ImageView per image URL, loads each image through Glide and reports a
 * tap with its URL and position. update replaces the whole list, and because getItemPosition
 * always answers POSITION_NONE, the pager rebuilds every page after a change instead of keeping
 * old ones.
 */
package ru.renrevia.base.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import ru.renrevia.RenreviaApplication

class ImageGaleryAdapter(private val bgResInt: Int? = null, private val imageClick: (url: String, position: Int) -> Unit) : PagerAdapter() {

    private val items = mutableListOf<String>()

    fun update(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * instantiateItem returns the page view itself as its key, so comparing identities is enough
     * here.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(RenreviaApplication.context)
        bgResInt?.let { view.setBackgroundResource(it) }
        Glide.with(RenreviaApplication.context)
            .load(items[position])
            .into(view)
        view.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The URL is read from items at tap time, not captured when the page was built.
                imageClick.invoke(items[position], position)
            }
        })
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
