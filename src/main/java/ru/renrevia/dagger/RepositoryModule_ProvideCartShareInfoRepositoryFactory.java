/*
 * Provider that builds the cart share info repository with no arguments.
 */
package ru.renrevia.dagger;

import javax.inject.Provider;

import ru.renrevia.screen.cartshareinfo.data.CartShareInfoRepositoryImpl;

public final class RepositoryModule_ProvideCartShareInfoRepositoryFactory implements Provider {
    private final RepositoryModule module;

    public RepositoryModule_ProvideCartShareInfoRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Each call constructs a new CartShareInfoRepositoryImpl, so two calls never return the same
     * object.
     */
    @Override
    public Object get() {
        return new CartShareInfoRepositoryImpl();
    }
}
