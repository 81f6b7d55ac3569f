/*
 * Passes position fetching straight to the repository and keeps the shown-banner set in shared
 * preferences. The set is read from prefs on each access, and this class holds no copy.
 */
package ru.renrevia.screen.main.domain

import io.reactivex.Single
import java.util.LinkedHashSet
import ru.renrevia.base.Resolution
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.model.BannerPositions

class BannersInteractorImpl(
    private val repository: BannersRepository,
    private val prefs: ISharedPreferenceManager
) : BannersInteractor {
    override val shownBanners: Set<String>
        get() = prefs.getShownBanners()

    override fun getPositions(screen: String): Single<Resolution<BannerPositions>> {
        return repository.getPositions(screen)
    }

    /**
     * The read set is copied into a mutable one, extended and written back whole. Adding a message
     * that is already present leaves the stored set unchanged.
     */
    override fun setBannerShown(message: String) {
        prefs.getShownBanners().toMutableSet().let {
            it.add(message)
            prefs.setShownBanners(it)
        }
    }

    override fun clearShownBanners() {
        // Writes an empty set instead of removing the entry.
        prefs.setShownBanners(LinkedHashSet())
    }
}
