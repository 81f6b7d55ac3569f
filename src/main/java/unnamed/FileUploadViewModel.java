/*
 * Drives a feedback chat screen with file attachments. It keeps the typed query and the attachment
 * list in state flows and maps each screen action to navigation, an effect, a coroutine job or a
 * state update. The constructor starts two UploadJob coroutines in the view model scope, and the
 * reload and send actions start more. The number passed to each UploadJob selects its job. Every
 * flow write uses a compare-and-set retry loop, so a concurrent writer's change is never
 * overwritten by a stale value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FileUploadViewModel extends BaseViewModel {
    public final FeedbackChat repository;
    public final SelectionCache cache;
    /**
     * Holds the current query text and starts empty.
     */
    public final MutableStateFlow query;
    /**
     * Holds a list of Attachment objects that starts empty and is replaced, not mutated, on each
     * add or remove.
     */
    public final MutableStateFlow files;

    public FileUploadViewModel(FeedbackChat repository, SelectionCache cache) {
        super(new FeedbackChatViewState(262143));
        this.repository = repository;
        this.cache = cache;
        this.query = ColorUtils2.stateOf("");
        this.files = ColorUtils2.stateOf(EmptyList.INSTANCE);
        ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, new UploadJob(this, null, 0), 3);
        ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, new UploadJob(this, null, 1), 3);
    }

    public final void handleAction(ChatScreenAction action) {
        CloseScreenAction closeAction = CloseScreenAction.INSTANCE;
        if (action.equals(closeAction)) {
            RequestExecutor requestExecutor = EventBus.executor;
            EventBus.goBack();
            return;
        }
        if (action.equals(ReloadAction.INSTANCE)) {
            ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, new UploadJob(this, null, 2), 3);
            return;
        }
        if (action instanceof CountedContent) {
            SectionData content = ((CountedContent) action).getContent();
            int count = ((CountedContent) action).getCount();
            List items = content.getItems();
            InMemorySelectionCache selectionCache = (InMemorySelectionCache) this.cache;
            MutableStateFlow cachedItems = selectionCache.items;
            Object cachedValue;
            // Retries until the cache's item flow is swapped to this section's items with no
            // concurrent write in between.
            do {
                cachedValue = cachedItems.getValue();
            } while (!cachedItems.compareAndSet(cachedValue, items));
            RequestExecutor requestExecutor2 = EventBus.executor;
            // Navigation happens only after the cache already holds the section's items.
            EventBus.navigate(new PagerRoute(count), false);
            return;
        }
        if (action instanceof ToneSelectedAction) {
            FeedbackRateToneEnum title = ((ToneSelectedAction) action).getTone();
            ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, new SuspendBlock(this, title, null, 27), 3);
            return;
        }
        if (action.equals(OpenPickerAction.INSTANCE)) {
            sendEffect(OpenPickerEffect.INSTANCE);
            return;
        }
        if (action instanceof ChatQueryChanged) {
            String title2 = ((ChatQueryChanged) action).getQuery();
            MutableStateFlow mutableStateFlow = this.query;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, title2));
        } else {
            if (action.equals(SendAction.INSTANCE)) {
                ColorUtils2.launch(CoroutineScopeProvider.scope(this), null, null, new UploadJob(this, null, 3), 3);
                return;
            }
            if (action.equals(ShowOptionsAction.INSTANCE)) {
                sendEffect(new ShowOptionsEffect());
                return;
            }
            if (action instanceof FileSelectedAction) {
                FileSelectedAction fileSelected = (FileSelectedAction) action;
                String fileId = fileSelected.getId();
                String name = fileSelected.getPath();
                String type = fileSelected.getFileName();
                Long fileSize = fileSelected.getSize();
                // An action missing the id, the file name or the path is ignored, and no
                // attachment is added.
                if (fileId != null && type != null && name != null) {
                    // 5242880 bytes is 5 × 1024 × 1024. A file of exactly 5,242,880 bytes is
                    // already marked Error, while 5,242,879 bytes gives Added.
                    UploadState state = fileSize.longValue() >= 5242880L ? UploadState.Error : UploadState.Added;
                    String name2 = StringsKt.b0(type, ".", type);
                    String name3 = StringsKt.e0(type);
                    // The attachment gets the id, two values derived from the file name, the path,
                    // and the size-based state.
                    Attachment attachment = new Attachment(fileId, name3, name2, name, state);
                    MutableStateFlow mutableStateFlow2 = this.files;
                    // Re-reads and retries until the list built by CollectionsKt.R from the
                    // current list and the new attachment is stored without an intervening write.
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        if (mutableStateFlow2.compareAndSet(value2, CollectionsKt.R((Collection) ((List) value2), attachment))) {
                            return;
                        }
                    }
                }
            } else {
                // Any action reaching here that is not a file removal matches no branch and is
                // reported through ErrorReporter.unmatched().
                if (!(action instanceof FileRemovedAction)) {
                    ErrorReporter.unmatched();
                    return;
                }
                String fileId2 = ((FileRemovedAction) action).getId();
                MutableStateFlow mutableStateFlow3 = this.files;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    List list = (List) value3;
                    Iterable current = list;
                    // A fresh list is built on each attempt so a retry filters the latest value.
                    // Every attachment with the matching id is dropped, not just the first, and an
                    // unknown id stores a new list with the same content.
                    Collection remaining = new ArrayList();
                    for (Object element : current) {
                        Attachment it = (Attachment) element;
                        if (!it.getId().equals(fileId2)) {
                            remaining.add(element);
                        }
                    }
                    if (mutableStateFlow3.compareAndSet(value3, (List) remaining)) {
                        return;
                    }
                }
            }
        }
    }
}
