/*
 * Builds the splash screen graph and injects it into a SplashScreen. Three adapter providers read
 * a shared preferences manager, a city repository and a user repository from AppComponent.
 * initialize passes all three to the interactor factory and the interactor provider to the view
 * model factory, wrapping both in DoubleCheck so each is built once per component. inject sets
 * only the screen's view model. The Builder requires both a SplashScreenModule and an
 * AppComponent.
 */
package ru.renrevia.screen.splash.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.splash.domain.interactor.SplashInteractor;
import ru.renrevia.screen.splash.presentation.view.SplashScreen;
import ru.renrevia.screen.splash.presentation.view.SplashScreen_MembersInjector;
import ru.renrevia.screen.splash.presentation.viewmodel.SplashScreenViewModel;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerSplashScreenComponent implements SplashScreenComponent {
  /**
   * The three AppComponent-backed providers are not memoized, and each get calls AppComponent
   * again. They are read only when the interactor is first built.
   */
  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<SplashInteractor> provideSplashInteractorProvider;

  private Provider<SplashScreenViewModel> provideSplashScreenViewModelProvider;

  private DaggerSplashScreenComponent(SplashScreenModule splashScreenModuleParam,
      AppComponent appComponentParam) {
    initialize(splashScreenModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SplashScreenModule splashScreenModuleParam,
      final AppComponent appComponentParam) {
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam);
    this.provideCityRepositoryProvider = new CityRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // This line must follow the three adapter assignments, because create stores the provider
    // references as they are now. A provider still null at this point would make the interactor's
    // first get throw.
    this.provideSplashInteractorProvider = DoubleCheck.provider(SplashScreenModule_ProvideSplashInteractorFactory.create(splashScreenModuleParam, provideISharedPreferenceManagerProvider, provideCityRepositoryProvider, provideUserRepositoryProvider));
    // Both providers are DoubleCheck-wrapped. The first injection therefore triggers this chain:
    // the view model factory asks for the interactor, the interactor factory makes the three
    // AppComponent calls, provideSplashInteractor runs, and then provideSplashScreenViewModel
    // runs. Later injections through this component reuse the stored view model without touching
    // AppComponent.
    this.provideSplashScreenViewModelProvider = DoubleCheck.provider(SplashScreenModule_ProvideSplashScreenViewModelFactory.create(splashScreenModuleParam, provideSplashInteractorProvider));
  }

  @Override
  public void inject(SplashScreen splashScreen) {
    injectSplashScreen(splashScreen);
  }

  private SplashScreen injectSplashScreen(SplashScreen instance) {
    // The only field set on the screen is the view model; there is no router here.
    SplashScreen_MembersInjector.injectViewModel(instance, provideSplashScreenViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashScreenModule splashScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashScreenModule(SplashScreenModule splashScreenModule) {
      // A null module fails here at once with a NullPointerException.
      this.splashScreenModule = Preconditions.checkNotNull(splashScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashScreenComponent build() {
      // If either setter was never called, this throws an IllegalStateException that names the
      // missing class.
      Preconditions.checkBuilderRequirement(splashScreenModule, SplashScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashScreenComponent(splashScreenModule, appComponent);
    }
  }

  private static class SharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    SharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      // A null from AppComponent becomes a NullPointerException with this message. The city and
      // user adapters below apply the same rule.
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CityRepositoryProvider implements Provider<CityRepository> {
    private final AppComponent appComponent;

    CityRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCityRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
