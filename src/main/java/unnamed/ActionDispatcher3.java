/*
 * Packs thirty unrelated one-argument callbacks into one Function1. The kind fixed at construction
 * picks a branch in invoke, and that branch casts target and the argument to the types it expects.
 * Kinds 0 to 28 have their own branches, and any other kind runs the search screen handler. Most
 * branches turn a screen event into a Logger3 navigation call, an event emitted by a view model, a
 * new state, or a coroutine launched in the view model scope. Others format map or collection
 * entries, bind statement values, forward to a callback or build a value.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.renrevia.barcodescanner.BarcodeScannerActivity;

public final class ActionDispatcher3 implements Function1 {
    /**
     * Set once in the constructor and switched on at every call, so one instance always runs the
     * same branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its expected type depends on kind, and a mismatch
     * shows up as a ClassCastException inside invoke.
     */
    public final Object target;

    public ActionDispatcher3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Stays null until a branch has handled its event, so every path that calls
        // throwNoWhenBranchMatched returns null instead of Unit.
        Object result = null;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Support screen: each action is a singleton compared with equals, and the first
                // match wins. Screen items navigate through Logger3 with false as the second
                // argument, while the three link clicks and NoArgClick emit an event through the
                // view model instead.
                BaseViewModel viewModel = (SupportViewModel) target;
                SupportAction action = (SupportAction) arg;
                if (action.equals(ServiceClick.INSTANCE)) {
                    Logger3.navigate(new NavigateEvent(ScreenType.SERVICE), false);
                } else if (action.equals(LicenceClick.INSTANCE)) {
                    Logger3.navigate(new NavigateEvent(ScreenType.LICENCE), false);
                } else if (action.equals(CloseClick.INSTANCE)) {
                    Logger3.goBack();
                } else if (action.equals(DeliveryClick.INSTANCE)) {
                    Logger3.navigate(new NavigateEvent(ScreenType.DELIVERY), false);
                } else if (action.equals(FaqClick.INSTANCE)) {
                    Logger3.navigate(new NavigateEvent(ScreenType.FAQ), false);
                } else if (action.equals(FlagToggleClick.INSTANCE)) {
                    Logger3.navigate(new ToggleEvent(false), false);
                } else if (action.equals(InstanceClick.INSTANCE)) {
                    Logger3.navigate(InstanceEvent.INSTANCE, false);
                } else if (action.equals(SecondInstanceClick.INSTANCE)) {
                    Logger3.navigate(InstanceEvent2.INSTANCE, false);
                } else if (action.equals(PrivacyClick.INSTANCE)) {
                    Logger3.navigate(new NavigateEvent(ScreenType.PRIVACY), false);
                } else if (action.equals(TermsClick.INSTANCE)) {
                    Logger3.navigate(new NavigateEvent(ScreenType.TERM_OF_USE), false);
                } else if (action.equals(RedirectLinkClick.INSTANCE)) {
                    viewModel.emit(new NamedString("https://shop.example/rdr/64a3edc1480bf91f56e33ef5"));
                } else if (action.equals(OkLinkClick.INSTANCE)) {
                    viewModel.emit(new NamedString("https://ok.ru/shop.example"));
                } else if (action.equals(NoArgClick.INSTANCE)) {
                    viewModel.emit(new NoArgEvent());
                } else {
                    // VkLinkClick is the last accepted action; anything else is reported as
                    // unmatched and returns null.
                    if (!action.equals(VkLinkClick.INSTANCE)) {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return result;
                    }
                    viewModel.emit(new NamedString("https://vk.com/shopexample"));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 1:
                // Element formatter for printing a collection: an element that is the collection
                // itself prints as (this Collection), which keeps a collection that contains
                // itself from recursing forever.
                return arg == target ? "(this Collection)" : String.valueOf(arg);
            case 2: {
                ScopeRegistry registry = (ScopeRegistry) target;
                ScopeEntry entry = (ScopeEntry) arg;
                // Registers the entry under the value CollectionsKt.N yields for registry.names,
                // cast to String.
                registry.register(entry, (String) CollectionsKt.N(registry.names));
                return Unit.INSTANCE;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) arg;
                Object key;
                // Formats one map entry as key=value and puts (this Map) on either side where the
                // map itself appears; for example, key a with value 1 gives a=1.
                StringBuilder builder = new StringBuilder((key = entry.getKey()) == target ? "(this Map)"
                        : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != target ? String.valueOf(value) : "(this Map)").toString();
            }
            case 4: {
                BaseViewModel viewModel = (FormViewModel) target;
                boolean checked = (Boolean) arg;
                // Publishes a copy of the current FormViewState built with checked as the only
                // value taken from the caller.
                viewModel.setState(FormViewState.copy((FormViewState) viewModel.state.getValue(), false, checked, null, null, false, 0, null, 507));
                return Unit.INSTANCE;
            }
            case 5: {
                AuthViewModel viewModel = (AuthViewModel) target;
                AuthAction action = (AuthAction) arg;
                // Auth screen: Continue stores the token and navigates to MainRoute with true as
                // the second argument. Submit starts SubmitCredentialsCoroutine with the submitted
                // login and password in the view model scope. Back goes back, and anything else is
                // reported and returns null.
                if (action.equals(ContinueAction.INSTANCE)) {
                    TokenStore tokenStore = viewModel.tokenStore;
                    String token = viewModel.token;
                    // A null token is saved as the empty string, so saveToken is never given null.
                    String value = token == null ? "" : token;
                    ((TokenStoreImpl) tokenStore).saveToken(value);
                    Logger3.navigate(new MainRoute(false), true);
                } else if (action instanceof SubmitCredentialsAction) {
                    SubmitCredentialsAction submit = (SubmitCredentialsAction) action;
                    String login = submit.login;
                    String password = submit.password;
                    ThreadSafeBitmapCache.launch(CoroutineScopeProvider.viewModelScope(viewModel), null, null, new SubmitCredentialsCoroutine(viewModel, login, password, null, 2), 3);
                } else {
                    if (!action.equals(BackAction.INSTANCE)) {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return result;
                    }
                    Logger3.goBack();
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 6: {
                DocumentViewModel viewModel = (DocumentViewModel) target;
                DocumentAction action = (DocumentAction) arg;
                // Only OPEN is handled. A null url skips navigation but still returns Unit, while
                // any other action is reported and returns null.
                if (action.equals(DocumentAction.OPEN)) {
                    String url = viewModel.args.url;
                    if (url != null) {
                        Logger3.navigate(new WebViewRoute(url), true);
                    }
                    result = Unit.INSTANCE;
                } else {
                    ErrorReporter.throwNoWhenBranchMatched();
                }
                return result;
            }
            case 7: {
                AlignmentLinesCollector collector = (AlignmentLinesCollector) target;
                AlignmentLinesOwner owner = (AlignmentLinesOwner) arg;
                // An owner whose placeOrder is Integer.MAX_VALUE contributes nothing and ends the
                // call at once.
                if (owner.placeOrder() == Integer.MAX_VALUE) {
                    return Unit.INSTANCE;
                }
                // Dirty alignment lines are recalculated first so the values copied below are
                // current.
                if (owner.getAlignmentLines().dirty) {
                    owner.recalculate();
                }
                // Each of the owner's own lines is added at its stored position, relative to the
                // owner's coordinator.
                for (Map.Entry entry : (Set<Map.Entry>) owner.getAlignmentLines().lines.entrySet()) {
                    collector.addLine((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.getCoordinator());
                }
                // walk up from the owner's parent until the collector's own coordinator is reached
                LayoutCoordinator coordinator = owner.getCoordinator().parent;
                // The collector's own coordinator must be reachable through parent links. At each
                // level in between, every line the collector has for that level is added at its
                // position there.
                while (!coordinator.equals(collector.owner.getCoordinator())) {
                    for (AlignmentLine line : (Set<AlignmentLine>) collector.linesOf(coordinator).keySet()) {
                        collector.addLine(line, collector.positionOf(coordinator, line), coordinator);
                    }
                    coordinator = coordinator.parent;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeOwner owner = (ComposeOwner) target;
                CoroutineScope coroutineScope = (CoroutineScope) arg;
                // Builds a new TextInputConnectionHolder on each call from the owner's text input
                // service and the given scope; nothing is cached here.
                return new TextInputConnectionHolder(owner, owner.getTextInputService(), coroutineScope);
            }
            case 9: {
                ValueHolder holder = (ValueHolder) target;
                return ((ValueConsumer) arg).apply(holder.value);
            }
            // Both resource kinds read the spec: kind 10 transforms its value with the target, and
            // kind 11 resolves it against the given Resources.
            case 10:
                return ((Transformer) target).transform(((ResourceSpec) arg).value);
            case 11: {
                Resources resources = (Resources) target;
                return ResourceResolver.resolve((ResourceSpec) arg, resources);
            }
            case 12: {
                // Hands the scope a PointerIconRequest for the provider's cursor id, anchored in
                // the middle with the flag true, under PointerEventType.KEY. The cursor id is read
                // again on every call.
                CursorProvider provider = (CursorProvider) target;
                ((PointerInputScope) arg).handle(PointerEventType.KEY, new PointerIconRequest(IconType.Cursor, provider.cursorId(), IconAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 13:
                ((ItemConsumer) target).accept((ConsumedItem) arg);
                return Unit.INSTANCE;
            case 14: {
                RowValues values = (RowValues) target;
                StatementBinder binder = (StatementBinder) arg;
                // Binds the nine row values in order at zero-based indices, so index i always
                // receives value i, from value0 at 0 to value8 at 8.
                binder.bind(0, values.value0);
                binder.bind(1, values.value1);
                binder.bind(2, values.value2);
                binder.bind(3, values.value3);
                binder.bind(4, values.value4);
                binder.bind(5, values.value5);
                binder.bind(6, values.value6);
                binder.bind(7, values.value7);
                binder.bind(8, values.value8);
                return Unit.INSTANCE;
            }
            case 15: {
                KeyRow row = (KeyRow) target;
                StatementBinder binder = (StatementBinder) arg;
                binder.bind(0, row.key);
                return Unit.INSTANCE;
            }
            case 16: {
                BaseViewModel viewModel = (PhoneViewModel) target;
                StateFlowImpl state = viewModel.state;
                PhoneEvent event = (PhoneEvent) arg;
                // Phone screen: RETRY launches SwitchingSuspendLambda in the view model scope,
                // SUBMIT navigates to AuthPassword only for a phone the validator accepts, and
                // PhoneChanged revalidates the typed phone. Other events are reported and return
                // null.
                if (event.equals(PhoneButtonAction.RETRY)) {
                    ThreadSafeBitmapCache.launch(CoroutineScopeProvider.viewModelScope(viewModel), null, null, new SwitchingSuspendLambda(viewModel, null, 7), 3);
                } else if (event.equals(PhoneButtonAction.SUBMIT)) {
                    String phone = ((PhoneViewState) state.getValue()).phone;
                    // An invalid phone makes SUBMIT a no-op that still returns Unit.
                    if (EmailValidator.phoneValidator.isValid(phone)) {
                        Logger3.navigate(new AuthPassword(((PhoneViewState) state.getValue()).phone), false);
                    }
                } else {
                    if (!(event instanceof PhoneChanged)) {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return result;
                    }
                    String phone = ((PhoneChanged) event).phone;
                    // The button state follows the validator. For example, a phone rejected by
                    // isValid gives PhoneViewState(phone, false), which replaces the whole state
                    // rather than copying it.
                    boolean enabled = EmailValidator.phoneValidator.isValid(phone);
                    Logger2.log("phoneChanged " + phone + " isButtonEnabled = " + enabled);
                    viewModel.setState(new PhoneViewState(phone, enabled));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 17: {
                EventHandler handler = (EventHandler) target;
                HandledEvent event = (HandledEvent) arg;
                handler.handle(event);
                return Unit.INSTANCE;
            }
            case 18: {
                BarcodeScannerActivity activity = (BarcodeScannerActivity) target;
                List list = (List) arg;
                // Scan results that arrive after the activity is destroyed are ignored.
                if (!activity.destroyed.get()) {
                    // first scanned entry with a non-blank value
                    Iterator iterator = ((Iterable) list).iterator();
                    Object found;
                    String value;
                    // Walks the list in order and also passes over entries whose data value is
                    // null. found ends as null when the iterator runs out without a qualifying
                    // entry.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        value = ((ScanEntry) found).data.getValue();
                    } while (value == null || StringsKt.N(value));
                    ScanEntry entry = (ScanEntry) found;
                    String barcode = null;
                    if (entry != null) {
                        barcode = entry.data.getValue();
                    }
                    // compareAndSet on initialized lets only the first callback that has a barcode
                    // set RESULT_OK with the value in the result intent and finish. Later scan
                    // lists that arrive before the activity closes do nothing.
                    if (barcode != null && activity.initialized.compareAndSet(false, true)) {
                        Intent intent = new Intent();
                        intent.putExtra("gms_key", barcode);
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ScopeProvider provider = (ScopeProvider) target;
                return new ScopeWrapper(3, provider);
            }
            case 20: {
                SeekState seekState = (SeekState) target;
                float fraction = (Float) arg;
                Player player = seekState.player;
                DurationSource duration = seekState.duration;
                // Seeks only when the duration is positive and the player, which must be a
                // ProfileState2, reports hasFlag(5). The target is the fraction of the length
                // truncated to a long, so 0.25 of 200000 gives 50000; it is passed along with the
                // current position.
                if (duration.length() > 0L) {
                    ProfileState2 controller = (ProfileState2) player;
                    if (controller.hasFlag(5)) {
                        long positionMs = (long) (fraction * duration.length());
                        controller.seek(controller.position(), positionMs);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ModifierNode node = (FocusModifierNode) target;
                FocusRect rect = (FocusRect) arg;
                // A disabled node ignores the rectangle. An enabled one launches
                // FocusUpdateCoroutine in its own coroutine scope, so the update is not awaited
                // here.
                if (node.enabled) {
                    ThreadSafeBitmapCache.launch(node.coroutineScope(), null, null, new FocusUpdateCoroutine(node, rect, null, 26), 3);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ErrorCallback callback = (ErrorCallback) target;
                Throwable error = (Throwable) arg;
                // A null throwable is ignored; only a real error is reported to the callback.
                if (error != null) {
                    callback.report(error);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                BaseViewModel viewModel = (AccountViewModel) target;
                AccountEvent event = (AccountEvent) arg;
                // Account screen: Close goes back, and Open emits OpenAccountRoute with the
                // accountId from the current state. Other events are reported and return null.
                if (event.equals(CloseAccountEvent.INSTANCE)) {
                    Logger3.goBack();
                } else {
                    if (!event.equals(OpenAccountEvent.INSTANCE)) {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return result;
                    }
                    viewModel.emit(new OpenAccountRoute(((AccountViewState) viewModel.state.getValue()).accountId));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 24: {
                SelectionOwner owner = (SelectionOwner) target;
                // Returns Boolean true when the item's owner is this exact owner instance,
                // compared by reference.
                return ((SelectionItem) arg).owner == owner;
            }
            case 25: {
                BaseViewModel viewModel = (ProfileViewModel) target;
                StateFlowImpl state = viewModel.state;
                ProfileEvent event = (ProfileEvent) arg;
                // Profile screen, shaped like the phone branch: Save navigates to
                // ChangePhoneOldPassword only for a valid phone. PhoneChangedEvent replaces the
                // state with the phone and its validity, without logging.
                if (event.equals(CloseEvent.INSTANCE)) {
                    Logger3.goBack();
                } else if (event.equals(SaveEvent.INSTANCE)) {
                    String phone = ((ProfileState) state.getValue()).phone;
                    if (EmailValidator.phoneValidator.isValid(phone)) {
                        Logger3.navigate(new ChangePhoneOldPassword(((ProfileState) state.getValue()).phone), false);
                    }
                } else {
                    if (!(event instanceof PhoneChangedEvent)) {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return result;
                    }
                    String phone = ((PhoneChangedEvent) event).phone;
                    boolean enabled = EmailValidator.phoneValidator.isValid(phone);
                    viewModel.setState(new ProfileState(phone, enabled));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 26: {
                BaseViewModel viewModel = (OrderViewModel) target;
                OrderEvent event = (OrderEvent) arg;
                // Order screen: Retry launches SwitchingSuspendLambda in the view model scope, and
                // TextEvent stores the text in a copy of the current ClaimAdvInfoViewState.
                if (event.equals(OrderCloseEvent.INSTANCE)) {
                    Logger3.goBack();
                } else if (event.equals(RetryEvent.INSTANCE)) {
                    ThreadSafeBitmapCache.launch(CoroutineScopeProvider.viewModelScope(viewModel), null, null, new SwitchingSuspendLambda(viewModel, null, 16), 3);
                } else {
                    if (!(event instanceof TextEvent)) {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return result;
                    }
                    String text = ((TextEvent) event).text;
                    viewModel.setState(ClaimAdvInfoViewState.copy((ClaimAdvInfoViewState) viewModel.state.getValue(), text, 1));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 27: {
                BaseViewModel viewModel = (SharedStateFlow) target;
                TextNavEvent event = (TextNavEvent) arg;
                // Same pattern as the order branch, applied to SharedViewState with its own
                // SwitchingSuspendLambda.
                if (event.equals(CloseEvent2.INSTANCE)) {
                    Logger3.goBack();
                } else if (event.equals(RetryEvent2.INSTANCE)) {
                    ThreadSafeBitmapCache.launch(CoroutineScopeProvider.viewModelScope(viewModel), null, null, new SwitchingSuspendLambda(viewModel, null, 17), 3);
                } else {
                    if (!(event instanceof TextChangedNavEvent)) {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return result;
                    }
                    String text = ((TextChangedNavEvent) event).text;
                    viewModel.setState(SharedViewState.copy((SharedViewState) viewModel.state.getValue(), text, 1));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 28: {
                CancellationSignal signal = (CancellationSignal) target;
                // Completion callback: a non-null throwable cancels the signal, while normal
                // completion with null leaves it untouched.
                if ((Throwable) arg != null) {
                    signal.cancel();
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchViewModel viewModel = (SearchViewModel) target;
                StateFlowImpl state = viewModel.state;
                SearchEvent2 event = (SearchEvent2) arg;
                // Search screen, also reached for any kind outside 0 to 28. ClearQueryEvent goes
                // back, SubmitEvent launches SearchSuspendTask, QueryChanged stores the query and
                // ContactToggle changes the selection.
                if (event.equals(ClearQueryEvent.INSTANCE)) {
                    Logger3.goBack();
                } else if (event.equals(SubmitEvent.INSTANCE)) {
                    ThreadSafeBitmapCache.launch(CoroutineScopeProvider.viewModelScope(viewModel), null, null, new SearchSuspendTask(viewModel, null, 3), 3);
                } else if (event instanceof QueryChanged) {
                    String query = ((QueryChanged) event).query;
                    StateFlowImpl queryState = viewModel.queryState;
                    Object current;
                    // Retries compareAndSet until it succeeds, so the query is still written when
                    // another writer changes queryState between the read and the swap.
                    do {
                        current = queryState.getValue();
                    } while (!queryState.compareAndSet(current, query));
                } else {
                    if (!(event instanceof ContactToggle)) {
                        ErrorReporter.throwNoWhenBranchMatched();
                        return result;
                    }
                    ContactItem toggled = ((ContactToggle) event).item;
                    Iterable contacts = (Iterable) ((ContactListViewState) state.getValue()).listContacts;
                    ArrayList list = new ArrayList<>(Preset.sizeOf(contacts, 10));
                    for (ContactItem contact : (Iterable<ContactItem>) contacts) {
                        // Single selection by id: only items whose data.id equals the toggled
                        // item's are marked selected. For example, ids A, B and C with B toggled
                        // give false, true, false, and toggling B again keeps it selected.
                        boolean selected = contact.data.id.equals(toggled.data.id);
                        ContactData data = contact.data;
                        list.add(new ContactItem(data, selected));
                    }
                    viewModel.setState(ContactListViewState.copy((ContactListViewState) state.getValue(), list, 3));
                }
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
