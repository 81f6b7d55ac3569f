/*
 * Wires the sort dialog for the brand list: a SortBrandsListModule and an AppComponent feed a
 * provider chain from the repository to a BrandListInteractor to a SortBrandsListViewModel. inject
 * sets only the dialog's view model. The interactor and view model providers are
 * DoubleCheck-wrapped, so one component gives the same instances to every dialog it injects.
 * Builder is the only way to create the component.
 */
package ru.renrevia.screen.brandlist.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;
import ru.renrevia.screen.brandlist.presentation.view.dialog.SortBrandsListDialogFragment;
import ru.renrevia.screen.brandlist.presentation.view.dialog.SortBrandsListDialogFragment_MembersInjector;
import ru.renrevia.screen.brandlist.presentation.viewmodel.SortBrandsListViewModel;

public final class DaggerSortBrandsListComponent implements SortBrandsListComponent {
  private Provider<BrandListInteractor> provideInteractorProvider;

  private Provider<SortBrandsListViewModel> provideSortBrandsListViewModelProvider;

  /**
   * Calls AppComponent.provideBrandListRepository() on every get(); only the interactor above it
   * is cached.
   */
  private Provider<BrandRepository> provideBrandListRepositoryProvider;

  private DaggerSortBrandsListComponent(SortBrandsListModule sortBrandsListModuleParam,
      AppComponent appComponentParam) {

    initialize(sortBrandsListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository provider is assigned first and the interactor second because each create call
   * captures the current field value; a later assignment would leave the factory holding null.
   */
  private void initialize(final SortBrandsListModule sortBrandsListModuleParam,
      final AppComponent appComponentParam) {
    this.provideBrandListRepositoryProvider = new BrandRepositoryProvider(appComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(SortBrandsListModule_ProvideInteractorFactory.create(sortBrandsListModuleParam, provideBrandListRepositoryProvider));
    this.provideSortBrandsListViewModelProvider = DoubleCheck.provider(SortBrandsListModule_ProvideSortBrandsListViewModelFactory.create(sortBrandsListModuleParam, provideInteractorProvider));
  }

  @Override
  public void inject(SortBrandsListDialogFragment dialog) {
    injectSortBrandsListDialogFragment(dialog);
  }

  /**
   * The first dialog triggers interactor and view model creation; later dialogs injected by the
   * same component receive that cached view model.
   */
  private SortBrandsListDialogFragment injectSortBrandsListDialogFragment(
      SortBrandsListDialogFragment instance) {
    SortBrandsListDialogFragment_MembersInjector.injectViewModel(instance, provideSortBrandsListViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SortBrandsListModule sortBrandsListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sortBrandsListModule(SortBrandsListModule sortBrandsListModule) {
      this.sortBrandsListModule = Preconditions.checkNotNull(sortBrandsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must be set first, or an IllegalStateException names
     * the missing type.
     */
    public SortBrandsListComponent build() {
      Preconditions.checkBuilderRequirement(sortBrandsListModule, SortBrandsListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSortBrandsListComponent(sortBrandsListModule, appComponent);
    }
  }

  private static class BrandRepositoryProvider implements Provider<BrandRepository> {
    private final AppComponent appComponent;

    BrandRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandRepository get() {
      return Preconditions.checkNotNull(appComponent.provideBrandListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
