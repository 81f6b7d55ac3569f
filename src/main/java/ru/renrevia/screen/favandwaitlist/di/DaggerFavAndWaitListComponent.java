/*
 * Builds the dependency graph for FavAndWaitListFragment from a FavAndWaitListModule and an
 * AppComponent. A Firebase config repository is read from the AppComponent and fed into the module
 * to make an interactor. The interactor is then fed into the module to make the view model, while
 * the router comes from the module alone. Interactor, view model and router are each cached per
 * component, and inject sets the fragment's view model and router through
 * FavAndWaitListFragment_MembersInjector's static setters.
 */
package ru.renrevia.screen.favandwaitlist.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.favandwaitlist.presentation.router.FavAndWaitListRouter;
import ru.renrevia.screen.favandwaitlist.presentation.view.FavAndWaitListFragment;
import ru.renrevia.screen.favandwaitlist.presentation.view.FavAndWaitListFragment_MembersInjector;
import ru.renrevia.screen.favandwaitlist.presentation.viewmodel.FavAndWaitListViewModel;

public final class DaggerFavAndWaitListComponent implements FavAndWaitListComponent {
  private Provider<FavAndWaitListViewModel> provideFavAndWaitListViewModelProvider;

  private Provider<FavAndWaitListRouter> provideFavAndWaitListRouterProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private DaggerFavAndWaitListComponent(FavAndWaitListModule favAndWaitListModuleParam,
      AppComponent appComponentParam) {
    initialize(favAndWaitListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FavAndWaitListModule favAndWaitListModuleParam,
      final AppComponent appComponentParam) {
    // The order of these four assignments matters: each factory captures the provider field's
    // value at the moment it is created. A provider assigned after a factory that uses it would be
    // captured as null and fail at the first get.
    this.provideFirebaseConfigRepositoryProvider = new AppComponentFirebaseConfigRepositoryProvider(appComponentParam);
    // Because this wrapper caches the interactor, the repository is requested from the
    // AppComponent at most once through this path, even though the repository provider itself does
    // no caching.
    this.provideFirebaseConfigInteractorProvider = DoubleCheck.provider(FavAndWaitListModule_ProvideFirebaseConfigInteractorFactory.create(favAndWaitListModuleParam, provideFirebaseConfigRepositoryProvider));
    this.provideFavAndWaitListViewModelProvider = DoubleCheck.provider(FavAndWaitListModule_ProvideFavAndWaitListViewModelFactory.create(favAndWaitListModuleParam, provideFirebaseConfigInteractorProvider));
    this.provideFavAndWaitListRouterProvider = DoubleCheck.provider(FavAndWaitListModule_ProvideFavAndWaitListRouterFactory.create(favAndWaitListModuleParam));
  }

  @Override
  public void inject(FavAndWaitListFragment fragment) {
    injectFavAndWaitListFragment(fragment);
  }

  private FavAndWaitListFragment injectFavAndWaitListFragment(FavAndWaitListFragment instance) {
    // The view model is fetched before the router; on the first inject this triggers the chain
    // repository, interactor, view model, while later injects return the cached instances.
    FavAndWaitListFragment_MembersInjector.injectViewModel(instance, provideFavAndWaitListViewModelProvider.get());
    FavAndWaitListFragment_MembersInjector.injectRouter(instance, provideFavAndWaitListRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FavAndWaitListModule favAndWaitListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder favAndWaitListModule(FavAndWaitListModule favAndWaitListModule) {
      this.favAndWaitListModule = Preconditions.checkNotNull(favAndWaitListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FavAndWaitListComponent build() {
      Preconditions.checkBuilderRequirement(favAndWaitListModule, FavAndWaitListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavAndWaitListComponent(favAndWaitListModule, appComponent);
    }
  }

  /**
   * Forwards to the parent AppComponent on every get and rejects a null return with
   * NullPointerException.
   */
  private static class AppComponentFirebaseConfigRepositoryProvider implements Provider<FirebaseConfigRepository> {
    private final AppComponent appComponent;

    AppComponentFirebaseConfigRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseConfigRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFirebaseConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
