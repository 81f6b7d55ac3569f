/*
 * Supplies the charity repository for injection: each get() call asks the client provider for a
 * RenreviaRuApiClient and wraps it in a new CharityRepositoryImpl.
 */
package ru.renrevia.dagger

import javax.inject.Provider
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.charity.data.repository.CharityRepositoryImpl

class RepositoryModule_ProvideCharityRepositoryFactory(
  private val module: RepositoryModule,
  private val apiClientProvider: Provider<RenreviaRuApiClient>
) : Provider<CharityRepositoryImpl> {
  override fun get(): CharityRepositoryImpl = CharityRepositoryImpl(apiClientProvider.get())
}
