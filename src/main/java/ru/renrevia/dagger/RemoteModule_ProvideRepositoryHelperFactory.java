/*
 * Supplies a CommonRepositoryHelper built from a CommonApi and a Gson. get resolves both from
 * their providers and passes them, with the module, to the static provideRepositoryHelper. That
 * method delegates to the module and refuses a null result.
 */
package ru.renrevia.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonApi;
import ru.renrevia.base.commonapi.CommonRepositoryHelper;

public final class RemoteModule_ProvideRepositoryHelperFactory implements Factory<CommonRepositoryHelper> {
  private final RemoteModule module;

  private final Provider<CommonApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  public RemoteModule_ProvideRepositoryHelperFactory(RemoteModule module,
      Provider<CommonApi> apiProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CommonRepositoryHelper get() {
    // The CommonApi is resolved first, which in turn drives its own Retrofit and OkHttpClient
    // resolution before Gson is fetched.
    return provideRepositoryHelper(module, apiProvider.get(), gsonProvider.get());
  }

  public static RemoteModule_ProvideRepositoryHelperFactory create(RemoteModule module,
      Provider<CommonApi> apiProvider, Provider<Gson> gsonProvider) {
    return new RemoteModule_ProvideRepositoryHelperFactory(module, apiProvider, gsonProvider);
  }

  public static CommonRepositoryHelper provideRepositoryHelper(RemoteModule instance, CommonApi api,
      Gson gson) {
    // Throws NullPointerException with the fixed message if the module's method returns null.
    return Preconditions.checkNotNull(instance.provideRepositoryHelper(api, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
