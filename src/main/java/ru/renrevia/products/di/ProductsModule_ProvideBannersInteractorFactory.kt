/*
 * Supplies a BannersInteractorImpl through javax.inject.Provider, taking the preference manager
 * and banners repository from their own providers on each get call.
 */
package ru.renrevia.products.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.main.domain.repository.BannersRepository

class ProductsModule_ProvideBannersInteractorFactory(
  private val module: ProductsModule,
  private val prefsProvider: Provider<ISharedPreferenceManager>,
  private val bannersRepositoryProvider: Provider<BannersRepository>
) : Provider<BannersInteractorImpl> {
    public override fun `get`(): BannersInteractorImpl {
        // Each call builds a new interactor, with the preferences argument first and then the
        // repository.
        return BannersInteractorImpl(prefsProvider.`get`(), bannersRepositoryProvider.`get`())
    }
}
