/*
 * Provider that builds a LoyaltyInteractor on each get() by pulling a repository from its provider
 * and passing it to the module's provideInteractor.
 */
package ru.renrevia.screen.loyalty.di

import javax.inject.Provider
import ru.renrevia.screen.loyalty.domain.LoyaltyInteractor
import ru.renrevia.screen.loyalty.domain.LoyaltyRepository

class LoyaltyInfoModule_ProvideInteractorFactory(
    private val module: LoyaltyInfoModule,
    private val loyaltyRepositoryProvider: Provider<LoyaltyRepository>
) : Provider<LoyaltyInteractor> {

    override fun get(): LoyaltyInteractor {

        // The repository is resolved at call time, not at construction, so its own provider
        // decides whether it is reused.
        val loyaltyRepository = loyaltyRepositoryProvider.get()

        return module.provideInteractor(
            loyaltyRepository
        )
    }

}
