/*
 * Plays a list of ad media in an ExoPlayer inside a PlayerView and reports playback and
 * interaction events to a MediaEventListener. It can also move itself into a fullscreen dialog.
 * The caller drives it through the inner Actions object: creating Actions installs the listener,
 * uploadMedias loads and prepares the playlist, and play starts playback along with a
 * once-per-second coroutine that polls the position. pause and resume cancel and restart that
 * poll. A Player.Listener resets per-item state on each transition, loads companion images and
 * closes the view at the end of playback. close stops polling, leaves fullscreen, clears the items
 * and hides the view. The poll, the listener and onDraw all share currentProgress,
 * isCreativeStarted, isCreativeViewSent and skipTime.
 */
package tech.belbedex.advertisingsdk.api.feature.media

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ToggleButton
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.belbedex.advertisingsdk.R
import tech.belbedex.advertisingsdk.api.common.closebutton.CloseButtonView
import tech.belbedex.advertisingsdk.internal.ext.isContentVisible
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.media.MediaEvent
import tech.belbedex.advertisingsdk.internal.media.MediaEventListener
import tech.belbedex.advertisingsdk.internal.media.MediaPlayerActions
import tech.belbedex.advertisingsdk.internal.media.model.MediaItemEntity

/**
 * Every event callback uses the lateinit mediaEventListener, so an Actions instance must exist
 * before any click, toggle or draw can report an event.
 */
