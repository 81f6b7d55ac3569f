package ru.renrevia.base.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel

class BaseViewModelPagerAdapter(
    private val bannerItemLayoutResId: Int = R.layout.banner_item_corner8
) : PagerAdapter() {

    private val items = mutableListOf<BaseViewModel>()

    /**
     * Replaces the whole list. The caller's list is copied in, so later changes to it show only
     * after another setItems call.
     */
    fun setItems(items: List<BaseViewModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    override fun getCount(): Int {
        return items.size
    }

    /**
     * Pages are matched by identity because instantiateItem returns the inflated root view as the page object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // position must lie within items, or this throws.
        val item = items[position]
        // attachToRoot is false so the root can be added below and then returned as the page key.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context),
            bannerItemLayoutResId,
            container,
            false
        )
        val itemView = dataBinding.root
        // 10 is the generated binding variable id of the page model
        dataBinding.setVariable(10, item)
        dataBinding.executePendingBindings()
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // -2 marks every page as changed so it is recreated after an update
    override fun getItemPosition(obj: Any): Int {
        return -2
    }
}
