/*
 * Produces an OrderListInteractor from an OrderListRepository and the shared preference manager
 * through FeedbackNewIssueModule.provideOrderListInteractor. create stores the module and both
 * providers without calling them. get resolves both providers on every call and passes the results
 * to the static provideOrderListInteractor. Nothing is cached here, so each get may yield a new
 * interactor unless an outer wrapper such as DoubleCheck holds the first one.
 */
package ru.renrevia.screen.feedbacknewissue.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;

public final class FeedbackNewIssueModule_ProvideOrderListInteractorFactory implements Factory<OrderListInteractor> {
  private final FeedbackNewIssueModule module;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public FeedbackNewIssueModule_ProvideOrderListInteractorFactory(
      FeedbackNewIssueModule module,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public OrderListInteractor get() {
    // The repository provider is called before the preference-manager provider, following
    // left-to-right argument evaluation.
    return provideOrderListInteractor(module, orderListRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static FeedbackNewIssueModule_ProvideOrderListInteractorFactory create(
      FeedbackNewIssueModule module, Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new FeedbackNewIssueModule_ProvideOrderListInteractorFactory(module, orderListRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static OrderListInteractor provideOrderListInteractor(FeedbackNewIssueModule instance,
      OrderListRepository orderListRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideOrderListInteractor(orderListRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
