/*
 * Declares router and view-model provider fields for the Firebase token log fragment; nothing in
 * this class reads or sets them.
 */
package ru.renrevia.screen.firebaselog.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.firebaselog.presentation.router.FirebaseTokenLogRouter;
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel;

public final class FirebaseTokenLogFragment_MembersInjector {
  private Provider<FirebaseTokenLogRouter> routerProvider;

  private Provider<FirebaseTokenLogViewModel> viewModelProvider;
}
