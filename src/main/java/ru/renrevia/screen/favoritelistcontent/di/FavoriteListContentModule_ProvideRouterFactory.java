/*
 * Exposes the module's provideRouter method as a Provider. Every get calls the module again and
 * returns its result as is, with no null check here.
 */
package ru.renrevia.screen.favoritelistcontent.di;

import javax.inject.Provider;

public final class FavoriteListContentModule_ProvideRouterFactory implements Provider {
    private final FavoriteListContentModule module;

    public FavoriteListContentModule_ProvideRouterFactory(FavoriteListContentModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.provideRouter();
    }
}
