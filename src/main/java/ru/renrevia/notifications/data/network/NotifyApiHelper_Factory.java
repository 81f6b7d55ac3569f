/*
 * Builds a new NotifyApiHelper on each get(), asking both providers for a notification client and
 * a preference manager at that moment. Nothing is cached here, so repeated calls give separate
 * helpers unless a caller wraps this provider.
 */
package ru.renrevia.notifications.data.network;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;

public final class NotifyApiHelper_Factory implements Provider {
  private Provider<NotificationClient> notificationClientProvider;

  private Provider<ISharedPreferenceManager> preferenceManagerProvider;

  public NotifyApiHelper_Factory(Provider<NotificationClient> notificationClientProvider,
      Provider<ISharedPreferenceManager> preferenceManagerProvider) {
    this.notificationClientProvider = notificationClientProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }


  @Override
  public Object get() {
    return new NotifyApiHelper(notificationClientProvider.get(),preferenceManagerProvider.get());
  }
}
