package ru.renrevia.notifications.data.network;

import cd.a_2;

import ru.renrevia.base.data.ISharedPreferenceManager;

public final class NotifyApiHelper_Factory implements a_2 {
  private a_2<NotificationClient> notificationClientProvider;

  private a_2<ISharedPreferenceManager> preferenceManagerProvider;


  /**
   * Each get() builds a new NotifyApiHelper from the current values of both providers.
   */
  @Override
  public Object get() {
    return new NotifyApiHelper(notificationClientProvider.get(),preferenceManagerProvider.get());
  }
}
