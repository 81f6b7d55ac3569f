/*
 * Builds the object graph for the profile image crop screen from a ProfileImageCropModule and the
 * app-wide AppComponent, then injects it into ProfileImageCropFragment. The Builder checks that
 * both inputs were supplied. The constructor wires the providers once in initialize, and inject
 * reads from those providers. The interactor, view model and router are each created at most once
 * per component instance, and that single instance is shared by every fragment this component
 * injects.
 */
package ru.renrevia.screen.profileimage.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.profileimage.domain.ProfileImageCropInteractor;
import ru.renrevia.screen.profileimage.presentation.router.ProfileImageCropRouter;
import ru.renrevia.screen.profileimage.presentation.view.ProfileImageCropFragment;
import ru.renrevia.screen.profileimage.presentation.view.ProfileImageCropFragment_MembersInjector;
import ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel;

public final class DaggerProfileImageCropComponent implements ProfileImageCropComponent {
  private Provider<ProfileImageCropInteractor> provideProfileImageCropInteractorProvider;

  private Provider<ProfileImageCropViewModel> provideProfileImageCropViewModelProvider;

  private Provider<ProfileImageCropRouter> provideProfileImageCropRouterProvider;

  private DaggerProfileImageCropComponent(
      ProfileImageCropModule profileImageCropModuleParam,
      AppComponent appComponentParam) {

    // initialize has to run before any inject call. Until it does, the provider fields are null
    // and inject would throw a NullPointerException.
    initialize(profileImageCropModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the adapter that bridges to AppComponent. It is assigned inside the interactor
   * expression in initialize and is read nowhere else here.
   */
  private Provider<ProfRepository> provideProfRepositoryProvider;

  private void initialize(final ProfileImageCropModule profileImageCropModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck wraps the factory, so the first get builds the interactor and later calls return
    // that same object. The repository adapter is created and stored in the same expression. This
    // line must stay ahead of the view model line, because the view model factory reads this
    // field.
    this.provideProfileImageCropInteractorProvider =
        DoubleCheck.provider(ProfileImageCropModule_ProvideProfileImageCropInteractorFactory.create(profileImageCropModuleParam, provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam)));
    this.provideProfileImageCropViewModelProvider = DoubleCheck.provider(ProfileImageCropModule_ProvideProfileImageCropViewModelFactory.create(profileImageCropModuleParam, provideProfileImageCropInteractorProvider));
    // The router factory needs only the module, yet it is still memoized, so one router serves the
    // whole component.
    this.provideProfileImageCropRouterProvider = DoubleCheck.provider(ProfileImageCropModule_ProvideProfileImageCropRouterFactory.create(profileImageCropModuleParam));
  }

  @Override
  public void inject(ProfileImageCropFragment fragment) {
    injectProfileImageCropFragment(fragment);
  }

  private ProfileImageCropFragment injectProfileImageCropFragment(
      ProfileImageCropFragment instance) {
    // Because both providers are memoized, two fragments injected by one component receive the
    // same view model and the same router.
    ProfileImageCropFragment_MembersInjector.injectViewModel(instance, provideProfileImageCropViewModelProvider.get());
    ProfileImageCropFragment_MembersInjector.injectRouter(instance, provideProfileImageCropRouterProvider.get());
    return instance;
  }

  /**
   * Adapts an AppComponent method to a Provider. Each get calls back into AppComponent, and a null
   * result throws a NullPointerException.
   */
  private static class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProfileImageCropModule profileImageCropModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileImageCropModule(ProfileImageCropModule profileImageCropModule) {
      this.profileImageCropModule = Preconditions.checkNotNull(profileImageCropModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called. The
     * setters themselves already reject null.
     */
    public ProfileImageCropComponent build() {
      Preconditions.checkBuilderRequirement(profileImageCropModule, ProfileImageCropModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileImageCropComponent(profileImageCropModule, appComponent);
    }
  }
}
