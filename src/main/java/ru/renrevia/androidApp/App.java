/*
 * Sets up the application process. onCreate registers activity lifecycle callbacks and then, only
 * in the main process, runs a one-time initialization: right away if the user is unlocked,
 * otherwise when the ACTION_USER_UNLOCKED broadcast arrives. initializeSdks builds a
 * PlatformConfiguration from contact, token, barcode, speech and map helpers and starts the Koin
 * container with it. It then sets up MapKit, night mode, startup channels and AppMetrica, and
 * finally the global analytics tracker. inject, the two lazy fields and
 * getWorkManagerConfiguration all resolve from that container, so they need initializeSdks to have
 * run first.
 */
package ru.renrevia.androidApp;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.UserManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.yandex.mapkit.MapKitFactory;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import ru.renrevia.analytics.Analytics;
import ru.renrevia.analytics.AnalyticsEngine;
import ru.renrevia.analytics.AnalyticsErrorReporter;
import ru.renrevia.analytics.AnalyticsTracker;
import ru.renrevia.analytics.engines.AppMetricaEngine;
import ru.renrevia.analytics.engines.InternalAnalyticsEngine;
import ru.renrevia.androidApp.di.NotificationModuleKt;
import ru.renrevia.androidApp.feature.notification.domain.channels.PushChannelManager;
import ru.renrevia.androidApp.utils.maps.YandexSearchManager;
import ru.renrevia.androidApp.utils.workers.WorkerFactories;
import ru.renrevia.barcodescanner.BarcodeScanner;
import ru.renrevia.config.PlatformConfig;
import ru.renrevia.di.modules.CoreModuleKt;
import ru.renrevia.di.modules.PlatformModuleKt;
import ru.renrevia.feature.core.data.datasource.IAppDataStore;
import ru.renrevia.feature.core.domain.push.IPushRepository;
import ru.renrevia.feature.core.domain.usecase.SendDeliveredStatusInNotifierUseCase;
import ru.renrevia.feature.core.domain.usecase.SendSwipedStatusInNotifierUseCase;
import ru.renrevia.push.TokenRequester;
import ru.renrevia.speechrecognizer.SpeechRecognizerManager;
import ru.renrevia.utils.PlatformConfiguration;
import ru.renrevia.utils.PlatformConfigurationKt;
import ru.renrevia.utils.events.EventBus;
import ru.renrevia.utils.events.GlobalEvent;
import ru.renrevia.utils.managers.contacts.ContactManager;

import unnamed.AppStartupCoroutineKt;

public final class App extends Application implements Configuration.Provider, KoinComponent {
    /**
     * Resolves IAppDataStore from Koin on first access, so it can be declared before the container
     * exists.
     */
    public final Lazy<IAppDataStore> koinLazy;
    /**
     * Resolves PushChannelManager from Koin on first access, as koinLazy does.
     */
    public final Lazy<PushChannelManager> repositoryLazy;
    /**
     * Uses a SupervisorJob, so one failing child coroutine, such as the token request, does not
     * cancel the others. Work runs on the Default dispatcher.
     */
    public final CoroutineScope appScope;
    /**
     * A single instance shared by the barcode scanner and the speech recognizer built in
     * initializeSdks.
     */
    public final ActivityCallbacks activityCallbacks;
    /**
     * Gate for initializeSdks, which is reached both directly and from the unlock receiver.
     */
    public final AtomicBoolean sdkInitialized;

    public App() {
        this.koinLazy = LazyKt.lazy(() -> inject(IAppDataStore.class));
        this.repositoryLazy = LazyKt.lazy(() -> inject(PushChannelManager.class));
        this.appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.activityCallbacks = new ActivityCallbacks();
        this.sdkInitialized = new AtomicBoolean(false);
    }

