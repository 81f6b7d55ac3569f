/*
 * Builds the object graph for the rename screen. A favorites repository comes from AppComponent,
 * the module turns it into an interactor, and the interactor into a view model, which inject
 * places on the fragment. The Builder must receive both the module and AppComponent before build.
 * Each built component keeps its own single interactor and view model.
 */
package ru.renrevia.screen.favoritelistrename.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.favoritelistrename.presentation.view.FavoriteListRenameBottomSheetDialogFragment;
import ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;

public final class DaggerFavoriteListRenameComponent implements FavoriteListRenameComponent
{
  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<FavoritesInteractor> provideInteractorProvider;

  private Provider<FavoriteListRenameViewModel> provideViewModelProvider;

  /**
   * Providers are created in dependency order because each factory stores the provider field as it
   * is at that moment. Assigning the interactor before the repository adapter would hand the
   * factory null.
   */
  private DaggerFavoriteListRenameComponent(FavoriteListRenameModule module, AppComponent component) {
    this.provideFavoritesRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(component);
    // DoubleCheck caches the first result, so every get on this component returns the same
    // interactor.
    this.provideInteractorProvider =
        DoubleCheck.provider(
            new FavoriteListRenameModule_ProvideInteractorFactory(
                module, provideFavoritesRepositoryProvider));
    this.provideViewModelProvider =
        DoubleCheck.provider(
            new FavoriteListRenameModule_ProvideViewModelFactory(
                module, provideInteractorProvider));
  }

  @Override
  public void inject(FavoriteListRenameBottomSheetDialogFragment fragment) {
    // The view model provider is cached, so injecting several fragments through one component
    // gives them the same view model instance.
    fragment.viewModel = provideViewModelProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FavoriteListRenameModule favoriteListRenameModule;

    private AppComponent appComponent;

    public Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unlike setAppComponent, this accepts a null module, which is only rejected later when build
     * checks it.
     */
    public Builder setFavoriteListRenameModule(
        FavoriteListRenameModule favoriteListRenameModule) {
      this.favoriteListRenameModule = favoriteListRenameModule;
      return this;
    }

    public FavoriteListRenameComponent build() {
      Preconditions.checkBuilderRequirement(favoriteListRenameModule, FavoriteListRenameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoriteListRenameComponent(favoriteListRenameModule, appComponent);
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideFavoritesRepository());
    }
  }
}
