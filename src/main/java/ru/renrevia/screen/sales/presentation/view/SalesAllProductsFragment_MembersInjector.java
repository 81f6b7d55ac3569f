/*
 * Holds two providers, one for the sales all-products view model and one for its router, typed for
 * the fragment in this package.
 */
package ru.renrevia.screen.sales.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.sales.presentation.router.SalesAllProductsRouter;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesAllProductsViewModel;

public final class SalesAllProductsFragment_MembersInjector {
  private Provider<SalesAllProductsViewModel> viewModelProvider;

  private Provider<SalesAllProductsRouter> routerProvider;
}
