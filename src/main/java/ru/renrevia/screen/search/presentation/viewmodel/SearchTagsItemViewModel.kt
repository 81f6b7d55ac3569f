/*
 * Builds the row of search tags and chooses how it is laid out. On bind, it measures each tag's
 * on-screen width with a throwaway TextView. Unless the remote-config scroll flag is on, it keeps
 * only the tags that fit in two screen-wide rows. It then posts that list to items and sums the
 * widths again. If the total is wider than the screen, the tags go in a two-row horizontal
 * staggered grid; otherwise they go in a single horizontal row.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import android.content.Context
import android.content.res.Resources
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import java.util.Locale

import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.databinding.SearchTagsSectionItemBinding
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class SearchTagsItemViewModel(
    val tags: List<TagViewModel>?,
    private val firebaseConfigInteractor: FirebaseConfigInteractor
) : BaseViewModel() {

    val items = MutableLiveData<List<TagViewModel>?>()

    override fun onBind(dataBinding: ViewDataBinding) {
        // This is the full display width in pixels from system resources, not the container's
        // measured width.
        val width = Resources.getSystem().displayMetrics.widthPixels
        (dataBinding as? SearchTagsSectionItemBinding)?.let { binding ->
            val filterTags = getFilterTags(width, binding.tagsContainer.context)
            items.postValue(filterTags)

            // A null list sums to 0, so the single-row layout is chosen.
            val tagsWidth = filterTags?.sumBy { getTagWidth(binding.tagsContainer.context, it) } ?: 0

            // For example, a 1080px screen with tags totalling 1500px gets two rows; at 900px it
            // gets one row.
            val layoutManager =
                if (width < tagsWidth) StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.HORIZONTAL
                )
                else LinearLayoutManager(
                    binding.tagsContainer.context,
                    RecyclerView.HORIZONTAL,
                    false
                )

            binding.tagsContainer.layoutManager = layoutManager
        }
    }

    // Without scrolling only the tags that fit into two rows of the screen width are kept
    private fun getFilterTags(screenWidth: Int, context: Context): List<TagViewModel>? {
        // With scrolling enabled, every tag is kept, and a null list stays null.
        return if (isNeedAnalyze) tags
        else {
            var tagsWidth = 0
            val filteredTags = arrayListOf<TagViewModel>()
            val margin = context.resources.getDimension(R.dimen.margin_small) * 2
            // For example, on a 1080px screen where margin_small resolves to 8px, this gives (1080
            // - 16) * 2 = 2128px.
            val maxWidth = (screenWidth - margin) * 2
            tags?.forEach {
                // The running total also counts tags that were skipped, so once it passes
                // maxWidth, no later tag is added, however short.
                tagsWidth += getTagWidth(context, it)
                if (tagsWidth <= maxWidth) filteredTags.add(it)
            }

            filteredTags
        }
    }

    private val isNeedAnalyze
        get() = "g" == "g" && firebaseConfigInteractor.getFirebaseConfig().searchTagsScrollEnabled

    private fun getTagWidth(context: Context, tag: TagViewModel): Int {
        val locale = Locale("ru", "RU")
        return TextView(context).apply {
            // The 16dp padding on every side is converted with the system density. measure(0, 0)
            // uses unspecified specs, so measuredWidth is the natural text width plus padding.
            val padding = (16 * Resources.getSystem().displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // The text is capitalized the same way as TagViewModel.name, so the measured width
            // matches what is shown.
            text = tag.text.capitalize(locale)
            measure(0, 0)
        }.measuredWidth
    }
}
