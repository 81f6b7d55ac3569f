/*
 * Works as one suspendable lambda whose `state` (0 to 5) picks which of six UI side effects it
 * runs. `invoke` builds a fresh copy through `create`, which carries the four argument slots and
 * the completion over, and then runs `invokeSuspend` on that copy. State 0 starts two child jobs
 * on the given scope. State 1 downloads a media attachment or raises a permission flag. States 2
 * and 3 turn the current value of an event holder into a toast, share or navigation. States 4 and
 * 5 set up a WebView and load a page. The meaning of arg1 to arg4 differs per state, so the casts
 * in each branch must match what the matching constructor was given.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView

class FeedbackEffectCoroutine private constructor(
    @JvmField val state: Int,
    @JvmField var arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    completion: ContinuationRef?
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Used for states 1 to 5; the arguments go into the slots in the same order, and `state` comes
     * last here but first in the primary constructor.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: StateHolder2<*>?,
        completion: ContinuationRef?,
        state: Int
    ) : this(state, arg1, arg2, arg3, arg4, completion)

    /**
     * State-0 constructor: the event, input state and input effect fill slots 2 to 4, and slot 1
     * stays null until `create` sets it.
     */
    constructor(
        event: PointerEvent?,
        inputState: InputState?,
        inputEffect: InputEffect?,
        completion: ContinuationRef?
    ) : this(0, null, event, inputState, inputEffect, completion)

    /**
     * The scope is passed to `create` as its `value` argument, so only state 0 keeps it; the new
     * copy then runs at once with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        val completion = p2 as ContinuationRef?
        return (create(completion, scope) as FeedbackEffectCoroutine)
            .invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        // States 1 to 4 keep their number, and any other nonzero value, such as 9 or -1, produces
        // a state-5 copy.
        return when(state) {
            0 -> {
                val coroutine = FeedbackEffectCoroutine(
                    arg2 as PointerEvent?,
                    arg3 as InputState?,
                    arg4 as InputEffect?,
                    completion
                )
                // Without this, the `arg1 as TaskScope` cast in `invokeSuspend` state 0 would fail
                // on null.
                coroutine.arg1 = value
                coroutine
            }
            1 -> FeedbackEffectCoroutine(arg1, arg2, arg3, arg4 as StateHolder2<*>?, completion, 1)
            2 -> FeedbackEffectCoroutine(arg1, arg2, arg3, arg4 as StateHolder2<*>?, completion, 2)
            3 -> FeedbackEffectCoroutine(arg1, arg2, arg3, arg4 as StateHolder2<*>?, completion, 3)
            4 -> FeedbackEffectCoroutine(arg1, arg2, arg3, arg4 as StateHolder2<*>?, completion, 4)
            else -> FeedbackEffectCoroutine(arg1, arg2, arg3, arg4 as StateHolder2<*>?, completion, 5)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when(state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                (arg1 as TaskScope).run {
                    val event = arg2 as PointerEvent
                    // Both children get the same pointer event; the first also gets the input
                    // state and the second the input effect.
                    ColorUtils2.launch(
                        this,
                        null,
                        LaunchMode.UNDISPATCHED,
                        StateLambda(event, arg3 as InputState, null, 0),
                        1
                    )
                    ColorUtils2.launch(
                        this,
                        null,
                        LaunchMode.UNDISPATCHED,
                        EffectLambda(event, arg4 as InputEffect, null, 12),
                        1
                    )
                }
                // Returns as soon as both children are launched, without waiting for them.
                return Unit
            }
            1 -> {
                // Nothing happens when the holder's value is null; otherwise the value must be a
                // MediaAttachment.
                ResultUtils.throwOnFailure(result)
                ((arg3 as MutableStateHolder<*>).value as MediaAttachment?)?.let { content ->
                    if (
                        (arg1 as PermissionHolder).status() != PermissionStatuses.GRANTED && Build.VERSION.SDK_INT <= 28
                    ) {
                        // On API 28 and lower without granted permission, the download is replaced
                        // by setting the arg4 flag to true; on newer APIs the download runs
                        // whatever the permission status.
                        @Suppress("UNCHECKED_CAST")
                        (arg4 as MutableStateHolder<Any?>).value = true
                    } else {
                        val context: Context = (arg2 as Context)
                        val url: String = content.url

                        // The text after the last '/', so "a/b/photo.jpg" gives "photo.jpg", a URL
                        // with no '/' gives itself, and a URL ending in '/' gives an empty name.
                        val fileName: String = url
                            .substringAfterLast('/')

                        try {
                            Logger2.log(
                                "FeedbackAttachmentGalleryScreen: " +
                                        "downloadMedia $url"
                            )

                            // A safe cast, so if the service is missing the manager is null and
                            // the enqueue below is skipped without an error.
                            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                            // The download may use Wi-Fi or mobile data, keeps its notification
                            // after completion, and is saved under the file name in the public
                            // Downloads directory.
                            val request = DownloadManager.Request(
                                Uri.parse(url)
                            ).setAllowedNetworkTypes(
                                DownloadManager.Request.NETWORK_WIFI or
                                        DownloadManager.Request.NETWORK_MOBILE
                            ).setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            ).setTitle(fileName)
                                .setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS,
                                    fileName
                                )
                            manager?.enqueue(request)
                        } catch (ex: Exception) {
                            // Any exception from parsing, building or enqueuing is only logged,
                            // and the branch still returns Unit.
                            Logger2.log(
                                "FeedbackAttachmentGalleryScreen: " +
                                        "Exception of download media $ex"
                            )
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val route: String = (arg2 as FeedbackArgs).route
                val context: Context = (arg1 as Context)
                val orderState: StateHolder2<*> = (arg4 as StateHolder2<*>)
                // The argument casts above run before the result check, so a wrong argument type
                // fails first.
                ResultUtils.throwOnFailure(result)

                ((arg3 as MutableStateHolder<*>).value as FeedbackEvent?).let { content ->
                    when(content) {
                        is ToastEvent -> {
                            // Only the listed event kinds act; null and the LOADING, REFRESHING,
                            // STARTED and FINISHED markers do nothing.
                            Toaster.show(
                                context,
                                content.message
                            )
                        }
                        is OpenDetailsEvent -> {
                            EventBus.post(DetailsRoute(route), false)
                        }
                        FeedbackEvents.LOADING, FeedbackEvents.REFRESHING -> {}
                        is OpenHistoryEvent -> {
                            EventBus.post(HistoryRoute(route), false)
                        }
                        FeedbackEvents.STARTED -> {}
                        is OpenSupportEvent -> {
                            EventBus.post(SupportRoute.INSTANCE, false)
                        }
                        is OpenOrderEvent -> {
                            // All order fields are read from the holder at the moment of posting,
                            // so its value must already be an OrderState when an OpenOrderEvent
                            // arrives.
                            EventBus.post(
                                OrderRoute(
                                    (orderState.value as OrderState).orderId,
                                    (orderState.value as OrderState).orderNumber,
                                    (orderState.value as OrderState).orderDate,
                                    (orderState.value as OrderState).price,
                                    (orderState.value as OrderState).status,
                                    (orderState.value as OrderState).category,
                                    (orderState.value as OrderState)
                                        .isAccessibleToArSearch
                                ),
                                false
                            )
                        }
                        FeedbackEvents.FINISHED -> {}
                        is ShareEvent -> {
                            ShareLauncher.share(
                                context,
                                content.title,
                                content.description
                            )
                        }
                        null -> {}
                        else -> {
                            ErrorReporter.unexpectedBranch()
                            // An unknown event kind is reported and ends the call with null
                            // instead of Unit.
                            return null
                        }
                    }
                }
                return Unit
            }
            3 -> {
                // arg2 holds the primary route string, arg3 the secondary, and arg4 the holder of
                // the navigation event.
                val router: Navigator = arg1 as Navigator
                ResultUtils.throwOnFailure(result)

                ((arg4 as MutableStateHolder<*>).value as NavigationEvent?).let { content ->
                    when(content) {
                        is PrimaryTargetEvent -> {
                            // Both targets use the same NavOptions value, so they differ only in
                            // the route path.
                            router.navigate(
                                NavPath(arg2 as String),
                                NavOptions(7)
                            )
                        }
                        is SecondaryTargetEvent -> {
                            router.navigate(
                                NavPath(arg3 as String),
                                NavOptions(7)
                            )
                        }
                        null -> {}
                        else -> {
                            ErrorReporter.unexpectedBranch()
                            return null
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // Here the page config is in arg1 and the WebView in arg2, the reverse of state
                // 5's layout; a null config leaves the view untouched.
                val view = arg2 as WebView
                ResultUtils.throwOnFailure(result)
                (arg1 as WebPageConfig?)?.let { page ->
                    view.settings.run {
                        defaultTextEncodingName = "utf-8"
                        userAgentString = page.userAgent
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        mixedContentMode = 2
                    }
                    view.setOnKeyListener(arg3 as View.OnKeyListener)
                    view.isHorizontalScrollBarEnabled = false
                    view.isVerticalScrollBarEnabled = false
                    // The same client class as state 5, built with the same holder slot but with
                    // the code 0 instead of 1.
                    view.webViewClient = StateWebViewClient(
                        arg4 as MutableStateHolder<*>,
                        0
                    )
                    // All cookies are cleared before the page cookies are set, so cookies from
                    // earlier pages do not carry over. The rest waits for the clear to finish.
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.removeAllCookies {
                        cookieManager.setAcceptCookie(true)
                        cookieManager.setAcceptThirdPartyCookies(view, true)
                        // Each config entry becomes one "key=value" cookie under the same fixed
                        // host.
                        for ((key, value) in page.cookies) {
                            cookieManager.setCookie("https://shop.example", "$key=$value")
                        }
                        // Flushing before the load writes the new cookies to storage before the
                        // page request is made.
                        cookieManager.flush()
                        view.loadUrl(page.url)
                    }
                }
                return Unit
            }
            else -> {
                // arg1 is the WebView, arg2 the key listener, arg3 the URL and arg4 the holder.
                // Unlike state 4, there is no cookie setup, and file, content and location access
                // are turned off.
                ResultUtils.throwOnFailure(result)
                (arg1 as WebView).run {
                    settings.run {
                        setUseWideViewPort(false)
                        setLoadWithOverviewMode(false)
                        javaScriptEnabled = true
                        setAllowFileAccess(false)
                        setAllowContentAccess(false)
                        setGeolocationEnabled(false)
                    }
                    setOnKeyListener(arg2 as View.OnKeyListener)
                    isHorizontalScrollBarEnabled = false
                    isVerticalScrollBarEnabled = false
                    webViewClient = StateWebViewClient(
                        arg4 as MutableStateHolder<*>,
                        1
                    )
                    // Loads at once, since there is no asynchronous cookie step to wait for.
                    loadUrl(arg3 as String)
                }
                return Unit
            }
        }
    }
}
