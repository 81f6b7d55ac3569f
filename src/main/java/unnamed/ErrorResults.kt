/*
 * Gives data sources ready-made failures and banner calls under many names. Every Result helper
 * returns a failure wrapping a new exception. The first group ends in AuthResponseException, and
 * the second, together with alternateStatusErrorResult, ends in BigBrotherBanException. All banner
 * helpers except ConnectionIssuesDetected forward to ErrorBannerPresenter.showBanner.
 */
package unnamed

import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.utils.events.GlobalEvent

/**
 * The failures the older data sources map statuses to, under the names each of them calls: the
 * unauthorized (401) and teapot (418) statuses end as AuthResponseException, the ban status (432) as
 * BigBrotherBanException, as in the live data sources. Banners the manager accepted go to the
 * presenter.
 */
object ErrorResults {
    /**
     * Each call makes a new exception, so no two failures share an instance.
     */
    fun authError(): Throwable = AuthResponseException()
    fun banError(): Throwable = BigBrotherBanException()

    /**
     * T only fits the Result to the caller's expected type. getOrNull gives null, and getOrThrow
     * throws AuthResponseException.
     */
    fun <T> authErrorResult(): Result<T> = Result.failure(authError())
    /**
     * Every helper from here to ErrorDataNull ends in authErrorResult or authError, whatever its
     * name: an AuthResponseException.
     */
    fun <T> emptyResult(): Result<T> = authErrorResult()
    fun <T> customErrorFailure(): Result<T> = authErrorResult()
    fun <T> statusFailure(): Result<T> = authErrorResult()
    fun <T> errorStatusResult(): Result<T> = authErrorResult()
    fun <T> requestErrorResult(): Result<T> = authErrorResult()
    fun <T> unauthorizedResult(): Result<T> = authErrorResult()
    fun <T> unAuth(): Result<T> = authErrorResult()
    fun <T> statusErrorResult(): Result<T> = authErrorResult()
    fun <T> silentErrorResult(): Result<T> = authErrorResult()
    fun <T> emptyFailure(): Result<T> = authErrorResult()
    fun <T> emptyEntityResult(): Result<T> = authErrorResult()
    fun <T> commonStatusFailure(): Result<T> = authErrorResult()
    fun <T> notFoundResult(): Result<T> = authErrorResult()
    fun <T> returnNotAuth(): Result<T> = authErrorResult()
    fun <T> ignoredErrorResult(): Result<T> = authErrorResult()
    fun unauthorizedError(): Throwable = authError()
    fun ErrorDataNull(): Throwable = authError()

    /**
     * Every helper from here to ErrorBannerState ends in specialErrorResult or banError: a
     * BigBrotherBanException.
     */
    fun <T> specialErrorResult(): Result<T> = Result.failure(banError())
    fun <T> specialStatusFailure(): Result<T> = specialErrorResult()
    fun <T> special(): Result<T> = specialErrorResult()
    fun <T> failureResult(): Result<T> = specialErrorResult()
    fun <T> fallbackResult(): Result<T> = specialErrorResult()
    fun <T> fallbackFailure(): Result<T> = specialErrorResult()
    fun <T> serviceErrorFailure(): Result<T> = specialErrorResult()
    fun <T> serviceErrorResult(): Result<T> = specialErrorResult()
    fun <T> serverErrorResult(): Result<T> = specialErrorResult()
    fun <T> specialErrorStatusResult(): Result<T> = specialErrorResult()
    fun <T> connectionErrorResult(): Result<T> = specialErrorResult()
    fun <T> errorResult(): Result<T> = specialErrorResult()
    fun <T> retryErrorResult(): Result<T> = specialErrorResult()
    fun <T> mappedErrorResult(): Result<T> = specialErrorResult()
    fun <T> technicalError(): Result<T> = specialErrorResult()
    fun <T> returnAccessDenied(): Result<T> = specialErrorResult()
    fun serverError(): Throwable = banError()
    fun ErrorBannerState(): Throwable = banError()

    /**
     * postEvent and each helper below that calls it return Unit and only reach the presenter,
     * which writes the banner to the log.
     */
    fun postEvent(data: ErrorBannerData) = ErrorBannerPresenter.showBanner(data)
    fun postErrorBanner(data: ErrorBannerData) = postEvent(data)
    fun publishErrorBanner(data: ErrorBannerData) = postEvent(data)
    fun sendErrorBanner(data: ErrorBannerData) = postEvent(data)
    fun showNoInternet(data: ErrorBannerData) = postEvent(data)
    fun postNoInternetEvent(data: ErrorBannerData) = postEvent(data)
    fun returnNoInternet(data: ErrorBannerData) = postEvent(data)
    /**
     * Only builds the event; nothing is sent until the caller passes it on.
     */
    fun ConnectionIssuesDetected(data: ErrorBannerData): GlobalEvent = GlobalEvent.ShowErrorBanner(data)
    fun sendEvent(data: ErrorBannerData) = postEvent(data)
    /**
     * Also a ban failure, like the specialErrorResult group.
     */
    fun <T> alternateStatusErrorResult(): Result<T> = specialErrorResult()
}

/** The same failures under the names other older data sources call them by. */
typealias RequestHelpers = ErrorResults
/**
 * The aliases add no members, so RequestHelpers.authError() is the same call as
 * ErrorResults.authError().
 */
typealias ResultHelpers = ErrorResults
typealias ConcatHelper = ErrorResults
typealias Outlines = ErrorResults

/**
 * Top-level shortcuts: silentFailure gives an auth failure and errorFailure a ban failure.
 */
fun <T> silentFailure(): Result<T> = ErrorResults.authErrorResult()
fun <T> errorFailure(): Result<T> = ErrorResults.specialErrorResult()
