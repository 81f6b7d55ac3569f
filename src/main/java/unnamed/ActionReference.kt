/*
 * Wraps one of several fixed zero-argument actions behind Function0, picking the action by kind
 * and casting the stored receiver to the type that action needs. The Runnable and App constructors
 * fix kind to 0 and 1; the general constructor accepts any kind, so its caller must pair each kind
 * with a receiver of the matching type, or invoke throws ClassCastException. Kinds 5 to 7 read the
 * receiver's deep link and post a route to EventBus; the other kinds call one method on the
 * receiver.
 */
package unnamed

import ru.renrevia.androidApp.App
import ru.renrevia.barcodescanner.BarcodeScannerActivity

class ActionReference : FunctionReferenceBase, Function0<Any?> {

    /**
     * Chooses the branch in invoke; each constructor sets it once.
     */
    val kind: Int

    constructor(runnable: Runnable) : super(0, 0, Runnable::class.java, runnable, "run", "run()V") {
        kind = 0
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    constructor(app: App) : super(0, 0, App::class.java, app, "initApp", "initApp()V") {
        kind = 1
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (receiver as Runnable).run()
                return Unit
            }

            1 -> {
                (receiver as App).initApp()
                return Unit
            }

            2 -> {
                (receiver as SheetController).hide()
                return Unit
            }

            3 -> {
                val sheetController = receiver as SheetController
                sheetController.hide()
                return Unit
            }

            4 -> {
                (receiver as BarcodeScannerActivity).finish()
                return Unit
            }

            5 -> {
                @Suppress("NAME_SHADOWING")
                val receiver = (UrlParser.parse((receiver as DeepLinkScreen).link).segments.value as List<*>)
                    .getOrNull(1) as String?

                val rawArticle = receiver?.let { it.substringAfterLast("/", it) }.orEmpty()
                // The second path segment is cut to the text after its last slash, then, if longer
                // than 24 characters, to the text after its last dash; for example a 30-character
                // segment ending in -12345 becomes 12345, while a 10-character one is kept whole.
                // A missing segment becomes an empty string and is still posted.
                val articleForDb = if (rawArticle.length > 24) {
                    rawArticle.substringAfterLast("-", rawArticle)
                } else {
                    rawArticle
                }

                EventBus.post(
                    ProductRoute(articleForDb, null, null, null, 0, null, null, null, 1022),
                    false,
                )
                return Unit
            }

            // Posts a SegmentRoute only when the link has a second path segment; otherwise nothing
            // is posted.
            6 -> {
                @Suppress("NAME_SHADOWING")
                val receiver = (UrlParser.parse((receiver as DeepLinkScreen).link).segments.value as List<*>)
                    .getOrNull(1) as String?
                receiver?.let { EventBus.post(SegmentRoute(it), false) }
                return Unit
            }

            // An empty link posts nothing.
            7 -> {
                (receiver as DeepLinkScreen).link.takeIf { it.isNotEmpty() }
                    ?.let { EventBus.post(LinkRoute(it), false) }
                return Unit
            }

            8 -> {
                (receiver as ModalHost as ModalHostImpl).dismiss()
                return Unit
            }
            9 -> {
                (receiver as ModalHost as ModalHostImpl).dismiss()
                return Unit
            }
            10 -> {
                (receiver as ModalHost as ModalHostImpl).dismiss()
                return Unit
            }
            11 -> {
                (receiver as ModalHost as ModalHostImpl).dismiss()
                return Unit
            }
            // Returns what refresh returns instead of Unit.
            12 -> return (receiver as RefreshableModel).refresh()

            else -> {
                // Any kind not matched above is treated as a RealtimeClient: its scope is
                // cancelled, the client stopped, then the connection closed. An unset
                // coroutineScope throws before anything runs, while an unset connectionManager
                // throws only after the scope is cancelled and the client stopped.
                val receiver = receiver as RealtimeClient

                val coroutineScope = receiver.coroutineScope
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property coroutineScope has not been initialized",
                    )
                Scopes.cancel(coroutineScope, null)
                receiver.stop()
                val connectionManager = receiver.connectionManager
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property connectionManager has not been initialized",
                    )
                connectionManager.connection.close()
                return Unit
            }
        }
    }
}
