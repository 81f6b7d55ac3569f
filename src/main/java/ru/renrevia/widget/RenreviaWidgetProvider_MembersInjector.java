package ru.renrevia.widget;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;

/**
 * Holds the provider for the widget's shared preference manager.
 */
public final class RenreviaWidgetProvider_MembersInjector {
  private Provider<ISharedPreferenceManager> managerProvider;
}
