/*
 * Provider that forwards each get() to the module's router method, with no caching or null check
 * of its own; the component adds caching through DoubleCheck.
 */
package ru.renrevia.screen.firebaselog.di;

import javax.inject.Provider;

import ru.renrevia.screen.firebaselog.presentation.router.FirebaseTokenLogRouter;

public final class FirebaseTokenLogModule_ProvideFilterRouterFactory implements Provider<FirebaseTokenLogRouter> {
  private final FirebaseTokenLogModule module;

  public FirebaseTokenLogModule_ProvideFilterRouterFactory(FirebaseTokenLogModule module) {
    this.module = module;
  }

  @Override
  public FirebaseTokenLogRouter get() {
    return module.provideFirebaseTokenLogRouter();
  }
}
