package ru.renrevia.dagger;

import dagger.internal.Preconditions;

import ru.renrevia.base.commonapi.factory.ApiFactory;

/**
 * Makes an API client of the given type from the module's ApiFactory; the name is the one the
 * null check reports.
 */
final class ApiClientFactory {
  private ApiClientFactory() {
  }

  static Object provide(RemoteModule module, ApiFactory apiFactory, String name, Class<?> client) {
    return Preconditions.checkNotNull(apiFactory, name).create(client);
  }
}
