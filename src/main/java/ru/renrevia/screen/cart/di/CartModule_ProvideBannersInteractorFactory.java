/*
 * Supplies the cart's BannersInteractor by reading the shared-preference manager from its provider
 * and passing it to CartModule.provideBannersInteractor, the only place where the interactor is
 * built.
 */
package ru.renrevia.screen.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.main.domain.interactor.BannersInteractor;

public final class CartModule_ProvideBannersInteractorFactory implements Factory<BannersInteractor> {
  private final CartModule module;

  private final Provider<ISharedPreferenceManager> prefsProvider;

  public CartModule_ProvideBannersInteractorFactory(CartModule module,
      Provider<ISharedPreferenceManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BannersInteractor get() {
    // The preference provider is asked again on every call; this class keeps neither the manager
    // nor the interactor it gets.
    return provideBannersInteractor(module, prefsProvider.get());
  }

  public static CartModule_ProvideBannersInteractorFactory create(CartModule module,
      Provider<ISharedPreferenceManager> prefsProvider) {
    return new CartModule_ProvideBannersInteractorFactory(module, prefsProvider);
  }

  public static BannersInteractor provideBannersInteractor(CartModule instance,
      ISharedPreferenceManager prefs) {
    // A null from the module throws a NullPointerException with this message, so null never
    // reaches the class that asked for it.
    return Preconditions.checkNotNull(instance.provideBannersInteractor(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
