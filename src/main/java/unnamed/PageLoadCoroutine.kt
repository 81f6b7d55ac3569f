/*
 * Holds a suspendable view-model job with two flows, chosen by kind. Kind 0 resets cart state,
 * logs an analytics event and posts the selected products to the cart API. Any other kind loads a
 * page's products, maps them to PageItem values and stores totals in state. label records whether
 * the job is resuming after its network call. invoke runs a fresh copy built by o, so each run
 * starts at label 0.
 */
package unnamed

class PageLoadCoroutine(
    val owner: PageViewModel,
    c: zj2<Any?>?,
    val kind: Int
) : gza(2, c), Function2<gm2, zj2<Any?>?, Any?> {

    // Resume point of this coroutine
    var label = 0

    override fun invoke(p1: gm2, p2: zj2<Any?>?): Any? =
        (o(p2, p1) as PageLoadCoroutine).r(Unit)

    /**
     * The value argument is ignored; the copy keeps owner and kind and takes the new completion.
     */
    override fun o(completion: zj2<*>?, value: Any?): zj2<*> =
        PageLoadCoroutine(owner, completion as zj2<Any?>?, kind)

    override fun r(result: Any?): Any? {
        return when (kind) {
            0 -> loadCartProducts(result)
            else -> loadItems(result)
        }
    }

    private fun loadCartProducts(result: Any?): Any? {
        val coroutineSuspended = im2.COROUTINE_SUSPENDED

        // Both names read the same holder; .value is read again after setState, so later reads see
        // the updated state.
        val _state = owner.state
        val currentState = owner.state

        val response: Any?

        when (label) {
            0 -> {
                rj2.h0(result)
                owner.setState(
                    SharedCartViewState.copyMasked(_state.value as SharedCartViewState, false, false, 0, null, 59)
                )

                val selectedProducts = (currentState.value as SharedCartViewState).products
                // Exactly one product gives a single-item event with 0.0 and 0 fallbacks. Zero or
                // several products give a multi-item event, whose lists are empty when there are
                // no products.
                val eventParams = if (selectedProducts.size == 1) {
                    SingleItemEvent(
                        selectedProducts.getOrNull(0)?.costPrice ?: 0.0,
                        selectedProducts.getOrNull(0)?.itemName,
                        selectedProducts.getOrNull(0)?.quantity ?: 0
                    )
                } else {
                    MultiItemEvent(
                        selectedProducts.map { it.costPrice },
                        selectedProducts.map { it.itemName },
                        selectedProducts.map { it.quantity }
                    )
                }

                CoroutineScopeProvider.trackEvent(eventParams)

                // Only products marked selected are sent in the request.
                val filteredItems = (currentState.value as SharedCartViewState).products
                    .filter { it.isSelected }

                val vmCopy2 = owner
                val requestDto = MultipartBodyBuilder(filteredItems)
                // Set before the call, so a later resume enters branch 1.
                label = 1

                val apiResponse = vmCopy2.cartApi.addToCart(requestDto, this)
                // On suspension the marker goes back up, and the response arrives later as result
                // in r.
                if (apiResponse == coroutineSuspended) return coroutineSuspended
                response = apiResponse
            }
            1 -> {
                rj2.h0(result)
                response = result
            }
            else -> {
                // Any label other than 0 or 1 means resume was called without invoke.
                Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val value = (response as c79).a

        // Any value other than z69 counts as a cart response and posts CartUpdatedEvent.
        if (value !is z69) {
            val data = value as CartResponse
            EventBus.post(CartUpdatedEvent, true)
        }

        // A non-null c79.a(value) posts an error event, independent of the check above.
        if (c79.a(value) != null) {
            EventBus.postError()
        }

        return Unit
    }

    private fun loadItems(result: Any?): Any? {
        val _state = owner.state
        val coroutineSuspended = im2.COROUTINE_SUSPENDED

        val value: Any?
        when (label) {
            0 -> {
                rj2.h0(result)
                val responseSemaphoreVar = owner.repository
                // Set before the request so a resume takes branch 1.
                label = 1

                val networkResult = (responseSemaphoreVar as PageApi).loadProducts(owner.args.pageId, this)
                if (networkResult == coroutineSuspended) return coroutineSuspended
                value = (networkResult as c79).a
            }
            1 -> {
                rj2.h0(result)
                value = (result as c79).a
            }
            else -> {
                Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Every outcome is reported before branching, success or not.
        ErrorClassifier.report(value)

        if (value !is z69) {
            @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
            val value = value as List<CartProductModelResponse>

            // Nulls fall back to "", 0 or 0.0, and the image is the first file with a primaryUrl,
            // else fallbackUrl. The limit is restrictionQuantity when positive, otherwise 99.
            // Price 2.5, quantity 3 and restriction 0 give a total of 7.5, limit 99 and flag
            // false. A restriction of 3 makes the flag true.
            val mappedProducts = value.map { responseItem ->
                val quantity = responseItem.quantity
                val restrictionQuantity = responseItem.restrictionQuantity
                val price = responseItem.price

                PageItem(
                    responseItem.itemName ?: "",
                    quantity ?: 0,
                    responseItem.metatitle ?: "",
                    responseItem.fileInst
                        ?.firstNotNullOfOrNull { it.file?.primaryUrl ?: it.file?.fallbackUrl } ?: "",
                    price ?: 0.0,
                    (price ?: 0.0) > 0.0,
                    (price ?: 0.0) > 0.0,
                    (price ?: 0.0) * (quantity ?: 0),
                    responseItem.prescriptionDrug ?: false,
                    responseItem.recipeInPh ?: false,
                    if ((restrictionQuantity ?: 0) > 0) (restrictionQuantity ?: 0) else 99,
                    (quantity ?: 0) >= (if ((restrictionQuantity ?: 0) > 0) (restrictionQuantity ?: 0) else 99)
                )
            }

            val anyAvailable = mappedProducts.any { it.isPriceAvailable }
            val anySelected = mappedProducts.any { it.isSelected }
            // Counts items where both flags hold.
            val selectedCount = mappedProducts.filter { it.isPriceAvailable && it.isSelected }.size

            owner.setState(
                SharedCartViewState.copyMasked(
                    _state.value as SharedCartViewState,
                    anyAvailable,
                    anySelected,
                    selectedCount,
                    mappedProducts,
                    4
                )
            )
        }

        val exception = c79.a(value)
        if (exception != null && ErrorClassifier.classify(exception) != null) {
            owner.setState(
                SharedCartViewState.copyMasked(_state.value as SharedCartViewState, false, false, 0, null, 62)
            )

            EventBus.postError()
        }

        return Unit
    }
}
