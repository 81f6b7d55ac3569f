package ru.renrevia.androidApp;

import android.app.Application;
import android.content.ContentResolver;

import com.yandex.mapkit.MapKitFactory;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.e;
import kotlin.coroutines.g;

import unnamed.ActionReference;
import unnamed.ActivityCallbacks;
import unnamed.AnalyticsEventHandler;
import unnamed.AppHolder;
import unnamed.AppStartupCoroutine;
import unnamed.AppStateChecker;
import unnamed.BackgroundModifiers;
import unnamed.BackgroundTask;
import unnamed.CacheEvent;
import unnamed.CacheResultCallback;
import unnamed.CallbackModule;
import unnamed.ClassReferences;
import unnamed.ColorUtils2;
import unnamed.ConfigBuilder;
import unnamed.ConfigInit;
import unnamed.ContentResolverWrapper;
import unnamed.ContextBinding;
import unnamed.CoroutineScopeImpl;
import unnamed.CoroutineScopeProvider;
import unnamed.CreationExtras;
import unnamed.DefaultBadgeProvider;
import unnamed.DefaultModule;
import unnamed.DefaultModules;
import unnamed.DialogRouter;
import unnamed.DispatchRunnable;
import unnamed.DispatchersProvider;
import unnamed.EmptyContextHolder;
import unnamed.EnumSerializerFactory;
import unnamed.ErrorReporter;
import unnamed.EventDispatcher;
import unnamed.ExecutorProvider;
import unnamed.KoinBuilder;
import unnamed.KoinComponent;
import unnamed.KoinConfig;
import unnamed.KoinConfigBuilder;
import unnamed.KoinLifecycle;
import unnamed.LambdaDispatcher4;
import unnamed.LazyFactory;
import unnamed.LazyInit;
import unnamed.LazyState;
import unnamed.ListHelper;
import unnamed.ListIndexes;
import unnamed.MainExecutor;
import unnamed.Module;
import unnamed.ModuleSet;
import unnamed.Navigator;
import unnamed.NotificationMessageHandler;
import unnamed.PlatformConfiguration;
import unnamed.PreferenceStore;
import unnamed.ProcessInit;
import unnamed.ProcessStarter;
import unnamed.SessionRepository;
import unnamed.SettingsRepository;
import unnamed.SpacerBinder;
import unnamed.SpacerComposables;
import unnamed.StartedException;
import unnamed.StartupSettings;
import unnamed.StateRegistry;
import unnamed.SystemClock;
import unnamed.TextMerger;
import unnamed.TokenSync;
import unnamed.UiHelpers;
import unnamed.UncaughtExceptionHandler;
import unnamed.Utils;

/**
 * Application entry point that builds the DI container and starts the SDKs. Setup runs only in the
 * main process, and is held back until AppStateChecker reports the app ready.
 */
public final class App extends Application implements KoinLifecycle, KoinComponent {
    public final LazyState koinLazy;
    public final LazyState repositoryLazy;
    public final LazyState helperLazy;
    public final CoroutineScopeImpl appScope;
    public final ActivityCallbacks activityCallbacks;
    public final AtomicBoolean sdkInitialized;

    public App() {
        // These lazies run nothing until first accessed, so building App does no DI work.
        this.koinLazy = LazyFactory.lazy(new LazyInit(this, 9));
        this.repositoryLazy = LazyFactory.lazy(new LazyInit(this, 10));
        this.helperLazy = LazyFactory.lazy(new LazyInit(this, 11));
        this.appScope = EnumSerializerFactory.create(e.c(TextMerger.merge(), EmptyContextHolder.instance));
        this.activityCallbacks = new ActivityCallbacks(0);
        this.sdkInitialized = new AtomicBoolean(false);
    }

    /**
     * Pulls three dependencies from the DI container, so it must only be called after the
     * container has started.
     */
    public final KoinConfig buildKoinConfig() {
        KoinConfigBuilder cb = new KoinConfigBuilder(1, false);
        String packageName = this.getPackageName();
        cb.setPackageName(packageName);
        Object repoForDi = ((CreationExtras) ((EventDispatcher) KoinComponent.koin().d).e).get(ClassReferences.kotlinClass(SettingsRepository.class), null, null);
        Object helperForDi = ((CreationExtras) ((EventDispatcher) KoinComponent.koin().d).e).get(ClassReferences.kotlinClass(NotificationMessageHandler.class), null, null);
        Object prefsForDi = ((CreationExtras) ((EventDispatcher) KoinComponent.koin().d).e).get(ClassReferences.kotlinClass(PreferenceStore.class), null, null);
        cb.setModules(new ModuleSet((SettingsRepository) repoForDi, (NotificationMessageHandler) helperForDi, (PreferenceStore) prefsForDi));
        return cb.build();
    }

