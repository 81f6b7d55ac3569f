/*
 * Caches the signed-in user's Vit balance in a state flow filled from the profile repository, and
 * passes bonus detail requests straight to that repository. getVitBalanceFlow asks for a refresh
 * each time it is collected, while getVitBalance reuses the cached value unless asked to refresh.
 * clear() empties the cache so the next read fetches again.
 */
package ru.renrevia.utils.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.repository.IProfileRepository

@Deprecated("")
class UserService : IUserService {
    private val profileRepository: IProfileRepository = Inject.direct.instance()
    private val vitBalanceState = MutableStateFlow<Int?>(null)

    override fun getVitBalanceFlow(): Flow<Int?> = flow {
        emit(getVitBalance(forceRefresh = true))
    }

    suspend fun getVitBalance(forceRefresh: Boolean): Int? {
        // A signed-out user gets whatever balance was last cached, null after clear(), and no
        // request is made.
        if (!GlobalDataContext.isUserLoggedIn) return vitBalanceState.value
        if (vitBalanceState.value == null || forceRefresh)
            // needReload is always true here, so the repository is asked afresh even when only the
            // cache was empty.
            vitBalanceState.value = profileRepository.getVitBalance(needReload = true)
        return vitBalanceState.value
    }

    /**
     * Emits the bonus-point details once: fetched again when forceRefresh, else the repository's
     * cached ones; null for a signed-out user or a failed request.
     */
    fun getFlowVitBalanceDetails(forceRefresh: Boolean = false): Flow<VitBalanceDetailsResponse?> = flow {
        emit(if (GlobalDataContext.isUserLoggedIn) profileRepository.getVitBalanceDetails(needReload = forceRefresh) else null)
    }

    override fun clear() {
        vitBalanceState.value = null
    }
}
