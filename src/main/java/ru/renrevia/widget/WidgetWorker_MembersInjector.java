/*
 * Fills three fields of the widget worker: the preference manager, the order-list repository and
 * the ProfRepository. injectMembers reads each provider once per call and hands the value to a
 * static setter, and those setters can also be called directly to set a single field.
 */
package ru.renrevia.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.profile.domain.ProfRepository;

public final class WidgetWorker_MembersInjector implements MembersInjector<WidgetWorker> {
  private final Provider<ISharedPreferenceManager> managerProvider;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  private final Provider<ProfRepository> profRepositoryProvider;

  /**
   * The providers are stored as given with no null check, so a null provider only fails later,
   * when injectMembers calls it.
   */
  public WidgetWorker_MembersInjector(Provider<ISharedPreferenceManager> managerProvider, Provider<OrderListRepository> orderListRepositoryProvider, Provider<ProfRepository> profRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.profRepositoryProvider = profRepositoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector type, so callers need not
   * name this class.
   */
  public static MembersInjector<WidgetWorker> create(Provider<ISharedPreferenceManager> managerProvider, Provider<OrderListRepository> orderListRepositoryProvider, Provider<ProfRepository> profRepositoryProvider) {
    return new WidgetWorker_MembersInjector(managerProvider, orderListRepositoryProvider, profRepositoryProvider);
  }

  @Override
  public void injectMembers(WidgetWorker instance) {
    // Fields are set in a fixed order: manager, order list, then ProfRepository. If one provider
    // throws, the fields before it stay set and the rest are left untouched.
    injectManager(instance, managerProvider.get());
    injectOrderListRepository(instance, orderListRepositoryProvider.get());
    injectProfRepository(instance, profRepositoryProvider.get());
  }

  public static void injectManager(WidgetWorker instance, ISharedPreferenceManager manager) {
    instance.manager = manager;
  }

  public static void injectOrderListRepository(WidgetWorker instance, OrderListRepository orderListRepository) {
    instance.orderListRepository = orderListRepository;
  }

  public static void injectProfRepository(WidgetWorker instance, ProfRepository profRepository) {
    instance.profRepository = profRepository;
  }
}
