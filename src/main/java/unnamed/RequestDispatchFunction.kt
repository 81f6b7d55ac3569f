/*
 * Adapts a method of a bound receiver into a two-argument function, with the integer `kind`
 * choosing the receiver type and the method that invoke uses. Typed constructors fix the kind and
 * pass the receiver, its class, a name and a JVM signature to BoundMethodReference; the Paginator
 * and general constructors take the kind from the caller. Most kinds forward a list or an Int page
 * plus a continuation to a loader and return its result, which may be COROUTINE_SUSPENDED. Three
 * kinds do their work inline: focus handling, queue processing and a descriptor check.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.serialization.descriptors.SerialDescriptor

class RequestDispatchFunction : BoundMethodReference, Function2<Any?, Any?, Any?> {
	/**
	 * Set once at construction; invoke casts receiver to the type tied to this value, so a
	 * receiver of any other type fails with ClassCastException.
	 */
	val kind: Int

	/**
	 * Ten kinds (0, 4, 7, 9, 12, 14, 16, 18, 24, 26) all forward to Paginator.updateItems, so the
	 * caller supplies the kind; the name and signature given to super are the same for all of
	 * them.
	 */
	constructor(paginator: Paginator, kind: Int) : super(2, 0, Paginator::class.java, paginator, "updateCash",
			"updateCash(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		this.kind = kind
	}

	/**
	 * p1 and p2 are untyped. List kinds expect a List and a Continuation, and page kinds expect a
	 * Number that is converted with toInt. Kind 23 expects two FocusState values, kind 28 a
	 * mutable queue, and every unlisted kind, including 29, goes to the descriptor check.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			0 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			1 -> (receiver as FlexSetInfoViewModel).fetchPrices((p1 as Number).toInt(), p2 as Continuation<Any>)
			2 -> (receiver as ActionEventHandler).loadActions((p1 as Number).toInt(), p2 as Continuation<Any>)
			3 -> (receiver as FavoritesViewModel3).loadFavorites((p1 as Number).toInt(), p2 as Continuation<Any>)
			4 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			5 -> (receiver as AllItemsViewModel).fetchPage((p1 as Number).toInt(), p2 as Continuation<Any>)
			6 -> (receiver as ReviewsListRequester).loadReviews((p1 as Number).toInt(), p2 as Continuation<Any>)
			7 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			8 -> (receiver as RecommendationsLoader).loadRecommendations((p1 as Number).toInt(), p2 as Continuation<Any>)
			9 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			10 -> (receiver as AnalogsViewModel).loadAnalogs((p1 as Number).toInt(), p2 as Continuation<Any>)
			11 -> (receiver as ProductCardViewModel).loadPagedItems((p1 as Number).toInt(), p2 as Continuation<Any>)
			12 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			13 -> (receiver as BoughtBeforeViewModel).fetchBoughtBefore((p1 as Number).toInt(), p2 as Continuation<Any>)
			14 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			15 -> (receiver as BrandViewModel).fetchPage((p1 as Number).toInt(), p2 as Continuation<Any>)
			16 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			17 -> (receiver as BuyTogetherRequester).loadBuyTogether((p1 as Number).toInt(), p2 as Continuation<Any>)
			18 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			19 -> (receiver as GoodsDopVitsRequester).loadGoodsDopVits((p1 as Number).toInt(), p2 as Continuation<Any>)
			20 -> (receiver as FavoritesViewModel).loadFavoritesPage((p1 as Number).toInt(), p2 as Continuation<Any>)
			21 -> (receiver as FavoritesViewModel2).fetchFavoritesPage((p1 as Number).toInt(), p2 as Continuation<Any>)
			22 -> (receiver as FeedbackHistoryRequester).loadFeedbackHistory((p1 as Number).toInt(), p2 as Continuation<Any>)
			23 -> {
				val state: FocusState = p1 as FocusState
				val newState: FocusState = p2 as FocusState
				val focusTarget: FocusTarget = receiver as FocusTarget

				// Nothing happens while the target is disabled or when the focus flag has not
				// changed, so repeating the same state neither adds nor drops the handle.
				if (focusTarget.enabled) {
					if (newState.isFocused != state.isFocused) {
						if (newState.isFocused) {
							val ref = ValueHolder(0)
							Helpers.launchHandler(focusTarget, ClickHandler(2, ref, focusTarget))
							// After launchHandler returns, whatever ref holds is taken as the
							// subscription; a non-null one is activated before it is stored,
							// otherwise handle becomes null.
							val subscription = (ref.value as Subscription?)?.apply { activate() }
							focusTarget.handle = subscription
						} else {
							// Losing focus disposes the stored handle, if there is one, and clears
							// it so a later focus gain starts fresh.
							focusTarget.handle?.dispose()
							focusTarget.handle = null
						}
					}
				}
				Unit
			}
			24 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			25 -> (receiver as VitsViewModel).fetchPage((p1 as Number).toInt(), p2 as Continuation<Any>)
			26 -> (receiver as Paginator).updateItems(p1 as List<Any>, p2 as Continuation<Any>)
			27 -> (receiver as DiscountViewModel).loadPage((p1 as Number).toInt(), p2 as Continuation<Any>)
			28 -> {
				val queue: MutableList<QueueItem> = p1 as MutableList<QueueItem>
				val continuation = p2 as Continuation<Any>
				val actionQueue = receiver as ActionQueue
				val refreshItem = ControlItem.REFRESH
				val skipItem = ControlItem.SKIP
				val resetItem = ControlItem.RESET
				val stopItem = ControlItem.STOP

				// Picks the queue entry to handle next
				var i: Int = run findIndex@{
					// A single entry is always chosen, whatever its type.
					if (queue.size == 1) {
						return@findIndex 0
					}
					var index = queue.size - 1
					if (index >= 0) {
						var lastLoad = -1
						// The latest control item wins; otherwise the latest load item
						while (true) {
							val previous = index - 1
							val item = queue[index]
							if (item == resetItem || item == skipItem || item == stopItem || item == refreshItem) {
								return@findIndex index
							}
							// The scan runs backward and lastLoad is only set once, so it keeps
							// the highest-index LoadItem; with no control item that index is
							// chosen, or -1 if there is no LoadItem.
							if (item is LoadItem && lastLoad < 0) {
								lastLoad = index
							}
							if (previous < 0) {
								index = lastLoad
								break
							}
							index = previous
						}
					} else {
						index = -1
					}
					if (index < 0) {
						val size = queue.size
						index = -1
						var lastUnhandled = -1
						// Only the leading run of parameter, unhandled and deferred items is looked at
						for (position in 0 until size) {
							val item = queue[position]
							if (item is ParametersItem) {
								index = position
							} else if (item is UnhandledItem) {
								lastUnhandled = position
							} else if (item !is DeferredItem) {
								break
							}
						}
						// Order of preference in this stage: the last ParametersItem of the run,
						// then its last UnhandledItem, then the pending-aware search below.
						if (index < 0) {
							if (lastUnhandled >= 0) {
								index = lastUnhandled
							} else {
								// The first AttachItem or UpdateItem anywhere in the queue may be
								// taken only when there is a pending value and the settings are
								// active.
								if (actionQueue.pending != null && actionQueue.settings.isActive()) {
									val count = queue.size
									for (position in 0 until count) {
										val item = queue[position]
										if (item is AttachItem || item is UpdateItem) {
											return@findIndex position
										}
									}
								}
								val count = queue.size
								index = -1
								var position = 0
								// The fallback is the last of the leading DeferredItems, or
								// position 0 if there are none.
								while (position < count && queue[position] is DeferredItem) {
									index = position++
								}
								if (index < 0) {
									index = 0
								}
							}
						}
					}
					index
				}

				val item = queue[i]
				if (item == skipItem) {
					queue.removeAt(i)
				} else {
					if (item == refreshItem) {
						// The refresh entry stays in the queue here; handleRefresh gets the whole
						// queue, and its COROUTINE_SUSPENDED result is passed up.
						val result = actionQueue.handleRefresh(queue, continuation)
						if (result === COROUTINE_SUSPENDED) {
							return result
						}
						return Unit
					}
					if (item == resetItem) {
						actionQueue.session?.reset()
						actionQueue.pending = null
						queue.removeAt(i)
						// Removes every stop, reset, DeferredItem, UpdateItem and AttachItem
						// before the reset, calling bind(null) for each AttachItem. i drops with
						// each removal, so the loop covers only the earlier entries. Example:
						// [Attach, Load, Reset] leaves [Load].
						var position = 0
						while (position < i) {
							val earlier = queue[position]
							if (earlier != stopItem && earlier != resetItem && earlier !is DeferredItem
									&& earlier !is UpdateItem) {
								if (earlier !is AttachItem) {
									position++
									continue
								}
								actionQueue.bind(null)
							}
							queue.removeAt(position)
							i--
						}
					} else if (item == stopItem) {
						actionQueue.session?.finish()
						actionQueue.pending = null
						queue.removeAt(i)
						// Stop clears only earlier stop entries and DeferredItems; attach, update
						// and load entries before it stay in the queue.
						var position = 0
						while (position < i) {
							val earlier = queue[position]
							if (earlier != stopItem && earlier !is DeferredItem) {
								position++
								continue
							}
							queue.removeAt(position)
							i--
						}
					} else {
						if (item is LoadItem) {
							// handleLoad receives the queue and the index with the item still in
							// place, and its result may suspend.
							val result = actionQueue.handleLoad(queue, i, item, continuation)
							if (result === COROUTINE_SUSPENDED) {
								return result
							}
							return Unit
						}
						if (item is AttachItem) {
							actionQueue.handleAttach(queue, i, item, true)
						} else if (item is UpdateItem) {
							actionQueue.handleUpdate(queue, i, item)
						} else if (item is ParametersItem) {
							// With no extra arguments the defaults are used unchanged; otherwise a
							// new map gets the extras first and the defaults put after them.
							var merged = actionQueue.defaultArguments
							actionQueue.target = item.target
							val extra = item.arguments
							actionQueue.arguments = extra
							if (!extra.isEmpty()) {
								val builder = ArgumentMapBuilder()
								builder.putAll(extra)
								builder.putAll(merged)
								merged = builder.build()
							}
							actionQueue.mergedArguments = merged
							// The chosen entry and every earlier ParametersItem are dropped before
							// applyArguments runs, by which point target, arguments and
							// mergedArguments are all set.
							queue.removeAt(i)
							var position = 0
							while (position < i) {
								if (queue[position] is ParametersItem) {
									queue.removeAt(position)
									i--
									continue
								}
								position++
							}
							actionQueue.applyArguments()
						} else {
							if (item is UnhandledItem) {
								// An UnhandledItem that reaches this point ends the call with
								// NullPointerException.
								throw NullPointerException()
							}
							if (item !is DeferredItem) {
								Checks.noBranchMatched()
								return null
							}
							actionQueue.handleDeferred(i, queue, true)
						}
					}
				}
				// Each synchronous path ends in Unit, apart from the null after noBranchMatched;
				// only refresh and load can return COROUTINE_SUSPENDED.
				Unit
			}

			else -> (receiver as IfAbsentReader).run b@{
				// Returns true only for a required element whose descriptor is nullable, such as a
				// required String? property; optional elements give false. The result is also
				// stored in the reader's value field.
				val descriptor = p1 as SerialDescriptor
				val index = (p2 as Number).toInt()

				if (!descriptor.isElementOptional(index)) {
					descriptor.getElementDescriptor(index).isNullable
				} else {
					false
				}.also {
					this@b.value = it
				}
			}
		}
	}

	/**
	 * Each typed constructor below ties one receiver type to a fixed kind; the name and signature
	 * passed to super do not affect which method invoke calls.
	 */
	constructor(viewModel: FlexSetInfoViewModel) : super(2, 0, FlexSetInfoViewModel::class.java, viewModel,
			"onRequestActionProduct",
			"onRequestActionProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 1
	}

	constructor(handler: ActionEventHandler) : super(2, 0, ActionEventHandler::class.java, handler,
			"onRequestActionsList",
			"onRequestActionsList(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 2
	}

	constructor(viewModel: FavoritesViewModel3) : super(2, 0, FavoritesViewModel3::class.java, viewModel,
			"onRequestFavProducts",
			"onRequestFavProducts(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 3
	}

	constructor(viewModel: AllItemsViewModel) : super(2, 0, AllItemsViewModel::class.java, viewModel,
			"onRequestBrandProducts",
			"onRequestBrandProducts(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 5
	}

	constructor(requester: ReviewsListRequester) : super(2, 0, ReviewsListRequester::class.java, requester,
			"onRequestReviewsList",
			"onRequestReviewsList(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 6
	}

	constructor(loader: RecommendationsLoader) : super(2, 0, RecommendationsLoader::class.java, loader,
			"onRequestRecommendationProduct",
			"onRequestRecommendationProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 8
	}

	constructor(viewModel: AnalogsViewModel) : super(2, 0, AnalogsViewModel::class.java, viewModel,
			"onRequestAnalogGoods",
			"onRequestAnalogGoods(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 10
	}

	constructor(viewModel: ProductCardViewModel) : super(2, 0, ProductCardViewModel::class.java, viewModel,
			"onRequestAutoDestReview",
			"onRequestAutoDestReview(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 11
	}

	constructor(viewModel: BoughtBeforeViewModel) : super(2, 0, BoughtBeforeViewModel::class.java, viewModel,
			"onRequestBoughtBeforeProduct",
			"onRequestBoughtBeforeProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 13
	}

	constructor(viewModel: BrandViewModel) : super(2, 0, BrandViewModel::class.java, viewModel,
			"onRequestBrandProducts",
			"onRequestBrandProducts(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 15
	}

	constructor(requester: BuyTogetherRequester) : super(2, 0, BuyTogetherRequester::class.java, requester,
			"onRequestBuyTogetherProduct",
			"onRequestBuyTogetherProduct(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 17
	}

	constructor(requester: GoodsDopVitsRequester) : super(2, 0, GoodsDopVitsRequester::class.java, requester,
			"onRequestGoodsDopVits",
			"onRequestGoodsDopVits(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 19
	}

	constructor(viewModel: FavoritesViewModel) : super(2, 0, FavoritesViewModel::class.java, viewModel,
			"onRequestFavProducts",
			"onRequestFavProducts(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 20
	}

	constructor(viewModel: FavoritesViewModel2) : super(2, 0, FavoritesViewModel2::class.java, viewModel,
			"onRequestFavProducts",
			"onRequestFavProducts(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 21
	}

	constructor(requester: FeedbackHistoryRequester) : super(2, 0, FeedbackHistoryRequester::class.java, requester,
			"onRequestFeedbackHistory",
			"onRequestFeedbackHistory(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 22
	}

	constructor(viewModel: VitsViewModel) : super(2, 0, VitsViewModel::class.java, viewModel,
			"onRequestGoodsDopVits",
			"onRequestGoodsDopVits(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 25
	}

	constructor(viewModel: DiscountViewModel) : super(2, 0, DiscountViewModel::class.java, viewModel,
			"onRequestGoodsWithDiscount",
			"onRequestGoodsWithDiscount(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;") {
		kind = 27
	}

	constructor(reader: IfAbsentReader) : super(2, 0, IfAbsentReader::class.java, reader, "readIfAbsent",
			"readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z") {
		kind = 29
	}

	/**
	 * Lets a caller set any kind, including 23 and 28, which have no typed constructor, along with
	 * arity, flags, name and signature; the kind must match the receiver's type.
	 */
	constructor(arity: Int, receiver: Any?, receiverClass: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
			super(arity, flags, receiverClass, receiver, name, signature) {
		this.kind = kind
	}
}
