/*
 * Decides whether to show a pharmacy or a product review prompt and records when each was shown,
 * using the preference store to throttle repeats. The constructor used fixes kind (0 for
 * PharmacyRatingSource, 1 for RatingSource). Each method casts trigger to one of those types, so
 * only the matching pair of methods works for a given instance. registerReviewPrompts hands
 * exactly that pair to the DialogCoordinator as its confirm and reminder callbacks.
 */
package unnamed

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class ReviewPromptManager {
    private val trigger: Any
    private val prefStore: PreferenceStore
    private val registry: DialogCoordinator
    /**
     * Set once by the constructor; registerReviewPrompts branches on it, and the trigger casts
     * assume it.
     */
    private val kind: Int 

    constructor(
        trigger: PharmacyRatingSource,
        prefStore: PreferenceStore,
        registry: DialogCoordinator,
    ) {
        this.kind = 0
        this.trigger = trigger
        this.prefStore = prefStore
        this.registry = registry
    }

    constructor(
        trigger: RatingSource,
        prefStore: PreferenceStore,
        registry: DialogCoordinator,
    ) {
        this.kind = 1
        this.trigger = trigger
        this.prefStore = prefStore
        this.registry = registry
    }

    suspend fun shouldPromptRating(): Boolean {
        if (!DefaultBadgeProvider.isEnabled()) return false
        val tz = TimeZone.currentSystemDefault()
        val today =
            Clock.System
                .now()
                .toLocalDateTime(tz)
                .dayOfYear
        // A failed read falls back to -1, which matches no dayOfYear value (1 to 366), so a
        // storage error never suppresses the prompt.
        val lastRatedDay = runCatching {
            prefStore.get(PrefKey("prefs_auto_dest_rated_day"), -1)
        }.getOrDefault(-1)
        // Only the day-of-year number is compared: stored 45 with today 45 returns false, while
        // stored 44 goes on to the fetch.
        if (lastRatedDay == today) return false
        val response = (trigger as PharmacyRatingSource).fetchPharmacy()
        // True only if the fetch succeeded and returned a non-null pharmacyId.
        return response.getOrNull()?.pharmacyId != null
    }

    suspend fun checkProductReviewBeggar(): Boolean {
        if (!DefaultBadgeProvider.isEnabled()) return false
        val lastShown = prefStore.get(PrefKey("product_review_beggar_last_shown"), 0L)
        // 86400000 ms is 24 hours, and 0 means never shown. Shown at T, a check at T+3600000 is
        // suppressed, while one at T+86400001 goes on.
        if (lastShown > 0L && Clock.System.now().toEpochMilliseconds() - lastShown <= 86400000L) return false
        val response = (trigger as RatingSource).loadProducts(forceShow = true)
        val photos = response.getOrNull() ?: return false
        // Null items count as an empty list, and an empty list means no prompt.
        val reviews = photos.items?.map { ResultBuilder.toReviewItem(it) } ?: emptyList()
        if (reviews.isEmpty()) return false
        (trigger as RatingSource).setProducts(reviews)
        return true
    }

    suspend fun showRatingReminder() {
        val tz = TimeZone.currentSystemDefault()
        val today =
            Clock.System
                .now()
                .toLocalDateTime(tz)
                .dayOfYear
        // Today is saved before the fetch, so shouldPromptRating returns false for the rest of the
        // day even if the fetch fails or yields no pharmacy.
        prefStore.set(PrefKey("prefs_auto_dest_rated_day"), today)
        val response = (trigger as PharmacyRatingSource).fetchPharmacy()
        response.getOrNull()?.pharmacyId?.let {
            EventBus.post(
                event = PharmacyReview(pharmacyId = it, title = ""),
                onlyIfConnected = false,
            )
        }
    }

    suspend fun recordBeggarShown() {
        // This timestamp is the value checkProductReviewBeggar measures its 24-hour window
        // against.
        prefStore.set(PrefKey("product_review_beggar_last_shown"), Clock.System.now().toEpochMilliseconds())
        EventBus.post(
            event = ReviewPromptShown(null, null),
            onlyIfConnected = false,
        )
    }

    fun registerReviewPrompts() {
        // Only 0 and 1 are ever assigned, so the else branch is the RatingSource instance.
        when (kind) {
            0 -> {
                registry.register(
                    identifier = PromptType.PHARMACY_REVIEW,
                    onConfirm = { shouldPromptRating() },
                    onReminderOnly = { showRatingReminder() },
                )
            }
            else -> {
                registry.register(
                    identifier = PromptType.PRODUCT_REVIEW,
                    onConfirm = { checkProductReviewBeggar() },
                    onReminderOnly = { recordBeggarShown() },
                )
            }
        }
    }
}
