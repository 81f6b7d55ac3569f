package ru.renrevia.screen.firebaselog.di;

import cd.a_2;

import d8.d_2;

import java.util.Objects;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.firebaselog.domain.FirebaseTokenLogInteractor;
import ru.renrevia.screen.firebaselog.presentation.router.FirebaseTokenLogRouter;
import ru.renrevia.screen.firebaselog.presentation.view.FirebaseTokenLogFragment;
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel;

/**
 * Wires the token log screen: shared preferences from AppComponent feed the interactor, which
 * feeds the view model. The router needs only the module.
 */
public final class DaggerFirebaseTokenLogComponent implements FirebaseTokenLogComponent {
  private a_2<FirebaseTokenLogInteractor> provideFirebaseTokenLogInteractorProvider;

  private a_2<FirebaseTokenLogRouter> provideFilterRouterProvider;

  private a_2<FirebaseTokenLogViewModel> provideFirebaseTokenLogViewModelProvider;

  private a_2<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private DaggerFirebaseTokenLogComponent(FirebaseTokenLogModule firebaseTokenLogModuleParam,
                                          AppComponent appComponent) {

    initialize(firebaseTokenLogModuleParam, appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FirebaseTokenLogModule firebaseTokenLogModuleParam,
                          final AppComponent appComponent) {
    // Assigned first because the interactor factory below captures this field's value when it is
    // built. A later assignment would leave that factory holding null.
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponent);
    a_2 interactorFactory = new FirebaseTokenLogModule_ProvideFirebaseTokenLogInteractorFactory(firebaseTokenLogModuleParam, provideISharedPreferenceManagerProvider);
    Object unused = ac.a_2.c;
    // each factory is wrapped in ac.a_2 unless it already is one
    this.provideFirebaseTokenLogInteractorProvider = !(interactorFactory instanceof ac.a_2) ? new ac.a_2<>(interactorFactory) : interactorFactory;
    // Must follow the interactor assignment for the same reason: the factory stores whatever
    // provider reference exists at this point.
    a_2 viewModelFactory = new FirebaseTokenLogModule_ProvideFirebaseTokenLogViewModelFactory(firebaseTokenLogModuleParam, provideFirebaseTokenLogInteractorProvider);
    this.provideFirebaseTokenLogViewModelProvider = !(viewModelFactory instanceof ac.a_2) ? new ac.a_2<>(viewModelFactory) : viewModelFactory;
    // Depends only on the module, so this step has no ordering constraint.
    a_2 routerFactory = new FirebaseTokenLogModule_ProvideFilterRouterFactory(firebaseTokenLogModuleParam);
    this.provideFilterRouterProvider = !(routerFactory instanceof ac.a_2) ? new ac.a_2<>(routerFactory) : routerFactory;
  }

  @Override
  public void inject(FirebaseTokenLogFragment fragment) {
    fragment.viewModel = provideFirebaseTokenLogViewModelProvider.get();
    fragment.router = provideFilterRouterProvider.get();
  }

  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements a_2<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      // Asked of AppComponent on every get(); this class keeps no copy of the manager.
      ISharedPreferenceManager manager = appComponent.provideISharedPreferenceManager();
      d_2.c(manager);
      return manager;
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FirebaseTokenLogModule firebaseTokenLogModule;

    public Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Repeatable: each call builds a new component from the fields' current values.
     */
    public FirebaseTokenLogComponent build() {
      d_2.b(firebaseTokenLogModule, FirebaseTokenLogModule.class);
      d_2.b(appComponent, AppComponent.class);
      return new DaggerFirebaseTokenLogComponent(firebaseTokenLogModule, appComponent);
    }

    /**
     * No null check here, unlike setAppComponent. A null module is stored and reaches d_2.b in
     * build().
     */
    public Builder setFirebaseTokenLogModule(FirebaseTokenLogModule firebaseTokenLogModule) {
      this.firebaseTokenLogModule = firebaseTokenLogModule;
      return this;
    }
  }
}
