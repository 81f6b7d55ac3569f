/*
 * Provider that builds a banners interactor from a preference manager and a banners repository.
 */
package ru.renrevia.screen.product.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.main.domain.repository.BannersRepository

class ProductModule_ProvideBannersInteractorFactory(
    private val module: ProductModule,
    private val prefsProvider: Provider<ISharedPreferenceManager>,
    private val bannersRepositoryProvider: Provider<BannersRepository>
) : Provider<Any> {
    override fun get(): Any {
        val prefs = prefsProvider.get()
        val bannersRepository = bannersRepositoryProvider.get()
        // Preferences go first and the repository second; each get() returns a new interactor
        // typed as Any.
        return BannersInteractorImpl(prefs, bannersRepository)
    }
}
