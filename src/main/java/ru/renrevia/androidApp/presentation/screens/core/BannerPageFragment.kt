/*
 * Shows one banner page. It loads a still image with Coil and, for video banners, plays the
 * banner's media muted and looping in an ExoPlayer drawn over that image. A player listener
 * switches which of the image and the player view is visible as playback starts and stops. The
 * player follows the fragment lifecycle: it is built in onViewCreated, played in onResume, paused
 * in onPause and released in onDestroyView.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BannerPageFragmentBinding
import ru.renrevia.androidApp.utils.setViewVisibilityListener
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.data.core.model.banner.PosterTypeEnum
import ru.renrevia.domain.core.models.banners.BaseBannerModel

class BannerPageFragment : Fragment(R.layout.banner_page_fragment) {

    /**
     * Set only through newInstance. When it is null, isVideo is false, the image request gets null
     * data and every click or analytics callback does nothing.
     */
    private var bannerModel: BaseBannerModel? = null
    private val binding by viewBinding(BannerPageFragmentBinding::bind)
    private var player: Player? = null

    private val listener: Player.Listener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // The image keeps its layout space but stops covering the video once a frame exists.
            binding.imageView.isInvisible = true
            binding.playerView.isVisible = true
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)

            // From then on exactly one of the two views is visible, so pausing brings the image
            // back.
            binding.playerView.setVisible(isPlaying)
            binding.imageView.setVisible(isPlaying.not())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isVideo = bannerModel?.type == PosterTypeEnum.Video
        // A video banner shows its preview still until the first video frame is rendered.
        val imageUrl = if (isVideo) bannerModel?.preview?.mediaContentUrl
        else bannerModel?.mediaContent?.mediaContentUrl

        val imageLoader = binding.imageView.context.imageLoader
        val request = ImageRequest.Builder(binding.imageView.context)
            .data(imageUrl)
            .target(binding.imageView)
            .build()

        imageLoader.enqueue(request)

        binding.imageContainer.setOnClickListener {
            bannerModel?.onClick()
        }

        // The player is built with each view, since onDestroyView releases and nulls it.
        if (isVideo && player == null) {
            player = ExoPlayer.Builder(requireContext())
                .build().apply {
                    addListener(listener)
                }
        }
        if (isVideo) initializePlayer(bannerModel?.mediaContent?.mediaContentUrl.orEmpty())

        binding.imageView.setViewVisibilityListener {
            bannerModel?.sendShowBannerAnalytics()
        }

        // The button is hidden when advModel is null as well as when its flag is false.
        binding.openInfoBtn.setVisible(bannerModel?.advModel?.isVisible == true)
        binding.openInfoBtn.setOnClickListener {
            bannerModel?.onAvdClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // The player is null for non-video banners, so these calls do nothing for them.
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
    }

    private fun initializePlayer(uri: String) {
        val mediaItem: MediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        player?.apply {
            setMediaItem(mediaItem)
            // Playback loops and is muted. It starts at position 0 of the first item, and
            // playWhenReady lets it begin as soon as prepare finishes.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            volume = 0f
            seekTo(0, 0)
            prepare()
        }
        binding.playerView.useController = false
        binding.playerView.player = player
    }

    companion object {

        fun newInstance(bannerModel: BaseBannerModel?) = BannerPageFragment().apply {
            // The model is kept in a plain field, not in the fragment's arguments.
            this.bannerModel = bannerModel
        }
    }
}
