/*
 * Feeds a sectioned brand list in which rows with a title become header rows and all others plain
 * brand rows, and also acts as a fast-scroll SectionIndexer. getSections builds the index labels
 * from the header titles and, as a side effect, rebuilds mSectionPositions, which
 * getPositionForSection then reads, so getSections must run before any position lookup. Both
 * holders bind a brand the same way: a photo loaded with Coil, or the brand name when no photo
 * exists.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import android.widget.SectionIndexer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BrandListItemBinding
import ru.renrevia.androidApp.databinding.BrandListTitleBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.category.GroupBrandListModel
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class BrandListAdapter : BaseAdapter<GroupBrandListModel>(), SectionIndexer {

    /**
     * Adapter positions parallel to the last array returned by getSections; -1 where no row
     * matches, as for every bullet separator.
     */
    private var mSectionPositions: ArrayList<Int> = arrayListOf()

    override fun getLayout(viewType: Int) = if (viewType == VIEWTYPE_ONE) R.layout.brand_list_title else R.layout.brand_list_item

    override fun createHolder(view: View, viewType: Int): BaseHolder<GroupBrandListModel>  = if (viewType == VIEWTYPE_ONE) BrandListTitleViewHolder(view) else BrandListViewHolder(view)

    /**
     * A non-null title alone decides the header layout, whatever the brand field holds.
     */
    override fun getItemViewType(position: Int): Int  = if (getItem(position).title != null) VIEWTYPE_ONE else VIEWTYPE_TWO

    override fun getSections(): Array<String> {
        // Takes the first character of each header title; an empty title makes first() throw
        // NoSuchElementException. Lowercase and uppercase initials stay distinct sections.
        val sections = items.currentList.filter { it.title != null }.map { it.title?.first().toString() }
        val formattedSections = getFormattedSection(sections)

        // Cleared and refilled on each call so the indexes line up with the array just returned.
        mSectionPositions.clear()
        formattedSections.forEach { sectionName ->
            val sectionPosition = getIndexOfSection(section = sectionName)
            mSectionPositions.add(sectionPosition)
        }
        return formattedSections.toTypedArray()
    }

    // Last item whose title starts with the section letter; the digits section falls back to the top
    private fun getIndexOfSection(section: String): Int {
        var sectionIndex = -1
        items.currentList.forEachIndexed { index, item ->
            if (section == item.title?.first().toString()) {
                sectionIndex = index
            } else if (section == DIGITS_SYMBOL) {
                // For "#" every non-matching row resets the index to 0, so the result is the last
                // row's index only when that row's title starts with "#", otherwise 0.
                sectionIndex = 0
            }
        }
        return sectionIndex
    }

    private fun getFormattedSection(sections: List<String>): MutableList<String> {
        val temp = mutableListOf<String>()

        val mutableSet = sections
            .map {
                if (it.matches(DIGITS_REGEX))
                    it.replace(it, DIGITS_SYMBOL)
                else it
            }.toSet()
            .filter {
                !(it.matches(LATIN_REGEX)
                        ||
                        it.matches(CYRILLIC_REGEX)
                        )
            }

        mutableSet.forEachIndexed { index, value ->
            temp.add(value)
            // A separator goes only between entries, so n sections give 2n - 1 labels and none
            // trails the last.
            if( mutableSet.size - 1 > index){
                temp.add("\u2022")
            }
        }
        return temp
    }

    /**
     * Throws IndexOutOfBoundsException for an index past the last getSections result, or when
     * getSections has not yet filled the list.
     */
    override fun getPositionForSection(position: Int) =   mSectionPositions[position]


    /**
     * Every position reports section 0, so the indexer never maps a row back to its own section.
     */
    override fun getSectionForPosition(position: Int) = 0

    /**
     * Header row: shows the title together with the row's brand, which is bound exactly as in
     * BrandListViewHolder.
     */
    class BrandListTitleViewHolder(view: View) : BaseHolder<GroupBrandListModel>(view) {
        private val binding by viewBinding { BrandListTitleBinding.bind(it.itemView) }

        override fun onCreateViewItem(content: GroupBrandListModel) {
            binding.titleTextView.text = content.title

            binding.nameBrandView.text = content.brand?.name

            val photoView = binding.photoView
            // Both visibilities are set on every bind because holders are recycled; exactly one of
            // photoView and nameImageView gets true.
            photoView.setVisible(!content.brand?.photo.isNullOrEmpty())

            val nameImageView = binding.nameImageView
            nameImageView.setVisible(content.brand?.photo.isNullOrEmpty())

            if (!content.brand?.photo.isNullOrEmpty()) {
                val photoUrl = content.brand?.photo
                val imageLoader = photoView.context.imageLoader
                imageLoader.enqueue(
                    ImageRequest.Builder(photoView.context)
                        .data(photoUrl)
                        .target(photoView)
                        .build()
                )
            } else {
                // Without a photo the brand name stands in for the image.
                nameImageView.text = content.brand?.name
            }

            binding.brandContainer.setOnClickListener {
                // Rows without a brand ignore taps; the listener is replaced on each bind so it
                // always refers to the current content.
                content.brand?.let { brand -> content.onBrandClick.invoke(brand) }
            }
        }
    }

    /**
     * Plain brand row; same binding as the header row without the title text.
     */
    class BrandListViewHolder(view: View) : BaseHolder<GroupBrandListModel>(view) {
        private val binding by viewBinding { BrandListItemBinding.bind(it.itemView) }

        override fun onCreateViewItem(content: GroupBrandListModel) {
            binding.nameBrandView.text = content.brand?.name

            val photoView = binding.photoView
            photoView.setVisible(!content.brand?.photo.isNullOrEmpty())

            val nameImageView = binding.nameImageView
            nameImageView.setVisible(content.brand?.photo.isNullOrEmpty())

            if (!content.brand?.photo.isNullOrEmpty()) {
                val photoUrl = content.brand?.photo
                val imageLoader = photoView.context.imageLoader
                imageLoader.enqueue(
                    ImageRequest.Builder(photoView.context)
                        .data(photoUrl)
                        .target(photoView)
                        .build()
                )
            } else {
                nameImageView.text = content.brand?.name
            }

            binding.brandContainer.setOnClickListener {
                content.brand?.let { brand -> content.onBrandClick.invoke(brand) }
            }
        }
    }

    companion object {
        private const val VIEWTYPE_ONE = 1
        private const val VIEWTYPE_TWO = 2

        private const val DIGITS_SYMBOL = "#"

        private val LATIN_REGEX = "^[B-Cb-cF-Gf-gI-Ki-kM-Nm-nP-Rp-rT-Ut-uW-Yw-y]".toRegex()
        private val CYRILLIC_REGEX = "^[ЙйЁёБ-Гб-гЕ-Же-жИ-Ки-кМ-Нм-нП-Сп-сУ-Фу-фЦ-Шц-шЪ-Эъ-э]".toRegex()
        private val DIGITS_REGEX = "^[0-9]".toRegex()

    }
}
