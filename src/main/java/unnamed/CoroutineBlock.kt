/*
 * Runs one of many small suspend blocks from a single class, with kind choosing both how a block
 * is copied and which body runs. A caller goes through invoke, which first calls o to build a
 * fresh instance bound to the completion and, for some kinds, to the invocation value as receiver,
 * and then calls r on that copy with Unit. r switches on kind and casts receiver and arg to
 * whatever that branch needs without checking, so a kind paired with the wrong arguments fails
 * with ClassCastException. Branches cover state updates for screen models, contact search, push
 * message storage, the camera list, capture settings, single-job replacement and WebView content.
 */
package unnamed

import android.database.Cursor
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.webkit.WebView
import kotlin.coroutines.ContinuationInterceptor

/**
 * One suspend block class shared by many call sites; [kind] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBlock : gza, Function2<Any?, Any?, Any?> {
    /**
     * Set once at construction. r uses it to pick a branch and o uses it to pick how the block is
     * copied. Kinds outside 0..28 are copied as 29, which r handles in its final else branch.
     */
    val kind: Int
    /**
     * Mutable because o assigns the invocation value here after building the copy, for kinds that
     * take it as receiver. For every other kind it keeps the value given to the constructor.
     */
    var receiver: Any?
    val arg: Any?

    constructor(completion: zj2?, receiver: Any?, arg: Any?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * Leaves receiver null. o uses this form for the kinds whose receiver is filled in from the
     * invocation value right after construction.
     */
    constructor(arg: Any?, completion: zj2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = null
        this.arg = arg
    }

    /**
     * Holds the same fields as the first constructor with the parameters in another order. o uses
     * it for kinds that keep the stored receiver.
     */
    constructor(receiver: Any?, arg: Any?, completion: zj2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * Kind 26 runs this. It builds AE, AF and AWB settings for the controller in receiver and
     * submits them to that controller's session. Nothing is submitted when the request id in arg
     * no longer equals controller.g. A missing session or a failed submit goes to controller.c
     * instead.
     */
    private fun applyCaptureSettings(result: Any?): Any? {
        rj2.h0(result)
        val controller = receiver as roa
        val requestId = (arg as h29).a

        val session = controller.e
        // With no session, controller.c gets a gf1 carrying a message, and no settings are built.
        if (session == null) {
            controller.c(gf1("Camera is not active."))
        } else {
            // The id is compared against controller.g under the controller.d lock. On a mismatch
            // the method returns Unit without touching the session.
            val isStale = synchronized(controller.d) { requestId != controller.g }
            if (!isStale) {
                val flash: Int
                val flashType: Int
                val wb: Boolean
                val iso: Int?
                val focusDistance: Int?
                synchronized(controller.d) {
                    // All five fields are read in one locked block, so the settings come from one
                    // consistent snapshot and not from a mix of values written before and after
                    // another thread's update.
                    flash = controller.h
                    flashType = controller.i
                    wb = controller.j
                    iso = controller.k
                    focusDistance = controller.l
                }

                val aeMode = controller.d(flash, wb, iso)
                // A non-null focusDistance wins outright. Otherwise the raw AF mode is 3 only when
                // flashType is 3, and 4 in every other case; for example, flashType 1 or 2 gives
                // 4.
                val afModeRaw = if (focusDistance != null) focusDistance else if (flashType != 1 && flashType == 3) 3 else 4

                val aeModeFinal = h3d.c(controller.a.b, aeMode)
                // Takes the wanted AF mode if h3d.b lists it for this camera, then falls back to
                // 4, then 1, then 0. For example, a wanted 3 with a list of [0, 1] gives 1.
                val afModeFinal = when {
                    afModeRaw in h3d.b(controller.a.b) -> afModeRaw
                    4 in h3d.b(controller.a.b) -> 4
                    1 in h3d.b(controller.a.b) -> 1
                    else -> 0
                }
                val characteristics = controller.a.b as gd1
                // Auto white balance is used when the camera lists it, otherwise it is turned off
                val awbModeFinal = when {
                    // A missing characteristic reads as [0], so in that case the AWB mode becomes
                    // 0.
                    1 in ((characteristics.c(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES) ?: intArrayOf(0)) as IntArray).asList() -> 1
                    1 in ((characteristics.c(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES) ?: intArrayOf(0)) as IntArray).asList() -> 1
                    else -> 0
                }

                val settings = eo6.e(
                    arrayOf(
                        Pair(CaptureRequest.CONTROL_AE_MODE, aeModeFinal),
                        Pair(CaptureRequest.CONTROL_AF_MODE, afModeFinal),
                        Pair(CaptureRequest.CONTROL_AWB_MODE, awbModeFinal)
                    )
                )

                // Any exception from submitting or from attaching the callback goes to
                // controller.c and does not escape the block.
                try {
                    val submitted = session.j(settings, uqb.DEFAULT, tqb.b)
                    // toList copies the listener collection while the lock is held, so
                    // ResultCallback gets a list that later additions or removals do not change.
                    val listeners = synchronized(controller.d) { controller.f.toList() }
                    (submitted as en5).P(ResultCallback(10, listeners, controller))
                } catch (e: Exception) {
                    controller.c(e)
                }
            }
        }
        return Unit
    }

    /**
     * Implements the Function2 contract: p2 must be the completion and p1 the value. A fresh block
     * from o is the one that runs, so a call never changes this instance's own receiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (o(p2 as zj2, p1) as CoroutineBlock).r(Unit)
    }

    /**
     * Builds the instance that actually runs. For the first group of kinds, the invocation value
     * becomes the receiver and arg is kept. Kinds 25 and 26, and the third group, copy receiver
     * and arg unchanged. Any other kind is copied as kind 29.
     */
    override fun o(completion: zj2, value: Any?): zj2 {
        return when (kind) {
            // blocks that take the invocation value as their receiver
            0, 1, 6, 7, 8, 10, 18, 19, 20, 21, 22, 23, 27 -> CoroutineBlock(arg, completion, kind).also { it.receiver = value }
            25, 26 -> CoroutineBlock(completion, receiver, arg, kind)
            in 2..5, 9, in 11..17, 24, 28 -> CoroutineBlock(receiver, arg, completion, kind)
            else -> CoroutineBlock(receiver, arg, completion, 29)
        }
    }

    /**
     * Runs the body for kind, using result from the resumption. Every branch passes result to
     * rj2.h0 before doing its work. Depending on kind, a branch returns Unit, a computed value or
     * a Boolean.
     */
    override fun r(result: Any?): Any? {
        when (kind) {
            // The model is marked as loading before two StartTask variants, 0 and then 1, are
            // handed to c82.U with the scope. The loading flag is therefore already set when
            // either task is handed off.
            0 -> {
                val scope = receiver as gm2
                rj2.h0(result)
                val model = arg as StartViewModel
                model.setState(model.state.value.copy(isLoading = true))
                c82.U(scope, null, null, StartTask(model, null, 0), 3)
                c82.U(scope, null, null, StartTask(model, null, 1), 3)
                return Unit
            }
            1 -> {
                val sink = receiver as ValueSink
                rj2.h0(result)
                // The sink is the invocation value that o placed in receiver, and the item is the
                // arg fixed at construction.
                sink.accept(arg as SinkItem)
                return Unit
            }
            2 -> {
                rj2.h0(result)
                (receiver as EventHandler).handle((arg as EventEnvelope).event)
                return Unit
            }
            3 -> {
                rj2.h0(result)
                // Every listener gets the same event, and the envelope is cast again on each pass.
                // An empty listener list does nothing.
                for (listener in (receiver as EventDispatcher).listeners) {
                    listener.handle((arg as EventEnvelope).event)
                }
                return Unit
            }
            4 -> {
                // Either value may be null. A null receiver or arg only skips its own call, and
                // release always comes before cancel.
                rj2.h0(result)
                (receiver as Releasable?)?.release()
                (arg as Cancelable?)?.cancel(null)
                return Unit
            }
            5 -> {
                rj2.h0(result)
                // Returns the resolver's string for the key in arg, not Unit.
                return (receiver as StringResolver).resolve(arg as String)
            }
            6 -> {
                val order = receiver as Order
                rj2.h0(result)
                val registry = (arg as OrderViewModel).blockRegistry
                // Providers are sorted by ProviderComparator(8) first, so the block order follows
                // that comparator. Providers that are not applicable to the order add no blocks.
                val blocks = registry.providers
                    .sortedWith(ProviderComparator(8))
                    .filter { it.isApplicable(order) }
                    .flatMap { it.createBlocks(order) }
                val summary = order.summary
                // Only items whose isAvailable is exactly false are counted, so null counts as
                // available. For example, [true, false, null] gives 1, and a missing summary gives
                // 0.
                val unavailableCount = summary?.items?.count { it.isAvailable == false } ?: 0
                val total = summary?.total ?: 0.0
                val paid = summary?.paid ?: 0.0
                val discount = summary?.discount ?: 0.0
                // With no summary both sides are 0.0, so the flag is true. Paid 120.0 against a
                // total of 100.0 gives false.
                val withinTotal = paid <= total
                // Prefers the summary's payment name, then the first payment method in the order
                // details, and then falls back to an empty name.
                val paymentName = summary?.payment?.name
                    ?: (order.details?.paymentMethods?.firstOrNull()?.name ?: "")
                val totals = OrderTotals(total, discount, withinTotal, paid, unavailableCount, paymentName)
                return OrderScreen(unavailableCount, totals, blocks)
            }
            7 -> {
                val text = receiver as String
                rj2.h0(result)
                // Any non-empty text counts as filled. Every change clears the error in the state.
                val isFilled = text.length > 0
                val model = arg as InputViewModel
                model.setState(model.state.value.copy(isFilled = isFilled, text = text, error = null))
                return Unit
            }
            8 -> {
                val pin = receiver as String
                rj2.h0(result)
                val model = arg as PinViewModel
                model.setState(model.state.value.copy(pin = pin, isError = false))
                // The error flag is reset on every input before this check. Only a PIN of exactly
                // four characters hands PinTask variant 1 to c82.U.
                if (pin.length == 4) {
                    c82.U(c11.u(model), null, null, PinTask(model, null, 1), 3)
                }
                return Unit
            }
            9 -> {
                rj2.h0(result)
                val model = receiver as ContactsViewModel
                val state = model.state
                val source = model.contactsSource
                val query = arg as String
                val contacts: List<Contact> = try {
                    // Queries the content resolver for phone rows using the source's projection,
                    // sorted by display_name. No selection is passed, so the query text is matched
                    // row by row below.
                    val cursor: Cursor? = source.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, source.projection, null, null,
                        "display_name"
                    )
                    if (cursor == null) {
                        emptyList()
                    } else {
                        val found = ArrayList<Contact>()
                        // An empty cursor skips the loop, but the cursor is still closed and the
                        // result is an empty list.
                        if (cursor.count > 0) {
                            while (cursor.moveToNext()) {
                                val idIndex = cursor.getColumnIndex("contact_id")
                                val nameIndex = cursor.getColumnIndex("display_name")
                                val phoneIndex = cursor.getColumnIndex("data1")
                                // Null columns become empty strings, so a row is never dropped
                                // because its id, name or number is missing.
                                val id = (if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)) ?: ""
                                val name = (if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)) ?: ""
                                val rawPhone = (if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex)) ?: ""
                                // phone numbers and the query are compared without spaces, dashes and brackets
                                val phone = Regex("\\s+").replace(rawPhone.trim(), "")
                                    .replace("-", "").replace("(", "").replace(")", "")
                                // For example, a query " (12) 3-4 " becomes "1234". It matches a
                                // stored "+7 123-45", because that number is normalized to
                                // "+712345".
                                val normalizedQuery = Regex("\\s+").replace(query.trim(), "")
                                    .replace("-", "").replace("(", "").replace(")", "")
                                // An empty raw query keeps every row. The name is matched against
                                // the raw query ignoring case, and the phone against the
                                // normalized query.
                                if (query.length == 0 || name.contains(query, true) || phone.contains(normalizedQuery, true)) {
                                    found.add(Contact(id, phone, name))
                                }
                            }
                        }
                        cursor.close()
                        // distinctBy keeps the first row for each normalized phone. With the
                        // display_name sort, the contact that comes first by name wins a shared
                        // number.
                        found.distinctBy { it.phone }
                    }
                } catch (e: Exception) {
                    // Any failure while querying or reading rows is reported, and the block
                    // continues with an empty list.
                    ErrorReporter.report(e)
                    emptyList()
                }
                // The current selection is carried over by phone number. A contact stays selected
                // after a new search if its number is still in the results.
                val selectedPhone = state.value.contacts.firstOrNull { it.isSelected }?.contact?.phone
                // Only numbers beginning with +7 or 8 reach the state. Any other matches are
                // dropped here.
                val items = contacts
                    .filter { it.phone.startsWith("+7") || it.phone.startsWith("8") }
                    .map { ContactItem(it, it.phone == selectedPhone) }
                model.setState(state.value.copy(contacts = items))
                return Unit
            }
            10 -> {
                rj2.h0(result)
                val scope = receiver as gm2
                val runner = arg as SingleJobRunner
                val activeJob = runner.activeJob
                // Takes the current job out of the slot and passes it, with the runner, to
                // ReplaceJobTask variant 16.
                val previous = activeJob.getAndSet(null) as rm5?
                val job = c82.U(scope, null, null, ReplaceJobTask(previous, runner, null, 16), 3)
                // publish the new job unless another one got there first
                while (true) {
                    // Returns true once the empty slot takes the new job, and false when another
                    // job already fills it. If the slot was filled and emptied again between the
                    // two checks, the loop tries the swap again.
                    if (activeJob.compareAndSet(null, job)) {
                        return true
                    }
                    if (activeJob.get() != null) {
                        return false
                    }
                }
            }
            11 -> {
                rj2.h0(result)
                val visible = arg as d47<Boolean>
                // Hides only while the flag is true and then clears it, so repeated calls after
                // the first do nothing.
                if (visible.value) {
                    (receiver as VisibilityController).hide()
                    visible.value = false
                }
                return Unit
            }
            12 -> {
                rj2.h0(result)
                // A NavigateRequest opens PickerRoute through Router.navigate. A FileRequest
                // passes four MIME types (JPEG, PNG, PDF and Word documents) to hl6.a. NoRequest
                // and null do nothing, and every case returns Unit.
                return when ((arg as d47<*>).value as PickerRequest?) {
                    is NavigateRequest -> {
                        Router.navigate(PickerRoute, false)
                        Unit
                    }
                    NoRequest -> Unit
                    is FileRequest -> {
                        (receiver as hl6).a(arrayOf("image/jpeg", "image/png", "application/pdf", "application/msword"))
                        Unit
                    }
                    null -> Unit
                }
            }
            13 -> {
                rj2.h0(result)
                val queries = (receiver as PushRepository).queries
                val messageId = arg as String
                // Returns whatever executing the PushQuery for this message id yields, with
                // QueryCallback(4) handed to the query.
                return PushQuery(queries, messageId, QueryCallback(4)).execute()
            }
            14 -> {
                rj2.h0(result)
                val queries = (receiver as PushRepository).queries
                val message = arg as PushMessage
                // With INSERT OR REPLACE, writing a message whose key already exists replaces the
                // stored row instead of failing. StatementBinder fills the nine placeholders from
                // the message in the listed column order.
                val queryResult = (queries.driver as kr).b(
                    -2024672699,
                    "INSERT OR REPLACE\nINTO PushEntity(\n    messageId,\n    action,\n    actionId,\n    title,\n    text,\n    imageUrl,\n    date,\n    messageType,\n    campaignId\n)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    StatementBinder(14, message)
                )
                // The write is followed by notifyQueries with the same number the insert used. The
                // driver's result from the insert is returned unchanged.
                queries.notifyQueries(-2024672699, QueryCallback(3))
                return queryResult
            }
            15 -> {
                rj2.h0(result)
                val configs = arg as List<nqb>
                val builder = j7a()
                // Every config's q goes into one j7a builder. The block returns true only when the
                // upper value reached through the built result is greater than 30.
                for (config in configs) {
                    builder.a(config.q)
                }
                return (builder.b().g.a().upper as Number).toInt() > 30
            }
            16 -> {
                val callback = arg as hc1
                val source = receiver as i08
                rj2.h0(result)
                try {
                    val cameraIdList = source.j.cameraIdList
                    val cameras = ArrayList<og1>()
                    for (cameraId in cameraIdList) {
                        val camera = try {
                            // An ID that d3d.b rejects with IllegalArgumentException is logged and
                            // skipped, so one bad ID does not lose the rest of the list.
                            d3d.b(cameraId, null, null)
                        } catch (e: IllegalArgumentException) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e)
                            null
                        }
                        if (camera != null) {
                            cameras.add(camera)
                        }
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + cameras)
                    // On success, source.b gets the list with a null error before callback.b
                    // receives the same list.
                    source.b(cameras, null)
                    callback.b(cameras)
                } catch (e: Exception) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e)
                    // On any other failure, source.b gets null with the exception, and callback.d
                    // then receives the exception.
                    source.b(null, e)
                    callback.d(e)
                }
                return Unit
            }
            17 -> {
                rj2.h0(result)
                val view = receiver as View
                val tag = view.tag
                // A view whose tag is not a TagHandle is left untouched.
                val handle = if (tag is TagHandle) tag else null
                if (handle != null) {
                    val action = arg as Function2<Any?, Any?, Any?>
                    // The action runs only when the handle reports state 27, but the tag is
                    // cleared in either case. A later run on the same view therefore finds no tag
                    // unless one is set again.
                    if ((handle as TagHandleImpl).hasState(27)) {
                        action.invoke(handle, view)
                    }
                    view.tag = null
                }
                return Unit
            }
            18 -> {
                val event = receiver as ProductResult
                rj2.h0(result)
                val model = arg as ProductViewModel
                // ProductNotFound maps to ProductMessage(2) and ProductFailed to
                // ProductMessage(5). A loaded page becomes ProductContent.
                return when (event) {
                    ProductNotFound -> ProductMessage(2)
                    ProductFailed -> ProductMessage(5)
                    is ProductLoaded -> {
                        val page = event.page
                        val variant = page.product.variant
                        val isFavorite = variant?.isFavorite ?: false
                        val isBundle = ProductRules.isBundle(page.product)
                        // Blocks are built the same way as for the order screen, but ordered by
                        // ProviderComparator(20) and tested against the page.
                        val blocks = model.blockRegistry.providers
                            .sortedWith(ProviderComparator(20))
                            .filter { it.isApplicable(page) }
                            .flatMap { it.createBlocks(page) }
                        val product = page.product
                        val selected = product.variant
                        val productId = product.id
                        val region = product.region
                        val offerId = product.offerId
                        val details = product.details
                        // A bundle has no single offer price, so offerPrice stays null for it.
                        val offerPrice = if (!ProductRules.isBundle(product)) {
                            OfferResolver.primaryOffer(product)?.let { PriceResolver.find(it, region, offerId) }
                        } else {
                            null
                        }
                        // For a non-bundle, availability comes from the offer price when its
                        // amount is known, so an amount of 0.0 gives false whatever the details
                        // say. Without an amount, or for a bundle, it comes from the details, and
                        // a null result is later read as false.
                        val available: Boolean? = if (ProductRules.isBundle(product)) {
                            details?.let { OfferResolver.isAvailable(it, productId) }
                        } else {
                            val amount = offerPrice?.amount
                            if (amount != null) {
                                amount > 0.0
                            } else {
                                details?.let { OfferResolver.isAvailable(it, productId) }
                            }
                        }
                        // For a non-bundle, price and quantity fall back from the regional current
                        // price, to the offer's own value, to zero. A bundle takes both from the
                        // details summary instead. For example, a null current price with an offer
                        // price of 99.0 gives 99.0.
                        val price: Double = if (ProductRules.isBundle(product)) {
                            details?.summary?.price ?: 0.0
                        } else {
                            val offer = OfferResolver.primaryOffer(product)
                            val currentPrice = if (offer != null) PriceResolver.find(offer, region, offerId) else null
                            currentPrice?.amount ?: offer?.price ?: 0.0
                        }
                        val quantity: Int = if (ProductRules.isBundle(product)) {
                            details?.summary?.quantity ?: 0
                        } else {
                            val offer = OfferResolver.primaryOffer(product)
                            val currentPrice = if (offer != null) PriceResolver.find(offer, region, offerId) else null
                            currentPrice?.quantity ?: offer?.quantity ?: 0
                        }
                        // The quantity is stored on the model under offerId before the content is
                        // built, even when it is 0.
                        model.quantities.put(offerId, quantity)
                        val isAvailable = available ?: false
                        val inStock = quantity > 0
                        val mode = ProductViewModel.resolveMode(product)
                        // Badge and exclusivity come from the offer in the details groups whose id
                        // matches the selected variant. A bundle, no match, or a null isExclusive
                        // leaves the badge null and exclusivity false.
                        val badge = if (!ProductRules.isBundle(product)) {
                            details?.groups
                                ?.flatMap { it.offers ?: emptyList() }
                                ?.firstOrNull { it.id == selected?.id }
                                ?.badge
                        } else {
                            null
                        }
                        var isExclusive = false
                        if (!ProductRules.isBundle(product)) {
                            val matched = details?.groups
                                ?.flatMap { it.offers ?: emptyList() }
                                ?.firstOrNull { it.id == selected?.id }
                            if (matched != null) {
                                val exclusive = matched.isExclusive
                                if (exclusive != null) {
                                    isExclusive = exclusive
                                }
                            }
                        }
                        val bundle = ProductRules.isBundle(product)
                        val productPrice = ProductPrice(isAvailable, price, quantity, mode, isExclusive, bundle, badge, false, inStock)
                        ProductContent(isFavorite, isBundle, blocks, productPrice)
                    }
                }
            }
            19 -> {
                val state = receiver as FormState
                rj2.h0(result)
                (arg as FormViewModel).setState(state)
                return Unit
            }
            20 -> {
                val text = receiver as String
                rj2.h0(result)
                val valid = TextValidator.instance.isValid(text)
                // Empty text counts as valid, so clearing the field never marks the state invalid.
                // Non-empty text must pass the validator, and loading is switched off with the
                // result.
                val isValid = text.length == 0 || valid
                val canSubmit = valid && text.length > 0
                val model = arg as ValidationViewModel
                model.setState(model.state.value.copy(isValid = isValid, isLoading = false))
                return Unit
            }
            21 -> {
                rj2.h0(result)
                val item = receiver
                val pruner = arg as bq9
                val queue = pruner.f as n50<Any?>
                // The receiver's item goes in first, ahead of anything drained from the channel.
                queue.addLast(item)
                val channel = pruner.e as h61
                // drain everything already waiting so it is pruned together
                var next = channel.o()
                // Reading stops at the first px1 value, which is not added. Every other value goes
                // through qx1.b and is appended in the order it was read.
                while (next !is px1) {
                    qx1.b(next)
                    queue.addLast(next)
                    next = channel.o()
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + queue)
                (pruner.a as Function1<Any?, Any?>).invoke(queue)
                return Unit
            }
            22 -> {
                rj2.h0(result)
                // Looks up the ContinuationInterceptor key in what receiver.k() returns. The !!
                // throws NullPointerException when there is no such entry.
                val dispatcher = (receiver as gm2).k()[ContinuationInterceptor]!!
                val deferred = r82()
                val block = arg as Function2<Any?, Any?, Any?>
                // CompletionTask gets the deferred and the block from arg, and is handed to c82.T
                // with that dispatcher and UNDISPATCHED.
                c82.T(pq4.a, dispatcher, km2.UNDISPATCHED, CompletionTask(deferred, block, null, 13))
                // While deferred.a0() is false, the block waits through c11.x on the same
                // dispatcher and returns that value. An InterruptedException sends it back to the
                // check. Once a0() is true, the value comes from deferred.K().
                while (!deferred.a0()) {
                    try {
                        return c11.x(dispatcher, AwaitTask(deferred, null, 2))
                    } catch (e: InterruptedException) {
                        // interrupted while waiting, try again
                    }
                }
                return deferred.K()
            }
            23 -> {
                rj2.h0(result)
                val state = receiver as TimedState
                // Returns a copy of the state in which only the timestamp is replaced by
                // TimeSource.now().
                return state.copy(timestamp = TimeSource.now())
            }
            24 -> {
                rj2.h0(result)
                val client = receiver as umc
                val builder = mz0.b()
                builder.d = ClientCall(1, client)
                builder.e = arrayOf<ux3>(aid.a)
                builder.b = 1567
                // The builder gets ClientCall, a single aid.a entry and 1567 before client.c is
                // called. task.e then receives a SuccessAdapter that wraps StateUpdater(state, 5).
                val task = client.c(1, builder.a())
                val state = arg as d47<*>
                val listener = StateUpdater(state, 5)
                task.e(SuccessAdapter(11, listener))
                return Unit
            }
            25 -> {
                rj2.h0(result)
                val modes = receiver as Set<*>
                // An empty set of modes leaves the controller untouched.
                if (!modes.isEmpty()) {
                    val config = m7a(modes, true)
                    val value = if ((config.e.value as j7a).c()) config.f.value as k7a else null
                    // The configured mode is used unless it is -1. When the config has no value,
                    // or reports -1, mode 1 is used instead. For example, configured -1 gives 1
                    // and configured 2 gives 2.
                    val mode = if (value != null) {
                        val configured = value.g.c
                        if (configured != -1) configured else 1
                    } else {
                        1
                    }
                    val controller = arg as roa
                    var changed = false
                    // The mode is swapped under controller.d, the same lock applyCaptureSettings
                    // holds while reading controller.i. controller.f() runs only when the value
                    // actually changed, and it runs after the lock is released.
                    synchronized(controller.d) {
                        if (controller.i != mode) {
                            controller.i = mode
                            changed = true
                        }
                    }
                    if (changed) {
                        controller.f()
                    }
                }
                return Unit
            }
            26 -> return applyCaptureSettings(result)
            27 -> {
                rj2.h0(result)
                val scope = receiver as gm2
                val synchronizer = arg as Synchronizer
                // Two SyncTask variants, 2 and then 3, go to c82.U on the same scope. Only the
                // value from the second call is returned.
                c82.U(scope, null, null, SyncTask(synchronizer, null, 2), 3)
                return c82.U(scope, null, null, SyncTask(synchronizer, null, 3), 3)
            }
            28 -> {
                rj2.h0(result)
                (receiver as m7a).a((arg as a33).a)
                return Unit
            }
            else -> {
                // Handles kind 29 and any kind outside 0..28. The HTML fragment in arg is inserted
                // unchanged into a page with a device-width viewport, forced word breaking and
                // images capped at full width with their proportions kept. The page is then passed
                // through hsa.c and loaded as UTF-8 HTML.
                rj2.h0(result)
                (receiver as WebView)
                    .loadData(
                        hsa.c(
                            "\n    <html> \n    <head>\n        <meta name=\"viewport\" content=\"width=device-width, user-scalable=0, initial-scale=1.0\">\n    </head>\n    <body style=\"overflow-wrap: break-word; \n                 word-wrap: break-word; \n                 -ms-word-break: break-all; \n                 word-break: break-all; \n                 word-break: break-word; \n                 -ms-hyphens: auto; \n                 -moz-hyphens: auto; \n                 -webkit-hyphens: auto; \n                 hyphens: auto; \n                 \">\n        <style>\n            img {\n                max-width: 100%; /* \u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0431\u0443\u0434\u0435\u0442 \u0437\u0430\u043d\u0438\u043c\u0430\u0442\u044c \u043c\u0430\u043a\u0441\u0438\u043c\u0443\u043c \u0448\u0438\u0440\u0438\u043d\u0443 \u044d\u043a\u0440\u0430\u043d\u0430 */\n                height: auto;    /* \u0421\u043e\u0445\u0440\u0430\u043d\u044f\u0435\u0442 \u043f\u0440\u043e\u043f\u043e\u0440\u0446\u0438\u0438 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f */\n            }\n        </style>\n        "
                                + (arg as String) + "\n    </body>\n    </html>\n"
                        ),
                        "text/html; charset=utf-8",
                        "UTF-8"
                    )
                return Unit
            }
        }
    }
}
