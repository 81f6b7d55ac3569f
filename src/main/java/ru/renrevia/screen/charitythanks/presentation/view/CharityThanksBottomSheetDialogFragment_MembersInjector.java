/*
 * Declares two private provider slots for the charity-thanks bottom sheet, one yielding a
 * CharityThanksRouter and one yielding a CharityThanksViewModel.
 */
package ru.renrevia.screen.charitythanks.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.charitythanks.presentation.router.CharityThanksRouter;
import ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel;

public final class CharityThanksBottomSheetDialogFragment_MembersInjector {

    private Provider<CharityThanksRouter> routerProvider;

    private Provider<CharityThanksViewModel> viewModelProvider;
}
