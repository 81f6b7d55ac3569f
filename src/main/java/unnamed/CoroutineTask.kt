/*
 * Bundles many small coroutine bodies into one class, and label decides what its three untyped
 * fields payload, aux and source hold. A caller invokes it with a receiver and a completion.
 * invoke asks o for a fresh instance with the same label and fields, then runs r on that copy with
 * Unit. For labels 3, 5, 10 and above, o stores the receiver as the new payload, and r reads it as
 * a MapItemState or a scope. Each r branch first passes result to rj2.h0, then reads state
 * holders, calls callbacks or hands child tasks to c82.U.
 */
package unnamed

import android.content.Context
import java.util.Objects
import kotlin.collections.CollectionsKt
import kotlin.text.Charsets

// Several suspend blocks share this class; label selects which body runs.
class CoroutineTask : gza, Function2<Any?, Any?, Any?> {
    /**
     * Fixed when built, and o copies it into each new instance so r runs the same branch. Values
     * above 10 fall to the else branches, and o rewrites them as 11.
     */
    val label: Int
    /**
     * Mutable because, for labels 3, 5, 10 and 11, o fills it after construction from the invoke
     * receiver; the constructor o uses for those labels leaves it null.
     */
    var payload: Any? = null
    val aux: Any?
    val source: Any?

    constructor(dispatcher: EffectDispatcher, context: Context, state: d47, completion: zj2?) : super(2, completion) {
        label = 6
        this.aux = dispatcher
        this.payload = context
        source = state
    }

    /**
     * Built for labels whose payload only arrives later from o, so payload stays null until o
     * assigns it.
     */
    constructor(source: Any?, aux: Any?, completion: zj2?, label: Int) : super(2, completion) {
        this.label = label
        this.source = source
        this.aux = aux
    }

    /**
     * Needs source to be a d47, so in o only labels 1 and 7, whose source is such a holder, build
     * through it.
     */
    constructor(payload: Any?, aux: Any?, source: d47, completion: zj2?, label: Int) : super(2, completion) {
        this.label = label
        this.payload = payload
        this.aux = aux
        this.source = source
    }

    /**
     * Argument order here is payload, source, aux, while the d47 constructor takes aux second; o
     * has to match each order or r's casts would fail.
     */
    constructor(payload: Any?, source: Any?, aux: Any?, completion: zj2?, label: Int) : super(2, completion) {
        this.label = label
        this.payload = payload
        this.source = source
        this.aux = aux
    }

    /**
     * receiver becomes the value handed to o, so it matters only for the labels that store it as
     * payload. The cast holds because every o branch returns a CoroutineTask.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (o(completion as zj2, receiver) as CoroutineTask).r(Unit)
    }

    /**
     * Each branch rebuilds with the same label and fields and leaves this instance untouched, so
     * one template can be invoked again and again.
     */
    override fun o(completion: zj2, value: Any?): zj2 {
        when (this.label) {
            0 -> {
                val coroutineTask: CoroutineTask = CoroutineTask(
                    this.payload,
                    this.source,
                    this.aux,
                    completion,
                    0
                )
                return coroutineTask
            }
            1 -> {
                val coroutineTask2: CoroutineTask = CoroutineTask(
                    this.payload,
                    this.aux,
                    this.source as d47,
                    completion,
                    1
                )
                return coroutineTask2
            }
            2 -> {
                val coroutineTask3: CoroutineTask = CoroutineTask(
                    this.payload,
                    this.source,
                    this.aux,
                    completion,
                    2
                )
                return coroutineTask3
            }
            3 -> {
                val coroutineTask4: CoroutineTask =
                    CoroutineTask(
                        this.source,
                        this.aux,
                        completion,
                        3
                    )
                coroutineTask4.payload = value
                return coroutineTask4
            }
            4 -> {
                val coroutineTask5: CoroutineTask = CoroutineTask(
                    this.payload,
                    this.source,
                    this.aux,
                    completion,
                    4
                )
                return coroutineTask5
            }
            5 -> {
                val coroutineTask6: CoroutineTask = CoroutineTask(
                    this.source,
                    this.aux,
                    completion,
                    5
                )
                coroutineTask6.payload = value
                return coroutineTask6
            }
            6 -> {
                val coroutineTask7: CoroutineTask = CoroutineTask(
                    this.aux as EffectDispatcher,
                    this.payload as Context,
                    this.source as d47,
                    completion
                )
                return coroutineTask7
            }
            7 -> {
                val coroutineTask8: CoroutineTask =
                    CoroutineTask(
                        this.payload,
                        this.aux,
                        this.source as d47,
                        completion,
                        7
                    )
                return coroutineTask8
            }
            8 -> {
                val coroutineTask9: CoroutineTask =
                    CoroutineTask(
                        this.payload,
                        this.source,
                        this.aux,
                        completion,
                        8
                    )
                return coroutineTask9
            }
            9 -> {
                val coroutineTask10: CoroutineTask =
                    CoroutineTask(
                        this.payload,
                        this.source,
                        this.aux,
                        completion,
                        9
                    )
                return coroutineTask10
            }
            10 -> {
                val coroutineTask11: CoroutineTask = CoroutineTask(
                    this.source,
                    this.aux,
                    completion,
                    10
                )
                coroutineTask11.payload = value
                return coroutineTask11
            }
            else -> {
                val coroutineTask12: CoroutineTask = CoroutineTask(
                    this.source,
                    this.aux,
                    completion,
                    11
                )
                coroutineTask12.payload = value
                return coroutineTask12
            }
        }
    }

