/*
 * Feeds a fixed mixed list of brand and title rows to a RecyclerView and acts as a SectionIndexer
 * for a fast scroller. getSections builds labels from the first characters of title rows and
 * records, in the same order, each label's list position in mSectionPositions.
 * getPositionForSection reads those positions, so getSections must run first.
 */
package ru.renrevia.screen.brandlist.presentation.view.fastscroll

import android.widget.SectionIndexer
import androidx.recyclerview.widget.DiffUtil
import ru.renrevia.base.binding.list.BaseAdapter
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandTitleViewModel
import ru.renrevia.utils.extensions.hasNextIndex

class BrandsFastScrollAdapter(
    viewTypes: BaseViewTypes,
    diffCallback: DiffUtil.ItemCallback<Any>?,
    private val brands: List<Any>
) : BaseAdapter(viewTypes, diffCallback), SectionIndexer {

    /**
     * Indexed in step with the array that getSections returns, including the separator entries.
     */
    private var mSectionPositions = ArrayList<Int>()

    init {
        submitList(brands)
    }

    override fun getSections(): Array<String> {
        val titleViewModels = brands.filterIsInstance<BrandTitleViewModel>()
        getFormattedSection(titleViewModels.map { it.name.value?.first()?.toString() ?: "" }).forEach {
            val indexOfSection = getIndexOfSection(it)
            mSectionPositions.add(indexOfSection)
        }

        return getFormattedSection(titleViewModels.map { it.name.value?.first()?.toString() ?: "" }).toTypedArray()
    }

    private fun getIndexOfSection(section: String): Int {
        var indexOfSection = -1

        // The last matching title wins; for "#" every title that does not match sets 0, so digits
        // jump to the top.
        brands.forEachIndexed { index, item ->
            when (item) {
                is BrandTitleViewModel -> {
                    val value: String? = item.name.value
                    if (section == (value?.first().toString())) {
                        indexOfSection = index
                    } else if (section == DIGITS_SYMBOL) {
                        indexOfSection = 0
                    }
                }
            }
        }
        return indexOfSection
    }

    private fun getFormattedSection(sections: List<String>): List<String> {
        val resultSection = ArrayList<String>()
        // Example: first letters 1, A, B, A become #, A, B, A, then the set #, A, B in first-seen
        // order, and the Latin filter drops B, leaving #, A.
        val distinctSections = sections
            .map { if (it.matches(DIGITS_REGEX)) it.replace(it, DIGITS_SYMBOL) else it }
            .toSet()
            .filterNot { it.matches(LATIN_REGEX) || it.matches(CYRILLIC_REGEX) }
        distinctSections.forEachIndexed { index, section ->
            resultSection.add(section)
            // A bullet goes between entries but not after the last one, so #, A becomes #, •, A;
            // the bullet matches no title and gets position -1.
            if (distinctSections.hasNextIndex(index)) resultSection.add("\u2022")
        }
        return resultSection
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        return this.mSectionPositions[sectionIndex]
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    private companion object {
        const val DIGITS_SYMBOL = "#"
        val DIGITS_REGEX = "^[0-9]".toRegex()
        /**
         * Names that start with a character in these ranges get no section of their own.
         */
        val LATIN_REGEX = "^[B-Cb-cF-Gf-gI-Ki-kM-Nm-nP-Rp-rT-Ut-uW-Yw-y]".toRegex()
        val CYRILLIC_REGEX = "^[\u0419\u0439\u0401\u0451\u0411-\u0413\u0431-\u0433\u0415-\u0416\u0435-\u0436\u0418-\u041a\u0438-\u043a\u041c-\u041d\u043c-\u043d\u041f-\u0421\u043f-\u0441\u0423-\u0424\u0443-\u0444\u0426-\u0428\u0446-\u0448\u042a-\u042d\u044a-\u044d]".toRegex()
    }
}
