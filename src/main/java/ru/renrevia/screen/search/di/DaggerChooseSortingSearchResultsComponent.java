/*
 * Wires the sorting dialog's graph for one component instance. initialize chains the providers:
 * the repository comes from AppComponent, the interactor factory consumes it, and the view model
 * factory consumes the interactor. Both the interactor and the view model are cached with
 * DoubleCheck. inject then writes the cached view model into a dialog. The Builder requires both
 * the module and the AppComponent before it constructs the component.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;
import ru.renrevia.screen.search.presentation.view.ChooseSortingSearchResultsDialog;
import ru.renrevia.screen.search.presentation.view.ChooseSortingSearchResultsDialog_MembersInjector;
import ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel;

public final class DaggerChooseSortingSearchResultsComponent implements ChooseSortingSearchResultsComponent {
  /**
   * Cached through DoubleCheck, so every view model built by this component shares one interactor.
   */
  private Provider<SearchInteractor> provideSearchInteractorProvider;

  /**
   * Not cached: each get asks AppComponent again, although the cached interactor reads it only
   * once.
   */
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * Cached, so every dialog injected by this component receives the same view model instance.
   */
  private Provider<ChooseSortingSearchResultsViewModel> provideChooseSortingSearchResultViewModelProvider;

  private DaggerChooseSortingSearchResultsComponent(
      ChooseSortingSearchResultsModule chooseSortingSearchResultsModuleParam,
      AppComponent appComponentParam) {
    initialize(chooseSortingSearchResultsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each create call stores the provider reference it is given. If the
   * interactor line ran before the repository line, the interactor factory would hold null and
   * fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ChooseSortingSearchResultsModule chooseSortingSearchResultsModuleParam,
      final AppComponent appComponentParam) {this.provideSearchRepositoryProvider = new AppComponentSearchRepositoryProvider(appComponentParam);

    this.provideSearchInteractorProvider = DoubleCheck.provider(ChooseSortingSearchResultsModule_ProvideSearchInteractorFactory.create(chooseSortingSearchResultsModuleParam, provideSearchRepositoryProvider));

    // This line must come after the interactor provider is assigned, for the same reason.
    this.provideChooseSortingSearchResultViewModelProvider = DoubleCheck.provider(ChooseSortingSearchResultsModule_ProvideChooseSortingSearchResultViewModelFactory.create(chooseSortingSearchResultsModuleParam, provideSearchInteractorProvider));
  }

  @Override
  public void inject(ChooseSortingSearchResultsDialog dialog) {
    injectChooseSortingSearchResultsDialog(dialog);
  }

  private ChooseSortingSearchResultsDialog injectChooseSortingSearchResultsDialog(
      ChooseSortingSearchResultsDialog instance) {
    // The first call builds the whole chain, repository, then interactor, then view model; later
    // calls and other dialogs reuse the cached view model.
    ChooseSortingSearchResultsDialog_MembersInjector.injectViewModel(instance, provideChooseSortingSearchResultViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChooseSortingSearchResultsModule chooseSortingSearchResultsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setter rejects null at once, so a missing module shows up here and not inside build.
     */
    public Builder chooseSortingSearchResultsModule(
        ChooseSortingSearchResultsModule chooseSortingSearchResultsModule) {
      this.chooseSortingSearchResultsModule = Preconditions.checkNotNull(chooseSortingSearchResultsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter that is never called leaves its field null, and build then throws
     * IllegalStateException naming the missing type. Calling a setter twice keeps the last value.
     */
    public ChooseSortingSearchResultsComponent build() {
      if (chooseSortingSearchResultsModule == null) {
        throw new IllegalStateException(ChooseSortingSearchResultsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseSortingSearchResultsComponent(chooseSortingSearchResultsModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider so the module factories can consume it like any
   * other dependency.
   */
  private static class AppComponentSearchRepositoryProvider implements Provider<SearchRepository> {
    private final AppComponent appComponent;

    AppComponentSearchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      // A null from AppComponent is turned into a NullPointerException here rather than being
      // handed to the interactor.
      return Preconditions.checkNotNull(appComponent.provideSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
