/*
 * Gives each attached row that has a product video URL and the needed views its own muted, looping
 * ExoPlayer, and frees that player when the row leaves the window. The URL comes from the
 * BaseAdapter model at the row's position. The row's photo stays visible until playback or the
 * first frame shows the video. After initialize, lifecycle callbacks from the host's parent
 * FragmentManager play, pause or release the visible rows' players, but only for fragments of the
 * host's class. Without a LinearLayoutManager the attach and detach handlers do nothing.
 */
package ru.renrevia.androidApp.utils.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.category.BrandItemsVT
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsVT
import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseAdapter

/**
 * Custom RecyclerView with ExoPlayer.
 *
 * Для корректного отображения списков с видео необходимо инициализировать ExoPlayerRecyclerView,
 * а именно постучаться в метод [initialize] в методе onViewCreated.
 * */
class ExoPlayerRecyclerView : RecyclerView {

    /**
     * Set by initialize and used again to unregister the callbacks when the host's view is
     * destroyed.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Null until initialize; isCurrentFragment throws while it is.
     */
    private var currentFragmentClass: String? = null

    private val attachListener = object : OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val playVideoEnabled = layoutManager is LinearLayoutManager
            if (!playVideoEnabled) return
            val idx = (layoutManager as LinearLayoutManager).getPosition(view)
            val viewContainer = getViewContainerByIndexPosition(idx)
            val videoUrl = getVideoUrl(view)
            // A row without a video URL releases and clears any player its PlayerView still holds,
            // then stops.
            if (videoUrl == null) {
                viewContainer?.playerView?.player?.clearMediaItems()
                viewContainer?.playerView?.player?.release()
                viewContainer?.playerView?.player = null
                return
            }
            // If the row has no player_view or no product_photo, no player is built.
            if (viewContainer == null) return
            val mediaItem = MediaItem.Builder().setUri(videoUrl).build()
            val player = ExoPlayer.Builder(context).build()
            player.apply {
                setMediaItem(mediaItem)
                // Loops, starts once ready, is muted, and begins at position 0 of item 0; prepare
                // starts loading.
                repeatMode = Player.REPEAT_MODE_ALL
                playWhenReady = true
                volume = 0f
                seekTo(0, 0)
                prepare()
                addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)
                        // The photo covers the video whenever the player is not playing, such as
                        // while buffering or paused.
                        viewContainer?.playerView?.setVisible(isPlaying)
                        viewContainer?.productPhoto?.setVisible(!isPlaying)
                    }

                    override fun onRenderedFirstFrame() {
                        super.onRenderedFirstFrame()
                        // Shows the video on its first drawn frame, without waiting for isPlaying.
                        viewContainer?.playerView?.setVisible(true)
                        viewContainer?.productPhoto?.setVisible(false)
                    }
                })
            }
            // Any earlier player on this view is released before it is replaced, so its resources
            // are freed before the new one takes the view.
            viewContainer?.playerView?.player?.release()
            viewContainer?.playerView?.player = null
            viewContainer?.playerView?.player = player
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            val playVideoEnabled = layoutManager is LinearLayoutManager
            if (!playVideoEnabled) return
            val idx = (layoutManager as LinearLayoutManager).getPosition(view)
            val viewContainer = getViewContainerByIndexPosition(idx)
            // Restores the photo and frees the player as the row leaves the window, the same steps
            // release takes for each visible row.
            viewContainer?.productPhoto?.setVisible(true)
            viewContainer?.playerView?.setVisible(false)
            viewContainer?.playerView?.player?.release()
            viewContainer?.playerView?.player = null
        }
    }

    private val lifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            // Every lifecycle handler here ignores fragments of any class other than the host's.
            if (f.canStartPlay()) {
                play()
            }
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            // Only pauses; the players stay on their views and start again through play on the
            // next resume.
            if (f.canStartPlay()) {
                pause()
            }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentViewDestroyed(fm, f)
            if (f.canStartPlay()) {
                // Frees the visible players and restores their photos, then unregisters, so later
                // events from this manager are no longer handled.
                release()
                fragmentManager?.unregisterFragmentLifecycleCallbacks(this)
            }
        }
    }

    /**
     * Стучится в методе onViewCreated(), то есть вызывается после инициализации вью.
     * Нужен для работы c Fragment.
     * */
    fun initialize(fragment: Fragment) {
        addOnChildAttachStateChangeListener(attachListener)
        // The class name, not the instance, identifies the host, so any fragment of the same class
        // in that manager also drives playback.
        currentFragmentClass = fragment::class.java.name
        fragmentManager = fragment.parentFragmentManager
        // Non-recursive: only fragments held directly by that manager, the host among them, are
        // reported.
        fragmentManager?.registerFragmentLifecycleCallbacks(lifecycleCallback, false)
    }

    private fun play() {
        val visibleRange = getVisibleRange()
        // play, pause and release touch only rows from the first to the last visible position.
        for (i in visibleRange) {
            val viewContainer = getViewContainerByIndexPosition(i)
            viewContainer?.playerView?.player?.play()
        }
    }

    private fun pause() {
        val visibleRange = getVisibleRange()
        for (i in visibleRange) {
            val viewContainer = getViewContainerByIndexPosition(i)
            viewContainer?.playerView?.player?.pause()
        }
    }

    private fun release() {
        val visibleRange = getVisibleRange()
        for (i in visibleRange) {
            val viewContainer = getViewContainerByIndexPosition(i)
            viewContainer?.productPhoto?.setVisible(true)
            viewContainer?.playerView?.setVisible(false)
            viewContainer?.playerView?.player?.release()
            viewContainer?.playerView?.player = null
        }
    }

    private fun getVideoUrl(view: View): String? {
        var videoUrl: String? = null
        val playVideoEnabled = layoutManager is LinearLayoutManager
        if (!playVideoEnabled) return videoUrl
        val idx = (layoutManager as LinearLayoutManager).getPosition(view)
        // Null for an adapter that is not a BaseAdapter or for an index outside currentList.
        val model =
            (adapter as? BaseAdapter<*>)?.items?.currentList?.getOrNull(idx)
        // Only these five view types carry a video; any other model yields null.
        if (model is MainProductViewType) {
            videoUrl = model.model.videoUrl
        } else if (model is SearchScreenVT.ProductItem) {
            videoUrl = model.mainProduct.model.videoUrl
        } else if (model is MainHorizontalProductViewType) {
            videoUrl = model.model.videoUrl
        } else if (model is SubcategoryGoodsVT.ProductItem) {
            videoUrl = model.mainProduct.model.videoUrl
        } else if (model is BrandItemsVT.ProductItem) {
            videoUrl = model.mainProduct.model.videoUrl
        }
        return videoUrl
    }

    private fun getViewContainerByIndexPosition(idx: Int): ViewContainer? {
        val viewHolder =
            findViewHolderForLayoutPosition(idx)?.itemView ?: return null
        val playerView = viewHolder.findViewById<PlayerView>(R.id.player_view) ?: return null
        val productPhoto = viewHolder.findViewById<ImageView>(R.id.product_photo) ?: return null
        return ViewContainer(playerView, productPhoto)
    }

    /**
     * @return visible items range.
     * */
    private fun getVisibleRange(): IntRange {
        // Falls back to 0..0 without a LinearLayoutManager; with no visible item both ends are -1.
        val firstPos = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val lastPos = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        return IntRange(firstPos, lastPos)
    }

    private fun isCurrentFragment(fragment: Fragment): Boolean {
        // Throws IllegalArgumentException with this message when initialize was never called.
        requireNotNull(currentFragmentClass) {
            "ExoPlayerRecyclerView wasn't initialize. You should call initialize in onViewCreated method."
        }
        return currentFragmentClass == fragment::class.java.name
    }

    private fun Fragment.canStartPlay(): Boolean = isCurrentFragment(this)

    /**
     * Constructors only pass through to RecyclerView; no listener is added until initialize.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
