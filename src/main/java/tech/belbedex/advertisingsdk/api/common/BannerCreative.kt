/*
 * Loads ads into one or more banner views tied to a lifecycle and can refresh them on a timer.
 * Construction gives every view a shared delegate and registers a lifecycle observer. The delegate
 * turns view callbacks into tracking requests and listener events. The observer pauses and resumes
 * the refresh timer and cancels the coroutine scope on destroy. load stops earlier work, gets a
 * location and requests bids for all views in one call. Each view then gets the bid matching its
 * placement and request ids, and failures are reported to the listener before the affected views
 * are closed.
 */
package tech.belbedex.advertisingsdk.api.common

import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.api.AdvertisingSDKExperimental
import tech.belbedex.advertisingsdk.api.NoAdvertisementException
import tech.belbedex.advertisingsdk.api.TechAdvertising
import tech.belbedex.advertisingsdk.api.feature.banner.BannerView
import tech.belbedex.advertisingsdk.api.feature.nativebanner.NativeBannerView
import tech.belbedex.advertisingsdk.internal.common.BannerViewDelegate
import tech.belbedex.advertisingsdk.internal.logger.SKLogger
import tech.belbedex.advertisingsdk.internal.utils.AdvertisementUtils
import tech.belbedex.advertisingsdk.internal.utils.GeoUtils
import tech.belbedex.advertisingsdk.internal.utils.Timer

/**
 * refresh is in seconds (load multiplies it by 1000), and null means a single load. Bids are
 * requested by the type of the first view, so every view in the list is requested as that kind.
 */
