/*
 * Allows a remote questionnaire fetch only for logged-in users. The fetch is refused while the
 * saved restriction time is less than a year old.
 */
package unnamed

class RestrictionDateChecker(
    private val remoteSource: PagesRepository,
    private val localStore: PreferenceStore
) : SettingsGate {

    suspend fun checkRestrictionDate(
        envelope: String
    ): Result<QuestionnaireData?> {
        if (!DefaultBadgeProvider.isLoggedIn()) {
            return Result.failure(Exception("User not logged in"))
        }

        val key = StringWrapper("Questionnaire_Restriction_Date_Key")
        val defaultValue = 0L
        val lastTimeMillis = localStore.read(key, defaultValue)
        val now = AppClock.system.now().epochMillis()
        val MILLIS_IN_YEAR = 60 * 60 * 24 * 365L * 1000L
        // A stored 0 means no time was saved. A time saved 200 days ago, or exactly 365 days ago,
        // still blocks the fetch.
        if (lastTimeMillis != 0L && now - lastTimeMillis <= MILLIS_IN_YEAR) {
            return Result.failure(Exception("Questionnaire restriction date not reached"))
        }
        return remoteSource.fetch(envelope)
    }
}
