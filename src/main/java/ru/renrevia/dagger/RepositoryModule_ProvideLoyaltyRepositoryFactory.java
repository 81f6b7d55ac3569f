/*
 * Provider that builds the loyalty repository with no arguments.
 */
package ru.renrevia.dagger;

import javax.inject.Provider;

import ru.renrevia.screen.loyalty.data.LoyaltyRepositoryImpl;

public final class RepositoryModule_ProvideLoyaltyRepositoryFactory implements Provider {
    private final RepositoryModule module;

    public RepositoryModule_ProvideLoyaltyRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Each call constructs a new LoyaltyRepositoryImpl, so two calls never return the same object.
     */
    @Override
    public Object get() {
        return new LoyaltyRepositoryImpl();
    }
}
