/*
 * Asks the repository in the background whether the user should be prompted to rate the app, and
 * fires a stored callback if so. A positive result is dropped unless setShowRateAppDialog was
 * called first. onDestroy cancels running checks and clears the callback.
 */
package ru.renrevia.utils.managers.appreview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ru.renrevia.data.core.repository.IUserAppReviewRepository
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.domain.config.isHuawei

class AppReviewManager(
    private val userAppReviewRepository: IUserAppReviewRepository,
    private val platformConfig: BasePlatformConfig
) : IAppReviewManager {

    private var callbackShowRateAppDialog: (() -> Unit)? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun setShowRateAppDialog(callback: () -> Unit) {
        callbackShowRateAppDialog = callback
    }

    override fun checkIsShowReview() {
        // On Huawei configurations the repository is never queried.
        if (platformConfig.isHuawei.not()) {
            scope.launch {
                val result = userAppReviewRepository.checkNeedReview()
                // A failed result counts the same as no review needed.
                if (result.getOrNull() == true) {
                    // The callback is invoked on a Default-dispatcher thread, not the main thread.
                    callbackShowRateAppDialog?.invoke()
                }
            }
        }
    }

    override fun onDestroy() {
        // Only the children are cancelled, so the scope can still launch later checks.
        scope.coroutineContext.job.cancelChildren()
        callbackShowRateAppDialog = null
    }
}
