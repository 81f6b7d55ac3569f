/*
 * Fetches an advertising VAST document, has a VAST player parse it, turns the parsed creatives
 * into media items for the view's player and starts playback. Data loading runs in load on the
 * view's coroutine scope, and the parsed result comes back through vastPlayerListener, which
 * uploads the items and calls play. Playback events come back from the view's actions through
 * mediaEventListener, which sends tracking URLs to the statistics repository and opens
 * click-through links. A lifecycle observer registered at construction pauses, resumes and
 * releases the player, and the view's query must be set before load is called.
 */
package tech.belbedex.advertisingsdk.api.feature.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tech.belbedex.advertisingsdk.api.NoAdvertisementException
import tech.belbedex.advertisingsdk.api.TechAdvertising
import tech.belbedex.advertisingsdk.api.common.MediaCreativeEvent
import tech.belbedex.advertisingsdk.api.common.TechAdvertisingListener
import tech.belbedex.advertisingsdk.internal.common.viewScope
import tech.belbedex.advertisingsdk.internal.ext.addHttpProtocolIfNeed
import tech.belbedex.advertisingsdk.internal.ext.startActivityIfExists
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.media.MediaEvent
import tech.belbedex.advertisingsdk.internal.media.MediaEventListener
import tech.belbedex.advertisingsdk.internal.media.MediaPlayerActions
import tech.belbedex.advertisingsdk.internal.media.MediaSource
import tech.belbedex.advertisingsdk.internal.media.model.CompanionAdEntity
import tech.belbedex.advertisingsdk.internal.media.model.MediaCreativeEntity
import tech.belbedex.advertisingsdk.internal.media.model.MediaItemEntity
import tech.belbedex.advertisingsdk.internal.media.repository.TrackingMediaEventsRepository
import tech.belbedex.advertisingsdk.internal.vast.core.VASTPlayer
import tech.belbedex.advertisingsdk.internal.vast.core.VASTPlayerListener
import tech.belbedex.advertisingsdk.internal.vast.core.VastError
import tech.belbedex.advertisingsdk.internal.vast.core.model.Creative
import tech.belbedex.advertisingsdk.internal.vast.core.model.Tracking
import tech.belbedex.advertisingsdk.internal.vast.core.model.VASTModel
import tech.belbedex.advertisingsdk.internal.vast.core.model.findNearestByConnectionQuality
import tech.belbedex.advertisingsdk.internal.vast.core.processor.ConnectionQuality
import tech.belbedex.advertisingsdk.internal.vast.util.NetworkTools

/** Class for uploading media by VAST file link and playing it
 *
 * @param [mediaView] View for two-way binding, SDK operation and media content playback
 * @param [skipTime] (Optional) Time after which the video can be closed. By default, 5
 * @param [listener] Listener of SDK actions
 * @function [load] Starts media creative loading and playing
 * @see [VASTPlayer]
 * @see [TechAdvertisingListener]
 * @see [MediaCreativeEvent]
 * @see [MediaPlayerActions]
 * @see [MediaEvent]
 * @see [MediaView]
 */