    @Override
    public Koin getKoin() {
        // Koin's global context throws IllegalStateException if startKoin has not been called yet.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Turns a Java class into its Kotlin class and resolves the default definition, with no
     * qualifier and no parameters.
     */
    private <T> T inject(Class<T> type) {
        return getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // The three worker dependencies are resolved immediately, not lazily, so this needs the
        // Koin container to be running when WorkManager first asks for its configuration.
        return new Configuration.Builder()
                .setDefaultProcessName(this.getPackageName())
                .setWorkerFactory(new WorkerFactories(inject(IPushRepository.class), inject(SendDeliveredStatusInNotifierUseCase.class), inject(SendSwipedStatusInNotifierUseCase.class)))
                .build();
    }

    public final void initializeSdks() {
        // compareAndSet lets only the first caller continue. A later call, for example from a
        // second unlock broadcast, returns here and never reaches startKoin again.
        if (!this.sdkInitialized.compareAndSet(false, true)) {
            return;
        }
        ContentResolver resolver = this.getContentResolver();
        // Throws NullPointerException at once if no content resolver is available.
        ContactManager contactManager = new ContactManager(Objects.requireNonNull(resolver));
        // The push token is requested asynchronously on appScope, so it does not block the rest
        // of startup.
        TokenRequester tokenRequester = new TokenRequester(this, this.appScope);
        // The notification module is the only additional module, so it is the one loaded by the
        // second modules call.
        PlatformConfiguration config = new PlatformConfiguration(this, contactManager, new PlatformConfig(this), tokenRequester,
                new BarcodeScanner(this.activityCallbacks), new SpeechRecognizerManager(this.activityCallbacks), new YandexSearchManager(),
                List.of(NotificationModuleKt.getNotificationModule()));
        // The platform module first, then the shared modules, then the configured extras in their
        // collection order. A second start attempt throws instead of replacing the container.
        GlobalContext.INSTANCE.startKoin(koinApp -> {
            // Registers this Application as the Android Context for definitions that need one.
            KoinExtKt.androidContext(koinApp, this);
            koinApp.modules(PlatformConfigurationKt.platformConfigurationModule(config), CoreModuleKt.getCoreModule(), PlatformModuleKt.getPlatformModule());
            koinApp.modules(config.getAdditionalModules());
            return Unit.INSTANCE;
        });
        try {
            // A failure here is reported through the EventBus, and startup continues instead of
            // aborting.
            MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY");
        } catch (Exception e) {
            EventBus.INSTANCE.send(new GlobalEvent.SendCrashlyticsEvent(e));
        }
        try {
            // Blocks the calling thread, which is the main thread when called from onCreate,
            // until the stored interface mode is read.
            AppCompatDelegate.setDefaultNightMode(AppStartupCoroutineKt.startupInterfaceMode(this));
        } catch (Exception e) {
            EventBus.INSTANCE.send(new GlobalEvent.SendCrashlyticsEvent(e));
        }
        // This part is launched and not awaited, so it may finish after onCreate returns.
        AppStartupCoroutineKt.launchStartupChannels(this);
        try {
            // Any Throwable from AppMetrica setup is wrapped in an Exception with a fixed message
            // and reported, so analytics errors cannot stop the tracker setup below.
            AppMetricaConfig.Builder newBuilder = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY");
            // 900 seconds, that is a 15-minute session timeout.
            AppMetricaConfig.Builder builder = newBuilder.withSessionTimeout(900);
            builder = builder.withLocationTracking(true);
            AppMetricaConfig config2 = builder.build();
            AppMetrica.activate(this, config2);
            AppMetrica.enableActivityAutoTracking(this);
        } catch (Throwable t) {
            EventBus.INSTANCE.send(new GlobalEvent.SendCrashlyticsEvent(new Exception("AppMetrica initialization error", t)));
        }
        // Engines are listed in this order: the internal analytics engine, then AppMetrica.
        List<AnalyticsEngine> engines = Arrays.asList(inject(InternalAnalyticsEngine.class), new AppMetricaEngine());
        // Set last because InternalAnalyticsEngine comes from the Koin container started above.
        // The error reporter overrides nothing, so it keeps the interface's default behaviour.
        Analytics.tracker = new AnalyticsTracker(engines, new AnalyticsErrorReporter() { });
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered in every process and before setup, because the barcode scanner and the
        // speech recognizer are built on these callbacks.
        this.registerActivityLifecycleCallbacks(this.activityCallbacks);
        // A null process name is treated as the main process, so initialization still runs.
        String processName = Application.getProcessName();
        boolean isMainProcess;
        if (processName != null) {
            isMainProcess = processName.equals(this.getPackageName());
        } else {
            isMainProcess = true;
        }
        if (!isMainProcess) return;
        // While the user is locked (direct boot), the SDKs are not set up. The receiver runs
        // initializeSdks after unlock and stays registered, and later broadcasts are absorbed by
        // the sdkInitialized gate.
        if (this.getSystemService(UserManager.class).isUserUnlocked()) {
            this.initializeSdks();
        } else {
            this.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    initializeSdks();
                }
            }, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
        }
    }
}
