/*
 * Binds a search-screen banner item as a still image or as a muted, looping video. For a video
 * banner, the holder creates one ExoPlayer and reuses it on later binds. It shows the preview
 * image until the player renders its first frame, then swaps to the player view. Play, pause and
 * release follow the host fragment through callbacks that are registered with its parent fragment
 * manager at construction and unregistered when that fragment's view is destroyed. Taps on the
 * media, taps on the info button and the image becoming visible are passed to the banner model.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.androidApp.databinding.BannerEpmtySearchItemBinding
import ru.renrevia.androidApp.utils.bannerRatio
import ru.renrevia.androidApp.utils.isCurrentFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.setViewVisibilityListener
import ru.renrevia.data.core.model.banner.PosterTypeEnum
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class LordeniaBannerVH(private val view: View, private val fragment: Fragment) :
    BaseHolder<SearchScreenVT>(view) {

    /**
     * Null until a video banner is bound, and null again after release. Until then play and pause
     * do nothing.
     */
    private var player: Player? = null
    private val binding by viewBinding<BannerEpmtySearchItemBinding>()

    fun play(){
        player?.play()
    }

    fun pause(){
        player?.pause()
    }

    override fun onCreateViewItem(content: SearchScreenVT) {
        // Only LordeniaBanner items reach this holder; any other subtype throws ClassCastException.
        content as SearchScreenVT.LordeniaBanner
        val isVideo = content.banner.type == PosterTypeEnum.Video
        // An image-only banner never creates a player. A player built earlier is kept and loaded
        // with the new video.
        if(player == null && isVideo){
            player = ExoPlayer.Builder(view.context).build()
            player!!.addListener(listener)
        }
        // The height comes from the main media, even for a video whose preview image is what gets
        // loaded.
        binding.imageView.bannerRatio(content.banner.mediaContent.height)
        val url =if(isVideo)content.banner.preview.mediaContentUrl else content.banner.mediaContent.mediaContentUrl
        // Resetting on every bind means a recycled holder that last showed video starts from the
        // image again. INVISIBLE keeps the player view's layout space.
        binding.imageView.visibility = View.VISIBLE
        binding.bannerPlayerView.visibility = View.INVISIBLE
        binding.imageView.load(url)
        if(isVideo){
            initializePlayer(content.banner.mediaContent.mediaContentUrl)
        }
        binding.imageView.setViewVisibilityListener {
            content.banner.sendShowBannerAnalytics()
        }

        binding.mediaContainer.setOnClickListener {
            content.banner.onClick()
        }

        // The info button stays hidden when advModel is null.
        binding.openInfoBtn.setVisible(content.banner.advModel?.isVisible?: false)
        binding.openInfoBtn.setOnClickListener {
            content.banner.onAvdClick()
        }
    }

    private fun initializePlayer(uri: String) {
        val videoUri = MediaItem.Builder()
            .setUri(uri)
            .build()
        val oldPlayer = player

        oldPlayer?.also {
            it.setMediaItem(videoUri)
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.playWhenReady = true
            it.volume = 0F
            // Restarting at position 0 stops a reused player from continuing the previous banner's
            // playback position.
            it.seekTo(0, 0)
            it.prepare()
        }
        // The player view shows no playback controls.
        binding.bannerPlayerView.useController = false
        binding.bannerPlayerView.player = oldPlayer
    }

    // The preview image stays on screen until the video renders its first frame
    private val listener = object: Player.Listener{
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            binding.imageView.visibility = View.INVISIBLE
            binding.bannerPlayerView.visibility = View.VISIBLE
        }
    }

    // Follows the host fragment's lifecycle to play, pause and release the player
    private val lifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            // Callbacks arrive for the manager's fragments, so only events that isCurrentFragment
            // matches to the host fragment touch the player.
            if(fragment.isCurrentFragment(f)){
                player?.play()
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            if(fragment.isCurrentFragment(f)){
                player?.pause()
            }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentViewDestroyed(fm, f)
            if(fragment.isCurrentFragment(f) ){
                player?.release()
                // A released player cannot be reused, so clearing it lets a later video bind build
                // a new one.
                player = null
                // Unregisters after the host fragment's view is destroyed.
                fragment.parentFragmentManager
                    .unregisterFragmentLifecycleCallbacks(this)
            }

        }
    }

    /**
     * Each holder registers its own callback. Passing false limits it to fragments directly in the
     * parent manager.
     */
    init {
        fragment.parentFragmentManager
            .registerFragmentLifecycleCallbacks(lifecycleCallback, false)
    }

}
