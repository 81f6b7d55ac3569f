/*
 * Dagger module that builds app-wide singletons from the Application passed in; under a
 * @Singleton-scoped component, each provider runs once.
 */
package ru.renrevia.dagger

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.ResourceManager
import ru.renrevia.utils.AlarmUtils

@Module
class AppModule(private val app: Application) {

    @Singleton
    @Provides
    fun provideContext(): Context = app.applicationContext

    @Singleton
    @Provides
    fun provideLocationWrapper(): LocationWrapper = LocationWrapper(app)

    /**
     * Gson is not provided here, so another module in the graph must supply it.
     */
    @Singleton
    @Provides
    fun provideAlarmUtils(gson: Gson): AlarmUtils = AlarmUtils(app, gson)

    @Singleton
    @Provides
    fun provideResourceManager(): ResourceManager = ResourceManager(app)
}
