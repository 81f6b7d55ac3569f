/*
 * Routes values from collected flows to a screen-side target, choosing the handling by the integer
 * kind fixed at construction. emit casts both the incoming value and the stored target to the
 * types its branch expects, so a kind paired with the wrong target or value type fails with a
 * ClassCastException on the first value. Many event branches act only on events whose requesterKey
 * matches the view model. They then update state through copy, send one-off effects, or launch
 * coroutine blocks on viewModelScope. Only the address-suggest branch keeps state in the handler
 * itself, the reused suggest session.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.lifecycle.viewModelScope
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SuggestSession
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toLocalDateTime

// Each kind handles the values of one collected flow for its target.
class ActionHandler(
    val kind: Int,
    val target: Any?
) : FlowCollector<Any?> {
    /**
     * Created lazily by kind 23 on the first query of two or more characters and reused for later
     * queries; for every other kind it stays null.
     */
    private var suggestSession: SuggestSession? = null

    /**
     * Called once per collected value. There is no type check before the casts, so a kind matching
     * its target is a precondition set by whoever builds the handler. A kind with no branch of its
     * own falls to the else branch, which treats the target as an InputViewModel.
     */
    override suspend fun emit(value: Any?) {
        val target = this.target
        when (kind) {
            22 -> {
                // Kind 22 passes a PayloadReceived's payload to the view model, navigates to
                // StartDestination with false as the second argument on HomeRequested, and ignores
                // any other event.
                val event = value as AppEvent
                val vm = target as PayloadViewModel
                when (event) {
                    is PayloadReceived -> vm.onPayload(event.payload)
                    HomeRequested -> AppNavigator.navigate(StartDestination, false)
                    else -> {}
                }
                return Unit
            }
            21 -> {
                val event = value as AppEvent
                val vm = target as FilterPanelViewModel
                // Only events addressed to this instance count: requesterKey must equal
                // vm.toString(), so a requester must build its key from this same instance's
                // string form.
                if (event is DisplayModeChosen && event.requesterKey == vm.toString()) {
                    // Loading is flagged and the mode stored in one copy before loadItems runs.
                    vm.setState(
                        vm.state.value.copy(
                            isLoading = true,
                            displayMode = event.mode
                        )
                    )
                    vm.loadItems()
                } else if (event is FilterSettingsChosen && event.requesterKey == vm.toString()) {
                    // Filter settings go through the view model's own updater rather than a direct
                    // state copy.
                    vm.updateFilterSettings(event.settings)
                }
                return Unit
            }
            // Kind 20 is handled exactly like kind 21, only for a FilterPageViewModel target.
            20 -> {
                val event = value as AppEvent
                val vm = target as FilterPageViewModel
                if (event is DisplayModeChosen && event.requesterKey == vm.toString()) {
                    vm.setState(
                        vm.state.value.copy(
                            isLoading = true,
                            displayMode = event.mode
                        )
                    )
                    vm.loadItems()
                } else if (event is FilterSettingsChosen && event.requesterKey == vm.toString()) {
                    vm.updateFilterSettings(event.settings)
                }
                return Unit
            }
            19 -> {
                // Kind 19 ignores the emitted value: any emission resets the refresh tracker and
                // then reloads.
                val vm = target as RefreshingViewModel
                vm.refreshTracker.reset()
                vm.reload()
                return Unit
            }
            18 -> {
                val event = value as AppEvent
                val vm = target as ConfirmationViewModel
                // DismissRequested is matched by equality as a single value, while the other
                // events are matched by type.
                if (event == DismissRequested) {
                    vm.dismiss()
                } else if (event is RetryRequested) {
                    vm.retry()
                } else if (event is MessageReceived) {
                    // A received message both surfaces as an effect and closes the confirmation,
                    // in that order.
                    vm.sendEffect(MessageEffect(event.message))
                    vm.dismiss()
                } else if (event is DisplayModeChosen && event.requesterKey == vm.toString()) {
                    // Unlike kinds 20 and 21, a mode change here reloads through the refresh
                    // tracker instead of loadItems.
                    vm.setState(
                        vm.state.value.copy(
                            isLoading = true,
                            displayMode = event.mode
                        )
                    )
                    vm.refreshTracker.reset()
                    vm.reload()
                }
                return Unit
            }
            17 -> {
                val event = value as AppEvent
                val vm = target as ActionSheetViewModel
                // ValueChanged needs no requester key. The mode, action and toggle events are
                // addressed; the action and toggle events are checked against vm.eventKey instead
                // of toString().
                if (event is ValueChanged) {
                    vm.setState(
                        vm.state.value.copy(
                            selectedValue = event.value
                        )
                    )
                } else if (event is ProcessStarted) {
                    // Starting a process sets both processing and loading, resets the tracker and
                    // refreshes, and only then sets isStarted, so isStarted is true only once
                    // refresh has been called.
                    vm.setState(
                        vm.state.value.copy(
                            isProcessing = true,
                            isLoading = true
                        )
                    )
                    vm.refreshTracker.reset()
                    vm.refresh()
                    vm.isStarted = true
                } else if (event is DisplayModeChosen && event.requesterKey == vm.toString()) {
                    vm.setState(
                        vm.state.value.copy(
                            isLoading = true,
                            displayMode = event.mode
                        )
                    )
                    vm.refreshTracker.reset()
                    vm.refresh()
                } else if (event is ActionChosen && event.requesterKey == vm.eventKey) {
                    // The action is mapped by its enum ordinal: 0 and 1 call the two action
                    // handlers, 2 sends ActionSheetEffect(0), and any higher ordinal throws
                    // NoWhenBranchMatchedException.
                    when (event.action.ordinal) {
                        0 -> vm.onFirstAction()
                        1 -> vm.onSecondAction()
                        2 -> vm.sendEffect(ActionSheetEffect(0))
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is ToggleChosen && event.requesterKey == vm.eventKey) {
                    // The toggle is applied in a launched coroutine, so emit returns before the
                    // block runs; the block receives the view model and the chosen enabled flag.
                    vm.viewModelScope.launch(block = ToggleBlock(vm, event.enabled, null, 0))
                }
                return Unit
            }
            16 -> {
                val event = value as AppEvent
                val vm = target as SelectionFormViewModel
                // Each copy below reads flow.value at the time it runs, so it starts from the
                // latest state.
                val flow = vm.state
                if (event == CloseRequested) {
                    AppNavigator.close()
                } else if (event is OptionPicked) {
                    val safeResult = event.option
                    vm.setState(
                        flow.value.copy(
                            pickedOption = safeResult
                        )
                    )
                    // Picking an option and entering text both end with a FormUpdatedEffect after
                    // the state change.
                    vm.sendEffect(FormUpdatedEffect())
                } else if (event is TextEntered) {
                    val safeCard = event.text
                    vm.setState(
                        flow.value.copy(
                            enteredText = safeCard
                        )
                    )
                    vm.sendEffect(FormUpdatedEffect())
                } else if (event is SubmitRequested) {
                    // Submitting runs in a launched coroutine and emit does not wait for it.
                    vm.viewModelScope.launch(block = SubmitBlock(vm, null, 3))
                } else if (event == InputCleared) {
                    // All four input fields are reset in a single copy, so observers never see a
                    // half-cleared form; FormClearedEffect follows.
                    vm.setState(
                        flow.value.copy(
                            inputText = "",
                            isInputConfirmed = false,
                            pickedValue = null,
                            isPicked = false
                        )
                    )
                    vm.sendEffect(FormClearedEffect())
                }
                return Unit
            }
            15 -> {
                val event = value as AppEvent
                val vm = target as TrackedItemViewModel
                // A content reset or change reloads no matter which item it concerns. Confirmation
                // and cancellation act only when their itemId equals this view model's itemId; any
                // other event is ignored.
                val id = vm.itemId
                if (event is ContentReset || event is ContentChanged) {
                    vm.reload()
                } else if (event is ItemConfirmed) {
                    if (event.itemId == id) {
                        vm.onConfirmed()
                    }
                } else if (event is ItemCancelled) {
                    if (event.itemId == id) {
                        vm.onCancelled()
                    }
                }
                return Unit
            }
            14 -> {
                val event = value as AppEvent
                val vm = target as FilterSheetViewModel
                // This has the same effect as kinds 20 and 21, written with nested checks; a mode
                // change for another requester is dropped.
                if (event is DisplayModeChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.setState(
                            vm.state.value.copy(
                                isLoading = true,
                                displayMode = event.mode
                            )
                        )
                        vm.loadItems()
                    }
                } else if (event is FilterSettingsChosen && event.requesterKey == vm.toString()) {
                    vm.updateFilterSettings(event.settings)
                }
                return Unit
            }
            13 -> {
                val info = value as CursorAnchorInfo
                // Kind 13 forwards each cursor anchor update to the input method manager for the
                // controller's view, cast to View.
                val vm = (target as CursorAnchorTracker).controller
                vm.inputMethodManager().updateCursorAnchorInfo(vm.view as View, info)
                return Unit
            }
            12 -> {
                val arg0 = value as String
                val vm = target as QueryViewModel
                // Each query string starts a new coroutine. Earlier launches are not cancelled
                // here, so several may run at once.
                vm.viewModelScope.launch(block = SharedLaunchBlock(vm, arg0, null, 9))
                return Unit
            }
            11 -> {
                // The emitted value is a state reducer. It is applied to the current state and the
                // result is stored; for example, a function returning the state with one field
                // copied changes only that field.
                val arg0 = value as Function1<ReducerState, ReducerState>
                val vm = target as ReducerViewModel
                vm.setState(arg0.invoke(vm.state.value as ReducerState))
                return Unit
            }
            10 -> {
                val event = value as UiAction
                val vm = target as UiActionDispatcher
                // Toast and screen actions are both stored in currentAction, replacing any earlier
                // one. A refresh action is not stored; it emits Unit on refreshEvents, a suspend
                // call that can delay this emit. Other UiAction types are ignored.
                val rootVm = vm.currentAction
                if (event is ToastUiAction) {
                    rootVm.value = event
                } else if (event is RefreshUiAction) {
                    vm.refreshEvents.emit(Unit)
                } else if (event is ScreenUiAction) {
                    rootVm.value = event
                }
                return Unit
            }
            9 -> {
                val event = value as AppEvent
                val search = target as FilterSearchViewModel
                if (event is DisplayModeChosen && event.requesterKey == search.toString()) {
                    // If the state is not FilterSearchLoaded, an empty FilterSearchContent is used
                    // as the base, so after a mode change the state is always FilterSearchLoaded
                    // with loading set.
                    val current = search.state.value as? FilterSearchLoaded
                    val content = (current ?: FilterSearchLoaded(FilterSearchContent())).content
                    search.setState(
                        FilterSearchLoaded(
                            content.copy(
                                isLoading = true,
                                displayMode = event.mode
                            )
                        )
                    )
                    search.loadResults()
                } else if (event is FilterSettingsChosen && event.requesterKey == search.toString()) {
                    // The settings are stored on the view model, applied, and then results are
                    // reloaded.
                    search.filterSettings = event.settings
                    search.applyFilterSettings()
                    search.loadResults()
                }
                return Unit
            }
            8 -> {
                val event = value as AppEvent
                val vm = target as ReloadJobViewModel
                if (event is ReloadRequested && event.requesterKey == vm.toString()) {
                    // The launched job is kept in loadJob, replacing the reference to any earlier
                    // job; that job is not cancelled here.
                    vm.loadJob = vm.viewModelScope.launch(block = ReloadBlock(vm, null, 2))
                }
                return Unit
            }
            7 -> {
                val command = value as OffsetUpdate
                val vm = target as AnimatedValue
                val commandMiddleware = command.offset
                // The raw offset is mapped through OffsetMapper before animating.
                val middleware = OffsetMapper.map(commandMiddleware)
                // animateTo takes the continuation as its first argument, so it is handed over directly.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    vm.animateTo(continuation, middleware)
                }
                // emit resumes only when animateTo resumes the continuation, or at once if
                // animateTo returns without suspending.
                return Unit
            }
            6 -> {
                val idx = (value as Number).toInt()
                val list = target as List<SelectableItem>
                // An out-of-range index gives null and nothing is selected; for example, index 3
                // or -1 on a two-item list is ignored.
                val vm = list.getOrNull(idx)
                vm?.select()
                return Unit
            }
            5 -> {
                val event = value as AppEvent
                val vm = target as ChoiceDialogViewModel
                // Each of the three options, when addressed to this instance, sends its own effect
                // and then calls onChoiceHandled; unaddressed or other events do nothing.
                if (event is SecondOptionChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.sendEffect(DialogSecondOptionEffect)
                        vm.onChoiceHandled()
                    }
                } else if (event is ThirdOptionChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.sendEffect(DialogThirdOptionEffect)
                        vm.onChoiceHandled()
                    }
                } else if (event is FirstOptionChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.sendEffect(DialogFirstOptionEffect)
                        vm.onChoiceHandled()
                    }
                }
                return Unit
            }
            4 -> {
                val vm = target as InputMethodController
                // Kind 4 ignores the value and asks the controller to update on every emission.
                vm.onUpdateRequested()
                return Unit
            }
            3 -> {
                val vm = target as HandwritingDelegate
                // Stylus handwriting starts only on UPSIDE_DOWN_CAKE (API 34) or later; on older
                // devices emissions are ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val mgr = vm.inputMethodManager()
                    val editText = vm.view as android.view.View
                    mgr.startStylusHandwriting(editText)
                }
                return Unit
            }
            2 -> {
                val event = value as AppEvent
                val vm = target as PairSelectionViewModel
                // The selection tracker is reset before each launch below, after the state or
                // effect change for that event.
                val id = vm.selectionTracker
                if (event is PairChosen) {
                    if (event.requesterKey == vm.toString()) {
                        // A chosen pair sets both fields in one copy and launches
                        // PairSelectionBlock. The three single options instead send their own
                        // effect and launch SharedLaunchBlock, the block type kind 12 also uses,
                        // here with a different final argument.
                        vm.setState(
                            vm.state.value.copy(
                                first = event.first,
                                second = event.second
                            )
                        )
                        id.reset()
                        vm.viewModelScope.launch(block = PairSelectionBlock(vm, null, 2))
                    }
                } else if (event is FirstOptionChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.sendEffect(PairFirstOptionEffect)
                        id.reset()
                        vm.viewModelScope.launch(block = SharedLaunchBlock(vm, null, 0))
                    }
                } else if (event is SecondOptionChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.sendEffect(PairSecondOptionEffect)
                        id.reset()
                        vm.viewModelScope.launch(block = SharedLaunchBlock(vm, null, 0))
                    }
                } else if (event is ThirdOptionChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.sendEffect(PairThirdOptionEffect)
                        id.reset()
                        vm.viewModelScope.launch(block = SharedLaunchBlock(vm, null, 0))
                    }
                }
                return Unit
            }
            1 -> {
                val event = value as AppEvent
                val vm = target as FilterListViewModel
                if (event is DisplayModeChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.setState(
                            vm.state.value.copy(
                                isLoading = true,
                                displayMode = event.mode
                            )
                        )
                        vm.loadItems()
                    }
                } else if (event is FilterSettingsChosen) {
                    if (event.requesterKey == vm.toString()) {
                        // Here the settings are stored on the view model and applied before
                        // reloading, as in kinds 9 and 28, rather than passed to
                        // updateFilterSettings as in kinds 14, 20 and 21.
                        vm.filterSettings = event.settings
                        vm.applyFilterSettings()
                        vm.loadItems()
                    }
                }
                return Unit
            }
            0 -> {
                val event = value as AppEvent
                val vm = target as ModeReloadViewModel
                // Only a mode change is handled; it reloads through the refresh tracker, like kind
                // 18.
                if (event is DisplayModeChosen) {
                    if (event.requesterKey == vm.toString()) {
                        vm.setState(
                            vm.state.value.copy(
                                isLoading = true,
                                displayMode = event.mode
                            )
                        )
                        vm.refreshTracker.reset()
                        vm.reload()
                    }
                }
                return Unit
            }
            27 -> {
                val e = value as EntryUpdated
                val vm = target as EntriesViewModel
                val currentId = e.entry.id
                // The list is updated through compareAndSet, so the whole list is swapped
                // atomically rather than edited in place.
                val flow = vm.entries
                // Retries until the list is swapped without a concurrent change.
                while (true) {
                    val currentList = flow.value
                    var newList = currentList
                    // If the entry's id is not in the list, newList stays the same list.
                    // compareAndSet then succeeds with no change.
                    val itemIndex = currentList.indexOfFirst { it.id == currentId }
                    if (itemIndex != -1) {
                        // The list is copied rather than edited, so the value that compareAndSet
                        // compares stays untouched. Only content is taken from the update; the
                        // stored entry's other fields are kept.
                        val currentList2 = currentList.toMutableList()
                        val item = currentList2[itemIndex]
                        currentList2[itemIndex] = item.copy(
                            content = e.entry.content
                        )
                        newList = currentList2
                    }
                    // If another writer changed the list since it was read, this fails, and the
                    // loop rereads the list and redoes the edit.
                    if (flow.compareAndSet(currentList, newList)) {
                        return Unit
                    }
                }
            }
            26 -> {
                val event = value as ParamSelected
                val vm = target as InstructionsViewModel
                val selectedId = event.paramId
                // The selected id is stored even when no step contains it.
                vm.selectedParamId = selectedId
                val instructions = vm.instructions
                val allSteps = instructions?.steps
                // The step is the first whose params include the selected id. Null instructions,
                // null steps or no match give null, which is still passed to buildItems; a step
                // with null params never matches.
                val currentStep = allSteps?.firstOrNull { step ->
                    step.params?.any { param ->
                        param.id == selectedId
                    } == true
                }
                val effects = InstructionsViewModel.buildItems(currentStep)
                vm.setState(
                    vm.state.value.withItems(effects)
                )
                return Unit
            }
            25 -> {
                // The notifications are sorted with NotificationComparator and then reversed, so
                // they end up in the opposite of the comparator's order.
                val list = (value as List<NotificationDto>)
                    .sortedWith(NotificationComparator(16))
                    .reversed()
                val separateIndexes = buildList {
                    list.forEachIndexed { index, action ->
                        val offset = runCatching {
                            action.createdAt?.let { parseInstantOrNull(it) }
                        }.getOrNull()?.toLocalDateTime(TimeZone.currentSystemDefault())
                        val previousOffset = runCatching {
                            // At index 0, getOrNull(-1) returns null, so previousOffset is null
                            // for the first item.
                            list.getOrNull(index - 1)?.createdAt?.let { parseInstantOrNull(it) }
                        }.getOrNull()?.toLocalDateTime(TimeZone.currentSystemDefault())
                        // A date header precedes the first item and every change of day.
                        if (index == 0 || previousOffset != null && offset != null && previousOffset.date != offset.date) {
                            // A header is added only if the date parses, and it stores the
                            // notification's index in the sorted list, not its position in the
                            // output. For example, two items on different days give header(0),
                            // item 0, header(1), item 1; an item whose own date or whose
                            // predecessor's date fails to parse gets no day-change header.
                            val dateTime = action.createdAt?.let { parseInstantOrNull(it) }
                            dateTime?.let { add(DateHeaderItem(it.toJavaInstant(), index)) }
                        }
                        // The type is matched after lowercase(), so case does not matter; a null
                        // or unlisted type maps to unknown.
                        add(
                            NotificationItem(
                                action.id,
                                action.title,
                                action.text,
                                offset?.hour,
                                offset?.minute,
                                when (action.type?.lowercase()) {
                                    "cart" -> NotificationType.cart
                                    "dialog" -> NotificationType.dialog
                                    "friends" -> NotificationType.friends
                                    "mini-shop" -> NotificationType.miniShop
                                    "product" -> NotificationType.product
                                    "promotion" -> NotificationType.promotion
                                    "brand" -> NotificationType.brand
                                    "category" -> NotificationType.category
                                    "information" -> NotificationType.information
                                    "search" -> NotificationType.search
                                    "itemonsale" -> NotificationType.itemonsale
                                    "wipevits" -> NotificationType.wipevits
                                    "wipevitamins" -> NotificationType.wipevitamins
                                    "autodestreview" -> NotificationType.autodestreview
                                    "newautodest" -> NotificationType.newautodest
                                    "order" -> NotificationType.order
                                    else -> NotificationType.unknown
                                },
                                index
                            )
                        )
                    }
                }
                val vm = target as NotificationsViewModel
                // The state is cast to NotificationsState, and copy gets the new item list and
                // false as its first two positional arguments.
                val updatedState = vm.state.value as NotificationsState
                val newElements = separateIndexes
                vm.setState(updatedState.copy(newElements, false))
                return Unit
            }
            24 -> {
                // Kind 24 passes each boolean straight to setEnabled.
                val arg0 = value as Boolean
                (target as ToggleViewModel).setEnabled(arg0)
                return Unit
            }
            23 -> {
                val suggest = value as String
                val model = target as AddressInputModel
                val suggester = model.suggester as AddressSuggester
                // Queries shorter than two characters never reach the search service: the
                // session's pending request is reset and NoSuggestions goes to onResult, if one is
                // set. For example, "a" clears and "ab" searches.
                if (suggest.length >= 2) {
                    val mgr = suggester.searchManager.value as SearchManager
                    // One suggest session is kept and reused, so each new query replaces the
                    // pending one.
                    val session = suggestSession ?: mgr.createSuggestSession().also { suggestSession = it }
                    // The suggester itself is the listener, so results arrive on it, not in this
                    // handler.
                    session.suggest(
                        suggest,
                        suggester.searchArea,
                        suggester.suggestOptions,
                        suggester
                    )
                } else {
                    suggestSession?.reset()
                    suggester.onResult?.invoke(NoSuggestions)
                }
                return Unit
            }
            28 -> {
                val e = value as AppEvent
                val vm = target as SearchResultsViewModel
                val flow = vm.state
                if (e is QueryChanged) {
                    val e1 = e.query
                    // A new query sets the query and the searching flag, clears old results,
                    // resets the mode to Default, replaces the filter settings with a fresh
                    // FilterSettings, and then loads.
                    vm.setState(
                        flow.value.copy(
                            query = e1,
                            isSearching = true
                        )
                    )
                    vm.results.clear()
                    // This second copy reads flow.value again, so it keeps the query and searching
                    // flag set just before.
                    vm.setState(
                        flow.value.copy(
                            displayMode = DisplayMode.Default
                        )
                    )
                    vm.filterSettings = FilterSettings(255, false, false, false)
                    vm.loadResults()
                } else if (e is DisplayModeChosen) {
                    if (e.requesterKey == vm.toString()) {
                        val e2 = e.mode
                        // A mode change here sets isReloading, not isLoading as in the other mode
                        // branches.
                        vm.setState(
                            flow.value.copy(
                                isReloading = true,
                                displayMode = e2
                            )
                        )
                        vm.loadResults()
                    }
                } else if (e is FilterSettingsChosen) {
                    if (e.requesterKey == vm.toString()) {
                        vm.filterSettings = e.settings
                        vm.applyFilterSettings()
                        vm.loadResults()
                    }
                }
                return Unit
            }
            else -> {
                // The else branch takes a nullable string. A non-blank value launches InputBlock
                // with it, while null, empty or whitespace-only input launches EmptyInputBlock;
                // for example, "  " counts as blank.
                val arg0 = value as String?
                val vm = target as InputViewModel
                if (!arg0.isNullOrBlank()) {
                    vm.viewModelScope.launch(block = InputBlock(vm, arg0, null, 5))
                } else {
                    vm.viewModelScope.launch(block = EmptyInputBlock(vm, null, 6))
                }
                return Unit
            }
        }
    }
}
