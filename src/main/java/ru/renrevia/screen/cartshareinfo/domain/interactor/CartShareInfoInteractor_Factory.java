/*
 * Each get() call asks the repository provider for a CartShareInfoRepository and wraps it in a new
 * CartShareInfoInteractor, so this factory caches nothing and any reuse depends on whoever wraps
 * it.
 */
package ru.renrevia.screen.cartshareinfo.domain.interactor;

import javax.inject.Provider;

import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository;

public final class CartShareInfoInteractor_Factory implements Provider<CartShareInfoInteractor> {
  private Provider<CartShareInfoRepository> cartShareInfoRepositoryProvider;

  public CartShareInfoInteractor_Factory(
      Provider<CartShareInfoRepository> cartShareInfoRepositoryProvider) {
    this.cartShareInfoRepositoryProvider = cartShareInfoRepositoryProvider;
  }

  @Override
  public CartShareInfoInteractor get() {
    return new CartShareInfoInteractor(cartShareInfoRepositoryProvider.get());
  }
}
