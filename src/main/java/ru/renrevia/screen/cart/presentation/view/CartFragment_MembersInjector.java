/*
 * Fills the viewModel and router fields of a CartFragment from two Providers held since
 * construction. injectMembers asks each Provider once per call, view model first, and hands the
 * results to static setters that other injection code can also call directly with ready-made
 * values.
 */
package ru.renrevia.screen.cart.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartRootViewModel> viewModelProvider;

  private final Provider<CartRouter> routerProvider;

  public CartFragment_MembersInjector(Provider<CartRootViewModel> viewModelProvider,
      Provider<CartRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<CartRootViewModel> viewModelProvider,
      Provider<CartRouter> routerProvider) {
    return new CartFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // get() runs again on every injection, so whether two fragments share a view model depends
    // entirely on the Provider supplied here.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(CartFragment instance, CartRootViewModel viewModel) {
    // Writes the field directly, so the fragment field must be visible within this package; a null
    // argument is stored as is.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(CartFragment instance, CartRouter router) {
    instance.router = router;
  }
}