class MediaView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    /**
     * Both short constructors end in the three-argument one with defStyleAttr 0, so they share the
     * same inflation and setup.
     */
    constructor(context: Context, set: AttributeSet? = null) : this(context, set, 0)

    /**
     * Created only by initFullScreenMode when the query is not audio-only; otherwise the
     * fullscreen paths never receive a dialog.
     */
    private lateinit var fullScreenDialog: Dialog
    private var isFullScreen: Boolean = false
    private var isCreativeStarted: Boolean = false
    private var isCreativeViewSent: Boolean = false
    /**
     * Captured with initialParent on the first attach so exitFullScreen can put the view back
     * exactly where it was.
     */
    private lateinit var initialLayoutParams: ViewGroup.LayoutParams
    private lateinit var playerView: PlayerView
    var query: MediaCreativeQuery? = null

    /**
     * Creates an ExoPlayer and attaches it to playerView only when the view has none, so later
     * reads return that same instance.
     */
    private val player get() = (playerView.player ?: ExoPlayer.Builder(context).build().also { playerView.player = it }) as ExoPlayer
    private lateinit var initialParent: ViewGroup
    private lateinit var closeButton: CloseButtonView
    private lateinit var playerControlView: PlayerControlView
    private lateinit var skipButton: ImageButton
    private lateinit var muteToggleButton: ToggleButton
    private lateinit var companionAdImageView: ImageView

    /**
     * Skip threshold in milliseconds; stays null until play sets it, and while null the skip
     * button is never shown.
     */
    private var skipTime: Long? = null

    /**
     * Last progress stage reported for the current item; a new event is sent only when the
     * computed stage differs from it.
     */
    private var currentProgress: MediaEvent = MediaEvent.notStarted
    private lateinit var mediaEventListener: MediaEventListener

    /**
     * Loops run on the main thread, where the player and views are used; cancelChildren stops them
     * but keeps the scope usable for later launches.
     */
    private val progressListenerScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Kept so each call to observeMediaProgress can unregister the previous listener before adding
     * a new one.
     */
    private var playerListener: Player.Listener? = null

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // ViewGroups skip onDraw by default; turning this off lets onDraw send the creativeView
        // event.
        this.setWillNotDraw(false)
        // Must come before adaptPlayerForAdvertisement, which looks up the views this inflation
        // creates.
        inflateLayout(context)
        adaptPlayerForAdvertisement()
    }

    internal inner class Actions(private val proxyListener: MediaEventListener) : MediaPlayerActions {

        init {
            this@MediaView.mediaEventListener = proxyListener
        }

        override fun play(skipTime: Int) {
            initFullScreenMode()
            this@MediaView.visibility = VISIBLE
            observeMediaProgress(proxyListener)
            // The ad gives the skip delay in seconds; for example, 5 becomes 5000 ms, the value
            // compared with player.currentPosition.
            this@MediaView.skipTime = skipTime.times(1000L)
            player.play()

            // The close button style is loaded only when a query with a closeButtonType is set.
            query?.closeButtonType?.let {
                closeButton.load(it)
            }
        }

        override fun pause() {
            // Cancels the poll so no progress events are sent while paused; resume relaunches it.
            progressListenerScope.coroutineContext.cancelChildren()
            player.pause()
        }

        override fun resume() {
            observeMediaProgress(proxyListener)
            player.play()
        }

        override fun release() {
            player.release()
            close()
        }

        @OptIn(UnstableApi::class)
        override fun uploadMedias(mediaItems: List<MediaItemEntity>) {
            // Each entity becomes a MediaItem with its URI, its list index as the tag, and its
            // companion image URL (possibly null) stored in extras under COMPANION_AD_KEY, where
            // onMediaItemTransition reads it back.
            val tempMediaItems = mediaItems.mapIndexed { index, mediaItemEntity ->
                MediaItem.Builder()
                    .setUri(mediaItemEntity.value)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setExtras(
                                bundleOf(
                                    COMPANION_AD_KEY to mediaItemEntity.companionAd?.url
                                )
                            ).build()
                    )
                    .setTag(index)
                    .build()
            }
            // Replaces any previous playlist; prepare loads media, but playback waits for play.
            player.setMediaItems(tempMediaItems)
            player.prepare()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Sends creativeView once per item, on the first draw after playback has passed position 0
        // while content is visible; onMediaItemTransition clears the flag for the next item.
        if (isCreativeStarted && this.isContentVisible && !isCreativeViewSent) {
            mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.creativeView)
            isCreativeViewSent = true
        }
    }

    private fun inflateLayout(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.media_view, this)
        playerView = findViewById<PlayerView>(R.id.player)!!
        playerView.visibility = VISIBLE
        // The controller lives inside PlayerView under the media3 UI id, not this view's layout.
        playerControlView = playerView.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)!!
        closeButton = findViewById<CloseButtonView>(R.id.cbv_close_advertisement)!!
        closeButton.setOnClickListener {
            close()
        }

    }

    private fun observeMediaProgress(proxyListener: MediaEventListener) {
        // Checks skip visibility at once, then every second reads the position, marks the creative
        // as started once it passes 0, and reports a stage change. For example, a 20 s item read
        // at 6 s gives firstQuartile, and the next event comes at 10 s with midpoint.
        progressListenerScope.launch {
            updateSkipButtonVisibility()
            delay(1000)
            while (true) {
                val progress = player.currentPosition
                if (progress > 0L) {
                    isCreativeStarted = true
                }
                val progressEvent = calculateProgress(progress)
                if (progressEvent != currentProgress) {
                    currentProgress = progressEvent
                    proxyListener.onEvent(player.currentMediaItemIndex, progressEvent)
                }
                updateSkipButtonVisibility()
                delay(1000)
            }
        }

        // Repeated play and resume calls would otherwise stack listeners and duplicate close and
        // transition handling.
        playerListener?.let { player.removeListener(it) }
        player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                // Resets per-item tracking so quartile, creativeView and skip logic start fresh
                // for the next playlist entry.
                currentProgress = MediaEvent.notStarted
                isCreativeStarted = false
                isCreativeViewSent = false
                companionAdImageView.visibility = GONE
                skipButton.visibility = GONE
                // When the entry has a companion URL, the image view is shown and Coil loads the
                // image into it asynchronously.
                mediaItem?.mediaMetadata?.extras?.let { extra ->
                    extra.getString(COMPANION_AD_KEY)?.let { url ->
                        companionAdImageView.visibility = VISIBLE
                        val request =
                            ImageRequest.Builder(companionAdImageView.context).data(url)
                                .target(companionAdImageView).build()
                        Coil.imageLoader(companionAdImageView.context).enqueue(request)
                    }
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Playback reaches ENDED after the last item finishes, so the whole view closes
                // then.
                if (playbackState == Player.STATE_ENDED) {
                    close()
                }
            }

        }.also { playerListener = it })
    }

    private fun updateSkipButtonVisibility() {
        // Only shows the button and never hides it; hiding happens on item transition.
        skipTime
            ?.takeIf { player.currentPosition >= it }
            ?.let { skipButton.visibility = VISIBLE }
    }


    private fun adaptPlayerForAdvertisement() {
        // A tap on the video surface counts as a click-through for the item now playing.
        playerView.videoSurfaceView?.setOnClickListener {
            mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.clickThrough)
        }
        companionAdImageView = playerView.findViewById<ImageView>(R.id.companionAdImageView)!!
        companionAdImageView.setOnClickListener {
            mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.companionClickThrough)
        }
        muteToggleButton = playerView.findViewById<ToggleButton>(R.id.exo_mute)!!
        // Mute works through player volume (0 or 1) rather than by pausing, and reports mute or
        // unmute each time.
        muteToggleButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                player.volume = 0f
                mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.mute)
            } else {
                player.volume = 1f
                mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.unmute)
            }
        }

        skipButton = playerView.findViewById<ImageButton>(R.id.exo_skip_button)!!
        skipButton.visibility = GONE
        // A timeout of 0 and no hide on touch keep the controller, which holds the skip and mute
        // buttons, visible at all times.
        playerView.setControllerShowTimeoutMs(0)
        playerView.setControllerHideOnTouch(false)
        playerView.showController()
        skipButton.setOnClickListener {
            // Skips to the next playlist item, or closes when there is none. The skip event is
            // sent afterward, so with three items skipped from index 0 it reports index 1.
            if (player.hasNextMediaItem()) {
                player.seekToNext()
            } else {
                close()
            }
            mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.skip)
        }

        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Only the first attach is recorded, because moving into the fullscreen dialog
                // attaches the view again under a different parent.
                if (!::initialParent.isInitialized) {
                    this@MediaView.parent.let {
                        initialParent = it as ViewGroup
                        initialLayoutParams = this@MediaView.layoutParams
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }

    private fun initFullScreenMode() {
        // Fullscreen is set up only when onlyAudioMode is explicitly false; a null query or value
        // leaves it off.
        if (query?.onlyAudioMode == false) {
            initFullscreenDialog()
            playerView.setFullscreenButtonClickListener { isFullscreen ->
                if (isFullscreen) {
                    openFullScreen()
                } else {
                    exitFullScreen()
                }
            }
        }
    }

    /**
     * Sends collapse, unlocks orientation and moves the view from the dialog back into
     * initialParent with its saved layout params before dismissing the dialog. Any exception is
     * logged, not thrown.
     */
    fun exitFullScreen() {
        try {
            mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.collapse)
            (this.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            (this.parent as ViewGroup).removeView(this)
            initialParent.addView(this)
            this.layoutParams = initialLayoutParams
            isFullScreen = false
            fullScreenDialog.dismiss()
        } catch (e: Exception) {
            SKLogger.e(TAG, "Unable to exit MediaView from fullscreen", e)
        }
    }

    /**
     * Sends expand, forces landscape and moves the view out of its parent into the dialog at full
     * size. Requires an Activity context; failures are only logged.
     */
    private fun openFullScreen() {
        try {
            mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.expand)
            (this.context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            (this.parent as ViewGroup).removeView(this)
            fullScreenDialog.addContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            isFullScreen = true
            fullScreenDialog.show()
        } catch (e: Exception) {
            SKLogger.e(TAG, "Unable to open MediaView in fullscreen", e)
        }
    }

    private fun close() {
        // Stops polling first so no progress event follows close. Fullscreen is exited before
        // hiding so the view returns to its original parent, and close is reported before
        // clearMediaItems so the index still refers to the closed item.
        progressListenerScope.coroutineContext.cancelChildren()
        if (isFullScreen) exitFullScreen()
        closeButton.cancel()
        player.pause()
        mediaEventListener.onEvent(player.currentMediaItemIndex, MediaEvent.close)
        player.clearMediaItems()
        this.visibility = INVISIBLE
    }

    private fun initFullscreenDialog() {
        fullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                // Returns the view to its original parent before the default back handling
                // dismisses the dialog.
                if (isFullScreen) exitFullScreen()
                super.onBackPressed()
            }
        }
    }

    private fun calculateProgress(progress: Long): MediaEvent {
        // Boundaries come from the current item's duration. For 20000 ms they are 5000, 10000 and
        // 15000, plus 19650 for completion.
        val duration = player.duration
        val quarterDuration = duration.div(4)
        val halfDuration = duration.div(2)
        val threeQuarterDuration = duration.times(3).div(4)
        return when {
            progress == 0L -> MediaEvent.notStarted
            progress < quarterDuration -> MediaEvent.start
            progress < halfDuration -> MediaEvent.firstQuartile
            progress < threeQuarterDuration -> MediaEvent.midpoint
            // Positions within COMPLETED_ADMISSIBLE_MARGIN (350 ms) of the end count as complete,
            // so a poll that lands just short of the end still reports complete.
            progress < duration.minus(COMPLETED_ADMISSIBLE_MARGIN) -> MediaEvent.thirdQuartile
            else -> MediaEvent.complete
        }
    }

    private companion object {
        @Deprecated("Should be hidden at later stage")
        const val TAG = "MediaView"
        @Deprecated("Will be deleted")
        const val COMPLETED_ADMISSIBLE_MARGIN = 350
        @Deprecated("Should be hidden at later stage")
        const val COMPANION_AD_KEY = "companionAd"
    }
}
