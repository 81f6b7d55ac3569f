package ru.renrevia.widget;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.profile.domain.ProfRepository;

/**
 * Holds providers for the preference manager and the order and profile repositories.
 */
public final class WidgetWorker_MembersInjector {
  private Provider<ISharedPreferenceManager> managerProvider;

  private Provider<OrderListRepository> orderListRepositoryProvider;

  private Provider<ProfRepository> profRepositoryProvider;
}