    /**
     * outcome stays null until a branch completes normally, so the paths that call Failures return
     * null. The other paths return Unit or the result of c82.U or b6a.c.
     */
    override fun r(result: Any?): Any? {
        var outcome: Any? = null
        when (this.label) {
            0 -> {
                rj2.h0(result)
                // source must be a d47 holding a ShareEvent or null. A text event is shared
                // through the payload Context, a flag event sets the aux holder to true, null does
                // nothing, and any other event reaches Failures.noBranch.
                val value = (this.source as d47).value as ShareEvent?
                if (value is ShareTextEvent) {
                    AndroidUtils.shareText(this.payload as Context, value.text)
                } else if (value is ShareFlagEvent) {
                    (this.aux as d47).value = true
                } else if (value != null) {
                    Failures.noBranch()
                    return outcome
                }
                outcome = Unit
                return outcome
            }
            1 -> {
                rj2.h0(result)
                // When the flag is false, the a8b field's current text (its d().c_2) goes to the
                // payload callback as a String. When the flag is true, nothing is sent.
                val aBoolean: Boolean = (this.source as d47).value as Boolean
                if (!aBoolean) {
                    ((this.payload as (Any?) -> Any?)
                        .invoke((this.aux as a8b).d().c_2.toString()))
                }
                return Unit
            }
            2 -> {
                rj2.h0(result)
                val value2 = (this.source as d47).value as VisibilityMode
                // The callback runs only when the mode is not None and the aux value, read as a
                // float, is exactly 0. For example, 0.0 calls it, while 0.5 or mode None skips it.
                if (value2 != VisibilityMode.None &&
                    ((this.aux as soa).value as Number).toFloat() == 0.0f
                ) {
                    ((this.payload as () -> Any?).invoke())
                }
                return Unit
            }
            3 -> {
                rj2.h0(result)
                (this.payload as MapItemState).update(
                    this.source as MapItem,
                    this.aux as Long?
                )
                return Unit
            }
            4 -> {
                rj2.h0(result)
                // Sets up a lazy JSON reader. The z81 payload becomes a stream, the rjb source
                // gives the type for a deserializer taken from json.b, and the stream is decoded
                // as UTF-8 into the lexer through a 16384-char buffer.
                val stream = dzc.h(this.payload as z81)
                val type = a5d.a(this.source as rjb)
                val json = this.aux as in5
                val deserializer = rl2.M(json.b, type) as fq5
                val defaultFormat = qw2.WHITESPACE_SEPARATED
                val reader = wd5()
                reader.a = wz1(stream, Charsets.UTF_8)
                val buffer = CharArray(16384)
                val configuration = json.a
                val lexer = my8(reader, buffer, configuration)
                val format: qw2
                // The lexer's next token chooses the layout. When x() reports 8, that token is
                // consumed with i and reading goes on as ARRAY_WRAPPED; any other value gives
                // WHITESPACE_SEPARATED.
                if (lexer.x().toInt() == 8) {
                    lexer.i(8.toByte())
                    format = qw2.ARRAY_WRAPPED
                } else {
                    format = qw2.WHITESPACE_SEPARATED
                }
                val ordinal = format.ordinal
                val iterator: Any
                // Ordinal 0 builds an lo5 iterator and ordinal 1 a ko5. Ordinal 2 reports that
                // determineFormat was not called, and any other ordinal reaches noBranch; both of
                // these return null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.noBranch()
                            return outcome
                        }
                        Failures.fail("AbstractJsonLexer.determineFormat must be called beforehand.")
                        return outcome
                    }
                    iterator = ko5(json, lexer, deserializer)
                } else {
                    iterator = lo5(json, lexer, deserializer)
                }
                // The iterator is wrapped as e60(2, iterator), and the result of passing that to
                // b6a.c is returned.
                outcome = b6a.c(e60(2, iterator))
                return outcome
            }
            5 -> {
                rj2.h0(result)
                val scope = this.payload as gm2
                // Both PointerCollectTask children go to c82.U on the receiver scope with
                // km2.UNDISPATCHED, sharing one pointerEvent and handler. They differ only in
                // variant 1 or 2, and the result of the second call is returned.
                val start = km2.UNDISPATCHED
                val pointerEvent = this.source as PointerEvent
                val handler = this.aux as PointerHandler
                c82.U(
                    scope,
                    null,
                    start,
                    PointerCollectTask(
                        pointerEvent,
                        handler,
                        null,
                        1
                    ),
                    1
                )
                return c82.U(
                    scope,
                    null,
                    start,
                    PointerCollectTask(
                        pointerEvent,
                        handler,
                        null,
                        2
                    ),
                    1
                )
            }
            6 -> {
                rj2.h0(result)
                // For a present key, the dispatcher receives MessageAction(7) and a TextMessage
                // built from a string resource formatted with the key's name. A null key
                // dispatches nothing and returns Unit.
                val resourceKey: ResourceKey? = (this.source as d47).value as ResourceKey?
                if (resourceKey != null) {
                    (this.aux as EffectDispatcher)
                        .dispatch(
                            TextMessage(
                                Objects.requireNonNull((this.payload as Context).getString(2131886500,
                                    (resourceKey.name)
                                ))
                            ), MessageAction(
                                7
                            )
                        )
                } else if (resourceKey != null) {
                    Failures.noBranch()
                    return outcome
                }
                outcome = Unit
                return outcome
            }
            7 -> {
                // The reverse of label 1: it writes the aux text into the a8b field through ped.g.
                // This happens only when the flag is false and the field's text differs, so an
                // equal value causes no write.
                val text = this.aux as String
                val fieldState = this.payload as a8b
                rj2.h0(result)
                val aBoolean2: Boolean = (this.source as d47).value as Boolean
                if (!aBoolean2 &&
                    fieldState.d().c_2.toString() != text
                ) {
                    ped.g(fieldState, text)
                    return Unit
                } else {
                    return Unit
                }
            }
            8 -> {
                rj2.h0(result)
                val items = this.payload as List<*>
                // The pager's current index picks an entry from the payload list through
                // CollectionsKt.J. A null result skips the callback; otherwise aux receives a
                // MediaItemEvent for that item.
                val mediaItem: MediaItem? = CollectionsKt.J(
                    ((this.source as PagerHost).content.pager as PagerPosition).currentIndex(),
                    items
                ) as MediaItem?
                if (mediaItem != null) {
                    (this.aux as (Any?) -> Any?).invoke(MediaItemEvent(mediaItem))
                    return Unit
                } else {
                    return Unit
                }
            }
            9 -> {
                rj2.h0(result)
                // Like label 8 with the roles swapped: the list comes from the MediaListState in
                // source, the pager from payload, and the callback receives a MediaItemAction.
                val mediaContent: List<*> = ((this.source as d47).value as MediaListState)
                    .mediaContent
                val mediaItem2: MediaItem? =
                    CollectionsKt.J(((this.payload as PagerHost).content.pager as PagerPosition).currentIndex(), mediaContent) as MediaItem?
                if (mediaItem2 != null) {
                    (this.aux as (Any?) -> Any?).invoke(MediaItemAction(mediaItem2))
                    return Unit
                } else {
                    return Unit
                }
            }
            10 -> {
                rj2.h0(result)
                val scope = this.payload as gm2
                val syncHost = this.source as CouponSyncHost
                val syncer = syncHost.syncer
                val pointerEvent = this.aux as PointerEvent
                // One SyncAction is shared by the StateCollectTask and the StateWatchTask, so both
                // act on the same syncer and host. The three children go to c82.U in this order
                // with UNDISPATCHED, and Unit is returned.
                val action = SyncAction(10, syncer, syncHost)
                val start = km2.UNDISPATCHED
                c82.U(
                    scope,
                    null,
                    start,
                    SyncerCollectTask(
                        syncer,
                        pointerEvent,
                        null,
                        0
                    ),
                    1
                )
                c82.U(
                    scope,
                    null,
                    start,
                    StateCollectTask(
                        syncHost,
                        syncer,
                        pointerEvent,
                        action,
                        null,
                        23
                    ),
                    1
                )
                c82.U(
                    scope,
                    null,
                    start,
                    StateWatchTask(
                        syncer,
                        pointerEvent,
                        action,
                        null,
                        22
                    ),
                    1
                )
                return Unit
            }
            else -> {
                rj2.h0(result)
                // Reached for label 11 and any value above 10. Three SyncerCollectTask children go
                // to c82.U: the first two as variants 1 and 2, and the last through the
                // constructor that takes pointerEvent first. The result of that last call is
                // returned.
                val coroutineScope = this.payload as gm2
                val coroutineStart = km2.UNDISPATCHED
                val syncer = this.source as CouponSyncer
                val pointerEvent = this.aux as PointerEvent
                c82.U(
                    coroutineScope,
                    null,
                    coroutineStart,
                    SyncerCollectTask(
                        syncer,
                        pointerEvent,
                        null,
                        1
                    ),
                    1
                )
                c82.U(
                    coroutineScope,
                    null,
                    coroutineStart,
                    SyncerCollectTask(
                        syncer,
                        pointerEvent,
                        null,
                        2
                    ),
                    1
                )
                return c82.U(
                    coroutineScope,
                    null,
                    coroutineStart,
                    SyncerCollectTask(
                        pointerEvent,
                        syncer,
                        null
                    ),
                    1
                )
            }
        }
    }
}
