/*
 * Wires the loyalty info screen: the Builder gathers a LoyaltyInfoModule and an AppComponent,
 * build checks both, and the private constructor runs initialize to chain repository, interactor
 * and view model providers. The repository is fetched from AppComponent through the nested
 * adapter. The interactor and view model providers are wrapped by DoubleCheck, so once built each
 * is reused for the life of the component. inject writes that view model into the fragment.
 */
package ru.renrevia.screen.loyalty.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.loyalty.domain.LoyaltyInteractor;
import ru.renrevia.screen.loyalty.domain.LoyaltyRepository;
import ru.renrevia.screen.loyalty.presentation.view.LoyaltyInfoFragment;
import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel;

public final class DaggerLoyaltyInfoComponent implements LoyaltyInfoComponent {
  private Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

  private Provider<LoyaltyInteractor> provideInteractorProvider;

  private Provider<LoyaltyInfoViewModel> provideViewModelProvider;

  private DaggerLoyaltyInfoComponent(LoyaltyInfoModule loyaltyInfoModuleParam,
      AppComponent appComponentParam) {

    // initialize is the only place the provider fields are set, so inject works only after this
    // call has run.
    initialize(loyaltyInfoModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoyaltyInfoModule loyaltyInfoModule;

    private AppComponent appComponent;

    public Builder() {}

    /**
     * Null fails here at once, while loyaltyInfoModule stores whatever it gets until build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public LoyaltyInfoComponent build() {
      // Both values go through Preconditions.b before construction, so a module that was never set reaches
      // it as null.
      Preconditions.checkBuilderRequirement(loyaltyInfoModule, LoyaltyInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoyaltyInfoComponent(loyaltyInfoModule, appComponent);
    }

    public Builder loyaltyInfoModule(LoyaltyInfoModule loyaltyInfoModule) {
      this.loyaltyInfoModule = loyaltyInfoModule;
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoyaltyInfoModule loyaltyInfoModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned before the interactor factory is built, because that factory receives the
    // field's current value; reordering would hand it null.
    this.provideLoyaltyRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideLoyaltyRepository(appComponentParam);
    Provider interactorFactory = new LoyaltyInfoModule_ProvideInteractorFactory(loyaltyInfoModuleParam, provideLoyaltyRepositoryProvider);
    // Wrap each factory in a caching provider unless it already is one
    this.provideInteractorProvider = DoubleCheck.provider(interactorFactory);
    Provider viewModelFactory = new LoyaltyInfoModule_ProvideViewModelFactory(loyaltyInfoModuleParam, provideInteractorProvider);
    this.provideViewModelProvider = DoubleCheck.provider(viewModelFactory);
  }

  @Override
  public void inject(LoyaltyInfoFragment loyaltyInfoFragment) {
    // The first call runs the whole chain; later calls on the same component return the same view
    // model instance.
    loyaltyInfoFragment.viewModel = provideViewModelProvider.get();
  }

  public static final class ru_renrevia_dagger_AppComponent_provideLoyaltyRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideLoyaltyRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // Nothing is cached here, but this component's only user is the interactor factory behind
      // DoubleCheck, so AppComponent is asked when the interactor is first built.
      LoyaltyRepository repository = appComponent.provideLoyaltyRepository();
      // A null repository throws NullPointerException here instead of reaching the interactor.
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }
}
