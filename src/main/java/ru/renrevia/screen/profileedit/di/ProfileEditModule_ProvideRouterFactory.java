/*
 * Adapts ProfileEditModule.provideRouter to Dagger's Factory interface; every get calls the module
 * again, and only the component's DoubleCheck wrapper makes the router shared.
 */
package ru.renrevia.screen.profileedit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profileedit.presentation.router.ProfileEditRouter;

public final class ProfileEditModule_ProvideRouterFactory implements Factory<ProfileEditRouter> {
  private final ProfileEditModule module;

  public ProfileEditModule_ProvideRouterFactory(ProfileEditModule module) {
    this.module = module;
  }

  @Override
  public ProfileEditRouter get() {
    return provideRouter(module);
  }

  public static ProfileEditModule_ProvideRouterFactory create(ProfileEditModule module) {
    return new ProfileEditModule_ProvideRouterFactory(module);
  }

  public static ProfileEditRouter provideRouter(ProfileEditModule instance) {
    // A null router from the module fails here with a NullPointerException rather than being
    // stored in the fragment.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
