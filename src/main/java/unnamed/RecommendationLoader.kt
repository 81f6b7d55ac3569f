/*
 * Loads every cart section concurrently and merges the results into one state update. Six section
 * tasks start together, and the cart result is taken first because the top-of-cart task needs it.
 * Last-viewed and top-of-cart products are converted and their analytics sent through the owner's
 * imageLoader. The remaining results are then bundled into a RecommendationRepositoryResult,
 * written to the owner's stateFlow, and the UI flags are cleared.
 */
package unnamed

class RecommendationLoader(private val owner: CartViewModel) {

    suspend operator fun invoke(scope: gm2) {
        val loader = owner.imageLoader
        owner.clearAll()

        // All cart sections start loading in parallel
        val constructorJob = c82.r(scope, null, CartSectionTask(owner, null, 4), 3)
        val announcementJob = c82.r(scope, null, CartSectionTask(owner, null, 2), 3)
        val unviewedJob = c82.r(scope, null, CartSectionTask(owner, null, 7), 3)
        val cartDc = c82.r(scope, null, CartSectionTask(owner, null, 6), 3)
        val cartRecommendation = c82.r(scope, null, CartSectionTask(owner, null, 3), 3)
        val purchaseHistory = c82.r(scope, null, CartSectionTask(owner, null, 5), 3)

        val cart = constructorJob.j()

        // The top-of-cart recommendations depend on the loaded cart
        val cartTopJob = c82.r(scope, null, CartTopRecommendationTask(owner, cart, null), 3)
        owner.recordQuantities(cart)

        val historyValue = purchaseHistory.W().a
        // A z69 value counts as absent, so lastViewed becomes null and the analytics below send an
        // empty list.
        val lastViewed = ((if (historyValue is z69) null else historyValue) as ProductResponseList?)
            ?.items?.map { toProduct(it) }

        val lastViewedAnalytics = (lastViewed ?: emptyList()).mapNotNull { it.analytics }
        loader.send(
            AnalyticsEvent(lastViewedAnalytics, ApiRoute.CART, "/Search/LastViewed")
        )

        // Unlike the other jobs, W() is called with a safe call here, so a null result also leaves
        // cartTop null.
        val cartTopValue = cartTopJob.W()?.a
        val cartTop = ((if (cartTopValue is z69) null else cartTopValue) as List<ProductResponse>?)
            ?.map { toProduct(it) }

        val cartTopAnalytics = (cartTop ?: emptyList()).mapNotNull { it.analytics }
        loader.send(
            AnalyticsEvent(cartTopAnalytics, ApiRoute.CART, "/Recommendation/ByCartTop")
        )

        val stateFlow = owner.stateFlow
        // Retries until the new state replaces the one read at the start of the attempt
        while (true) {
            // The value read here serves only as the expected value; the new result does not
            // depend on it, so a retry rebuilds the same bundle.
            val discountConfig = stateFlow.value
            val announcementValue = announcementJob.W().a
            val cartConstructor =
                (if (announcementValue is z69) null else announcementValue) as AnnouncementResponse?
            val unviewedValue = unviewedJob.W().a
            val unviewedItems = ((if (unviewedValue is z69) null else unviewedValue) as List<UnviewedItemResponse>?)
                ?.map { UnviewedItem(it.title ?: "", it.value, it.selected ?: false) }
            // These two results are passed exactly as W() returns them, without the z69 check.
            val sizeTable = cartDc.W()
            val recommendations = cartRecommendation.W()

            if (stateFlow.l(
                    discountConfig,
                    RecommendationRepositoryResult(
                        cart, cartConstructor, unviewedItems, sizeTable, recommendations, lastViewed, cartTop
                    )
                )
            ) {
                // Runs only after the state write succeeds, and resets both flags to false before
                // returning.
                owner.setUiState(CartUiState.copyWithFlags(owner.uiState.value, false, false))
                return
            }
        }
    }
}
