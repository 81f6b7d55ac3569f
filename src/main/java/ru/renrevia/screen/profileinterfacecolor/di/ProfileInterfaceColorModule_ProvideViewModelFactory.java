/*
 * Builds a ProfileInterfaceColorViewModel by giving a ProfileInterfaceColorInteractor to the
 * module's provideViewModel. get pulls the interactor from its provider and passes it to the
 * static method. A caller holding an interactor can use the static method directly.
 */
package ru.renrevia.screen.profileinterfacecolor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorInteractor;
import ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel;

public final class ProfileInterfaceColorModule_ProvideViewModelFactory implements Factory<ProfileInterfaceColorViewModel> {
  private final ProfileInterfaceColorModule module;

  private final Provider<ProfileInterfaceColorInteractor> interactorProvider;

  public ProfileInterfaceColorModule_ProvideViewModelFactory(ProfileInterfaceColorModule module,
      Provider<ProfileInterfaceColorInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileInterfaceColorViewModel get() {
    // The interactor provider is queried on each get. With a memoized provider, all view models
    // share one interactor, though this factory still builds a new view model on every call.
    return provideViewModel(module, interactorProvider.get());
  }

  public static ProfileInterfaceColorModule_ProvideViewModelFactory create(
      ProfileInterfaceColorModule module,
      Provider<ProfileInterfaceColorInteractor> interactorProvider) {
    return new ProfileInterfaceColorModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static ProfileInterfaceColorViewModel provideViewModel(
      ProfileInterfaceColorModule instance, ProfileInterfaceColorInteractor interactor) {
    // A null view model from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
