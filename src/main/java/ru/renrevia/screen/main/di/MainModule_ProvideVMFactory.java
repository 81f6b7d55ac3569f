/*
 * Supplies a MainViewModel to the dependency graph from MainModule.provideVM, given six
 * interactors: cart, AutoDestReview, profile, push history, app update and FirebaseConfig. Each
 * get() asks each of the six providers once, in the order of the module method's parameters, and
 * passes the values straight through. The static provideVM lets a caller that already holds the
 * values skip the providers. Both paths end in the same null check.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.main.domain.interactor.UpdateAppInteractor;
import ru.renrevia.screen.main.presentation.viewmodel.MainViewModel;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor;

/**
 * Calls MainModule.provideVM with its inputs fetched at get() time. This class caches nothing;
 * reuse comes from the DoubleCheck wrapper in the component.
 */
public final class MainModule_ProvideVMFactory implements Factory<MainViewModel> {
  /**
   * The module instance whose provideVM is called; fixed at construction, so every get() goes to
   * the same module.
   */
  private final MainModule module;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<AutoDestReviewInteractor> autoDestReviewInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<ProfPushHistoryInteractor> pushInteractorProvider;

  private final Provider<UpdateAppInteractor> updateAppInteractorProvider;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  /**
   * Only stores the providers; none is asked for a value until get(), so building the factory
   * creates no interactors.
   */
  public MainModule_ProvideVMFactory(MainModule module, Provider<CartInteractor> cartInteractorProvider, Provider<AutoDestReviewInteractor> autoDestReviewInteractorProvider, Provider<ProfInteractor> profInteractorProvider, Provider<ProfPushHistoryInteractor> pushInteractorProvider, Provider<UpdateAppInteractor> updateAppInteractorProvider, Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    this.module = module;
    this.cartInteractorProvider = cartInteractorProvider;
    this.autoDestReviewInteractorProvider = autoDestReviewInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.updateAppInteractorProvider = updateAppInteractorProvider;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the ones after it
    // are never asked and provideVM is not reached.
    return provideVM(module, cartInteractorProvider.get(), autoDestReviewInteractorProvider.get(), profInteractorProvider.get(), pushInteractorProvider.get(), updateAppInteractorProvider.get(), firebaseConfigInteractorProvider.get());
  }

  /**
   * Does the same as the constructor, for callers that build the factory through a static method.
   */
  public static MainModule_ProvideVMFactory create(MainModule module, Provider<CartInteractor> cartInteractorProvider, Provider<AutoDestReviewInteractor> autoDestReviewInteractorProvider, Provider<ProfInteractor> profInteractorProvider, Provider<ProfPushHistoryInteractor> pushInteractorProvider, Provider<UpdateAppInteractor> updateAppInteractorProvider, Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    return new MainModule_ProvideVMFactory(module, cartInteractorProvider, autoDestReviewInteractorProvider, profInteractorProvider, pushInteractorProvider, updateAppInteractorProvider, firebaseConfigInteractorProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static MainViewModel provideVM(MainModule instance, CartInteractor cartInteractor, AutoDestReviewInteractor autoDestReviewInteractor, ProfInteractor profInteractor, ProfPushHistoryInteractor pushInteractor, UpdateAppInteractor updateAppInteractor, FirebaseConfigInteractor firebaseConfigInteractor) {
    // When the module's value is not null, it is handed back unchanged.
    return Preconditions.checkNotNull(instance.provideVM(cartInteractor, autoDestReviewInteractor, profInteractor, pushInteractor, updateAppInteractor, firebaseConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
