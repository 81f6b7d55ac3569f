/*
 * Adapts ProfileModule.provideRouter to the Factory interface. Each get calls the module with no
 * arguments and rejects null. Caching comes from the DoubleCheck wrapper in
 * DaggerProfileComponent.
 */
package ru.renrevia.screen.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profile.presentation.router.ProfileRouter;

public final class ProfileModule_ProvideRouterFactory implements Factory<ProfileRouter> {
  private final ProfileModule module;

  public ProfileModule_ProvideRouterFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileRouter get() {
    return provideRouter(module);
  }

  public static ProfileModule_ProvideRouterFactory create(ProfileModule module) {
    return new ProfileModule_ProvideRouterFactory(module);
  }

  public static ProfileRouter provideRouter(ProfileModule instance) {
    // A null router throws NullPointerException here rather than reaching the fragment.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
