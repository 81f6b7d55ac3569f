/*
 * Shows a swipeable gallery of image URLs, loading each page's picture with Glide into a plain
 * ImageView and reporting taps with the URL and page index. setItems replaces the list and
 * triggers a refresh, and because every page reports itself as changed, all pages are rebuilt
 * against the new list.
 */
package ru.renrevia.base.binding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.viewpager.widget.PagerAdapter
import ru.renrevia.RenreviaApplication

class ImageGalleryAdapter(
    private val bgResInt: Int?,
    private val imageClick: (String, Int) -> Unit
) : PagerAdapter() {

    private val items = mutableListOf<String>()

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(RenreviaApplication.context)
        bgResInt?.let { image.setBackgroundResource(it) }
        Glide.with(RenreviaApplication.context)
            .load(items[position])
            .into(image)
        // The listener reads items when the tap happens, so it reports whatever URL is at this
        // page's position at that moment.
        image.setOnClickListener {
            imageClick.invoke(items[position], position)
        }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // -2 marks every page as changed so it is recreated after an update
    override fun getItemPosition(obj: Any): Int {
        return -2
    }
}
