/*
 * Shows subcategory needs entries as a title and photo in category_minishop_item and hands taps to
 * onItemClick. The adapter creates a CategoriesNeedsViewHolder per inflated view, and the holder
 * finds its views once and fills them from a SubcategoryNeedsModel on each bind.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import ru.renrevia.androidApp.R
import ru.renrevia.domain.category.SubcategoryNeedsModel
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CategoriesNeedsAdapter(
    private val onItemClick: (String?, String?) -> Unit
) : BaseAdapter<SubcategoryNeedsModel>() {

    override fun getLayout(viewType: Int): Int {
        return R.layout.category_minishop_item
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<SubcategoryNeedsModel> {
        return CategoriesNeedsViewHolder(view, onItemClick)
    }

    class CategoriesNeedsViewHolder(
        view: View,
        private val onItemClick: (String?, String?) -> Unit
    ) : BaseHolder<SubcategoryNeedsModel>(view) {

        /**
         * Views are looked up once per holder, so binding the holder to another item only updates
         * the text, the image and the listener.
         */
        private val title: TextView = view.findViewById(R.id.title)
        private val image: ImageView = view.findViewById(R.id.image)
        private val rootView: ConstraintLayout = view.findViewById(R.id.rootLayout)

        override fun onCreateViewItem(content: SubcategoryNeedsModel) {
            title.text = content.name
            image.load(content.photo)
            rootView.setOnClickListener {
                // url and name are passed on unchanged, so the callback has to accept nulls.
                onItemClick.invoke(content.url, content.name)
            }
        }
    }
}
