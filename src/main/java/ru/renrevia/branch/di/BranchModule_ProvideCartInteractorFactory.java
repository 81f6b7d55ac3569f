package ru.renrevia.branch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  private final BranchModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public BranchModule_ProvideCartInteractorFactory(BranchModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CartInteractor get() {
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static BranchModule_ProvideCartInteractorFactory create(BranchModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new BranchModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static CartInteractor provideCartInteractor(BranchModule instance,
      CartRepository cartRepository, CartItemRepository cartItemRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    // If the module returns null, this throws NullPointerException with this message. A missing
    // interactor surfaces here rather than at first use.
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
