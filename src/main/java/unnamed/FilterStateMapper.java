/*
 * Gathers unrelated static helpers and a mostly inert implementation of many callback interfaces.
 * The filter helpers work as a pair: collectEffects turns a FilterState into a list of filter
 * objects, and applyEffect takes one of those objects back and returns a new state with that
 * filter undone, while clearAttributes empties the attribute list outright. Other helpers build
 * camera stream use cases, classify use cases, register encoders, start SDK services for an
 * activity, and measure an activity's usable screen bounds. No method reads instance state; the
 * static state is a lazily created shared instance and eight fixed instances.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

import ru.renrevia.androidApp.MainActivity;

public final class FilterStateMapper implements CompatConfig, ProfileSource, StateObserver, kotlin.coroutines.f, AdapterConfigurator, StreamSeeker, TimeSource, ScrollFeedbackListener, RequestFilter {
   /**
    * Null until ensureInstance runs; that method sets it only while it is still null.
    */
   public static FilterStateMapper instance;
   /**
    * The int constructor ignores its argument, so these eight instances differ only by identity.
    */
   public static final FilterStateMapper sentinelB = new FilterStateMapper(0);
   public static final FilterStateMapper sentinelC = new FilterStateMapper(0);
   public static final FilterStateMapper sentinelD = new FilterStateMapper(0);
   public static final FilterStateMapper sentinelE = new FilterStateMapper(0);
   public static final FilterStateMapper sentinelF = new FilterStateMapper(0);
   public static final FilterStateMapper sentinelG = new FilterStateMapper(0);
   public static final FilterStateMapper sentinelH = new FilterStateMapper(0);
   public static final FilterStateMapper sentinelI = new FilterStateMapper(0);

   public FilterStateMapper() {
   }

   /**
    * kind is neither stored nor read.
    */
   public FilterStateMapper(int kind) {
   }

   /**
    * Pairs each value class with its encoder singleton, one register call per class; nothing here
    * checks for a class being registered twice, so repeats are left to the registry.
    */
   public void registerAdapters(TypeAdapterRegistry3 registry) {
      registry.register(TelemetryInfo.class, TelemetryInfoEncoder.INSTANCE);
      registry.register(TelemetryStats.class, TelemetryStatsEncoder.INSTANCE);
      registry.register(TelemetryOptions.class, TelemetryOptionsEncoder.INSTANCE);
      registry.register(TelemetryDetails.class, TelemetryDetailsEncoder.INSTANCE);
      registry.register(TelemetrySummary.class, TelemetrySummaryEncoder.INSTANCE);
      registry.register(TelemetryData.class, TelemetryDataEncoder.INSTANCE);
      registry.register(TelemetryConfig.class, TelemetryConfigEncoder.INSTANCE);
      registry.register(TelemetryStatus.class, TelemetryStatusEncoder.INSTANCE);
      registry.register(TelemetryResult.class, TelemetryResultEncoder.INSTANCE);
      registry.register(TelemetryEntry.class, TelemetryEntryEncoder.INSTANCE);
      registry.register(TelemetryRecord.class, TelemetryRecordEncoder.INSTANCE);
      registry.register(TelemetryParams.class, TelemetryParamsEncoder.INSTANCE);
      registry.register(TelemetryReport.class, TelemetryReportEncoder.INSTANCE);
      registry.register(TelemetryState.class, TelemetryStateEncoder.INSTANCE);
      registry.register(UsageInfo.class, UsageInfoEncoder.INSTANCE);
      registry.register(UsageStats.class, UsageStatsEncoder.INSTANCE);
      registry.register(UsageOptions.class, UsageOptionsEncoder.INSTANCE);
      registry.register(UsageDetails.class, UsageDetailsEncoder.INSTANCE);
      registry.register(UsageSummary.class, UsageSummaryEncoder.INSTANCE);
      registry.register(UsageData.class, UsageDataEncoder.INSTANCE);
      registry.register(UsageConfig.class, UsageConfigEncoder.INSTANCE);
      registry.register(UsageStatus.class, UsageStatusEncoder.INSTANCE);
      registry.register(UsageResult.class, UsageResultEncoder.INSTANCE);
      registry.register(UsageEntry.class, UsageEntryEncoder.INSTANCE);
      registry.register(UsageRecord.class, UsageRecordEncoder.INSTANCE);
      registry.register(UsageParams.class, UsageParamsEncoder.INSTANCE);
      registry.register(UsageReport.class, UsageReportEncoder.INSTANCE);
      registry.register(UsageState.class, UsageStateEncoder.INSTANCE);
      registry.register(SessionInfo.class, SessionInfoEncoder.INSTANCE);
      registry.register(SessionStats.class, SessionStatsEncoder.INSTANCE);
      registry.register(SessionOptions.class, SessionOptionsEncoder.INSTANCE);
      registry.register(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
      registry.register(SessionSummary.class, SessionSummaryEncoder.INSTANCE);
      registry.register(SessionData.class, SessionDataEncoder.INSTANCE);
      registry.register(SessionConfig.class, SessionConfigEncoder.INSTANCE);
      registry.register(SessionStatus.class, SessionStatusEncoder.INSTANCE);
      registry.register(SessionResult.class, SessionResultEncoder.INSTANCE);
      registry.register(SessionEntry.class, SessionEntryEncoder.INSTANCE);
      registry.register(SessionRecord.class, SessionRecordEncoder.INSTANCE);
      registry.register(SessionParams.class, SessionParamsEncoder.INSTANCE);
      registry.register(SessionReport.class, SessionReportEncoder.INSTANCE);
      registry.register(SessionState.class, SessionStateEncoder.INSTANCE);
      registry.register(ClientInfo.class, ClientInfoEncoder.INSTANCE);
      registry.register(ClientStats.class, ClientStatsEncoder.INSTANCE);
      registry.register(ClientOptions.class, ClientOptionsEncoder.INSTANCE);
      registry.register(ClientDetails.class, ClientDetailsEncoder.INSTANCE);
      registry.register(ClientSummary.class, ClientSummaryEncoder.INSTANCE);
      registry.register(ClientData.class, ClientDataEncoder.INSTANCE);
      registry.register(ClientConfig.class, ClientConfigEncoder.INSTANCE);
      registry.register(ClientStatus.class, ClientStatusEncoder.INSTANCE);
      registry.register(ClientResult.class, ClientResultEncoder.INSTANCE);
      registry.register(ClientEntry.class, ClientEntryEncoder.INSTANCE);
      registry.register(ClientRecord.class, ClientRecordEncoder.INSTANCE);
      registry.register(ClientParams.class, ClientParamsEncoder.INSTANCE);
      registry.register(ClientReport.class, ClientReportEncoder.INSTANCE);
      registry.register(ClientState.class, ClientStateEncoder.INSTANCE);
      registry.register(EventInfo.class, EventInfoEncoder.INSTANCE);
      registry.register(EventStats.class, EventStatsEncoder.INSTANCE);
      registry.register(EventOptions.class, EventOptionsEncoder.INSTANCE);
      registry.register(EventDetails.class, EventDetailsEncoder.INSTANCE);
      registry.register(EventSummary.class, EventSummaryEncoder.INSTANCE);
      registry.register(EventData.class, EventDataEncoder.INSTANCE);
      registry.register(EventConfig.class, EventConfigEncoder.INSTANCE);
      registry.register(EventStatus.class, EventStatusEncoder.INSTANCE);
      registry.register(EventResult.class, EventResultEncoder.INSTANCE);
      registry.register(EventEntry.class, EventEntryEncoder.INSTANCE);
      registry.register(EventRecord.class, EventRecordEncoder.INSTANCE);
      registry.register(EventParams.class, EventParamsEncoder.INSTANCE);
      registry.register(EventReport.class, EventReportEncoder.INSTANCE);
      registry.register(EventState.class, EventStateEncoder.INSTANCE);
      registry.register(TraceInfo.class, TraceInfoEncoder.INSTANCE);
      registry.register(TraceStats.class, TraceStatsEncoder.INSTANCE);
      registry.register(TraceOptions.class, TraceOptionsEncoder.INSTANCE);
      registry.register(TraceDetails.class, TraceDetailsEncoder.INSTANCE);
      registry.register(TraceSummary.class, TraceSummaryEncoder.INSTANCE);
      registry.register(TraceData.class, TraceDataEncoder.INSTANCE);
      registry.register(TraceConfig.class, TraceConfigEncoder.INSTANCE);
      registry.register(TraceStatus.class, TraceStatusEncoder.INSTANCE);
      registry.register(TraceResult.class, TraceResultEncoder.INSTANCE);
      registry.register(TraceEntry.class, TraceEntryEncoder.INSTANCE);
      registry.register(TraceRecord.class, TraceRecordEncoder.INSTANCE);
      registry.register(Subscriptions.class, SubscriptionsEncoder.INSTANCE);
      registry.register(TraceParams.class, TraceParamsEncoder.INSTANCE);
      registry.register(TraceReport.class, TraceReportEncoder.INSTANCE);
      registry.register(TraceState.class, TraceStateEncoder.INSTANCE);
      registry.register(MetricInfo.class, MetricInfoEncoder.INSTANCE);
      registry.register(MetricStats.class, MetricStatsEncoder.INSTANCE);
      registry.register(MetricOptions.class, MetricOptionsEncoder.INSTANCE);
      registry.register(MetricDetails.class, MetricDetailsEncoder.INSTANCE);
      registry.register(MetricSummary.class, MetricSummaryEncoder.INSTANCE);
      registry.register(MetricData.class, MetricDataEncoder.INSTANCE);
      registry.register(MetricConfig.class, MetricConfigEncoder.INSTANCE);
      registry.register(MetricStatus.class, MetricStatusEncoder.INSTANCE);
      registry.register(MetricResult.class, MetricResultEncoder.INSTANCE);
      registry.register(MetricEntry.class, MetricEntryEncoder.INSTANCE);
      registry.register(MetricRecord.class, MetricRecordEncoder.INSTANCE);
      registry.register(MetricParams.class, MetricParamsEncoder.INSTANCE);
      registry.register(MetricReport.class, MetricReportEncoder.INSTANCE);
      registry.register(MetricState.class, MetricStateEncoder.INSTANCE);
      registry.register(AuditInfo.class, AuditInfoEncoder.INSTANCE);
      registry.register(AuditStats.class, AuditStatsEncoder.INSTANCE);
      registry.register(AuditOptions.class, AuditOptionsEncoder.INSTANCE);
      registry.register(ViewAccessibility.class, ViewAccessibilityEncoder.INSTANCE);
      registry.register(AuditDetails.class, AuditDetailsEncoder.INSTANCE);
      registry.register(AuditSummary.class, AuditSummaryEncoder.INSTANCE);
      registry.register(AuditData.class, AuditDataEncoder.INSTANCE);
      registry.register(AuditConfig.class, AuditConfigEncoder.INSTANCE);
      registry.register(AuditStatus.class, AuditStatusEncoder.INSTANCE);
      registry.register(AuditResult.class, AuditResultEncoder.INSTANCE);
      registry.register(AuditEntry.class, AuditEntryEncoder.INSTANCE);
      registry.register(AuditRecord.class, AuditRecordEncoder.INSTANCE);
      registry.register(AuditParams.class, AuditParamsEncoder.INSTANCE);
      registry.register(AuditReport.class, AuditReportEncoder.INSTANCE);
      registry.register(AuditState.class, AuditStateEncoder.INSTANCE);
      registry.register(DiagnosticInfo.class, DiagnosticInfoEncoder.INSTANCE);
      registry.register(DiagnosticStats.class, DiagnosticStatsEncoder.INSTANCE);
      registry.register(DiagnosticOptions.class, DiagnosticOptionsEncoder.INSTANCE);
      registry.register(DiagnosticDetails.class, DiagnosticDetailsEncoder.INSTANCE);
      registry.register(DiagnosticSummary.class, DiagnosticSummaryEncoder.INSTANCE);
      registry.register(DiagnosticData.class, DiagnosticDataEncoder.INSTANCE);
      registry.register(DiagnosticConfig.class, DiagnosticConfigEncoder.INSTANCE);
      registry.register(DiagnosticStatus.class, DiagnosticStatusEncoder.INSTANCE);
      registry.register(DiagnosticResult.class, DiagnosticResultEncoder.INSTANCE);
      registry.register(DiagnosticEntry.class, DiagnosticEntryEncoder.INSTANCE);
      registry.register(DiagnosticRecord.class, DiagnosticRecordEncoder.INSTANCE);
      registry.register(DiagnosticParams.class, DiagnosticParamsEncoder.INSTANCE);
      registry.register(DiagnosticReport.class, DiagnosticReportEncoder.INSTANCE);
      registry.register(DiagnosticState.class, DiagnosticStateEncoder.INSTANCE);
      registry.register(LogInfo.class, LogInfoEncoder.INSTANCE);
      registry.register(LogStats.class, LogStatsEncoder.INSTANCE);
      registry.register(LogOptions.class, LogOptionsEncoder.INSTANCE);
      registry.register(LogDetails.class, LogDetailsEncoder.INSTANCE);
      registry.register(LogSummary.class, LogSummaryEncoder.INSTANCE);
      registry.register(LogData.class, LogDataEncoder.INSTANCE);
      registry.register(LogConfig.class, LogConfigEncoder.INSTANCE);
      registry.register(LogStatus.class, LogStatusEncoder.INSTANCE);
      registry.register(LogResult.class, LogResultEncoder.INSTANCE);
      registry.register(LogEntry.class, LogEntryEncoder.INSTANCE);
      registry.register(LogRecord.class, LogRecordEncoder.INSTANCE);
      registry.register(LogParams.class, LogParamsEncoder.INSTANCE);
      registry.register(LogReport.class, LogReportEncoder.INSTANCE);
   }

   /**
    * Passes the three fixed flags through from the state and supplies an empty list in the
    * position where applyEffect passes the rebuilt attribute list.
    */
   public static FilterState clearAttributes(FilterState state) {
      boolean secondaryFixed = state.secondaryFixed;
      return FilterState.copy(state, state.primaryFixed, state.extraFixed, secondaryFixed, EmptyItemList.INSTANCE, 112);
   }

   /**
    * Starts SDK services for the activity and returns the components it built. The order matters:
    * the locator must exist before its config is read, the config must be read before the sdkInfo
    * event can be built, and the pipeline handle is published to its tracker and checked for
    * cancellation before start() runs.
    */
   public static SdkComponents initSdk(MainActivity mainActivity) {
      BackgroundTask startTask = new BackgroundTask(5, mainActivity);
      DeferredEmitter deferredStart = new DeferredEmitter(1, startTask);
      Scheduler startScheduler = Schedulers.background();
      Subscriptions.subscribe(new ChainedEmitter((EmitterBase) deferredStart, startScheduler), Callbacks.SILENT_ERROR_HANDLER);
      SdkComponents components = new SdkComponents();
      components.first = LazyFactory.create(new ContextProvider(mainActivity));
      components.second = new CopyOnWriteArraySet<>();
      ListenerRegistry listenerRegistry = new ListenerRegistry();
      SdkServiceLocator locator;
      // Creates the process-wide locator on first use; the class lock means concurrent first calls
      // through here share one instance instead of each building their own.
      synchronized (SdkLocatorLock.class) {
         locator = SdkServiceLocator.instance;
         if (locator == null) {
            locator = new SdkServiceLocator(mainActivity);
            SdkServiceLocator.instance = locator;
         }
      }

      // Reading configLazy may build the config; the same config then supplies the sdkInfo map and
      // the event sender.
      SdkConfig sdkConfig = (SdkConfig) ((SyncLazy) locator.configLazy).getValue();
      components.third = sdkConfig;
      AnalyticsEvent sdkInfoEvent = new AnalyticsEvent("sdkInfo", (Map) sdkConfig.sdkInfoLazy.getValue());
      EventSender eventSender = sdkConfig.eventSender;
      // The send chain is wrapped from the inside out: deferred send, its own error handler, the
      // background scheduler, then the error mapper, and only the outermost link is subscribed.
      StoreAction sendAction = new StoreAction(4, eventSender, sdkInfoEvent);
      DeferredEmitter deferredSend = new DeferredEmitter(1, sendAction);
      AppUpdateInvokeAdapter sendErrorHandler = new AppUpdateInvokeAdapter(7, eventSender);
      ChainedEmitter guardedSend = new ChainedEmitter(deferredSend, sendErrorHandler, 1);
      Scheduler sendScheduler = Schedulers.background();
      ChainedEmitter scheduledSend = new ChainedEmitter(guardedSend, sendScheduler);
      Callbacks errorMapper = Callbacks.ERROR_MAPPER;
      Subscriptions.subscribe(new ChainedEmitter(scheduledSend, errorMapper, 2), Callbacks.SILENT_RESULT_HANDLER);
      ListenerHolder holder = listenerRegistry.holder;
      JobContext registrationJob = new JobContext();
      SdkComponents registryComponents = (SdkComponents) ((ListenerNode) holder.node).components;
      RegistrationAction registration = new RegistrationAction(5, registryComponents, registrationJob, false);
      synchronized (GlobalLocks.SUBSCRIBE_LOCK) {
      }

      Scheduler callbackScheduler = (Scheduler) Schedulers.callbackSchedulerLazy.getValue();
      JobContext pipelineJob = new JobContext();
      AppUpdateInvokeAdapter mapper = new AppUpdateInvokeAdapter(5, components);
      Callbacks startAction = Callbacks.START_ACTION;
      Defaults identity = Defaults.IDENTITY;
      OperatorPipeline pipeline = new OperatorPipeline(startAction, identity, mapper);
      Handle pipelineHandle = ViewAccessibility.launch(pipelineJob, pipeline, callbackScheduler);
      PipelineSubscription subscription = new PipelineSubscription(pipeline, pipelineHandle);
      Tracker tracker = new Tracker((SdkComponents) registration.owner);
      subscription.setTracker(tracker);
      SdkComponents owner = (SdkComponents) registration.owner;
      Handle handle;
      // Launching the handle, attaching the listeners taken from owner.second, and adding the
      // handle to owner.third all happen under the lock on owner.first, with attachment also under
      // the handle's own lock.
      synchronized (owner.first) {
         handle = ViewAccessibility.launch((JobContext) registration.context, subscription, null);
         List listeners = CollectionsKt.b0((ListenerSet) owner.second);
         synchronized (handle.lock) {
            for (Object listener : listeners) {
               handle.attach(listener);
            }
         }

         ((CopyOnWriteArraySet) owner.third).add(handle);
      }

      // The loop below retries only while compareAndSet fails and the reference is still null; it
      // stops once this handle is stored or a different handle is already there.
      AtomicReference handleRef = tracker.handleRef;

      // publish the handle unless the tracker already holds one
      while (!handleRef.compareAndSet(null, handle) && handleRef.get() == null) {
      }

      // If the tracker was cancelled, whatever handle it holds is taken out, cancelled and removed
      // from its components' third set; start() below is still called on this handle in either
      // case.
      if (tracker.cancelled.get()) {
         Handle previous = (Handle) tracker.handleRef.getAndSet(null);
         if (previous != null) {
            previous.cancel();
            ((CopyOnWriteArraySet) tracker.components.third).remove(previous);
         }
      }

      handle.start();
      // The broadcast action ends with this app's package name, so the action string differs from
      // one app to another.
      ComposableCache.registerReceiver(mainActivity, new DownloadStateReceiver(listenerRegistry),
            new IntentFilter("rustore_app_downloading_state_" + mainActivity.getPackageName()), null, 2);
      return components;
   }

   /**
    * Builds a SimpleUseCase for DEFAULT output or an ExtendedUseCase for the extended output
    * types; the image source list is always empty, and streamId, name and surfaceSize are always
    * used as given.
    */
   public static StreamUseCase createUseCase(
      int streamId,
      int defaultsMask,
      DynamicRangeValue dynamicRange,
      MirrorModeValue mirrorMode,
      StreamUseCaseValue streamUseCase,
      VideoStabilization videoStabilization,
      OutputType configType,
      Size surfaceSize,
      String name
   ) {
      OutputType defaultType = OutputType.DEFAULT;
      // Bit 0x8 of defaultsMask replaces configType with DEFAULT; bits 0x40, 0x80 and 0x100 null
      // out dynamic range, stream use case and stabilization. No other bits are read. Example:
      // mask 0x48 gives DEFAULT output with a null dynamic range.
      OutputType outputType = (defaultsMask & 8) != 0 ? defaultType : configType;
      DynamicRangeValue dynamicRangeModify = (defaultsMask & 0x40) != 0 ? null : dynamicRange;
      StreamUseCaseValue streamUseCaseModify = (defaultsMask & 0x80) != 0 ? null : streamUseCase;
      VideoStabilization videoStabilizationModify = (defaultsMask & 0x100) != 0 ? null : videoStabilization;
      EmptyItemList imageSourceList = EmptyItemList.INSTANCE;
      // EXTENDED and EXTENDED_SHARED always skip this block, as do API35 and API35_SHARED on SDK
      // 35 or newer, and build an ExtendedUseCase; inside the block only DEFAULT builds a use
      // case.
      if (outputType != OutputType.EXTENDED_SHARED && outputType != OutputType.EXTENDED
            && (outputType != OutputType.API35 && outputType != OutputType.API35_SHARED || Build.VERSION.SDK_INT < 35)) {
         if (outputType == defaultType) {
            return new SimpleUseCase(
               surfaceSize,
               streamId,
               name,
               mirrorMode,
               dynamicRangeModify,
               streamUseCaseModify,
               videoStabilizationModify,
               imageSourceList
            );
         }

         // Reached for an API35 type below SDK 35 or for any type other than DEFAULT and the four
         // extended ones.
         Checks.throwIllegalState("Check failed.");
         return null;
      }

      return new ExtendedUseCase(
         surfaceSize,
         streamId,
         name,
         outputType,
         mirrorMode,
         dynamicRangeModify,
         streamUseCaseModify,
         videoStabilizationModify,
         imageSourceList
      );
   }

   /**
    * Lists a state's active filters in a fixed order: EXTRA, PRIMARY, SECONDARY, then each
    * attribute's range bounds or selected values. EXTRA depends only on extraEnabled, while
    * PRIMARY and SECONDARY are skipped when their fixed flag is set. Every element is a type that
    * applyEffect handles.
    */
   public static ItemList collectEffects(FilterState state) {
      ItemList result = ListBuilder.create();
      if (state.extraEnabled) {
         result.add(FilterConstants.EXTRA);
      }

      if (state.primaryEnabled && !state.primaryFixed) {
         result.add(FilterConstants.PRIMARY);
      }

      if (state.secondaryEnabled && !state.secondaryFixed) {
         result.add(FilterConstants.SECONDARY);
      }

      for (Attribute attribute : (List<Attribute>) state.attributes) {
         switch (attribute.kind) {
            // A range adds a Min filter at from when from differs from min, and a Max filter at to
            // when to differs from max. For example, min 0, max 100, from 20, to 100 yields one
            // Min filter at 20. A null range adds nothing.
            case RANGE: {
               PriceRange priceRange = attribute.range;
               Object rangeEffects;
               if (priceRange == null) {
                  rangeEffects = EmptyItemList.INSTANCE;
               } else {
                  ItemList list = ListBuilder.create();
                  int min = priceRange.min;
                  int from = priceRange.from;
                  if (min != from) {
                     list.add(new RangeFilter(attribute, from, RangeBound.Min));
                  }

                  int max = priceRange.max;
                  int to = priceRange.to;
                  if (max != to) {
                     list.add(new RangeFilter(attribute, to, RangeBound.Max));
                  }

                  rangeEffects = ListBuilder.build(list);
               }

               result.addAll((Collection) rangeEffects);
               break;
            }
            // Every other kind adds one ItemFilter per selected value, in the order of the values.
            default: {
               ItemList list = ListBuilder.create();

               for (DialogState item : (List<DialogState>) attribute.values) {
                  if (item.selected) {
                     list.add(new ItemFilter(item, attribute));
                  }
               }

               result.addAll(ListBuilder.build(list));
               break;
            }
         }
      }

      return ListBuilder.build(result);
   }

   /**
    * Tests the types in a fixed order and returns the first match, so a use case passing more than
    * one test gets the earlier type; video capture is detected through ComposeHelpers3 instead of
    * instanceof, and anything unmatched is UNDEFINED.
    */
   public static UseCaseType toUseCaseType(UseCase useCase) {
      if (useCase instanceof PreviewUseCase) {
         return UseCaseType.PREVIEW;
      }
      if (useCase instanceof ImageCaptureUseCase) {
         return UseCaseType.IMAGE_CAPTURE;
      }
      if (useCase instanceof ImageAnalysisUseCase) {
         return UseCaseType.IMAGE_ANALYSIS;
      }
      if (ComposeHelpers3.isVideoCapture(useCase)) {
         return UseCaseType.VIDEO_CAPTURE;
      }
      if (useCase instanceof StreamSharingUseCase) {
         return UseCaseType.STREAM_SHARING;
      }
      return UseCaseType.UNDEFINED;
   }

   /**
    * Undoes one filter of the kind collectEffects produces and returns a new state; the three
    * constant filters differ only in the last argument passed to FilterState.copy, and any other
    * filter type ends in Checks.throwNoWhenBranch.
    */
   public static FilterState applyEffect(FilterState state, Filter effect) {
      List items = state.attributes;
      if (effect.equals(FilterConstants.EXTRA)) {
         return FilterState.copy(state, false, false, false, null, 253);
      }
      if (effect.equals(FilterConstants.PRIMARY)) {
         return FilterState.copy(state, false, false, false, null, 254);
      }
      if (effect.equals(FilterConstants.SECONDARY)) {
         return FilterState.copy(state, false, false, false, null, 247);
      }
      // Only the attribute with a matching id gets its range reset at the filter's bound.
      // Afterwards every attribute, matched or not, is kept only if it still has a selection or a
      // range, so this branch can also drop attributes from the list.
      if (effect instanceof RangeFilter) {
         RangeFilter filter = (RangeFilter) effect;
         ItemList result = ListBuilder.create();

         for (Attribute attr : (List<Attribute>) items) {
            String id = attr.id;
            PriceRange priceRange = attr.range;
            if (id.equals(filter.attribute.id)) {
               int ordinal = filter.bound.ordinal();
               PriceRange resetRange;
               if (ordinal != 0) {
                  // Bound ordinals other than 0 and 1 end in throwNoWhenBranch.
                  if (ordinal != 1) {
                     Checks.throwNoWhenBranch();
                     return null;
                  }
                  // reset the upper selection to the range maximum
                  resetRange = priceRange != null ? PriceRange.copy(priceRange, 0, priceRange.max, 7) : null;
               } else {
                  // reset the lower selection to the range minimum
                  resetRange = priceRange != null ? PriceRange.copy(priceRange, priceRange.min, 0, 11) : null;
               }

               // When the attribute had no range, resetRange is null here.
               attr = Attribute.copy(attr, null, resetRange, 15);
            }

            if (AttributeValidator.hasSelection(attr) || AttributeValidator.hasRange(attr)) {
               result.add(attr);
            }
         }

         return FilterState.copy(state, false, false, false, ListBuilder.build(result), 127);
      }
      // Within the matching attribute, each value whose id matches is replaced by
      // DialogState.copy(item, false); unlike the range branch, every attribute stays in the list.
      if (effect instanceof ItemFilter) {
         ItemFilter filter = (ItemFilter) effect;
         Iterable attributes = (Iterable) items;
         // Capacity hint only; the list's contents don't depend on it.
         ArrayList destination = new ArrayList<>(CollectionUtils.sizeOrDefault(attributes, 10));

         for (Attribute attribute : (Iterable<Attribute>) attributes) {
            if (attribute.id.equals(filter.attribute.id)) {
               Iterable values = (Iterable) attribute.values;
               ArrayList dialogs = new ArrayList<>(CollectionUtils.sizeOrDefault(values, 10));

               for (DialogState item : (Iterable<DialogState>) values) {
                  if (item.id.equals(filter.value.id)) {
                     item = DialogState.copy(item, false);
                  }

                  dialogs.add(item);
               }

               attribute = Attribute.copy(attribute, dialogs, null, 23);
            }

            destination.add(attribute);
         }

         return FilterState.copy(state, false, false, false, destination, 127);
      }

      Checks.throwNoWhenBranch();
      return null;
   }

   /**
    * Being static synchronized, calls lock on the class, so among callers of this method only the
    * first creates the instance and later calls leave it unchanged.
    */
   public static synchronized void ensureInstance() {
      if (instance == null) {
         instance = new FilterStateMapper(0);
      }
   }

   /**
    * Returns -1 for every input without reading it.
    */
   @Override
   public long getOffsetMs(PeekableStreamInput input) {
      return -1L;
   }

   /**
    * Computes the activity's bounds in pixels, then widens them over the navigation bar and the
    * display cutout on each edge where the bounds stop exactly at that inset.
    */
   @Override
   public Rect getSafeBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException,
         NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
      Rect safeBounds = new Rect();
      Configuration config = activity.getResources().getConfiguration();
      DisplayCutout cutout = null;

      try {
         // windowConfiguration is hidden, so its bounds are read reflectively
         Field field = Configuration.class.getDeclaredField("windowConfiguration");
         field.setAccessible(true);
         Object windowConfig = field.get(config);
         // Multi-window mode uses the window bounds; otherwise the app bounds, which exclude
         // system decorations, are used.
         if (activity.isInMultiWindowMode()) {
            Object bounds = windowConfig.getClass().getDeclaredMethod("getBounds").invoke(windowConfig);
            safeBounds.set((Rect) bounds);
         } else {
            Object bounds = windowConfig.getClass().getDeclaredMethod("getAppBounds").invoke(windowConfig);
            safeBounds.set((Rect) bounds);
         }
      } catch (Exception e) {
         // Only these four reflection failures are logged and fall back to the default display's
         // rect size; any other exception propagates.
         if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
               && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
            throw e;
         }

         Log.w(CompatConfigLog.TAG, e);
         activity.getWindowManager().getDefaultDisplay().getRectSize(safeBounds);
      }

      Display display = activity.getWindowManager().getDefaultDisplay();
      Point realScreenSize = new Point();
      display.getRealSize(realScreenSize);
      if (!activity.isInMultiWindowMode()) {
         Resources resources = activity.getResources();
         // A missing resource yields id 0, which leaves padding at 0.
         int navigationBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
         int padding = 0;
         if (navigationBarId > 0) {
            padding = resources.getDimensionPixelSize(navigationBarId);
         }

         // extend the bounds over the navigation bar on whichever edge it sits
         if (safeBounds.bottom + padding == realScreenSize.y) {
            // Example: real size 1080x2400, bounds ending at bottom 2274 and a 126 px bar give
            // 2274 + 126 = 2400, so bottom becomes 2400. Only the first matching edge is widened.
            safeBounds.bottom += padding;
         } else if (safeBounds.right + padding == realScreenSize.x) {
            safeBounds.right += padding;
         } else if (safeBounds.left == padding) {
            safeBounds.left = 0;
         }
      }

      // DisplayInfo and its displayCutout field are hidden, so they are read reflectively, and
      // only when the bounds are still smaller than the real screen outside multi-window mode.
      if ((safeBounds.width() < realScreenSize.x || safeBounds.height() < realScreenSize.y) && !activity.isInMultiWindowMode()) {
         try {
            Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
            constructor.setAccessible(true);
            Object displayInfo = constructor.newInstance();
            Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
            getDisplayInfo.setAccessible(true);
            getDisplayInfo.invoke(display, displayInfo);
            Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
            cutoutField.setAccessible(true);
            Object cutoutValue = cutoutField.get(displayInfo);
            if (cutoutValue instanceof DisplayCutout) {
               cutout = (DisplayCutout) cutoutValue;
            }
         } catch (Exception e) {
            // The six listed reflection failures are logged and leave cutout null, which skips the
            // cutout pass; anything else propagates.
            if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
                  && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException)
                  && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
               throw e;
            }

            Log.w(CompatConfigLog.TAG, e);
         }

         // Each edge is pushed to the screen edge only when its gap equals that side's safe inset;
         // for example top 80 with safe inset top 80 becomes 0, while top 60 stays 60.
         if (cutout != null) {
            if (safeBounds.left == cutout.getSafeInsetLeft()) {
               safeBounds.left = 0;
            }

            if (realScreenSize.x - safeBounds.right == cutout.getSafeInsetRight()) {
               safeBounds.right += cutout.getSafeInsetRight();
            }

            if (safeBounds.top == cutout.getSafeInsetTop()) {
               safeBounds.top = 0;
            }

            if (realScreenSize.y - safeBounds.bottom == cutout.getSafeInsetBottom()) {
               safeBounds.bottom += cutout.getSafeInsetBottom();
            }
         }
      }

      return safeBounds;
   }

   /**
    * Every call returns a new timeline.
    */
   @Override
   public Ticker createTicker() {
      return new SeekableTimeline(-9223372036854775807L);
   }

   /**
    * Discards the delay; nothing is stored.
    */
   @Override
   public void setDelay(long delay) {
   }

   /**
    * Discards the event.
    */
   @Override
   public void onTrack(TrackEvent trackEvent) {
   }

   @Override
   public void onEvent(Event event) {
   }

   /**
    * Uses the wall-clock System.currentTimeMillis, so the result moves if the device clock is
    * changed.
    */
   @Override
   public Instant2 now() {
      return AppHelpers.fromEpochMillis(System.currentTimeMillis());
   }

   /**
    * Like the other callbacks here, this one does nothing.
    */
   @Override
   public void onReset() {
   }

   @Override
   public void onScrollLimit(int id, int type, int axis, boolean atStart) {
   }

   @Override
   public void onScrollProgress(int id, int type, int axis, int amount) {
   }

   @Override
   public void onUpdate(EditState editState) {
   }

   @Override
   public void onSnapshot(Snapshot snapshot) {
   }

   /**
    * Returns false for every request without inspecting it.
    */
   @Override
   public boolean canHandle(Request request) {
      return false;
   }
}
