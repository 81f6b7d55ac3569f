/*
 * Drives a review thread screen as a state machine over the `state` BehaviorSubject. A switchMap
 * in `init` maps each state to a Single for the next state and feeds the result back into `state`.
 * The `refresh` and `sendMessage` subjects wake the waiting states. A second, debounced
 * subscription turns states into LiveData flags and the shown list. The profile stream supplies
 * the author name needed for sending, plus the avatar or initials.
 */
package ru.renrevia.screen.productreviewdetails.presentation.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.product.presentation.viewmodel.FillerH16ItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor
import ru.renrevia.screen.productreviews.domain.model.ProductReview
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

class ProductReviewDetailsViewModel(
    private val review: ProductReview?,
    private val productId: String,
    private val reviewInteractor: ProductReviewInteractor,
    private val profInteractor: ProfInteractor,
) : BaseViewModel() {

    /**
     * Seeded with LoadInitial, so the first pass of the loop builds the list from the review given
     * to the constructor.
     */
    private val state = BehaviorSubject.createDefault<ReviewDetailsLoadState>(ReviewDetailsLoadState.LoadInitial)

    /**
     * PublishSubjects keep nothing: an emission arrives only if a state is subscribed to it at
     * that moment. A refresh during LoadInitial, or a send during Refreshing, is dropped.
     */
    private val refresh: PublishSubject<Unit> = PublishSubject.create()
    private val sendMessage: PublishSubject<Unit> = PublishSubject.create()
    private val backEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun getBackEvent(): SingleLiveEvent<Unit> = backEvent

    val isEmpty = MutableLiveData<Boolean>().apply { value = false }
    val isContent = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    val message: MutableLiveData<String> = MutableLiveData<String>()

    var profile: Prof? = null
    val isProfPicSpecified = MutableLiveData<Boolean>().apply { value = false }
    val profInitialPic = MutableLiveData<String>()
    val choosePhotoGallery = MutableLiveData<String>()
    val profilePicDataImageView: MutableLiveData<Drawable> = MutableLiveData()

    val items = MutableLiveData<List<BaseViewModel>>()
    private val fillerH16ItemViewModel = FillerH16ItemViewModel()

    /**
     * Sends only when the input is not blank and a profile has loaded; otherwise it returns Idle
     * with the same items. On success it clears the input, builds a ProductReview from the
     * response and announces it through newCommentAddedEvent. It then appends the reply as a
     * comment row. On error it reports the error and returns to Idle with the old items, so the
     * loop keeps waiting.
     */
    private fun performSendMessage(oldState: ReviewDetailsLoadState.Content): Single<ReviewDetailsLoadState> {
        val text = message.value
        val prof = profile
        // скрывает клавиатуру
        closeKeyboard.call()
        return if (!text.isNullOrBlank() && prof != null) {
            reviewInteractor.sendItemReview(productId, 0, message.value ?: "", prof.name)
                .applySingleSchedulers()
                .map<ReviewDetailsLoadState> {
                    message.postValue("")
                    val r = ProductReview (
                        id = it.id,
                        author = it.author,
                        own = it.own,
                        text = it.text,
                        date = it.date
                    )
                    updateReview(r)
                    val items = oldState.items + createReviewItem(r, true)
                    ReviewDetailsLoadState.Content.Idle(items)
                }
                .onErrorReturn {
                    handleError(it)
                    ReviewDetailsLoadState.Content.Idle(oldState.items)
                }
        } else Single
            .just(ReviewDetailsLoadState.Content.Idle(oldState.items))
    }

    private fun updateReview(comment: ProductReview?) {
        newCommentAddedEvent.postValue(comment)
    }

    /**
     * Idle never changes isProgress in the state observer, so the view calls this once it has
     * submitted the list.
     */
    fun onListSubmit() {
        isProgress.postValue(false)
    }

    /**
     * Given an old Content state, it keeps its items, so Refreshing with 3 items becomes Idle with
     * the same 3. Only the call with no argument builds rows from `review`.
     */
    private fun setupInitial(oldState: ReviewDetailsLoadState.Content? = null): Single<ReviewDetailsLoadState> {
        val newItems = oldState?.items ?: createItems(review)
        return Single.just(ReviewDetailsLoadState.Content.Idle(newItems))
    }

    /**
     * Waits for the next refresh and then restarts from LoadInitial.
     */
    private fun subscribeErrorState(oldState: ReviewDetailsLoadState): Single<ReviewDetailsLoadState> {
        return refresh
            .map<ReviewDetailsLoadState> {
                ReviewDetailsLoadState.LoadInitial
            }
            .firstOrError()
    }

    /**
     * Completes with whichever trigger fires first. When `state` moves on, switchMap disposes this
     * wait.
     */
    private fun subscribeIdle(oldState: ReviewDetailsLoadState.Content): Single<ReviewDetailsLoadState> {
        return Observable
            .merge(
                refresh.map<ReviewDetailsLoadState> {
                    ReviewDetailsLoadState.Content.Refreshing(oldState.items)
                },
                sendMessage.map<ReviewDetailsLoadState> {
                    ReviewDetailsLoadState.Content.SendMessage(oldState.items)
                },
            )
            .firstOrError()
    }

    init {
        // Each next state is pushed back into `state`, which re-enters the switchMap. An error
        // reaching this subscriber ends the loop after handleError.
        disposable += state
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .switchMap {
                when (it) {
                    is ReviewDetailsLoadState.LoadInitial -> setupInitial()
                    is ReviewDetailsLoadState.Error -> subscribeErrorState(oldState = it)
                    is ReviewDetailsLoadState.Content.Idle -> subscribeIdle(it)
                    is ReviewDetailsLoadState.Content.Refreshing -> setupInitial(it)
                    is ReviewDetailsLoadState.Content.SendMessage -> performSendMessage(it)
                }.toObservable()
            }
            .subscribe(
                { state.onNext(it) },
                { handleError(it) }
            )

        // With the 200 ms debounce, a state replaced within that window is never shown. For
        // example, a send that finishes quickly shows only the final Idle.
        disposable += state
            .distinctUntilChanged()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isContent.postValue(it is ReviewDetailsLoadState.Content)
                isError.postValue(it is ReviewDetailsLoadState.Error)
                isRefreshing.postValue(it is ReviewDetailsLoadState.Content.Refreshing)
                if (it is ReviewDetailsLoadState.Content.Idle)
                    // A spacer row leads the list, so an Idle state with a root review and 2
                    // children gives 4 rows.
                    items.postValue(listOf(fillerH16ItemViewModel) + it.items)
                if (it !is ReviewDetailsLoadState.Content.Idle)
                    // Among non-Idle states, progress shows only for LoadInitial.
                    isProgress.postValue(it is ReviewDetailsLoadState.LoadInitial)
            }, {
                handleError(it)
            })

        // The profile is kept for performSendMessage. An avatar path takes precedence over
        // initials, and the initials are posted only when there is no avatar path.
        disposable += profInteractor.getProfRoom()
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe({
                this.profile = it
                if (it?.avatarPath != null) choosePhotoGallery.postValue(it.avatarPath)
                else if (it?.name!= null) profInitialPic.postValue(initialName(it.name))
            }, {
                isError.postValue(true)
            })
    }

    /**
     * The root review comes first as a non-comment row, followed by its children as comment rows.
     * A null review gives an empty list.
     */
    private fun createItems(review: ProductReview?): List<BaseViewModel> {
        val items = mutableListOf<BaseViewModel>()
        review?.let {
            items.add(createReviewItem(it))
            val reviewItemsView = it.children.map { review -> createReviewItem(review, true) }
            items.addAll(reviewItemsView)
        }
        return items
    }

    private fun createReviewItem(reviewItem: ProductReview, isComment: Boolean = false) = ReviewItemViewModel(
        review = reviewItem,
        isComment = isComment
    )

    val closeKeyboard: SingleLiveEvent<Unit> = SingleLiveEvent()
    fun refresh() {
        refresh.onNext(Unit)
        // Set directly so the spinner appears without waiting for the debounced state observer.
        isRefreshing.value = true
    }

    fun back() {
        backEvent.call()
    }

    fun clickSend(){
        sendMessage.onNext(Unit)
    }

    //Преобразует строку имени в инициалы
    private fun initialName(nameString: String): String {
        // Takes the first letter of each space-separated word, and empty pieces from repeated
        // spaces are skipped. For example, "anna  maria lee" gives "AML", and a blank name gives
        // "".
        return nameString
            .trim()
            .takeIf { it.isNotEmpty() }
            ?.split(" ")
            ?.filter { it.isNotEmpty() }
            ?.fold("") { acc, str -> "$acc${str.substring(0, 1).uppercase(Locale("ru", "RU"))}" }
            ?: ""
    }

    fun setProfilePicFolder(profilePic: Drawable?) {
        // A null drawable is ignored, leaving the previous picture and flag as they were.
        if (profilePic != null){
            profilePicDataImageView.postValue(profilePic)
            isProfPicSpecified.postValue(true)
        }
    }

    fun clearProfileAvatarPath() {
        // Only acts when a stored profile exists; it saves a copy with no avatar path.
        profInteractor.getProfile()?.let {
            profInteractor.saveProfile(it.copy(avatarPath = null))
        }
    }

    /**
     * Fires with the new reply after each successful send.
     */
    val newCommentAddedEvent: SingleLiveEvent<ProductReview> = SingleLiveEvent()
}
