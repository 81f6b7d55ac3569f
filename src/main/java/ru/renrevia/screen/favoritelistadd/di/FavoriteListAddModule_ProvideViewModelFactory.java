/*
 * Turns the module's provideViewModel method into a Provider. Each get pulls one
 * FavoritesInteractor and one ProductInteractor from the held providers, passes them to the
 * module, and rejects a null result.
 */
package ru.renrevia.screen.favoritelistadd.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListAddViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;

public  final class FavoriteListAddModule_ProvideViewModelFactory implements Provider {

    private final FavoriteListAddModule module;
    private final Provider<FavoritesInteractor> favoritesInteractorProvider;
    private final Provider<ProductInteractor> productInteractorProvider;

    public FavoriteListAddModule_ProvideViewModelFactory(FavoriteListAddModule module, Provider<FavoritesInteractor> favoritesInteractorProvider, Provider<ProductInteractor> productInteractorProvider) {
        this.module = module;
        this.favoritesInteractorProvider = favoritesInteractorProvider;
        this.productInteractorProvider = productInteractorProvider;
    }

    @Override
    public Object get() {
        // No caching happens here, so every get calls the module again; the component's
        // DoubleCheck wrapper is what limits this to one call. The favorites interactor is passed
        // first and the product interactor second.
        FavoriteListAddViewModel model = module.provideViewModel(favoritesInteractorProvider.get(), productInteractorProvider.get());
        // Throws a NullPointerException if the module method returned null.
        Preconditions.checkNotNullFromProvides(model);
        return model;
    }

}
