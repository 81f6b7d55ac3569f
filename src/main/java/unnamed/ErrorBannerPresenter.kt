package unnamed

import ru.renrevia.feature.core.domain.model.ErrorBannerData
import android.util.Log

/**
 * Called by data sources after [ru.renrevia.feature.core.domain.model.ErrorBannerManager.showError]
 * accepted a banner; the manager has already put it in the flow that ErrorBannerHost draws.
 */
object ErrorBannerPresenter {
    fun show(data: ErrorBannerData) { Log.i("ErrorBanner", data.toString()) }
    fun showBanner(data: ErrorBannerData) = show(data)
    fun showErrorBanner(data: ErrorBannerData) = show(data)
    fun present(data: ErrorBannerData) = show(data)
}
