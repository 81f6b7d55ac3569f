package ru.renrevia.screen.firebaselog.presentation.view;

import cd.a_2;

import ru.renrevia.screen.firebaselog.presentation.router.FirebaseTokenLogRouter;
import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel;

/**
 * Holds one provider per injected fragment member: the router and the view model.
 */
public final class FirebaseTokenLogFragment_MembersInjector {
  private a_2<FirebaseTokenLogRouter> routerProvider;

  private a_2<FirebaseTokenLogViewModel> viewModelProvider;
}