    public final void initializeSdks() {
        try {
            // Ensures the body runs at most once, even if onCreate and the unlock receiver both
            // reach it. The flag is set before any setup, so a failure later on is never retried.
            if (!this.sdkInitialized.compareAndSet(false, true)) {
                return;
            }
            AppHolder ctxHolder = new AppHolder(this);
            ContentResolver resolver = this.getContentResolver();
            ContentResolverWrapper reader = new ContentResolverWrapper(Objects.requireNonNull(resolver));
            ContextBinding ctx = new ContextBinding(this);
            CoroutineScopeImpl sessionScope = this.appScope;
            SessionRepository sessionRepo = new SessionRepository();
            // Token sync runs asynchronously on appScope, so it does not block the rest of
            // startup.
            ColorUtils2.launch(sessionScope, null, null, new TokenSync(sessionRepo, null, 12), 3);
            ActivityCallbacks activityCallbacks = this.activityCallbacks;
            DialogRouter screenHost = new DialogRouter(activityCallbacks);
            ActivityCallbacks activityCallbacks2 = this.activityCallbacks;
            Navigator navigator = new Navigator(activityCallbacks2);
            SystemClock timestampProvider = new SystemClock();
            List appList = ListHelper.listOf(DefaultModules.instance);
            PlatformConfiguration config = new PlatformConfiguration(this, ctxHolder, reader, ctx, sessionRepo, navigator, screenHost, timestampProvider, appList);
            ConfigInit defaultConfig = new ConfigInit(config, 1);
            ConfigBuilder fc = new ConfigBuilder();
            defaultConfig.invoke(fc);
            LambdaDispatcher4 appBlock = new LambdaDispatcher4(22, fc, config);
            // The registry is filled under the lock and checked for null first, so a second start
            // attempt throws StartedException instead of replacing the container. It is assigned
            // before appBlock runs.
            synchronized (SpacerBinder.lock) {
                KoinBuilder appKoin = new KoinBuilder();
                if (SpacerBinder.koinRegistry != null) {
                    throw new StartedException(10);
                }
                SpacerBinder.koinRegistry = appKoin.koin;
                appBlock.invoke(appKoin);
                appKoin.koin.start();
            }
            BackgroundTask konfyChecker = DefaultBadgeProvider.instance;
            try {
                // A MapKit failure is reported and swallowed, so the remaining SDKs still start.
                MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY");
            } catch (Exception e) {
                UncaughtExceptionHandler crashLibrary = DispatchersProvider.instance;
                Utils.reportException(e);
            }
            try {
                AppStartupCoroutine appStartupCoroutine = new AppStartupCoroutine(this, null, 0);
                // runBlocking holds the calling thread, which is the main thread when called from
                // onCreate, until the coroutine returns the int passed to StartupSettings.
                StartupSettings.apply(((Number) CoroutineScopeProvider.runBlocking(g.a, appStartupCoroutine)).intValue());
            } catch (Exception e) {
                UncaughtExceptionHandler crashLibrary = DispatchersProvider.instance;
                Utils.reportException(e);
            }
            // This variant is launched and not awaited, so it may finish after onCreate returns.
            ColorUtils2.launch(this.appScope, null, null, new AppStartupCoroutine(this, null, 1), 3);
            try {
                AppMetricaConfig.Builder newBuilder = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY");
                // The session timeout is in seconds: 900 s is 15 minutes.
                AppMetricaConfig.Builder builder = newBuilder.withSessionTimeout(900);
                builder = builder.withLocationTracking(true);
                AppMetricaConfig config2 = builder.build();
                AppMetricaConfig appMetricaConfig = config2;
                AppMetrica.activate(this, appMetricaConfig);
                AppMetrica.enableActivityAutoTracking(this);
            } catch (Throwable t) {
                UncaughtExceptionHandler crashLibrary = DispatchersProvider.instance;
                Exception ex = new Exception("AppMetrica initialization error", t);
                DispatchersProvider.report(new CacheEvent(ex));
            }
            CacheResultCallback appsFlyerSdk = new CacheResultCallback(this);
            StateRegistry koinContext = SpacerBinder.koinRegistry;
            // A null registry here means the container never started, and the method ends in
            // ErrorReporter.fail.
            if (koinContext != null) {
                Object eventBusForDi = ((CreationExtras) ((EventDispatcher) koinContext.d).e).get(ClassReferences.kotlinClass(AnalyticsEventHandler.class), null, null);
                // Handlers are listed in this order: analytics handler, default module, then the
                // callback module.
                Module[] modules = {(AnalyticsEventHandler) eventBusForDi, new DefaultModule(), new CallbackModule(appsFlyerSdk)};
                List handlerList = ListIndexes.of(modules);
                ErrorReporter errorReporter = new ErrorReporter(1);
                CacheResultCallback logger = new CacheResultCallback(handlerList, errorReporter);
                CoroutineScopeProvider.handlers = logger;
                String processName = SpacerComposables.currentProcessName(this);
                // Gives a fixed fallback name when the current process name cannot be determined.
                if (processName == null) processName = "UNKNOWN_PROCESS_NAME";
                ColorUtils2.launch(this.appScope, null, null, new ProcessInit(this, processName, null, 0), 3);
                ColorUtils2.launch(this.appScope, null, null, new ProcessStarter(2, null, 0), 3);
                MainExecutor mainExec = ExecutorProvider.instance;
                mainExec.post(new DispatchRunnable(3, mainExec), BackgroundModifiers.applyTo(this));
                return;
            }
            ErrorReporter.fail("KoinApplication has not been started");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered in every process and before setup, because DialogRouter and Navigator are
        // built on these callbacks.
        this.registerActivityLifecycleCallbacks(this.activityCallbacks);
        String processName = SpacerComposables.currentProcessName(this);
        boolean isMainProcess;
        if (processName != null) {
            isMainProcess = processName.equals(this.getPackageName());
        } else {
            // An unknown process name is treated as the main process.
            isMainProcess = true;
        }
        if (!isMainProcess) return;
        if (AppStateChecker.isReady(this)) {
            this.initializeSdks();
        } else {
            // The sdkInitialized guard stops this path from running setup a second time.
            UiHelpers.registerUserUnlockReceiver(this, new ActionReference(this));
        }
    }
}
