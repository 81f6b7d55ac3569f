/*
 * Dispatches a one-argument callback to one of 29 numbered behaviours, or a default, chosen by an
 * integer kind that is fixed at construction. The target field holds the object that behaviour
 * acts on. invoke casts target and its argument to the types that kind expects. It then updates
 * state, forwards the argument, navigates, launches work in the target's coroutine scope, or
 * builds a value. Kinds that only cause effects return Unit, while kinds 2, 5, 6, 10, 17, 23 and
 * the default return what they compute. Event-handling kinds that meet an unmatched event call
 * ErrorReporter.fail and return null.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// One callback class whose behaviour is picked by kind; target is the receiver for that kind.
public final class CollectorDispatcher implements Function1 {

    /**
     * Selects the case that invoke runs. Values 0 through 28 each have their own case, and any
     * other value falls to the default case.
     */
    public final int kind;
    /**
     * Receiver for the chosen kind. invoke casts it to the type that case expects, so a target of
     * the wrong type fails with ClassCastException on the first call, not at construction.
     */
    public final Object target;

    /**
     * Builds a kind 0 dispatcher whose target is the given sampler, so invoke treats each argument
     * as a float distance to scroll the sampler's Roll by.
     */
    public CollectorDispatcher(FloatSampler floatSampler, SamplerConfig config) {
        this.kind = 0;
        this.target = floatSampler;
    }

    /**
     * Calls such as the (Float) cast or x.getClass() throw on a null or mistyped argument before
     * any state changes, so they act as argument checks.
     */
    @Override
    public final Object invoke(Object object) {
        Object value = this.target;
        switch (this.kind) {
            case 0: {
                FloatSampler sampler = (FloatSampler) value;
                float floatValue = (Float) object;
                Roll roll = sampler.controller;
                // Converts the distance into whole cells: 240 / 100 = 2.4 rounds to 2, so from
                // page 5 the roll is asked for toPosition(7). A zero cellSize gives a delta of 0
                // instead of an infinite or NaN quotient.
                int delta = NumberFormats.roundToInt(roll.cellSize() != 0 ? floatValue / roll.cellSize() : 0.0f);
                int currentIndex = ((IntValueHolder) roll.scrollPosition.currentPage).getIntValue();
                int nextIndex = roll.toPosition(currentIndex + delta);
                // The position returned by toPosition, not the raw sum, is what gets written to
                // progress.
                roll.progress.setIntValue(nextIndex);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultHolder holder = (ResultHolder) value;
                ((PlayerApi) object).getClass();
                PlayerApi player = holder.player;
                ProfileState2 state2 = (ProfileState2) player;
                int playbackState = state2.getPlaybackState();
                // hasMedia starts true and is cleared only when command 16 is available and the
                // current window has no manifest; an empty timeline also counts as no manifest.
                // Without command 16 the media check is skipped and hasMedia stays true.
                boolean hasMedia = true;
                if (state2.isCommandAvailable(16)) {
                    MediaTimeline timeline = state2.getTimeline();
                    if ((!timeline.isEmpty() ? timeline.getWindow(state2.getCurrentWindowIndex(), state2.window, 0L).manifest : null) == null) {
                        hasMedia = false;
                    }
                }
                boolean hasContentProfileCommand = state2.isCommandAvailable(1);
                boolean isStopped = playbackState == 1 && state2.isCommandAvailable(2);
                boolean isEnded = playbackState == 4 && state2.isCommandAvailable(4);
                boolean canShowControls = true;
                // Controls are shown only with media present and at least one of these: command 1
                // available, playback state 1 with command 2, or state 4 with command 4.
                if (!hasMedia || (!hasContentProfileCommand && !isStopped && !isEnded)) {
                    canShowControls = false;
                }
                holder.isVisible.setValue(Boolean.valueOf(canShowControls));
                // isPlaying is refreshed on every call, independently of the visibility result
                // above.
                holder.isPlaying.setValue(Boolean.valueOf(LogTag2.isAdPlaying(player)));
                return Unit.INSTANCE;
            }
            case 2: {
                DescriptorInfo descriptor = (DescriptorInfo) value;
                int intValue = (Integer) object;
                // Builds a label for element intValue; for example, an element named id whose
                // descriptor has serial name X gives "id: X".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            }
            // The handler is fetched from the supplier on every event, so a handler replaced in
            // the supplier receives later events without a new dispatcher.
            case 3: {
                ((MotionEventHandler) ((ObjectSupplier) value).get()).invoke((MotionEvent) object);
                return Unit.INSTANCE;
            }
            case 4: {
                // Appends the argument to the producer's buffer in arrival order and returns Unit.
                Producer producer = (Producer) value;
                ((EventDeque) producer.buffer).addLast(object);
                return Unit.INSTANCE;
            }
            case 5: {
                GroupInfoResult result = (GroupInfoResult) value;
                BlockInput input = (BlockInput) object;
                input.getClass();
                // Returns a copy of the input whose product detail is rebuilt with the group
                // result in one slot; case 6 does the same with a vendor model in another slot.
                return BlockInput.copy(input, ProductDetail.copy(input.product, null, null, null, result, null, 23), null, null, null, null, null, null, null, null, null, null, 2046);
            }
            case 6: {
                GoodVendorModel model = (GoodVendorModel) value;
                BlockInput input = (BlockInput) object;
                input.getClass();
                return BlockInput.copy(input, ProductDetail.copy(input.product, null, null, null, null, model, 15), null, null, null, null, null, null, null, null, null, null, 2046);
            }
            case 7: {
                ContentProfileViewModel profileViewModel = (ContentProfileViewModel) value;
                ContentProfileAction action = (ContentProfileAction) object;
                action.getClass();
                // Back and open-next navigate directly, a show action logs the loaded event's
                // texts, and a launch action starts profile work; any other action reports failure
                // and returns null.
                if (action.equals(ContentProfileActions.BACK)) {
                    EventBus.navigateBack();
                } else if (action.equals(ContentProfileActions.OPEN_NEXT)) {
                    EventBus.navigate(ContentProfileScreen.INSTANCE, false);
                } else if (action instanceof ShowProfileAction) {
                    ContentProfileLoadedEvent event = ((ShowProfileAction) action).event;
                    String str = event.primaryText;
                    String secondary;
                    // A null primary or secondary text becomes an empty string, so LogEvent always
                    // receives non-null strings.
                    EventBus.navigate(new LogEvent(str == null ? "" : str, (secondary = event.secondaryText) != null ? secondary : "", null), false);
                } else {
                    if (!(action instanceof LaunchProfileAction)) {
                        ErrorReporter.fail();
                        return null;
                    }
                    // A launch needs both the event and the label from the same target. Only local
                    // and remote targets carry them, so any other target reports failure and
                    // returns null before anything launches.
                    ProfileTarget profileTarget = ((LaunchProfileAction) action).target;
                    boolean isLocal = profileTarget instanceof LocalProfileTarget;
                    ContentProfileLoadedEvent event;
                    if (isLocal) {
                        event = ((LocalProfileTarget) profileTarget).event;
                    } else {
                        if (!(profileTarget instanceof RemoteProfileTarget)) {
                            ErrorReporter.fail();
                            return null;
                        }
                        event = ((RemoteProfileTarget) profileTarget).event;
                    }
                    String str;
                    if (isLocal) {
                        str = ((LocalProfileTarget) profileTarget).label;
                    } else {
                        if (!(profileTarget instanceof RemoteProfileTarget)) {
                            ErrorReporter.fail();
                            return null;
                        }
                        str = ((RemoteProfileTarget) profileTarget).label;
                    }
                    // The work runs in the view model's own scope, so it is bound to that scope
                    // rather than to this callback.
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(profileViewModel), null, null, new ProfileLaunchCoroutine(profileViewModel, event, str, null, 4), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ViewModelBase viewModelBase = (ViewModelBase) value;
                FormEvent formEvent = (FormEvent) object;
                formEvent.getClass();
                if (formEvent.equals(FormBackEvent.INSTANCE)) {
                    EventBus.navigateBack();
                } else if (formEvent.equals(FormSubmitEvent.INSTANCE)) {
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModelBase), null, null, new ActionCoroutine2(viewModelBase, null, 1), 3);
                } else if (formEvent.equals(FormResetEvent.INSTANCE)) {
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModelBase), null, null, new ActionCoroutine2(viewModelBase, null, 3), 3);
                } else if (formEvent instanceof FirstTextChanged) {
                    String str = ((FirstTextChanged) formEvent).text;
                    StateCell cell = viewModelBase.firstText;
                    // Retries compareAndSet until it succeeds, so the new text replaces whatever
                    // value was current even if another writer changed it in between. The loop
                    // reuses the local value, so it no longer holds the target afterwards.
                    do {
                        value = cell.getValue();
                    } while (!cell.compareAndSet(value, str));
                } else if (formEvent instanceof SecondTextChanged) {
                    String str = ((SecondTextChanged) formEvent).text;
                    StateCell cell = viewModelBase.secondText;
                    do {
                        value = cell.getValue();
                    } while (!cell.compareAndSet(value, str));
                } else {
                    if (!(formEvent instanceof IndexChanged)) {
                        ErrorReporter.fail();
                        return null;
                    }
                    int intValue = ((IndexChanged) formEvent).index;
                    StateCell cell = viewModelBase.selectedIndex;
                    // Same retry loop for the selected index; the value read must be a Number,
                    // since it is unboxed before each attempt.
                    do {
                        value = cell.getValue();
                        ((Number) value).intValue();
                    } while (!cell.compareAndSet(value, intValue));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                GroupHolder holder = (GroupHolder) value;
                GroupPickedEvent pickedEvent = (GroupPickedEvent) object;
                pickedEvent.getClass();
                GroupSelection selection = pickedEvent.selection;
                GroupDetails details = pickedEvent.details;
                // Posts the picked selection and details, tagged with the slug from the holder's
                // arguments, and only then navigates back.
                AppEvents.post(new GroupResultEvent(selection, details, holder.arguments.slug));
                EventBus.navigateBack();
                return Unit.INSTANCE;
            }
            case 10: {
                TabListState tabs = (TabListState) value;
                int intValue2 = (Integer) object;
                // Builds a per-item key from the item's key and its position; for example, key
                // home at index 2 gives home_2.
                String key = ((TabItem) tabs.items.get(intValue2)).key;
                return new StringBuilder(key).append("_").append(intValue2).toString();
            }
            case 11: {
                ResultHolder2 holder2 = (ResultHolder2) value;
                ((PlayerApi) object).getClass();
                // onEvent always runs first; the hide timer is touched only when autoHide is set.
                holder2.onEvent.invoke();
                if (holder2.autoHide) {
                    TaskHandle job = holder2.hideJob;
                    if (job != null) {
                        // Any pending hide job is cancelled before a new one may start. If the
                        // checks below fail, hideJob still holds the cancelled handle.
                        job.cancel(null);
                    }
                    if (((ProfileState2) holder2.player).isCommandAvailable(16) && ((Boolean) holder2.isReady.invoke()).booleanValue()) {
                        holder2.hideJob = CoroutineLauncher.launch(holder2.scope, null, null, new StateCoroutine(holder2, null, 24), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                FilterViewModel filterViewModel = (FilterViewModel) value;
                FilterEvent filterEvent = (FilterEvent) object;
                filterEvent.getClass();
                if (filterEvent.equals(FilterBackEvent.INSTANCE)) {
                    EventBus.navigateBack();
                } else if (filterEvent.equals(FilterOpenEvent.INSTANCE)) {
                    EventBus.navigate(FilterScreen.INSTANCE, false);
                } else if (filterEvent.equals(FilterRefreshEvent.INSTANCE)) {
                    // Refresh runs in the view model's scope; text changes use the same retry loop
                    // as case 8.
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(filterViewModel), null, null, new StateCoroutine(filterViewModel, null, 25), 3);
                } else {
                    if (!(filterEvent instanceof FilterTextChanged)) {
                        ErrorReporter.fail();
                        return null;
                    }
                    String str3 = ((FilterTextChanged) filterEvent).text;
                    StateCell cell2 = filterViewModel.text;
                    do {
                        value = cell2.getValue();
                    } while (!cell2.compareAndSet(value, str3));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TaskHandle sink = (ChannelSink) value;
                Unit unit = Unit.INSTANCE;
                // Completes the sink with Unit and returns that same Unit; case 14 does the same
                // for a request's completion handle. Both ignore the argument.
                sink.complete(unit);
                return unit;
            }
            case 14: {
                RequestCloseById request = (RequestCloseById) value;
                TaskHandle completion = request.completion;
                Unit unit = Unit.INSTANCE;
                completion.complete(unit);
                return unit;
            }
            case 15: {
                ChannelOwner holder3 = (ChannelOwner) value;
                AbstractEvent event = (AbstractEvent) object;
                event.getClass();
                EventPipeline pipeline = holder3.pipeline;
                // Each event is wrapped in a new envelope before it is sent to the pipeline's
                // sink.
                EventEnvelope envelope = new EventEnvelope(event);
                ((EventSink) pipeline.sink).send(envelope);
                return Unit.INSTANCE;
            }
            case 16: {
                // Appends the raw argument to the pipeline queue; unlike case 15, no envelope is
                // made.
                EventPipeline pipeline2 = (EventPipeline) value;
                ((EventDeque) pipeline2.queue).addLast(object);
                return Unit.INSTANCE;
            }
            case 17: {
                Query query = (Query) value;
                TokenReader reader = (TokenReader) object;
                reader.getClass();
                // Reads a flag-prefixed list: each true flag is followed by one item decoded by
                // query.block, and a false flag ends it. Flags true, true, false yield two items,
                // while an initial false yields an empty batch.
                Batch pageResult = reader.readFlag();
                ArrayList result = new ArrayList();
                if (((Boolean) pageResult.value).booleanValue()) {
                    result.add(query.block.invoke(reader));
                    while (((Boolean) reader.readFlag().value).booleanValue()) {
                        result.add(query.block.invoke(reader));
                    }
                    return new Batch(result);
                }
                return new Batch(result);
            }
            case 18: {
                BioViewModel bioViewModel = (BioViewModel) value;
                BioEvent bioEvent = (BioEvent) object;
                bioEvent.getClass();
                if (bioEvent.equals(BioEvent.BACK)) {
                    EventBus.navigateBack();
                } else if (bioEvent.equals(BioEvent.OPEN_BIO)) {
                    // Opens the page for the current profile's id; this is the only navigation in
                    // the dispatcher that passes true.
                    BioPageOpenRequest openRequest = new BioPageOpenRequest(bioViewModel.profile.id);
                    EventBus.navigate(openRequest, true);
                } else {
                    if (!bioEvent.equals(BioEvent.REFRESH)) {
                        ErrorReporter.fail();
                        return null;
                    }
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(bioViewModel), null, null, new CoroutineDispatch(bioViewModel, null, 27), 3);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                PageListViewModel viewModel3 = (PageListViewModel) value;
                StateCell state = viewModel3.state;
                PageListEvent pageEvent = (PageListEvent) object;
                pageEvent.getClass();
                if (pageEvent.equals(PageListEvents.BACK)) {
                    EventBus.navigateBack();
                } else if (pageEvent.equals(PageListEvents.RELOAD)) {
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel3), null, null, new PageReloadCoroutine(viewModel3, null, 1), 3);
                } else if (pageEvent instanceof PrimaryEntryEvent) {
                    PageEntry entry = ((PrimaryEntryEvent) pageEvent).entry;
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel3), null, null, new MultiStepCoroutine(viewModel3, entry, null, 0), 3);
                } else if (pageEvent instanceof SecondaryEntryEvent) {
                    PageEntry entry = ((SecondaryEntryEvent) pageEvent).entry;
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel3), null, null, new MultiStepCoroutine(viewModel3, entry, null, 1), 3);
                } else {
                    if (!(pageEvent instanceof EntryValueEvent)) {
                        ErrorReporter.fail();
                        return null;
                    }
                    EntryValueEvent valueEvent = (EntryValueEvent) pageEvent;
                    String mappedValue = valueEvent.value;
                    String key = valueEvent.key;
                    // Records the key's new value, then rebuilds the state with its items passed
                    // through resolve, so the list reflects the recorded value.
                    viewModel3.pendingKeys.put(key, mappedValue);
                    viewModel3.updateState(PageState.copy((PageState) state.getValue(), viewModel3.resolve(((PageState) state.getValue()).items), null, 27));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ChannelHolder holder5 = (ChannelHolder) value;
                Throwable cause = (Throwable) object;
                // A null cause does nothing.
                if (cause != null) {
                    CancellationException cancellationException = null;
                    if (cause instanceof CancellationException) {
                        cancellationException = (CancellationException) cause;
                    }
                    // A cause that is not a cancellation is wrapped in a CancellationException
                    // that keeps it as the cause. The wrapper uses the cause's message, or the
                    // fallback text when that message is null.
                    if (cancellationException == null) {
                        String message = cause.getMessage();
                        cancellationException = AppHelpers.cancellationException(message != null ? message : "Channel was cancelled", cause);
                    }
                    // Only the first cause is recorded, and only then is the channel closed; later
                    // causes are dropped.
                    if (holder5.cause == null) {
                        holder5.cause = new ClosedCause(cancellationException);
                        holder5.channel.close();
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ReceiveOrderHolder holder6 = (ReceiveOrderHolder) value;
                String text = (String) object;
                text.getClass();
                ReceiveOrderViewState receiveOrderViewState = (ReceiveOrderViewState) holder6.state.getValue();
                // Stores the typed text and sets the flag to text.length() >= 3, so "ab" gives
                // false and "abc" gives true.
                holder6.update(ReceiveOrderViewState.copy(receiveOrderViewState, null, text, 0, "", null, false, text.length() >= 3, 53));
                // validate runs after the state update, and only when the default email validator
                // accepts the text.
                if (EmailValidator.DEFAULT.isValid(text)) {
                    holder6.validate();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ((ItemConsumer) value).accept((ItemPayload) object);
                return Unit.INSTANCE;
            }
            case 23: {
                Map map = (Map) value;
                CaptureSnapshot snapshot = (CaptureSnapshot) object;
                snapshot.getClass();
                boolean matches = true;
                // Each key must map to a snapshot value found in that key's list of accepted
                // values. The loop stops at the first mismatch, and an empty map yields true.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    CaptureResult.Key key2 = (CaptureResult.Key) entry.getKey();
                    List desired = (List) entry.getValue();
                    key2.getClass();
                    Object actual = snapshot.values.get(key2);
                    if (!CollectionsKt.contains((Iterable) desired, actual)) {
                        matches = false;
                        break;
                    }
                }
                return matches;
            }
            case 24: {
                TrackerHolder holder7 = (TrackerHolder) value;
                Tracker tracker = (Tracker) object;
                tracker.getClass();
                // Replaces any tracker stored earlier.
                holder7.tracker = tracker;
                return Unit.INSTANCE;
            }
            case 25: {
                ItemState viewModel4 = (ItemState) value;
                DataEvent dataEvent = (DataEvent) object;
                dataEvent.getClass();
                if (dataEvent.equals(DataBackEvent.INSTANCE)) {
                    EventBus.navigateBack();
                } else {
                    if (!(dataEvent instanceof DataSubmitEvent)) {
                        ErrorReporter.fail();
                        return null;
                    }
                    DataSubmitEvent submitEvent = (DataSubmitEvent) dataEvent;
                    Integer num = submitEvent.firstValue;
                    Integer num2 = submitEvent.secondValue;
                    Integer num3 = submitEvent.thirdValue;
                    // The three values are passed to the coroutine as they are, nulls included.
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel4), null, null, new DataSubmitCoroutine(viewModel4, num, num2, num3, null, 19), 3);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                GenderPickerModel viewModel5 = (GenderPickerModel) value;
                ItemEvent itemEvent = (ItemEvent) object;
                itemEvent.getClass();
                if (itemEvent.equals(ItemBackEvent.INSTANCE)) {
                    EventBus.navigateBack();
                } else {
                    if (!(itemEvent instanceof GenderChosenEvent)) {
                        ErrorReporter.fail();
                        return null;
                    }
                    Gender gender = ((GenderChosenEvent) itemEvent).gender;
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel5), null, null, new ActionCoroutine(viewModel5, gender, null, 6), 3);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                BaseViewModel viewModel6 = (CodeEntryViewModel) value;
                StateCell state4 = viewModel6.state;
                BaseWrapper wrapper = (BaseWrapper) object;
                wrapper.getClass();
                // Checks run in this order: back, a code, clear, submit. Anything else reports
                // failure and returns null.
                if (wrapper.equals(BackWrapper.INSTANCE)) {
                    EventBus.navigateBack();
                } else if (wrapper instanceof CodeWrapper) {
                    int errorCode = ((CodeWrapper) wrapper).code;
                    viewModel6.update(ViewState.copy((ViewState) state4.getValue(), errorCode, null, 6));
                } else if (wrapper.equals(ClearWrapper.INSTANCE)) {
                    // Clearing resets the code to 0.
                    viewModel6.update(ViewState.copy((ViewState) state4.getValue(), 0, null, 6));
                } else {
                    if (!wrapper.equals(SubmitWrapper.INSTANCE)) {
                        ErrorReporter.fail();
                        return null;
                    }
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel6), null, null, new CodeSubmitCoroutine(viewModel6, null, 2), 3);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                IndexFilter filter = (IndexFilter) value;
                ScrollItem item = (ScrollItem) object;
                // Only items whose index the filter accepts are revealed; the others are left as
                // they are.
                if (filter.accepts(item.index)) {
                    item.reveal();
                }
                return Unit.INSTANCE;
            }
            // Kinds outside 0 to 28 land here: the list argument is only checked for null, and the
            // target serializer is returned.
            default: {
                DataSerializer serializer = (DataSerializer) value;
                ((List) object).getClass();
                return serializer;
            }
        }
    }

    public CollectorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
