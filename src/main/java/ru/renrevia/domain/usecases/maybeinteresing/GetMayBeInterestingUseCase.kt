/*
 * At most about once a week, fetches "may be interesting" content through the cart repository. It
 * stores the response there and sends an event to show it.
 */
package ru.renrevia.domain.usecases.maybeinteresing

import androidx.datastore.preferences.core.longPreferencesKey
import kotlin.math.abs
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.core.data.datasource.IAppDataStore
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.toLivePage
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.maybeinteresing.parammodel.MayBeInterestingParams
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

class GetMayBeInterestingUseCase(
    private val cartRepository: ICartRepository,
    private val dataStore: IAppDataStore
) : UseCase<MayBeInterestingParams, Result<Unit>> {

    override suspend fun invoke(params: MayBeInterestingParams): Result<Unit> {
        // A stored value of 0, the default, gives a gap equal to the whole epoch time, so the
        // check passes. A value from 3 days ago gives 259,200,000 ms, so the fetch is skipped.
        // Because of abs, a timestamp in the future is also judged by its distance from now.
        if (isDateAskExpired()) {
            val place = AnalyticsInfoFactory.createRequest(
                path = params.placeName, page = params.pageType
            ).pageType ?: ""
            // getOrNull drops a failed request, so nothing is stored or sent.
            cartRepository.addItem(place, "/MayBeInteresting").getOrNull()
                ?.let { response ->
                    cartRepository.mayBeInteresting = response
                    EventBus.send(GlobalEvent.ShowMayBeInteresting(params.pageType.toLivePage()))
                }
        }
        // Always succeeds, whether the fetch was skipped or failed.
        return Result.success(Unit)
    }

    // True when the last ask was more than a week ago (or never)
    @OptIn(ExperimentalTime::class)
    private suspend fun isDateAskExpired(): Boolean =
        abs(
            dataStore.getValue(
                longPreferencesKey("MAY_BE_INTERESTING_KEY"),
                0L
            ) - Clock.System.now().toEpochMilliseconds()
        ) > 604_800_000L // one week in milliseconds
}
