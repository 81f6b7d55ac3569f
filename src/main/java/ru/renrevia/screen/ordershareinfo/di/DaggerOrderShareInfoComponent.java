package ru.renrevia.screen.ordershareinfo.di;

import cd.a_2;

import d8.d_2;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.ordershareinfo.presentation.view.OrderShareInfoBottomSheetDialogFragment;
import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;

/**
 * The constructor is private, so Builder.build is the only way in. Each provider field is assigned
 * once, by initialize.
 */
public final class DaggerOrderShareInfoComponent implements OrderShareInfoComponent {
  private a_2<AutoDestReviewRepository> provideAutoDestReviewRepositoryProvider;

  private a_2<AutoDestReviewInteractor> provideInteractorProvider;

  private a_2<OrderShareInfoViewModel> provideViewModelProvider;

  private DaggerOrderShareInfoComponent(OrderShareInfoModule orderShareInfoModuleParam,
      AppComponent appComponentParam) {

    initialize(orderShareInfoModuleParam, appComponentParam);

  }

  public static final class Builder {
    private OrderShareInfoModule orderShareInfoModule;

    private AppComponent appComponent;

    public Builder() {}

    /**
     * Null throws immediately here, but setOrderShareInfoModule keeps any value, null included,
     * until build.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public OrderShareInfoComponent build() {
      // The module and AppComponent both pass through d_2.b before the constructor runs.
      d_2.b(orderShareInfoModule, OrderShareInfoModule.class);
      d_2.b(appComponent, AppComponent.class);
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
    // Must stay first: the interactor factory on the next line reads this field, and the view
    // model factory reads the interactor field after it.
    this.provideAutoDestReviewRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(appComponentParam);
    a_2 interactorFactory = new OrderShareInfoModule_ProvideInteractorFactory(orderShareInfoModuleParam, provideAutoDestReviewRepositoryProvider);
    // Wrap each factory in a caching provider unless it already is one
    this.provideInteractorProvider = !(interactorFactory instanceof ac.a_2) ? new ac.a_2<>(interactorFactory) : interactorFactory;
    // Receives the wrapped interactor provider, not the raw factory.
    a_2 viewModelFactory = new OrderShareInfoModule_ProvideViewModelFactory(orderShareInfoModuleParam, provideInteractorProvider);
    this.provideViewModelProvider = !(viewModelFactory instanceof ac.a_2) ? new ac.a_2<>(viewModelFactory) : viewModelFactory;
  }

  @Override
  public void inject(
      OrderShareInfoBottomSheetDialogFragment orderShareInfoBottomSheetDialogFragment) {
    // Set from another package, so the dialog fragment's viewModel field must be public.
    orderShareInfoBottomSheetDialogFragment.viewModel = provideViewModelProvider.get();
  }

  public static final class ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Goes back to AppComponent on every call and stores nothing between calls.
     */
    @Override
    public Object get() {
      AutoDestReviewRepository repository = appComponent.provideAutoDestReviewRepository();
      d_2.c(repository);
      return repository;
    }
  }
}
