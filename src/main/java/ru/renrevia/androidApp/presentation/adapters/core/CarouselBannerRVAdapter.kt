package ru.renrevia.androidApp.presentation.adapters.core

import android.view.View
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BannerPageItemBinding
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.data.core.model.banner.PosterTypeEnum
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

/**
 * The pages of a banner carousel (a ViewPager2's adapter), one banner a page: its picture (a
 * video's preview) opens the banner on a tap. [fragment] is the screen the carousel stands on.
 */
class CarouselBannerRVAdapter(private val fragment: Fragment? = null) : BaseAdapter<BaseBannerModel>() {

    override fun getLayout(viewType: Int): Int = R.layout.banner_page_item

    override fun createHolder(view: View, viewType: Int): BaseHolder<BaseBannerModel> = BannerPageHolder(view)

    override fun isItemsTheSame(oldItem: BaseBannerModel, newItem: BaseBannerModel): Boolean = oldItem.id == newItem.id

    private class BannerPageHolder(view: View) : BaseHolder<BaseBannerModel>(view) {

        private val binding = BannerPageItemBinding.bind(view)

        override fun onCreateViewItem(content: BaseBannerModel) {
            val isVideo = content.type == PosterTypeEnum.Video
            binding.playerView.setVisible(false)
            binding.openInfoBtn.setVisible(false)
            binding.imageView.loadImage(
                if (isVideo) content.preview.mediaContentUrl else content.mediaContent.mediaContentUrl
            )
            binding.mediaContainer.setOnClickListener { content.onClick() }
        }
    }
}
