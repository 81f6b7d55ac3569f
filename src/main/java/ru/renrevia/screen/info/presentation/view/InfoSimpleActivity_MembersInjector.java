package ru.renrevia.screen.info.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel;

/**
 * Holds only a view model provider and declares no constructor or methods.
 */
public final class InfoSimpleActivity_MembersInjector {
  private Provider<InfoSimpleViewModel> viewModelProvider;
}
