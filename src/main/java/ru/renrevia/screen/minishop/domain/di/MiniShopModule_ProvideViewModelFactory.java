/*
 * Builds a MiniShopViewModel from three interactors by delegating to
 * MiniShopModule.provideViewModel. Each get() resolves the product, mini-shop and cart interactor
 * providers in that order and passes them through the static provideViewModel, which throws
 * NullPointerException if the module returns null. No instance is kept, so repeated get() calls
 * produce as many view models as the module method creates, and any reuse has to come from a
 * caching wrapper around this factory.
 */
package ru.renrevia.screen.minishop.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.minishop.domain.MiniShopInteractor;
import ru.renrevia.screen.minishop.presentation.viewmodel.MiniShopViewModel;
import ru.renrevia.screen.product.domain.ProductInteractor;

public final class MiniShopModule_ProvideViewModelFactory implements Factory<MiniShopViewModel> {
  private final MiniShopModule module;

  /**
   * Resolved anew on each get(), so if this provider is itself uncached, every view model receives
   * its own ProductInteractor.
   */
  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<MiniShopInteractor> miniShopInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public MiniShopModule_ProvideViewModelFactory(MiniShopModule module,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<MiniShopInteractor> miniShopInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.productInteractorProvider = productInteractorProvider;
    this.miniShopInteractorProvider = miniShopInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public MiniShopViewModel get() {
    return provideViewModel(module, productInteractorProvider.get(), miniShopInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static MiniShopModule_ProvideViewModelFactory create(MiniShopModule module,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<MiniShopInteractor> miniShopInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new MiniShopModule_ProvideViewModelFactory(module, productInteractorProvider, miniShopInteractorProvider, cartInteractorProvider);
  }

  public static MiniShopViewModel provideViewModel(MiniShopModule instance,
      ProductInteractor productInteractor, MiniShopInteractor miniShopInteractor,
      CartInteractor cartInteractor) {
    // The check means callers of this static method never see a null view model, and a module that
    // returns null fails here instead of later in the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(productInteractor, miniShopInteractor, cartInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
