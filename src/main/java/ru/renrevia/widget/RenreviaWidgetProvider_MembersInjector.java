/*
 * Sets the shared-preference manager field of the widget provider, either through injectMembers
 * with a stored provider or through the static setter with a ready value.
 */
package ru.renrevia.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;

public final class RenreviaWidgetProvider_MembersInjector implements MembersInjector<RenreviaWidgetProvider> {
  private final Provider<ISharedPreferenceManager> managerProvider;

  public RenreviaWidgetProvider_MembersInjector(Provider<ISharedPreferenceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<RenreviaWidgetProvider> create(Provider<ISharedPreferenceManager> managerProvider) {
    return new RenreviaWidgetProvider_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(RenreviaWidgetProvider instance) {
    // Calls the provider on each injection, so whether widget instances share one manager depends
    // on the provider passed to create.
    injectManager(instance, managerProvider.get());
  }

  /**
   * A plain field write; a null manager is stored as given.
   */
  public static void injectManager(RenreviaWidgetProvider instance, ISharedPreferenceManager manager) {
    instance.manager = manager;
  }
}
