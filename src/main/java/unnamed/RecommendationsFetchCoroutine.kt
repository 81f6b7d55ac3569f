/*
 * Runs one of five coroutine bodies for a recommendation entry, chosen by variant, and each body
 * updates the loader's pager after a call for the requested item. Variant 0 sends a cart request
 * through network, variants 1 and 2 send order requests through source and cache, and variants 3
 * and 4 send channel requests through storage and analytics. Every body first finds the item's
 * position in the current product pairs and then makes its call. On a non-failure result it maps
 * the current pairs and passes them to pager.updateItems; a failure ends the body with no update.
 * invoke builds a fresh copy through o and starts it with Unit.
 */
package unnamed

import kotlin.jvm.functions.Function2

class RecommendationsFetchCoroutine(
    val loader: RecommendationsLoader,
    val request: IconInfo,
    completion: CoroutineContinuation?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<LaunchScope, CoroutineContinuation, Any?> {
    /**
     * Keeps the position across a suspension, because the body's locals do not survive one.
     */
    var position = 0
    /**
     * Set to the successful payload just before the pager update; nothing here reads it back.
     */
    var result: Any? = null
    /**
     * Any value above 2 reports an illegal state.
     */
    var label = 0

    override fun invoke(scope: LaunchScope, completion: CoroutineContinuation): Any? {
        val variant = this.variant
        return when (variant) {
            0 -> (o(completion, scope) as RecommendationsFetchCoroutine).invokeSuspend(Unit)
            // Every branch does the same thing; the variant reaches the copy through o.
            1 -> (o(completion, scope) as RecommendationsFetchCoroutine).invokeSuspend(Unit)
            2 -> (o(completion, scope) as RecommendationsFetchCoroutine).invokeSuspend(Unit)
            3 -> (o(completion, scope) as RecommendationsFetchCoroutine).invokeSuspend(Unit)
            else -> (o(completion, scope) as RecommendationsFetchCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * The copy keeps loader, request and variant and takes the new completion; any variant above 3
     * becomes 4, and the scope argument is not kept.
     */
    override fun o(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val request = this.request
        val loader = this.loader
        return when (variant) {
            0 -> RecommendationsFetchCoroutine(loader, request, completion, 0)
            1 -> RecommendationsFetchCoroutine(loader, request, completion, 1)
            2 -> RecommendationsFetchCoroutine(loader, request, completion, 2)
            3 -> RecommendationsFetchCoroutine(loader, request, completion, 3)
            else -> RecommendationsFetchCoroutine(loader, request, completion, 4)
        }
    }

    // Label 0 starts the request, label 1 resumes with its result, label 2 after the list update
    override fun invokeSuspend(value: Any?): Any? {
        val variant = this.variant
        val loader = this.loader
        val request = this.request
        when (variant) {
            0 -> {
                val updater = loader.state
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // Declared without a value so that each label branch assigns it once before the
                // shared tail below.
                val position: Int
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        // The position comes from the pairs as they stand before the call, and it
                        // travels into the request.
                        position = CartUtils.positionOf(updater.value.productPairs, request)
                        val mappedParams = KeyFactory.toCartKey(request)
                        val page = ApiRoute.ALL_RECOMMENDATIONS
                        // The request carries the cart key built from the item, its position and
                        // the ALL_RECOMMENDATIONS page.
                        val cartRequestParams = RequestParams(mappedParams, 0, 0, position, page, null, null, 230)
                        val network = loader.network
                        // Stored before label changes so that branch 1 can restore it after a
                        // suspension.
                        this.position = position
                        label = 1
                        response = network.load(cartRequestParams, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        position = this.position
                        ResultChecks.throwOnFailure(value)
                        // Both a direct return and a resumed value are expected to be a ResultBox,
                        // which is unwrapped below.
                        response = value
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        // Label 2 means the pager update has already finished, so nothing remains
                        // to do.
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The unwrapped value is either a ResultFailure or a CartResponse; any other type
                // fails the cast.
                val cartData = (response as ResultBox).value
                if (cartData !is ResultFailure) {
                    // updater.value is read again after the call, so the in-cart marks are applied
                    // to the pairs as they are now, not as they were when the request was built.
                    val mappedData = RecommendationsMapper.markInCart(cartData as CartResponse, updater.value.productPairs)
                    val pager = loader.pager
                    result = cartData
                    this.position = position
                    label = 2
                    // Label 2 is set first so that a suspended pager update resumes in the branch
                    // that only returns.
                    if (pager.updateItems(mappedData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val updater = loader.state
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val position: Int
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        position = CartUtils.positionOf(updater.value.productPairs, request)
                        val source = loader.source
                        // The same request as in variant 2, except that the last argument is 0
                        // here and 1 there.
                        val productRequestParams = OrderRequest(request.id, request.code, ApiRoute.ALL_RECOMMENDATIONS, position, null, 0)
                        this.position = position
                        label = 1
                        // Order requests carry the item's id and code along with the page and
                        // position.
                        response = source.load(productRequestParams, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        position = this.position
                        ResultChecks.throwOnFailure(value)
                        response = value
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val productData = (response as ResultBox).value
                if (productData !is ResultFailure) {
                    // A successful payload must be a Boolean, or the cast throws.
                    val flag = productData as Boolean
                    val productPairs = updater.value.productPairs
                    // The flag is applied as returned; variant 2 applies it inverted.
                    val mappedData = RecommendationListUpdater.applyOrderResult(request.id, productPairs, flag)
                    val pager = loader.pager
                    result = productData
                    this.position = position
                    label = 2
                    if (pager.updateItems(mappedData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val updater = loader.state
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val position: Int
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        position = CartUtils.positionOf(updater.value.productPairs, request)
                        val cache = loader.cache
                        val productRequestParams = OrderRequest(request.id, request.code, ApiRoute.ALL_RECOMMENDATIONS, position, null, 1)
                        this.position = position
                        label = 1
                        response = cache.load(productRequestParams, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        position = this.position
                        ResultChecks.throwOnFailure(value)
                        response = value
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val productData = (response as ResultBox).value
                if (productData !is ResultFailure) {
                    val flag = productData as Boolean
                    val productPairs = updater.value.productPairs
                    // The flag is inverted, so a cache result of true is applied as false.
                    val mappedData = RecommendationListUpdater.applyOrderResult(request.id, productPairs, !flag)
                    val pager = loader.pager
                    result = productData
                    this.position = position
                    label = 2
                    if (pager.updateItems(mappedData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val updater = loader.state
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val position: Int
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        position = CartUtils.positionOf(updater.value.productPairs, request)
                        val storage = loader.storage
                        // A channel request with the item id, position and page; variant 4 differs
                        // only in its last argument, which is 1 instead of 0.
                        val remoteParams = ChannelRequest(request.id, position, ApiRoute.ALL_RECOMMENDATIONS, null, null, 24, 0)
                        this.position = position
                        label = 1
                        response = storage.fetch(remoteParams, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        position = this.position
                        ResultChecks.throwOnFailure(value)
                        response = value
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val favorites = (response as ResultBox).value
                if (favorites !is ResultFailure) {
                    val flag = favorites as Boolean
                    val productPairs = updater.value.productPairs
                    // The flag is applied as returned, whereas variant 4 inverts it.
                    val mappedData = RecommendationListUpdater.applyChannelResult(request.id, productPairs, flag)
                    val pager = loader.pager
                    result = favorites
                    this.position = position
                    label = 2
                    if (pager.updateItems(mappedData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val updater = loader.state
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val position: Int
                val response: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        position = CartUtils.positionOf(updater.value.productPairs, request)
                        val analytics = loader.analytics
                        val remoteParams = ChannelRequest(request.id, position, ApiRoute.ALL_RECOMMENDATIONS, null, null, 24, 1)
                        this.position = position
                        label = 1
                        // The same flow as variant 3, but the fetch goes through analytics.
                        response = analytics.fetch(remoteParams, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        position = this.position
                        ResultChecks.throwOnFailure(value)
                        response = value
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val favorites = (response as ResultBox).value
                if (favorites !is ResultFailure) {
                    val flag = favorites as Boolean
                    val productPairs = updater.value.productPairs
                    // The flag is inverted, so analytics returning false is applied as true.
                    val mappedData = RecommendationListUpdater.applyChannelResult(request.id, productPairs, !flag)
                    val pager = loader.pager
                    result = favorites
                    this.position = position
                    label = 2
                    if (pager.updateItems(mappedData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
