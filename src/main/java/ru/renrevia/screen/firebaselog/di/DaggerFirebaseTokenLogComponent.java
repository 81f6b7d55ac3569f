/*
 * Wires the Firebase token log screen: the Builder collects a module and an AppComponent, and
 * build() checks both and constructs the component. The constructor runs initialize(), which
 * chains providers: the preference manager from AppComponent feeds the interactor factory, and
 * that feeds the view-model factory, while the router factory needs only the module. The
 * interactor, view model and router are each wrapped in DoubleCheck, so one component instance
 * hands out one of each. inject() then copies the cached view model and router into the fragment.
 */
package ru.renrevia.screen.firebaselog.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.firebaselog.domain.FirebaseTokenLogInteractor;
import ru.renrevia.screen.firebaselog.presentation.router.FirebaseTokenLogRouter;
import ru.renrevia.screen.firebaselog.presentation.view.FirebaseTokenLogFragment;
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel;

public final class DaggerFirebaseTokenLogComponent implements FirebaseTokenLogComponent {
  private Provider<FirebaseTokenLogInteractor> provideFirebaseTokenLogInteractorProvider;

  private Provider<FirebaseTokenLogRouter> provideFilterRouterProvider;

  private Provider<FirebaseTokenLogViewModel> provideFirebaseTokenLogViewModelProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private DaggerFirebaseTokenLogComponent(FirebaseTokenLogModule firebaseTokenLogModuleParam,
                                          AppComponent appComponent) {

    // initialize() must finish here, because inject() reads the provider fields and would hit null
    // if they were unset.
    initialize(firebaseTokenLogModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FirebaseTokenLogModule firebaseTokenLogModuleParam,
                          final AppComponent appComponent) {
    // This adapter is not memoized, so each get() asks AppComponent again, but only the cached
    // interactor calls it, so in practice that happens once.
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponent);
    // The factory captures the current value of the preference field, so that field has to be
    // assigned on the line above or the factory would hold null.
    Provider interactorFactory = new FirebaseTokenLogModule_ProvideFirebaseTokenLogInteractorFactory(firebaseTokenLogModuleParam, provideISharedPreferenceManagerProvider);
    // each factory is wrapped in DoubleCheck unless it already is one
    this.provideFirebaseTokenLogInteractorProvider = !(interactorFactory instanceof DoubleCheck) ? DoubleCheck.provider(interactorFactory) : interactorFactory;
    // It takes the cached interactor provider, so the view model and any other consumer share one
    // interactor instance.
    Provider viewModelFactory = new FirebaseTokenLogModule_ProvideFirebaseTokenLogViewModelFactory(firebaseTokenLogModuleParam, provideFirebaseTokenLogInteractorProvider);
    this.provideFirebaseTokenLogViewModelProvider = !(viewModelFactory instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactory) : viewModelFactory;
    // The router factory needs only the module, so its place in this sequence does not affect the
    // other providers.
    Provider routerFactory = new FirebaseTokenLogModule_ProvideFilterRouterFactory(firebaseTokenLogModuleParam);
    this.provideFilterRouterProvider = !(routerFactory instanceof DoubleCheck) ? DoubleCheck.provider(routerFactory) : routerFactory;
  }

  @Override
  public void inject(FirebaseTokenLogFragment fragment) {
    // DoubleCheck caches both values, so injecting several fragments from one component gives them
    // the same view model and router.
    fragment.viewModel = provideFirebaseTokenLogViewModelProvider.get();
    fragment.router = provideFilterRouterProvider.get();
  }

  /**
   * Adapts AppComponent's preference manager accessor to the Provider interface, which the module
   * factory expects.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      ISharedPreferenceManager manager = appComponent.provideISharedPreferenceManager();
      // If AppComponent returns null, this throws NullPointerException at the first interactor
      // creation rather than passing null on.
      Preconditions.checkNotNull(manager);
      return manager;
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FirebaseTokenLogModule firebaseTokenLogModule;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails here at once, before build() is reached.
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public FirebaseTokenLogComponent build() {
      // The module is checked first, so when neither value was set the error names
      // FirebaseTokenLogModule, and no component is created.
      Preconditions.checkBuilderRequirement(firebaseTokenLogModule, FirebaseTokenLogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFirebaseTokenLogComponent(firebaseTokenLogModule, appComponent);
    }

    /**
     * No null check here, unlike appComponent. A null module is stored and reaches Preconditions.b in
     * build().
     */
    public Builder firebaseTokenLogModule(FirebaseTokenLogModule firebaseTokenLogModule) {
      this.firebaseTokenLogModule = firebaseTokenLogModule;
      return this;
    }
  }
}
