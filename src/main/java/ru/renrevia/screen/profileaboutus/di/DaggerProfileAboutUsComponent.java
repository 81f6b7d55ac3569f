/*
 * Builds the dependency graph for the about-us screen and fills a ProfileAboutUsFragment's view
 * model and router fields. The Builder requires a ProfileAboutUsModule and a MainComponent, and
 * the constructor wires two module-backed providers that inject then reads. Both providers are
 * wrapped in DoubleCheck, so one component instance creates its view model and router once and
 * hands the same objects to every fragment it injects.
 */
package ru.renrevia.screen.profileaboutus.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.main.di.MainComponent;
import ru.renrevia.screen.profileaboutus.presentation.router.ProfileAboutUsRouter;
import ru.renrevia.screen.profileaboutus.presentation.view.ProfileAboutUsFragment;
import ru.renrevia.screen.profileaboutus.presentation.view.ProfileAboutUsFragment_MembersInjector;
import ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel;

public final class DaggerProfileAboutUsComponent implements ProfileAboutUsComponent {
  private Provider<ProfileAboutUsViewModel> provideViewModelProvider;

  private Provider<ProfileAboutUsRouter> provideRouterProvider;

  private DaggerProfileAboutUsComponent(ProfileAboutUsModule profileAboutUsModuleParam,
      MainComponent mainComponent) {

    initialize(profileAboutUsModuleParam, mainComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfileAboutUsModule profileAboutUsModuleParam,
      final MainComponent mainComponent) {
    // DoubleCheck memoizes: the first get calls the module through the factory, and every later
    // get returns the stored object, so a second fragment injected by this component shares the
    // first one's view model.
    this.provideViewModelProvider = DoubleCheck.provider(ProfileAboutUsModule_ProvideViewModelFactory.create(profileAboutUsModuleParam));
    this.provideRouterProvider = DoubleCheck.provider(ProfileAboutUsModule_ProvideRouterFactory.create(profileAboutUsModuleParam));
  }

  @Override
  public void inject(ProfileAboutUsFragment fragment) {
    injectProfileAboutUsFragment(fragment);
  }

  /**
   * Sets the view model before the router and returns the same instance it was given.
   */
  private ProfileAboutUsFragment injectProfileAboutUsFragment(ProfileAboutUsFragment instance) {
    ProfileAboutUsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProfileAboutUsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileAboutUsModule profileAboutUsModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder profileAboutUsModule(ProfileAboutUsModule profileAboutUsModule) {
      this.profileAboutUsModule = Preconditions.checkNotNull(profileAboutUsModule);
      return this;
    }

    /**
     * Both setters reject null at once with a NullPointerException, so a missing value surfaces
     * here rather than at injection time.
     */
    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * If either setter was never called, build throws an IllegalStateException naming the missing
     * class, and no component is created.
     */
    public ProfileAboutUsComponent build() {
      Preconditions.checkBuilderRequirement(profileAboutUsModule, ProfileAboutUsModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerProfileAboutUsComponent(profileAboutUsModule, mainComponent);
    }
  }
}
