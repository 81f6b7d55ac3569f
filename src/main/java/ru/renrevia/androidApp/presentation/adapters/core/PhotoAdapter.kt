/*
 * Backs a RecyclerView of gallery pages. Each bind loads the photo with Coil and, for items with a
 * video URL, attaches a fresh muted, looping ExoPlayer. A holder owns at most one player at a
 * time, and that player is released on rebind and on recycling.
 */
package ru.renrevia.androidApp.presentation.adapters.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.PhotoGalleryImageItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.PhotoWithAdvInfo

/**
 * Pages of the product photo gallery: a photo, or a silent looping video, with the advertising
 * info button when the item has visible advertising info.
 */
class PhotoAdapter(
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    private var items: List<PhotoWithAdvInfo> = listOf()

    /**
     * The list is replaced outright and notifyDataSetChanged rebinds every visible page; no
     * per-item diff is made, so a video page that stays on screen gets a new player.
     */
    fun update(items: List<PhotoWithAdvInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.photo_gallery_image_item, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Recycling frees the page's player, so an off-screen page does not keep decoding video.
     */
    override fun onViewRecycled(holder: PhotoViewHolder) {
        holder.releasePlayer()
    }

    override fun getItemCount(): Int = items.size

    inner class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: PhotoGalleryImageItemBinding by viewBinding()

        fun onBind(model: PhotoWithAdvInfo) {
            // The player is released first because a holder can be rebound without being recycled,
            // as after update; otherwise the old player would stay alive with nothing referencing
            // it.
            releasePlayer()
            val videoUrl = model.videoUrl
            binding.playerView.setVisible(videoUrl != null)
            if (videoUrl != null) {
                val player = ExoPlayer.Builder(itemView.context).build()
                player.setMediaItem(MediaItem.fromUri(videoUrl))
                player.repeatMode = Player.REPEAT_MODE_ALL
                player.volume = 0F
                // Setting playWhenReady before prepare makes playback start by itself once the
                // media is ready, and volume 0 with REPEAT_MODE_ALL loops it silently.
                player.playWhenReady = true
                player.prepare()
                binding.playerView.player = player
            }
            val imageView = binding.image
            val request = ImageRequest
                .Builder(imageView.context)
                .data(model.photoUrl)
                .target(imageView)
                .build()
            Coil.imageLoader(imageView.context).enqueue(request)

            val advInfo = model.advInfo
            // The button shows only when advInfo is non-null and visible; a null advInfo hides it,
            // and its listener then does nothing.
            binding.openInfoBtn.setVisible(advInfo?.isVisible ?: false)
            binding.openInfoBtn.setOnClickListener {
                advInfo?.let { model.onAdvInfoClick(it) }
            }
        }

        fun releasePlayer() {
            binding.playerView.player?.release()
            binding.playerView.player = null
        }
    }
}
