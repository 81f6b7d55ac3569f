/*
 * Wires the order share info bottom sheet: the Builder gathers an OrderShareInfoModule and an
 * AppComponent, build checks both, and the private constructor runs initialize to chain the review
 * repository, interactor and view model providers. The repository comes from AppComponent through
 * the nested adapter. The interactor and view model providers are cached with DoubleCheck and
 * reused for the life of the component. inject writes that view model into the dialog fragment.
 */
package ru.renrevia.screen.ordershareinfo.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.ordershareinfo.presentation.view.OrderShareInfoBottomSheetDialogFragment;
import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;

public final class DaggerOrderShareInfoComponent implements OrderShareInfoComponent {
  private Provider<AutoDestReviewRepository> provideAutoDestReviewRepositoryProvider;

  private Provider<AutoDestReviewInteractor> provideInteractorProvider;

  private Provider<OrderShareInfoViewModel> provideViewModelProvider;

  private DaggerOrderShareInfoComponent(OrderShareInfoModule orderShareInfoModuleParam,
      AppComponent appComponentParam) {

    // initialize alone sets the provider fields, so inject relies on it having run.
    initialize(orderShareInfoModuleParam, appComponentParam);

  }

  public static final class Builder {
    private OrderShareInfoModule orderShareInfoModule;

    private AppComponent appComponent;

    public Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is rejected here at once; setOrderShareInfoModule keeps any value until build checks
      // it.
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public OrderShareInfoComponent build() {
      // The module and AppComponent both pass through Preconditions.b before the constructor runs.
      Preconditions.checkBuilderRequirement(orderShareInfoModule, OrderShareInfoModule.class);
      // A missing value throws IllegalStateException naming the class, so the constructor never
      // gets null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderShareInfoComponent(orderShareInfoModule, appComponent);
    }

    public Builder setOrderShareInfoModule(OrderShareInfoModule orderShareInfoModule) {
      this.orderShareInfoModule = orderShareInfoModule;
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final OrderShareInfoModule orderShareInfoModuleParam,
      final AppComponent appComponentParam) {
    // Assigned before the interactor factory is built, because that factory takes the field's
    // current value.
    this.provideAutoDestReviewRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(appComponentParam);
    Provider interactorFactory = new OrderShareInfoModule_ProvideInteractorFactory(orderShareInfoModuleParam, provideAutoDestReviewRepositoryProvider);
    // Wrap each factory in a caching provider unless it already is one
    this.provideInteractorProvider = DoubleCheck.provider(interactorFactory);
    Provider viewModelFactory = new OrderShareInfoModule_ProvideViewModelFactory(orderShareInfoModuleParam, provideInteractorProvider);
    // The view model factory already holds the cached interactor provider, so every view model
    // built here shares one interactor.
    this.provideViewModelProvider = DoubleCheck.provider(viewModelFactory);
  }

  @Override
  public void inject(
      OrderShareInfoBottomSheetDialogFragment orderShareInfoBottomSheetDialogFragment) {
    // The first call builds the whole chain; later calls on this component reuse the same view
    // model.
    orderShareInfoBottomSheetDialogFragment.viewModel = provideViewModelProvider.get();
  }

  public static final class ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      AutoDestReviewRepository repository = appComponent.provideAutoDestReviewRepository();
      // A null repository throws NullPointerException here rather than reaching the interactor.
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }
}
