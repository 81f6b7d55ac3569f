/*
 * Builds analytics info from the current screen and starts a session with the pending referrer.
 * The request URL is the route path plus a suffix for catalog or product screens, and the ref is a
 * URL taken from home, web or article screens. The referrer is read and cleared with
 * compareAndSet, so only one session start uses it.
 */
package unnamed

/**
 * Стартует сессию по текущей паре Referrer/Request
 */
class StartSessionUseCase(val repository: SessionRepository) : UseCase {
    suspend operator fun invoke(): Result<Unit> {
        val screen = SessionProvider.currentScreen()
        // With no current screen the UNKNOWN route is used.
        val route = screen?.route() ?: ApiRoute.UNKNOWN
        val path = when (screen) {
            is CatalogScreen -> "/" + screen.slug
            is ProductScreen -> "/" + screen.id
            else -> null
        }
        val ref = when (screen) {
            is HomeScreen -> "https://shop.example/"
            is WebScreen -> screen.url
            is ArticleScreen -> screen.link.url()
            else -> null
        }
        val refUrl = buildString {
            append(route.path)
            // e.g. a catalog screen with slug shoes gives its route path followed by /shoes.
            if (path != null && path.length != 0) {
                append(path)
            }
        }
        // An empty ref is sent as null, just like no ref at all.
        val analyticInfo = AnalyticInfoRequest(12, null, refUrl, if (ref == null || ref.length == 0) null else ref)

        // Takes the pending referrer and clears it in one atomic step
        val referrerFlow = SessionProvider.referrer
        // If another writer changes the value between read and compareAndSet, the loop reads it
        // again and retries.
        while (true) {
            val referrer = referrerFlow.value as String?
            if (referrerFlow.compareAndSet(referrer, null)) {
                Logger.debug("StartSessionUseCase: invoke: referrer = $referrer, analyticInfo = $analyticInfo")
                // The repository must be a SessionRepositoryImpl, or the cast fails.
                return (repository as SessionRepositoryImpl).startSession(referrer, analyticInfo)
            }
        }
    }
}
