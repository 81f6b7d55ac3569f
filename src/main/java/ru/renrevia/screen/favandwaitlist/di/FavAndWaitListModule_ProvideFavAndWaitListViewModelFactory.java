/*
 * Produces a FavAndWaitListViewModel by resolving a FirebaseConfigInteractor from the held
 * provider and passing it to the module's provideFavAndWaitListViewModel.
 * DaggerFavAndWaitListComponent supplies its cached interactor provider and wraps this factory in
 * DoubleCheck, so the module method runs once per component.
 */
package ru.renrevia.screen.favandwaitlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.favandwaitlist.presentation.viewmodel.FavAndWaitListViewModel;

public final class FavAndWaitListModule_ProvideFavAndWaitListViewModelFactory implements Factory<FavAndWaitListViewModel> {
  private final FavAndWaitListModule module;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public FavAndWaitListModule_ProvideFavAndWaitListViewModelFactory(FavAndWaitListModule module,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    this.module = module;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  @Override
  public FavAndWaitListViewModel get() {
    // The interactor is resolved on every get, before the module is called; with the cached
    // provider it is the same instance each time.
    return provideFavAndWaitListViewModel(module, firebaseConfigInteractorProvider.get());
  }

  public static FavAndWaitListModule_ProvideFavAndWaitListViewModelFactory create(
      FavAndWaitListModule module,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    return new FavAndWaitListModule_ProvideFavAndWaitListViewModelFactory(module, firebaseConfigInteractorProvider);
  }

  public static FavAndWaitListViewModel provideFavAndWaitListViewModel(
      FavAndWaitListModule instance, FirebaseConfigInteractor firebaseConfigInteractor) {
    // A null view model from the module is rejected with NullPointerException instead of reaching
    // the fragment.
    return Preconditions.checkNotNull(instance.provideFavAndWaitListViewModel(firebaseConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
