package ru.renrevia.screen.loyalty.di;

import cd.a_2;

import d8.d_2;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.loyalty.domain.LoyaltyInteractor;
import ru.renrevia.screen.loyalty.domain.LoyaltyRepository;
import ru.renrevia.screen.loyalty.presentation.view.LoyaltyInfoFragment;
import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel;

/**
 * Built only through Builder.build because the constructor is private. Every provider field is
 * assigned once, inside initialize.
 */
public final class DaggerLoyaltyInfoComponent implements LoyaltyInfoComponent {
  private a_2<LoyaltyRepository> provideLoyaltyRepositoryProvider;

  private a_2<LoyaltyInteractor> provideInteractorProvider;

  private a_2<LoyaltyInfoViewModel> provideViewModelProvider;

  private DaggerLoyaltyInfoComponent(LoyaltyInfoModule loyaltyInfoModuleParam,
      AppComponent appComponentParam) {

    initialize(loyaltyInfoModuleParam, appComponentParam);

  }

  public static final class Builder {
    private LoyaltyInfoModule loyaltyInfoModule;

    private AppComponent appComponent;

    public Builder() {}

    /**
     * Null fails here at once, while setLoyaltyInfoModule stores whatever it gets until build.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public LoyaltyInfoComponent build() {
      // Both values go through d_2.b before construction, so a module that was never set reaches
      // it as null.
      d_2.b(loyaltyInfoModule, LoyaltyInfoModule.class);
      d_2.b(appComponent, AppComponent.class);
      return new DaggerLoyaltyInfoComponent(loyaltyInfoModule, appComponent);
    }

    public Builder setLoyaltyInfoModule(LoyaltyInfoModule loyaltyInfoModule) {
      this.loyaltyInfoModule = loyaltyInfoModule;
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoyaltyInfoModule loyaltyInfoModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each factory reads the provider field assigned just above it, so moving a
    // line would pass it null.
    this.provideLoyaltyRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideLoyaltyRepository(appComponentParam);
    a_2 interactorFactory = new LoyaltyInfoModule_ProvideInteractorFactory(loyaltyInfoModuleParam, provideLoyaltyRepositoryProvider);
    // Wrap each factory in a caching provider unless it already is one
    this.provideInteractorProvider = !(interactorFactory instanceof ac.a_2) ? new ac.a_2<>(interactorFactory) : interactorFactory;
    // Takes the wrapped interactor provider, not the raw factory, so the view model gets whatever
    // that wrapper returns.
    a_2 viewModelFactory = new LoyaltyInfoModule_ProvideViewModelFactory(loyaltyInfoModuleParam, provideInteractorProvider);
    this.provideViewModelProvider = !(viewModelFactory instanceof ac.a_2) ? new ac.a_2<>(viewModelFactory) : viewModelFactory;
  }

  @Override
  public void inject(LoyaltyInfoFragment loyaltyInfoFragment) {
    // Writing the field from another package requires viewModel on LoyaltyInfoFragment to be
    // public.
    loyaltyInfoFragment.viewModel = provideViewModelProvider.get();
  }

  public static final class ru_renrevia_dagger_AppComponent_provideLoyaltyRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideLoyaltyRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent again on every call and keeps nothing itself.
     */
    @Override
    public Object get() {
      LoyaltyRepository repository = appComponent.provideLoyaltyRepository();
      d_2.c(repository);
      return repository;
    }
  }
}
