/*
 * Dagger factory for AnalogsViewModel. It holds the module and providers for the analogs, product
 * and cart interactors. On get() it takes one value from each provider and hands them to the
 * module's provideAnalogsViewModel.
 */
package ru.renrevia.screen.analogs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.screen.analogs.domain.AnalogsInteractor;
import ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;

public final class AnalogsModule_ProvideAnalogsViewModelFactory implements Factory<AnalogsViewModel> {
  private final AnalogsModule module;

  private final Provider<AnalogsInteractor> interactorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public AnalogsModule_ProvideAnalogsViewModelFactory(AnalogsModule module, Provider<AnalogsInteractor> interactorProvider, Provider<ProductInteractor> productInteractorProvider, Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public AnalogsViewModel get() {
    // Java evaluates arguments left to right, so the analogs interactor is resolved first, then
    // the product interactor, then the cart interactor. Each get() runs the providers again, so
    // whether view models share an interactor depends on how those providers are scoped.
    return provideAnalogsViewModel(module, interactorProvider.get(), productInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static AnalogsModule_ProvideAnalogsViewModelFactory create(AnalogsModule module, Provider<AnalogsInteractor> interactorProvider, Provider<ProductInteractor> productInteractorProvider, Provider<CartInteractor> cartInteractorProvider) {
    return new AnalogsModule_ProvideAnalogsViewModelFactory(module, interactorProvider, productInteractorProvider, cartInteractorProvider);
  }

  public static AnalogsViewModel provideAnalogsViewModel(AnalogsModule instance, AnalogsInteractor interactor, ProductInteractor productInteractor, CartInteractor cartInteractor) {
    // A component that already holds the three interactors can call this without a factory
    // instance. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalogsViewModel(interactor, productInteractor, cartInteractor));
  }
}
