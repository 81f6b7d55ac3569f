/*
 * Provides the profile notifications router from the module alone: get and the static
 * provideRouter both call the module's provideRouter and reject a null result with
 * NullPointerException. The factory does not cache; the component wraps it with DoubleCheck so one
 * router is reused.
 */
package ru.renrevia.screen.profilenotifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.profilenotifications.presentation.router.ProfileNotificationsRouter;

public final class ProfileNotificationsModule_ProvideRouterFactory implements Factory<ProfileNotificationsRouter> {
  private final ProfileNotificationsModule module;

  public ProfileNotificationsModule_ProvideRouterFactory(ProfileNotificationsModule module) {
    this.module = module;
  }

  @Override
  public ProfileNotificationsRouter get() {
    return provideRouter(module);
  }

  public static ProfileNotificationsModule_ProvideRouterFactory create(
      ProfileNotificationsModule module) {
    return new ProfileNotificationsModule_ProvideRouterFactory(module);
  }

  public static ProfileNotificationsRouter provideRouter(ProfileNotificationsModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
