/*
 * Adapts ProfileAboutUsModule.provideRouter to Dagger's Factory interface, calling the module
 * again on every get with no caching of its own.
 */
package ru.renrevia.screen.profileaboutus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profileaboutus.presentation.router.ProfileAboutUsRouter;

public final class ProfileAboutUsModule_ProvideRouterFactory implements Factory<ProfileAboutUsRouter> {
  private final ProfileAboutUsModule module;

  public ProfileAboutUsModule_ProvideRouterFactory(ProfileAboutUsModule module) {
    this.module = module;
  }

  @Override
  public ProfileAboutUsRouter get() {
    return provideRouter(module);
  }

  public static ProfileAboutUsModule_ProvideRouterFactory create(ProfileAboutUsModule module) {
    return new ProfileAboutUsModule_ProvideRouterFactory(module);
  }

  public static ProfileAboutUsRouter provideRouter(ProfileAboutUsModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the fragment's field.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
