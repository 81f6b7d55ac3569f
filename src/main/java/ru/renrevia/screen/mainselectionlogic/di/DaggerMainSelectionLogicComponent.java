/*
 * Wires the main selection logic screen: a Builder gathers a MainSelectionLogicModule and an
 * AppComponent, build checks both, and the private constructor runs initialize to chain the remote
 * config repository, interactor and view model providers. The repository is fetched from
 * AppComponent by the nested adapter. The interactor and view model providers are cached with
 * DoubleCheck. inject writes the cached view model into the fragment. There is no static builder
 * method, so callers construct the Builder directly.
 */
package ru.renrevia.screen.mainselectionlogic.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.mainselectionlogic.presentation.view.MainSelectionLogicFragment;
import ru.renrevia.screen.mainselectionlogic.presentation.viewmodel.MainSelectionLogicViewModel;

public final class DaggerMainSelectionLogicComponent implements MainSelectionLogicComponent {
  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private Provider<MainSelectionLogicViewModel> provideMainSelectionLogicViewModelProvider;

  private DaggerMainSelectionLogicComponent(
      MainSelectionLogicModule mainSelectionLogicModuleParam, AppComponent appComponentParam) {

    // The provider fields are only set inside initialize, so inject depends on this call having
    // run first.
    initialize(mainSelectionLogicModuleParam, appComponentParam);

  }

  public static final class Builder {
    private MainSelectionLogicModule mainSelectionLogicModule;

    private AppComponent appComponent;

    public Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      // A null AppComponent is rejected at once, while setMainSelectionLogicModule stores any
      // value and leaves the check to build.
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public MainSelectionLogicComponent build() {
      // A module or AppComponent that is still null makes build throw IllegalStateException naming
      // the missing class, before any provider is created.
      Preconditions.checkBuilderRequirement(mainSelectionLogicModule, MainSelectionLogicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainSelectionLogicComponent(mainSelectionLogicModule, appComponent);
    }

    public Builder setMainSelectionLogicModule(MainSelectionLogicModule mainSelectionLogicModule) {
      this.mainSelectionLogicModule = mainSelectionLogicModule;
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainSelectionLogicModule mainSelectionLogicModuleParam,
      final AppComponent appComponentParam) {
    // Assigned before the interactor factory is built, since that factory captures the field's
    // current value.
    this.provideFirebaseConfigRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(appComponentParam);
    Provider interactorFactory = new MainSelectionLogicModule_ProvideFirebaseConfigInteractorFactory(mainSelectionLogicModuleParam, provideFirebaseConfigRepositoryProvider);
    // Wrap each factory in a caching provider unless it already is one
    this.provideFirebaseConfigInteractorProvider = !(interactorFactory instanceof DoubleCheck) ? DoubleCheck.provider(interactorFactory) : interactorFactory;
    Provider viewModelFactory = new MainSelectionLogicModule_ProvideMainSelectionLogicViewModelFactory(mainSelectionLogicModuleParam, provideFirebaseConfigInteractorProvider);
    // A newly created factory is not a DoubleCheck, so this takes the wrapping branch and the view
    // model is built once per component.
    this.provideMainSelectionLogicViewModelProvider = !(viewModelFactory instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactory) : viewModelFactory;
  }

  @Override
  public void inject(MainSelectionLogicFragment mainSelectionLogicFragment) {
    // Repeated inject calls on the same component receive the same view model instance.
    mainSelectionLogicFragment.viewModel = provideMainSelectionLogicViewModelProvider.get();
  }

  public static final class ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetches from AppComponent on each call with no local copy, then passes the repository to
     * Preconditions.c.
     */
    @Override
    public Object get() {
      FirebaseConfigRepository repository = appComponent.provideFirebaseConfigRepository();
      // A null repository from AppComponent throws NullPointerException here.
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }
}
