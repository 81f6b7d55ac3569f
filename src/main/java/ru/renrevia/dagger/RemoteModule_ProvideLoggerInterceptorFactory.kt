package ru.renrevia.dagger

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.utils.RenreviaLoggerInterceptor

class RemoteModule_ProvideLoggerInterceptorFactory(
  private val module: RemoteModule,
  private val managerProvider: Provider<ISharedPreferenceManager>
) : Provider<RenreviaLoggerInterceptor> {
  /**
   * Each call builds a new interceptor, so no two callers share one instance.
   */
  override fun get(): RenreviaLoggerInterceptor {
    // the manager is still resolved, although the interceptor is built without it
    managerProvider.get()
    return RenreviaLoggerInterceptor()
  }
}
