/*
 * Supplies the sorting dialog's view model to Dagger by calling the module's provide method with
 * an interactor taken from the injected provider. The component builds this factory through create
 * and wraps it in DoubleCheck, so in that path the module method runs once per component. The
 * static provide method also lets callers invoke the module directly with an interactor they
 * already hold.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel;

public final class ChooseSortingSearchResultsModule_ProvideChooseSortingSearchResultViewModelFactory implements Factory<ChooseSortingSearchResultsViewModel> {
  private final ChooseSortingSearchResultsModule module;

  private final Provider<SearchInteractor> searchInteractorProvider;

  public ChooseSortingSearchResultsModule_ProvideChooseSortingSearchResultViewModelFactory(
      ChooseSortingSearchResultsModule module,
      Provider<SearchInteractor> searchInteractorProvider) {
    this.module = module;
    this.searchInteractorProvider = searchInteractorProvider;
  }

  @Override
  public ChooseSortingSearchResultsViewModel get() {
    // Every call pulls an interactor from searchInteractorProvider and asks the module again, so
    // this factory caches nothing itself.
    return provideChooseSortingSearchResultViewModel(module, searchInteractorProvider.get());
  }

  public static ChooseSortingSearchResultsModule_ProvideChooseSortingSearchResultViewModelFactory create(
      ChooseSortingSearchResultsModule module,
      Provider<SearchInteractor> searchInteractorProvider) {
    return new ChooseSortingSearchResultsModule_ProvideChooseSortingSearchResultViewModelFactory(module, searchInteractorProvider);
  }

  public static ChooseSortingSearchResultsViewModel provideChooseSortingSearchResultViewModel(
      ChooseSortingSearchResultsModule instance, SearchInteractor interactor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null view model never reaches the dialog.
    return Preconditions.checkNotNull(instance.provideChooseSortingSearchResultViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
