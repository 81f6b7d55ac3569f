/*
 * Builds the object graph for the create-list bottom sheet and injects its view model into the
 * fragment. The Builder collects a module and an AppComponent, checks both are set, and passes
 * them to the constructor, which chains the providers in order: repository from the AppComponent,
 * then the interactor from the module, then the view model built from that interactor. The
 * interactor and view model are memoized per component, so repeated inject calls on one component
 * share one view model.
 */
package ru.renrevia.screen.favoritelistcreate.di;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;


import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.favoritelistcreate.presentation.view.FavoriteListCreateBottomSheetDialogFragment;
import ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;

public final class DaggerFavoriteListCreateComponent implements FavoriteListCreateComponent {
  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<FavoritesInteractor> provideInteractorProvider;

  private Provider<FavoriteListCreateViewModel> provideViewModelProvider;

  @SuppressWarnings("unchecked")
  public DaggerFavoriteListCreateComponent(FavoriteListCreateModule favoriteListCreateModuleParam,
      AppComponent appComponentParam) {
    // This must be assigned before the interactor factory is built, because the factory captures
    // the field's current value; building the factory first would hand it null and fail on its
    // first get.
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);

    Provider<FavoritesInteractor> provideInteractorProvider = new FavoriteListCreateModule_ProvideInteractorFactory(favoriteListCreateModuleParam, provideFavoritesRepositoryProvider);
    // DoubleCheck makes the first get build the interactor and every later get return that same
    // instance, so the repository is asked for only once per component.
    this.provideInteractorProvider = DoubleCheck.provider(provideInteractorProvider);
    // Passes the memoized field, not the raw local factory, so the view model reuses the single
    // cached interactor rather than building a new one.
    Provider<FavoriteListCreateViewModel> provideViewModelProvider = new FavoriteListCreateModule_ProvideViewModelFactory(favoriteListCreateModuleParam, this.provideInteractorProvider);
    this.provideViewModelProvider = DoubleCheck.provider(provideViewModelProvider);
  }

  @Override
  public void inject(FavoriteListCreateBottomSheetDialogFragment fragment) {
    // The first call runs the whole chain (repository, interactor, view model); a second fragment
    // injected by the same component gets the same view model instance.
    fragment.viewModel = provideViewModelProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FavoriteListCreateModule favoriteListCreateModule;

    private AppComponent appComponent;

    public Builder() {
    }

    /**
     * No null check here; a missing or null module is caught only in build.
     */
    public Builder setModule(FavoriteListCreateModule favoriteListCreateModule) {
      this.favoriteListCreateModule = favoriteListCreateModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Fails at once with NullPointerException, whereas an unset module fails later in build.
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public FavoriteListCreateComponent build() {
      // Dagger's check throws IllegalStateException naming the class when the value was never set.
      Preconditions.checkBuilderRequirement(favoriteListCreateModule, FavoriteListCreateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoriteListCreateComponent(favoriteListCreateModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's repository method to a Provider; it keeps no cache, so each get
   * calls the AppComponent again.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      FavoritesRepository repository = appComponent.provideFavoritesRepository();
      // Throws NullPointerException if the AppComponent returns null instead of letting null flow
      // into the interactor.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
