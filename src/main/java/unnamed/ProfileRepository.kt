/*
 * Implements ProfileSource mostly by forwarding each call straight to the remote API, keeping
 * in-memory caches for the retry count and the balance details. getProfResponse builds one summary
 * from three sequential API results and substitutes null, empty text or zero for any that fail.
 */
package unnamed

class ProfileRepository(
    private val api: RemoteApi,
    private val dispatcher: DispatcherProvider,
) : ProfileSource {
    var profileCache: ProfileCache? = null
    private var cachedConfig: NotificationInput? = null
    /**
     * Stays null until a fetch succeeds, so a failed fetch is retried on the next call.
     */
    private var cachedCount: Int? = null

    override suspend fun updateProfile(request: ProfileUpdateRequest) =
        api.updateProfile(request)

    override suspend fun getDiscounts() = api.getDiscounts()

    override suspend fun getCities() = api.getCities()

    override suspend fun getMessages() = api.getMessages()

    override suspend fun getItemsForReview() = api.getItemsForReview()

    override suspend fun getBonusHistory() = api.getBonusHistory()

    // Combines the profile, the cached count and the phone details into one summary.
    override suspend fun getProfResponse(forceRefresh: Boolean): ProfileSummary {
        val profile = api.getProfResponse(bypassCache = forceRefresh).getOrNull()
        // Reads the cached count, so forceRefresh does not refresh it.
        val count = getCachedCount()
        // The phone comes from the user-preferences call; if it fails the summary gets null
        // details and an empty phone.
        val details = getPhoneNumber().getOrNull()
        return ProfileSummary(
            profile,
            details?.let { ProfileMappers.toUiModel(it) },
            details?.phone ?: "",
            count ?: 0,
        )
    }

    override suspend fun getCachedCount(): Int? {
        if (cachedCount != null) return cachedCount!!
        cachedCount = api.getRetryCount().getOrNull()
        return cachedCount
    }

    override suspend fun getVitBalanceDetails(forceRefresh: Boolean): NotificationInput? {
        // forceRefresh skips the cache, and a failed fetch replaces any cached value with null.
        if (!forceRefresh && cachedConfig != null) return cachedConfig!!
        cachedConfig = api.getVitBalanceDetails().getOrNull()
        return cachedConfig
    }

    override suspend fun getPhoneNumber(): Result<ProductDetailsResponse> =
        api.getUserPreferences()

    override suspend fun getRetryCount(): Result<Int> =
        api.getRetryCount()

    override suspend fun sendFeedback(dto: CartFoldState): Result<Unit> =
        api.submitFeedback(ComposeUiHelpers.copyOf(dto))

    override suspend fun updateOrder(message: String): Result<Unit> =
        api.updateOrder(OrderRequest(message = message))

    override suspend fun deleteAccount(dto: AccountRequest): Result<Unit> =
        api.deleteAccount(dto)
}
