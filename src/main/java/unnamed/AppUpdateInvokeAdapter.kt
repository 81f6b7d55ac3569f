/*
 * A one-argument function object whose kind, fixed at construction, picks one of nine branches
 * applied to target and the argument. The branches cancel a pending future, render an element as
 * text, forward a result payload, react to app update install states, resolve routes, or bind a
 * service connection. Each branch casts both target and argument to the types it expects, so a
 * mismatched pair throws ClassCastException when invoked.
 */
package unnamed

import android.content.Context
import java.util.Objects
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Lambda
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallState

class AppUpdateInvokeAdapter(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Selects kind 4 and does not store the dispatcher. Posting goes through EventDispatcher.post.
     */
    constructor(dispatcher: EventDispatcher, target: Any?) : this(4, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Returned by kinds 1 to 3 when the element is the view itself, so a view that contains
        // itself prints this text instead of its own toString.
        val str = "(this)"
        return when (kind) {
            0 -> {
                p0 as Throwable
                (target as PendingFuture).cancel(false)
                Unit
            }
            1 -> if (p0 !== (target as ElementListView?)) p0.toString() else str
            2 -> if (p0 !== (target as EntryMapView?)) p0.toString() else str
            3 -> if (p0 !== (target as ElementSetView?)) p0.toString() else str
            4 -> {
                val event = p0 as ResultEvent
                val payload = event.payload
                // A null payload posts nothing. Otherwise the payload and target are wrapped with
                // tag 1.
                if (payload != null) {
                    EventDispatcher.post(PayloadMessage(payload, target, 1))
                }
                Unit
            }
            5 -> {
                val installState = p0 as InstallState
                val coordinator = target as AppUpdateCoordinator
                val options = coordinator.pendingOptions as AppUpdateOptions?
                val analytics = coordinator.analytics as UpdateAnalytics
                if (options != null) {
                    val appUpdateType = options.appUpdateType
                    val installStatus = installState.installStatus
                    // With pending options, status 1 sends "updateStart.downloaded" in the
                    // background and status 3 reports the error code as text. Other statuses
                    // report nothing.
                    if (installStatus != 1) {
                        if (installStatus == 3) {
                            analytics.reportInstallError(appUpdateType, installState.installErrorCode.toString())
                        }
                    } else {
                        val event = UpdateEvent("updateStart.downloaded", analytics.operationName(appUpdateType))
                        val send = SendUpdateEvent(analytics, event, 1)
                        val task = DeferredTask(1, send)
                        val scheduler = TaskSchedulers.background()
                        TaskLauncher.launch(TaskStage(task as TaskSource, scheduler), LoggingCallbacks.DOWNLOADED)
                    }
                }
                // Status 3 clears the pending options even if none were set, so later states skip
                // the reporting above until options are stored again.
                if (installState.installStatus == 3) {
                    coordinator.pendingOptions = null
                }
                // Iterating the copy-on-write set tolerates listeners added or removed during the
                // loop. Each listener is cast to AutoUpdateListener, so any other type fails here.
                for (listener in coordinator.stateListeners as CopyOnWriteArraySet<UpdateStateListener>) {
                    val autoUpdateListener = listener as AutoUpdateListener
                    // On status 1, each listener starts its own update with type 0. It logs
                    // "updateStart.update" in the background, prepares update info, chains the
                    // start flow on that result, and subscribes with an error logger.
                    if (installState.installStatus == 1) {
                        val manager = autoUpdateListener.appUpdateManager
                        val options2 = AppUpdateOptions.Builder().appUpdateType(0).build()
                        val appUpdateType2 = options2.appUpdateType
                        val analytics2 = manager.analytics as UpdateAnalytics
                        val event2 = UpdateEvent("updateStart.update", analytics2.operationName(appUpdateType2))
                        val send2 = SendUpdateEvent(analytics2, event2, 0)
                        val task2 = DeferredTask(1, send2)
                        val scheduler2 = TaskSchedulers.background()
                        TaskLauncher.launch(TaskStage(task2 as TaskSource, scheduler2), LoggingCallbacks.UPDATE)
                        val client = (manager.updateClient as LazyValue).value as UpdateFlowClient
                        val prepared = client.prepare(UpdateInfoRequest(client, 1))
                        val startFlow = StartUpdateFlow(client, appUpdateType2, 1)
                        val stage = TaskStage(prepared, startFlow, 1)
                        val scheduler3 = TaskSchedulers.background()
                        TaskObserver.observe(TaskStage(stage, scheduler3)).subscribe(null, ErrorLogger(7))
                    }
                }
                Unit
            }
            6 -> {
                val request = p0 as RouteRequest
                (target as ScreenRouteResolver).handler.resolve(request)
            }
            7 -> {
                val request = p0 as RouteRequest
                (target as WidgetRouteResolver).handler.resolve(request)
            }
            else -> {
                val emitter = p0 as TaskEmitter
                val connector = target as ServiceConnector
                // Failures while building the handler or binding are routed to emitter.onError
                // instead of escaping invoke. This includes a null serviceName rejected by
                // requireNonNull.
                val error = runCatching {
                    val handler = ConnectionHandler(
                        connector.context as Context,
                        Objects.requireNonNull(connector.serviceName as String?),
                        EmitterCallback(emitter, 6),
                        EmitterCallback(emitter, 7),
                    )
                    ServiceConnector.bind(connector, connector.context as Context, EmitterCallback(emitter, 4), handler)
                }.exceptionOrNull()
                if (error != null) {
                    emitter.onError(error)
                }
                Unit
            }
        }
    }
}
