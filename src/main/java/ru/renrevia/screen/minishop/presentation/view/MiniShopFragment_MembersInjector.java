/*
 * Fills a MiniShopFragment's viewModel and router fields from two providers. injectMembers sets
 * the view model first and then the router, taking a fresh get() from each provider on every call.
 * The static inject methods assign the fields directly, so those fields must stay non-private for
 * this class, which shares the fragment's package, to compile.
 */
package ru.renrevia.screen.minishop.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.minishop.presentation.router.MiniShopRouter;
import ru.renrevia.screen.minishop.presentation.viewmodel.MiniShopViewModel;

public final class MiniShopFragment_MembersInjector implements MembersInjector<MiniShopFragment> {
  private final Provider<MiniShopViewModel> viewModelProvider;

  private final Provider<MiniShopRouter> routerProvider;

  public MiniShopFragment_MembersInjector(Provider<MiniShopViewModel> viewModelProvider,
      Provider<MiniShopRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MiniShopFragment> create(
      Provider<MiniShopViewModel> viewModelProvider, Provider<MiniShopRouter> routerProvider) {
    return new MiniShopFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(MiniShopFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(MiniShopFragment instance, MiniShopViewModel viewModel) {
    // This is a plain field write with no null check, so a null argument leaves the field null.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(MiniShopFragment instance, MiniShopRouter router) {
    instance.router = router;
  }
}
