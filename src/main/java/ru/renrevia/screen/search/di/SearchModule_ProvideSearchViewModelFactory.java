/*
 * Builds the search screen's SearchViewModel from five interactors: search, profile, cart, product
 * and the remote-config one. get() takes each dependency from its own Provider in the order of the
 * module method's parameters. It passes them with the module to the static provideSearchViewModel,
 * which calls SearchModule.provideSearchViewModel and refuses a null result. The constructor and
 * create() only store the providers, so nothing is resolved until get() runs.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel;

public final class SearchModule_ProvideSearchViewModelFactory implements Factory<SearchViewModel> {
  private final SearchModule module;

  /**
   * Providers are held instead of instances, so each dependency is resolved at get() time. Whether
   * repeated calls share an instance depends on how those providers are scoped.
   */
  private final Provider<SearchInteractor> searchInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public SearchModule_ProvideSearchViewModelFactory(SearchModule module,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    this.module = module;
    this.searchInteractorProvider = searchInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  @Override
  public SearchViewModel get() {
    // All five providers are resolved before anything is built. If any one of them fails, the
    // whole construction stops and no view model is made.
    return provideSearchViewModel(module, searchInteractorProvider.get(), profInteractorProvider.get(), cartInteractorProvider.get(), productInteractorProvider.get(), firebaseConfigInteractorProvider.get());
  }

  public static SearchModule_ProvideSearchViewModelFactory create(SearchModule module,
      Provider<SearchInteractor> searchInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    return new SearchModule_ProvideSearchViewModelFactory(module, searchInteractorProvider, profInteractorProvider, cartInteractorProvider, productInteractorProvider, firebaseConfigInteractorProvider);
  }

  /**
   * This is static, so it can be called with a module instance and already-resolved arguments
   * without creating a factory object. get() goes through it as well.
   */
  public static SearchViewModel provideSearchViewModel(SearchModule instance,
      SearchInteractor searchInteractor,
      ProfInteractor profInteractor,
      CartInteractor cartInteractor,
      ProductInteractor productInteractor,
      FirebaseConfigInteractor firebaseConfigInteractor) {
    return Preconditions.checkNotNull(instance.provideSearchViewModel(searchInteractor, profInteractor, cartInteractor, productInteractor, firebaseConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
