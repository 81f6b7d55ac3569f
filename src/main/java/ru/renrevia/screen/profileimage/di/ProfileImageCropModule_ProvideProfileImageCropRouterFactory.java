/*
 * Produces a ProfileImageCropRouter by calling the module's no-argument
 * provideProfileImageCropRouter, either through get or through the static method.
 */
package ru.renrevia.screen.profileimage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profileimage.presentation.router.ProfileImageCropRouter;

public final class ProfileImageCropModule_ProvideProfileImageCropRouterFactory implements Factory<ProfileImageCropRouter> {
  private final ProfileImageCropModule module;

  public ProfileImageCropModule_ProvideProfileImageCropRouterFactory(ProfileImageCropModule module) {
    this.module = module;
  }

  @Override
  public ProfileImageCropRouter get() {
    // Each call asks the module again, so any sharing of the router comes from the caller's
    // wrapping.
    return provideProfileImageCropRouter(module);
  }

  public static ProfileImageCropModule_ProvideProfileImageCropRouterFactory create(
      ProfileImageCropModule module) {
    return new ProfileImageCropModule_ProvideProfileImageCropRouterFactory(module);
  }

  public static ProfileImageCropRouter provideProfileImageCropRouter(
      ProfileImageCropModule instance) {
    // A null router from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideProfileImageCropRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