class BannerCreative<T : BaseBannerView> @AdvertisingSDKExperimental constructor(
    private val lifecycle: Lifecycle,
    banners: List<T>,
    private val refresh: Int? = null,
    listener: TechAdvertisingListener<BannerCreativeEvent>
) {
    /**
     * Catches failures not handled inside scope's coroutines. It reports one data failure, then a
     * content failure for each banner, and closes each banner. It does this through a new
     * MainScope because scope runs on Dispatchers.Default.
     */
    private val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            MainScope().launch {
                this@BannerCreative.listener?.onEvent(BannerLoadDataFail(throwable))
                this@BannerCreative.banners.forEach {
                    this@BannerCreative.listener?.onEvent(BannerLoadContentFail(it, throwable))
                    it.close()
                }
            }
        }
    }

    /**
     * SupervisorJob keeps a failing per-view display coroutine from cancelling its siblings or the
     * refresh loop.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + exceptionHandler)
    private val timer = Timer()
    private val sspBannerCreativeRepository = TechAdvertising.di.sspBannerCreativeRepository
    internal val trackingEventsRepository = TechAdvertising.di.trackingEventsRepository

    /**
     * Shared by every view in banners. Each tracking callback sends its URL only when the bid
     * carries one, but emits its listener event either way.
     */
    private val bannerViewDelegate = object : BannerViewDelegate {
        override fun onBannerContentTap(baseBannerView: BaseBannerView) {
            val url = baseBannerView.bidEntity?.tracking?.click
            scope.launch {
                url?.let { trackingEventsRepository.sendStatistic(it) }
                this@BannerCreative.listener?.onEvent(BannerSentClickStatistic(baseBannerView))
            }
        }

        // The impression URL and the load statistic event are sent whether or not error is null.
        // The success or failure event comes after them.
        override fun onBannerContentLoaded(baseBannerView: BaseBannerView, error: Error?) {
            val url = baseBannerView.bidEntity?.tracking?.imp
            scope.launch {
                url?.let { trackingEventsRepository.sendStatistic(it) }
                this@BannerCreative.listener?.onEvent(BannerSentLoadStatistic(baseBannerView))
                if (error == null) {
                    this@BannerCreative.listener?.onEvent(BannerLoadContentSuccess(baseBannerView))
                } else {
                    this@BannerCreative.listener?.onEvent(BannerLoadContentFail(baseBannerView, error))
                }
            }
        }

        override fun onBannerShownInVisibleFrame(baseBannerView: BaseBannerView) {
            val url = baseBannerView.bidEntity?.tracking?.view
            scope.launch {
                url?.let { trackingEventsRepository.sendStatistic(it) }
                this@BannerCreative.listener?.onEvent(BannerSentViewStatistic(baseBannerView))
            }
        }

        // Runs on the caller's thread, with no coroutine.
        override fun onBannerClose(baseBannerView: BaseBannerView) {
            this@BannerCreative.listener?.onEvent(BannerClose(baseBannerView))
        }

        override fun onBannerLongTap(baseBannerView: BaseBannerView) {
            AdvertisementUtils.showContextMenu(baseBannerView)
        }
    }

    constructor(
        lifecycle: Lifecycle,
        banner: T,
        refresh: Int? = null,
        listener: TechAdvertisingListener<BannerCreativeEvent>
    ) : this(
        lifecycle = lifecycle,
        banners = listOf(banner),
        refresh = refresh,
        listener = listener
    )

    /**
     * Assigned in init and read by the exception handler and the delegate.
     */
    internal var listener: TechAdvertisingListener<BannerCreativeEvent>? = null

    internal var banners: List<T> = emptyList()
        /**
         * Assigning the list attaches bannerViewDelegate to each view, so views report callbacks
         * from that point on.
         */
        private set(value) {
            field = value
            field.forEach {
                it.delegate = bannerViewDelegate
            }
        }

    /**
     * listener and banners are set before the observer is added, because addObserver may call
     * onResume at once if the lifecycle is already resumed.
     */
    init {
        this.listener = listener
        this.banners = banners

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Restarts the countdown from elapsedTime, the last tick value that
                // withCycledTimeout recorded. Before any refresh cycle this value is 0.
                timer.start(elapsedTime)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                elapsedTime
                timer.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                timer.pause()
                // After the scope is cancelled, anything launched in it, including a later load,
                // is cancelled at once.
                scope.cancel()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * A null path is sent to the bid request as an empty string.
     */
    fun load(path: String? = null) {
        if (banners.isEmpty()) {
            SKLogger.d("BannerList is empty. Nothing to load.")
            listener?.onEvent(
                BannerLoadDataFail(Exception("BannerList is empty. Nothing to load."))
            )
            return
        }

        // cancelChildren stops an earlier load or refresh loop but keeps the scope usable, so
        // repeated load calls don't stack refresh loops.
        scope.coroutineContext.cancelChildren()
        timer.reset()
        scope.launch {
            val location = GeoUtils.getLocation()
            // The location is fetched once per load and reused by every refresh that follows.
            clearBannerStats(banners)
            refreshAdvertisement(path, banners, location)
            refresh?.let {
                // For example, refresh = 30 gives 30000 ms. The countdown starts only after the
                // previous block has finished, so the period between refreshes is the interval
                // plus the load time.
                val timeout = 1000L * it
                withCycledTimeout(interval = timeout) {
                    clearBannerStats(banners)
                    refreshAdvertisement(path, banners, location)
                }
            }
        }
    }

    private var elapsedTime = 0L

    /** Starts the timer and runs [block] each time its countdown reaches zero, then starts over. */
    internal suspend fun withCycledTimeout(interval: Long, block: suspend () -> Unit) {
        // Loops until the scope is cancelled. first suspends until the timer emits 0, and each
        // tick is stored in elapsedTime for use in onResume.
        while (true) {
            timer.start(interval)
            timer.time.onEach { time ->
                elapsedTime = time
            }.first { it == 0L }
            block()
        }
    }

    internal suspend fun refreshAdvertisement(path: String?, banners: List<T>, location: Location?) {
        try {
            // load returns early on an empty list, so index 0 exists when called from there.
            val sampleBanner = banners[0]
            banners.forEach { banner ->
                withContext(Dispatchers.Main) { banner.close() }
                banner.bidEntity = null
                // Each view gets a new requestId on every refresh, so only bids answering this
                // request match below.
                banner.query?.requestId = UUID.randomUUID().toString()
            }
            // Views whose query is null are left out of the request and skipped when bids are
            // handed out.
            val bidsList = when (sampleBanner) {
                is BannerView -> sspBannerCreativeRepository.getBids(
                    path = path.orEmpty(),
                    uid = TechAdvertising.uid,
                    latitude = location?.latitude,
                    longitude = location?.longitude,
                    queries = banners.mapNotNull { it.query }
                )

                is NativeBannerView -> sspBannerCreativeRepository.getNativeBids(
                    path = path.orEmpty(),
                    uid = TechAdvertising.uid,
                    latitude = location?.latitude,
                    longitude = location?.longitude,
                    queries = banners.mapNotNull { it.query }
                )

                else -> emptyList()
            }

            withContext(Dispatchers.Main) {
                listener?.onEvent(BannerLoadDataSuccess)
            }
            // Each view displays in its own coroutine, so a slow or failing view does not hold up
            // the others.
            banners.filter { it.query != null }.forEach { view ->
                scope.launch {
                    val query = view.query!!
                    val placementId = query.placementId
                    val requestId = query.requestId
                    val banner =
                        bidsList.firstOrNull { it.requestId == requestId && it.placementId == placementId }
                    if (banner != null) {
                        view.displayAdvertisement(banner)
                    } else {
                        withContext(Dispatchers.Main) {
                            listener?.onEvent(
                                BannerLoadContentFail(
                                    view,
                                    NoAdvertisementException("No advertisement for this placement")
                                )
                            )
                            view.close()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            SKLogger.e(TAG, "[ERROR] Unable to load advertisement", e)
            withContext(Dispatchers.Main) {
                // The branch depends on the exception's cause. A cause of NoAdvertisementException
                // yields NoAdContent for each view. Any other failure yields one
                // BannerLoadDataFail plus a content failure per view. Every view is closed in both
                // branches.
                if (e.cause is NoAdvertisementException) {
                    banners.forEach {
                        listener?.onEvent(
                            NoAdContent(
                                it
                            )
                        )
                        it.close()
                    }
                } else {
                    listener?.onEvent(BannerLoadDataFail(e))
                    banners.forEach {
                        listener?.onEvent(
                            BannerLoadContentFail(
                                it,
                                e
                            )
                        )
                        it.close()
                    }
                }
            }
        }
    }

    /**
     * Runs before each load and refresh so each view's bannerState starts empty.
     */
    internal fun clearBannerStats(banners: List<T>) {
        banners.forEach { it.bannerState.clear() }
    }

    private companion object {
        const val TAG = "BannerCreativeController"
    }
}
