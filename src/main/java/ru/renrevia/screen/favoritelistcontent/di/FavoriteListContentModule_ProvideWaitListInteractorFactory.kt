/*
 * Supplies a WaitListInteractor to the favorite list content graph, building a new one on each
 * get() call around the repository its provider returns.
 */
package ru.renrevia.screen.favoritelistcontent.di

import javax.inject.Provider
import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class FavoriteListContentModule_ProvideWaitListInteractorFactory(
    private val module: FavoriteListContentModule,
    private val repositoryProvider: Provider<WaitListRepository>
) : Provider<WaitListInteractor> {
    override fun get(): WaitListInteractor {
        return WaitListInteractor(repositoryProvider.get())
    }
}