class MediaCreative(
    lifecycle: Lifecycle,
    internal val mediaView: MediaView,
    private val skipTime: Int = 5,
    internal val listener: TechAdvertisingListener<MediaCreativeEvent>,
) {

    /**
     * Resolved once, when the object is built; the repository below is instead read from the
     * container on every access.
     */
    private val mediaSource: MediaSource = TechAdvertising.di.mediaSource

    internal val trackingEventsRepository: TrackingMediaEventsRepository
        get() = TechAdvertising.di.trackingMediaEventsRepository

    /**
     * Read from the view on each use, so every coroutine launched here belongs to the view's
     * scope.
     */
    private val scope: CoroutineScope
        get() = mediaView.viewScope

    /**
     * The item index picks the creative in the parsed VAST list that each tracking lookup uses.
     */
    private val mediaEventListener = object : MediaEventListener {
        override fun onEvent(mediaItemIndex: Int, event: MediaEvent) {
            sendAnalyticEvent(mediaItemIndex, event)
        }
    }

    /**
     * Property initializers run in declaration order, so mediaEventListener must stay above this
     * line or the actions would receive an uninitialized listener.
     */
    private val mediaPlayerActions: MediaPlayerActions = mediaView.Actions(mediaEventListener)

    /**
     * Measured again on every read, so each creative list is matched against the current
     * connection.
     */
    private val currentConnectionQuality: ConnectionQuality
        get() = NetworkTools.getConnectionQuality(mediaView.context)

    private fun sendAnalyticEvent(mediaItemIndex: Int, progress: MediaEvent) {
        SKLogger.d(TAG, "Sending progress event: ${progress.name}")
        // Tracking and activity starts run on the Default dispatcher, and listener callbacks are
        // switched to Main.
        scope.launch(Dispatchers.Default) {
            when (progress) {
                MediaEvent.close -> {
                    withContext(Dispatchers.Main) {
                        // The listener hears about the close before the close trackings are sent.
                        listener.onEvent(MediaCreativeEvent.MediaCloseButtonClick)
                    }
                    // The index must be a valid position in the creative list, because get throws
                    // otherwise.
                    val creative = vast?.creativesList?.get(mediaItemIndex)
                    (creative?.tracking ?: emptyList()).listenerFilter(progress)
                        .let { trackingEventsRepository.sendStatistic(it) }
                }
                MediaEvent.clickThrough -> {
                    val creative = vast?.creativesList?.get(mediaItemIndex)
                    // This branch does not filter the tracking list by event name, and each value
                    // gets an http prefix if it needs one.
                    creative?.tracking
                        ?.map { it.value.addHttpProtocolIfNeed() }
                        ?.let { trackingEventsRepository.sendStatistic(it) }
                    // The first click-through entry of the creative is passed on.
                    mediaView.context.startActivityIfExists(creative?.clickThrough?.get(0))
                }
                MediaEvent.creativeView -> {
                    val creative = vast?.creativesList?.get(mediaItemIndex)
                    (creative?.companionAd?.tracking ?: emptyList()).listenerFilter(progress)
                        .let { trackingEventsRepository.sendStatistic(it) }

                }
                MediaEvent.companionClickThrough -> {
                    val creative = vast?.creativesList?.get(mediaItemIndex)
                    creative?.companionAd?.clickThrough?.let {
                        // The same prefixed companion URL is both reported as a statistic and
                        // opened.
                        trackingEventsRepository.sendStatistic(listOf(it.addHttpProtocolIfNeed()))
                        mediaView.context.startActivityIfExists(it.addHttpProtocolIfNeed())
                    }
                }
                else -> {
                    (vast?.creativesList?.get(mediaItemIndex)
                        ?.tracking ?: emptyList()).listenerFilter(progress)
                        .let { trackingEventsRepository.sendStatistic(it) }
                }
            }
        }
    }

    /**
     * Read live from the player, so it stays null until the player has a parsed model.
     */
    internal val vast: VASTModel?
        get() = vastPlayer.vastModel

    private fun delegateCreatives(creatives: List<Creative>?) {
        // Each creative is paired with the media file nearest to the current connection quality,
        // then mapped to a prefixed URL and an optional companion ad.
        creatives?.map { creative: Creative ->
            creative to creative.mediaFiles.findNearestByConnectionQuality(currentConnectionQuality)
        }?.map {
            MediaItemEntity(
                value = it.second.value.addHttpProtocolIfNeed(),
                companionAd = it.first.companionAd?.url?.let { url ->
                    CompanionAdEntity(url.addHttpProtocolIfNeed())
                }
            )
        }?.let {
            mediaPlayerActions.uploadMedias(it)
        } ?: run {
            // Only a null creative list reaches this failure report.
            scope.launch {
                listener.onEvent(
                    MediaCreativeEvent.MediaLoadContentFail(
                        MediaCreativeException("List of creatives is empty")
                    )
                )
            }
        }
    }

    private val vastPlayerListener = object : VASTPlayerListener {

        // The order matters: success is reported, then items are uploaded, then play starts, so
        // the player has media before playing.
        override fun vastReady() {
            SKLogger.d(TAG, "Parsed VAST: \n${vast?.toPrettyString()}")
            listener.onEvent(MediaCreativeEvent.MediaLoadContentSuccess)
            delegateCreatives(vast?.creativesList)
            mediaPlayerActions.play(skipTime)
        }

        override fun vastError(error: Int) {
            scope.launch {
                listener.onEvent(
                    MediaCreativeEvent.MediaLoadContentFail(
                        VastValidationException("VAST error: ${
                            runCatching {
                                VastError.values()[error]
                            }.let { result ->
                                if (result.isFailure) "Undefined error"
                                else result.getOrNull()
                            }
                        }")
                    )
                )
            }
        }

    }

    /**
     * Declared after vastPlayerListener so that listener is already initialized when it is passed
     * in.
     */
    private val vastPlayer: VASTPlayer = VASTPlayer(
        context = mediaView.context,
        listener = vastPlayerListener
    )

    init {

        // This runs after every property above is set, which matters because a new observer is at
        // once brought up to the lifecycle's current state and may call resume.
        addLifecycleObserver(lifecycle)
    }

    private companion object {
        const val TAG = "MediaCreative"
    }

    /**
     * The query's onlyAudioMode flag chooses between the audio and video VAST requests.
     */
    fun load(path: String = "") {

        scope.launch(Dispatchers.Default) {

            // A timeout is reported as a failure, any other cancellation is passed on
            val result: Result<MediaCreativeEntity> = try {
                Result.success(
                    (mediaView.query ?: throw MediaCreativeException("MediaCreative query is null"))
                        .let {
                            if (it.onlyAudioMode) mediaSource.getVastAudio(
                                path,
                                it
                            ) else mediaSource.getVastVideo(
                                path,
                                it
                            )
                        } ?: throw MediaCreativeException("MediaCreative query is null")
                )
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so it has
                // to be caught first to be reported rather than rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing lets cancellation of the view scope stop this coroutine.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onFailure {
                withContext(Dispatchers.Main) {
                    listener.onEvent(
                        if (it.cause != null && it.cause is NoAdvertisementException) {
                            MediaCreativeEvent.NoAdContent
                        } else {
                            MediaCreativeEvent.MediaLoadDataFail(it)
                        }
                    )

                }
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    listener.onEvent(MediaCreativeEvent.MediaLoadDataSuccess)
                }
                // Runs on the Default dispatcher after the success callback, and the parsed result
                // arrives later through vastReady or vastError.
                vastPlayer.loadVideoWithData(it.vast)

            }

        }

    }

    /**
     * Matches case-insensitively, so a tracking event named "Close" matches MediaEvent.close, and
     * returns only the URL values.
     */
    private fun List<Tracking>.listenerFilter(
        event: MediaEvent
    ) = filter { it.event.name.lowercase() == event.name.lowercase() }.map { it.value }

    private fun addLifecycleObserver(lifecycle: Lifecycle) {

        // Both pause and stop pause the player, and destroy releases it.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                mediaPlayerActions.resume()

            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                mediaPlayerActions.pause()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                mediaPlayerActions.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                mediaPlayerActions.release()
            }

        })
    }

}
