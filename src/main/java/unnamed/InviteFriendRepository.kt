/*
 * Wraps three invite endpoints over the shared HttpClient: one PUT that sends an invite body, and
 * two GETs for the invited users list and the invite link. Each method runs its request and casts
 * the decoded body to the expected type. Any throwable goes through the same handler. An
 * IOException first produces a NetworkErrorEvent stamped with the current epoch millis, which is
 * sent only if the throttle allows. The HTTP status, if there is one, then picks which failure is
 * returned.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import unnamed.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.datetime.Clock

/**
 * Each call returns a Result instead of throwing, except that cancellation is rethrown. 401 and
 * tokenExpiredStatus both become UnauthorizedException, and restrictedStatus becomes
 * AccessRestrictedException.
 */
class InviteFriendRepository(
    private val client: HttpClient
) {
    /**
     * body may be null and is handed to setBody as it is; the request goes to the invite path.
     */
    suspend fun inviteUser(body: InviteUserBody?): Result<InviteUserResponse> = try {
        val resp = client.put {
            method = HttpMethod.Put

            url { path("invite") }

            setBody(body)
        }

        // Any exception thrown while decoding or casting the body lands in the catch below, has no
        // status, and is returned as the original exception.
        Result.success(resp.body() as InviteUserResponse)
    } catch (e: Throwable) {
        // Checked first so that a cancelled coroutine is never turned into a failure Result or
        // counted as a network error.
        if (e is CancellationException) throw e
        // connection problems are reported as an event before the failure is returned
        if (e is IOException) {
            val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
            // The failure Result is built whether or not shouldReport lets this event be sent.
            if (NetworkErrorThrottle.shouldReport(event)) {
                reportEvent(event)
            }
        }
        // Only a ClientRequestException yields a status here; for any other error the status is
        // null.
        val status = (e as? ClientRequestException)?.response?.status
        when (status) {
            // The mapped exceptions are new instances and do not carry the original exception.
            HttpStatusCode.Unauthorized, tokenExpiredStatus -> Result.failure(UnauthorizedException())
            restrictedStatus -> Result.failure(AccessRestrictedException())
            else -> Result.failure(e)
        }
    }

    /**
     * Same request and error flow as inviteUser, as a GET to invite/users with no body.
     */
    suspend fun getInvitedUsers(): Result<List<InvitedUserResponse>> = try {
        val resp = client.get {
            url { path("invite", "users") }
        }

        Result.success(resp.body() as List<InvitedUserResponse>)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // connection problems are reported as an event before the failure is returned
        if (e is IOException) {
            val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
            if (NetworkErrorThrottle.shouldReport(event)) {
                reportEvent(event)
            }
        }
        val status = (e as? ClientRequestException)?.response?.status
        when (status) {
            HttpStatusCode.Unauthorized, tokenExpiredStatus -> Result.failure(UnauthorizedException())
            restrictedStatus -> Result.failure(AccessRestrictedException())
            else -> Result.failure(e)
        }
    }

    /**
     * Same request and error flow again, as a GET to invite/link whose body is read as a String.
     */
    suspend fun getInviteLink(): Result<String> = try {
        val resp = client.get {
            url { path("invite", "link") }
        }

        Result.success(resp.body() as String)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // connection problems are reported as an event before the failure is returned
        if (e is IOException) {
            val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
            if (NetworkErrorThrottle.shouldReport(event)) {
                reportEvent(event)
            }
        }
        val status = (e as? ClientRequestException)?.response?.status
        when (status) {
            HttpStatusCode.Unauthorized, tokenExpiredStatus -> Result.failure(UnauthorizedException())
            restrictedStatus -> Result.failure(AccessRestrictedException())
            else -> Result.failure(e)
        }
    }
}
