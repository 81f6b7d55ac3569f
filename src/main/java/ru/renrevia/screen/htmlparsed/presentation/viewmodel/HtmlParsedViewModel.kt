/*
 * Loads one web page through the interactor and turns its HTML into a list of row view models for
 * an info screen. A BehaviorSubject holds the screen state. A first subscription reacts to each
 * distinct state by loading, waiting for refresh or reloading, and pushes the outcome back into
 * the same subject. A second subscription debounces those states and mirrors them into LiveData
 * flags and the items list. parseItems picks a parsing routine by comparing url with the companion
 * constants; on the FAQ page, toggling a question sets currentExpanded and fires refresh, so
 * loadHtml runs again and the page is re-parsed with that answer included.
 */
package ru.renrevia.screen.htmlparsed.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.htmlparsed.domain.interactor.HtmlParsedInteractor
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemText18ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle16ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle20ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle24ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle34ViewModel
import ru.renrevia.utils.extensions.applySingleSchedulers
import java.util.concurrent.TimeUnit

class HtmlParsedViewModel(
    private val title: String?,
    private val url: String,
    private val interactor: HtmlParsedInteractor
) : BaseViewModel() {

    /**
     * parseItems compares url against these values by string equality; a url matching none of
     * them, or HTML_URL_REGIONS, produces an empty item list.
     */
    companion object {
        const val HTML_URL_ABOUT = "https://shop.example/about/"
        const val HTML_URL_TERM_OF_USE = "https://shop.example/about/term-of-use/"
        const val HTML_URL_FUND = "https://fund.example/o-fonde/"
        const val HTML_URL_LICENCE = "https://shop.example/about/license/"
        const val HTML_URL_PRIVACY = "https://shop.example/about/privacy/"
        const val HTML_URL_FAQ = "https://shop.example/faq/"
        const val HTML_URL_DELIVERY = "https://shop.example/delivery/"
        const val HTML_URL_REGIONS = "https://shop.example/regions/preparation/"
        const val HTML_URL_ORDER = "https://shop.example/order/"
    }

    /**
     * The state flows Loading to Content.Idle or Error, then Error goes back to Loading and Idle
     * goes to Refreshing, each only after refresh emits.
     */
    sealed class HtmlParsedScreenState {

        object Loading : HtmlParsedScreenState()

        sealed class Content : HtmlParsedScreenState() {
            abstract val items: List<BaseViewModel>

            /**
             * These are plain classes, not data classes, so distinctUntilChanged compares them by
             * reference and every newly built Idle or Refreshing passes through. Refreshing
             * carries the previous items so the list keeps showing them during a reload.
             */
            class Idle(override val items: List<BaseViewModel>) : Content()
            class Refreshing(override val items: List<BaseViewModel>) :
                Content()
        }

        object Error : HtmlParsedScreenState()
    }

    /**
     * Text of the FAQ question button currently expanded, or null when all are collapsed; only one
     * question can be expanded at a time.
     */
    private var currentExpanded: String? = null
    /**
     * Text of the most recent FAQ button met during parsing; it carries over between blocks and
     * between parses, and it starts as null.
     */
    private var lastFaqItem: String? = null

    /**
     * Starts as Loading, so the first subscription in init begins a load as soon as it subscribes.
     */
    private val state: BehaviorSubject<HtmlParsedScreenState> =
        BehaviorSubject.createDefault(HtmlParsedScreenState.Loading)
    /**
     * A PublishSubject keeps no value, so a refresh emitted while the state is Loading or
     * Refreshing reaches no waiting branch and is lost.
     */
    private val refresh = PublishSubject.create<Unit>()

    /**
     * Both start true to match the initial Loading state before the first debounced state arrives.
     */
    val isContent = MutableLiveData<Boolean>().apply { value = true }
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    private val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts with the constructor title; the FAQ parser replaces it with the page's h1 text only
     * when this is null or empty.
     */
    val titleLabel = MutableLiveData<String?>().apply { value = title }

    /**
     * onBackPressed posts to this.
     */
    val back = SingleLiveEvent<Unit>()

    /**
     * Updated only from Content.Idle states, so during Refreshing the previously posted list stays
     * in place.
     */
    val items = MutableLiveData<List<BaseViewModel>>()

    /**
     * switchMap drops the inner source of the previous state whenever a new state arrives, so only
     * the branch for the latest state can produce the next one. The second subscription only reads
     * the subject.
     */
    init {
        // Each state decides which source produces the next state, which is fed back into the subject
        disposable.add(
            state
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .switchMap { oldState ->
                    when (oldState) {
                        // Loading and Refreshing both call loadHtml and parse the result into
                        // Content.Idle; they differ only in what an error turns into.
                        HtmlParsedScreenState.Loading -> interactor
                            .loadHtml(url)
                            .applySingleSchedulers()
                            .map<HtmlParsedScreenState> { HtmlParsedScreenState.Content.Idle(parseItems(it)) }
                            .onErrorReturn {
                                // A failed first load becomes Error, which then waits for refresh
                                // before trying Loading again.
                                handleError(it)
                                HtmlParsedScreenState.Error
                            }
                        // Error and Idle each take only the first refresh emission, via
                        // firstOrError, and turn it into Loading or into Refreshing with the
                        // current items.
                        HtmlParsedScreenState.Error -> refresh
                            .map<HtmlParsedScreenState> { HtmlParsedScreenState.Loading }
                            .firstOrError()
                        is HtmlParsedScreenState.Content.Idle -> refresh
                            .map<HtmlParsedScreenState> { HtmlParsedScreenState.Content.Refreshing(oldState.items) }
                            .firstOrError()
                        is HtmlParsedScreenState.Content.Refreshing -> interactor
                            .loadHtml(url)
                            .applySingleSchedulers()
                            .map<HtmlParsedScreenState> { HtmlParsedScreenState.Content.Idle(parseItems(it)) }
                            .onErrorReturn {
                                // A failed reload falls back to a new Idle holding the old items,
                                // so content stays visible instead of switching to Error.
                                handleError(it)
                                // Being a new instance, this Idle passes distinctUntilChanged,
                                // re-posts the same list and makes the state wait for refresh
                                // again.
                                HtmlParsedScreenState.Content.Idle(oldState.items)
                            }
                    }.toObservable()
                }
                .subscribe({ state.onNext(it) }, this::handleError)
        )

        // debounce waits until no new state has arrived for 200 ms, so a Refreshing quickly
        // followed by Idle shows only the Idle.
        disposable.add(
            state
                .distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    // Turns an upstream error into one final Error state; the stream then
                    // completes.
                    handleError(it)
                    HtmlParsedScreenState.Error
                }
                .subscribe({ newState ->
                    isError.postValue(newState is HtmlParsedScreenState.Error)
                    // The progress indicator shows only for the initial Loading; Refreshing counts
                    // as Content, so isContent stays true while a reload runs.
                    isProgress.postValue(newState is HtmlParsedScreenState.Loading)
                    isContent.postValue(newState is HtmlParsedScreenState.Content)
                    if (newState is HtmlParsedScreenState.Content.Idle) {
                        // postValue is used instead of setting the value directly, so these
                        // updates may be posted from any thread.
                        items.postValue(newState.items)
                    }
                }, this::handleError)
        )
    }

    /**
     * Fires the one-shot back event for the screen to observe.
     */
    fun onBackPressed() {
        back.postValue(Unit)
    }

    /**
     * Builds the rows for the page by choosing a branch on url. Most branches walk only the direct
     * children of the first element with class static-page-wrapper__content and map h1, h2 and h3
     * to three title sizes and p to text. className() is compared with the whole class attribute,
     * so an element carrying any extra class matches no branch.
     */
    fun parseItems(document: Document): List<BaseViewModel> {
        return when (url) {
            HTML_URL_ABOUT -> {
                val items: MutableList<BaseViewModel> = mutableListOf()
                // When the page has no such element, this return leaves parseItems at once with
                // the still-empty list.
                val siteItems = document.getElementsByClass("static-page-wrapper__content").getOrNull(0)
                    ?: return items

                for (item in siteItems.children()) {
                    when {
                        item.tagName() == "h1" -> {
                            items.add(InfoItemTitle34ViewModel(item.text()))
                        }
                        item.tagName() == "h2" -> {
                            items.add(InfoItemTitle24ViewModel(item.text()))
                        }
                        // Each child of the ordered list becomes one numbered row. Elements.text()
                        // joins the text of every match with spaces and gives an empty string when
                        // none match.
                        item.className() == "OrderedList" -> {
                            items.addAll(
                                item.children().map { innerItem ->
                                    OrderedListItemViewModel(
                                        number = innerItem.getElementsByClass("OrderedListItem__number").text(),
                                        title = innerItem.getElementsByClass("title").text(),
                                        text = innerItem.getElementsByClass("text").text()
                                    )
                                }
                            )
                        }
                    }
                }
                items
            }
            // Delivery page: besides headings, each ViewHelp__section contributes its h3 children
            // as titles and its p children as text rows.
            HTML_URL_DELIVERY -> {
                val items: MutableList<BaseViewModel> = mutableListOf()
                val siteItems = document.getElementsByClass("static-page-wrapper__content").getOrNull(0)
                    ?: return items

                for (item in siteItems.children()) {
                    when {
                        item.tagName() == "h1" -> {
                            items.add(InfoItemTitle34ViewModel(item.text()))
                        }
                        item.tagName() == "h2" -> {
                            items.add(InfoItemTitle24ViewModel(item.text()))
                        }
                        item.tagName() == "h3" -> {
                            items.add(InfoItemTitle20ViewModel(item.text()))
                        }
                        item.className() == "ViewHelp__section" -> {
                            item.children().forEach {
                                when {
                                    it.tagName() == "h3" -> {
                                        items.add(InfoItemTitle20ViewModel(text = it.text()))
                                    }
                                    it.tagName() == "p" -> {
                                        // ownText() keeps only the p's own text nodes, so text
                                        // inside nested tags such as links or bold spans is left
                                        // out.
                                        items.add(InfoItemText18ViewModel(text = it.ownText()))
                                    }
                                }

                            }
                        }
                    }
                }
                items
            }
            // Order page: each how-to section becomes a numbered row, optionally followed by an
            // image row, and each hr becomes a divider row.
            HTML_URL_ORDER -> {
                val items: MutableList<BaseViewModel> = mutableListOf()
                val siteItems = document.getElementsByClass("static-page-wrapper__content").getOrNull(0)
                    ?: return items

                for (item in siteItems.children()) {
                    when {
                        item.tagName() == "h1" -> {
                            items.add(InfoItemTitle34ViewModel(item.text()))
                        }
                        item.tagName() == "h2" -> {
                            items.add(InfoItemTitle24ViewModel(item.text()))
                        }
                        item.tagName() == "h3" -> {
                            items.add(InfoItemTitle20ViewModel(item.text()))
                        }
                        // Both full class strings are listed because the comparison is exact; the
                        // big-image variant carries a second class.
                        item.className() in listOf(
                            "OrderHowSection",
                            "OrderHowSection OrderHowSection--big-image"
                        ) -> {
                            // text is the own text of the first p in the section, or null when the
                            // section has no p.
                            items.add(
                                OrderedListItemViewModel(
                                    number = item.getElementsByClass("OrderHowSection__number")
                                        .text(),
                                    title = item.getElementsByClass("title").text(),
                                    text = item.getElementsByTag("p").getOrNull(0)?.ownText()
                                )
                            )
                            // Inside this let, url is the image src and shadows the page url
                            // property; only the first img of the section is used.
                            item.getElementsByTag("img").getOrNull(0)?.attr("src")?.let { url ->
                                if (url.isNotEmpty())
                                    // The src is treated as a site-relative path and prefixed with
                                    // the shop host; an empty src adds no image row.
                                    items.add(ImageViewModel("https://shop.example$url"))
                            }
                        }
                        // A horizontal rule adds a divider row.
                        item.tagName() == "hr" -> {
                            items.add(HorizontalLineViewModel())
                        }
                    }
                }
                items
            }
            // Terms-of-use page: only headings and paragraphs are kept, with paragraphs reduced to
            // their own text.
            HTML_URL_TERM_OF_USE -> {
                val items: MutableList<BaseViewModel> = mutableListOf()
                val siteItems = document.getElementsByClass("static-page-wrapper__content").getOrNull(0)
                    ?: return items

                for (item in siteItems.children()) {
                    when {
                        item.tagName() == "h1" -> {
                            items.add(InfoItemTitle34ViewModel(item.text()))
                        }
                        item.tagName() == "h2" -> {
                            items.add(InfoItemTitle24ViewModel(item.text()))
                        }
                        item.tagName() == "h3" -> {
                            items.add(InfoItemTitle20ViewModel(item.text()))
                        }
                        item.tagName() == "p" -> {
                            items.add(InfoItemText18ViewModel(item.ownText()))
                        }
                    }
                }
                items
            }
            // Licence page: allElements is walked in document order, so a CompanyDetailsList row
            // is emitted first and then one row for each CompanyDetailsListItem nested inside it.
            HTML_URL_LICENCE -> {
                val items: MutableList<BaseViewModel> = mutableListOf()
                val siteItems = document.getElementsByClass("static-page-wrapper__content").getOrNull(0)
                    ?: return items

                // allElements includes the root and every descendant, so headings and matching
                // classes are found at any depth, not only among direct children.
                for (item in siteItems.allElements) {
                    when {
                        item.tagName() == "h1" -> {
                            items.add(InfoItemTitle34ViewModel(item.text()))
                        }
                        item.tagName() == "h2" -> {
                            items.add(InfoItemTitle24ViewModel(item.text()))
                        }
                        item.className() == "LicenseScansListTitle" -> {
                            items.add(InfoItemText18ViewModel(text = item.text()))
                        }
                        item.className() == "link" -> {
                            // The link's href, prefixed with the shop host, is used as the image
                            // url.
                            items.add(ImageViewModel("https://shop.example${item.attr("href")}"))
                        }
                        // The heading uses the first title element inside the list, or an empty
                        // string when the list has none.
                        item.className() == "CompanyDetailsList" -> {
                            items.add(
                                InfoItemTitle16ViewModel(
                                    item.getElementsByClass("title").getOrNull(0)?.text() ?: ""
                                )
                            )
                        }
                        item.className() == "CompanyDetailsListItem" -> {
                            items.add(
                                CompanyDetailsItemViewModel(
                                    title = item.getElementsByClass("title").text(),
                                    value = item.getElementsByClass("value").text()
                                )
                            )
                        }
                    }
                }
                items
            }
            // Fund page: the layout differs, using h4 and h5 as the two heading levels and
            // collecting every element under all matches of the container class lookup.
            HTML_URL_FUND -> {
                val items: MutableList<BaseViewModel> = mutableListOf()
                // No getOrNull here: when nothing matches, allElements stays empty and the branch
                // returns an empty list.
                val siteItems = document.getElementsByClass("container container--text-page")
                val allElements: MutableList<Element> = mutableListOf()
                // Each match contributes itself and all its descendants, so nested elements are
                // reached.
                siteItems.forEach { element -> allElements.addAll(element.allElements) }

                for (item in allElements) {
                    when {
                        item.tagName() == "h4" -> {
                            items.add(InfoItemTitle34ViewModel(item.text()))
                        }
                        item.tagName() == "h5" -> {
                            items.add(InfoItemTitle24ViewModel(item.text()))
                        }
                        item.tagName() == "p" -> {
                            items.add(InfoItemText18ViewModel(item.text()))
                        }
                        item.tagName() == "li" -> {
                            // List items get a bullet prefix. Because descendants are all visited,
                            // a p nested inside an li also produces its own text row.
                            items.add(InfoItemText18ViewModel(item.text().let { "\u2022 ".plus(it) }))
                        }
                        item.tagName() == "img" -> {
                            // Image src values are prefixed with the fund host, so they are
                            // treated as site-relative paths.
                            items.add(ImageViewModel("https://fund.example".plus(item.attr("src"))))
                        }
                    }
                }
                items
            }
            // FAQ page: headings as usual, then each question article turns into expandable
            // question rows, answer rows for the expanded question only, and a divider after each
            // collapsible block.
            HTML_URL_FAQ -> {
                val items: MutableList<BaseViewModel> = mutableListOf()
                val siteItems = document.getElementsByClass("static-page-wrapper__content").getOrNull(0)
                    ?: return items

                for (item in siteItems.children()) {
                    when {
                        item.tagName() == "h1" -> {
                            // Reading value and then posting means a title given by the
                            // constructor always wins over the page heading.
                            if (titleLabel.value.isNullOrEmpty()) {
                                titleLabel.postValue(item.text())
                            }
                            items.add(InfoItemTitle34ViewModel(item.text()))
                        }
                        item.tagName() == "h2" -> {
                            items.add(InfoItemTitle24ViewModel(item.text()))
                        }
                        item.tagName() == "h3" -> {
                            items.add(InfoItemTitle20ViewModel(item.text()))
                        }
                        // Inside an article, h3 children become titles and each wrap-collapsed
                        // child is expanded element by element.
                        item.className() == "ViewHelpQuestions__article" -> {
                            item.children().forEach {
                                when {
                                    it.tagName() == "h3" -> {
                                        items.add(InfoItemTitle20ViewModel(text = it.text()))
                                    }
                                    it.className() == "wrap-collapsed" -> {
                                        // allElements lists the block itself and then its
                                        // descendants in document order. Every button is added.
                                        // Each other element is added only while the last button
                                        // seen carries the expanded text: with currentExpanded
                                        // "Q2" and the sequence button Q1, p A1, button Q2, p A2,
                                        // the rows are Q1, Q2 (expanded) and A2.
                                        val list = it.allElements
                                        for (i in list) {
                                            // Question buttons are always shown, answer elements only for the expanded question
                                            val needAdd = i.tagName() == "button"
                                                    || lastFaqItem == currentExpanded
                                            // With nothing expanded, lastFaqItem is null on the
                                            // first parse, so elements before the first button
                                            // pass this test; once a button sets it, none do.
                                            if (needAdd) {
                                                when {
                                                    i.tagName() == "button" -> {
                                                        val text = i.text()
                                                        // Set before building the row so that the elements
                                                        // after this button are judged against this
                                                        // question.
                                                        lastFaqItem = text
                                                        val itemViewModel =
                                                            InfoItemTitle20ExpandingViewModel(
                                                                text = text,
                                                                expanded = text == currentExpanded
                                                            )
                                                        // The observer is registered on every parse, with
                                                        // this view model passed as the lifecycle owner.
                                                        itemViewModel.requestUpdate.observe(
                                                            this,
                                                            Observer<Boolean> { expanded ->
                                                                currentExpanded = if (expanded) text else null
                                                                // Setting currentExpanded and then emitting refresh
                                                                // moves an Idle state to Refreshing, which calls
                                                                // loadHtml again and rebuilds the rows with the new
                                                                // expansion; collapsing sets currentExpanded to
                                                                // null.
                                                                refresh.onNext(Unit)
                                                                isRefreshing.postValue(true)
                                                            }
                                                        )
                                                        items.add(itemViewModel)
                                                    }
                                                    i.tagName() == "h4" -> {
                                                        items.add(InfoItemTitle16ViewModel(text = i.text()))
                                                    }
                                                    i.tagName() == "p" -> {
                                                        items.add(InfoItemText18ViewModel(text = i.text()))
                                                    }
                                                    i.tagName() == "img" -> {
                                                        items.add(
                                                            ImageViewModel(
                                                                url = "https://shop.example".plus(
                                                                    i.attr("src")
                                                                )
                                                            )
                                                        )
                                                    }
                                                    // Every li at any depth in the list becomes one
                                                    // bullet row built from its own text only.
                                                    i.className() == "unordered-list" -> {
                                                        val itemsList = mutableListOf<Element>()
                                                        i.allElements.forEach { ch ->
                                                            if (ch.tagName() == "li") {
                                                                itemsList.add(ch)
                                                            }
                                                        }
                                                        itemsList.forEach { chi ->
                                                            items.add(
                                                                InfoItemText18ViewModel(text = "\u2022 " + chi.ownText())
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Each collapsible block ends with a divider row, whether
                                        // or not its answer was included.
                                        items.add(HorizontalLineViewModel())
                                    }
                                }
                            }
                        }
                    }
                }
                items
            }
            // Privacy page: same mapping as the terms-of-use page.
            HTML_URL_PRIVACY -> {
                val items: MutableList<BaseViewModel> = mutableListOf()
                val siteItems = document.getElementsByClass("static-page-wrapper__content").getOrNull(0)
                    ?: return items

                for (item in siteItems.children()) {
                    when {
                        item.tagName() == "h1" -> {
                            items.add(InfoItemTitle34ViewModel(item.text()))
                        }
                        item.tagName() == "h2" -> {
                            items.add(InfoItemTitle24ViewModel(item.text()))
                        }
                        item.tagName() == "h3" -> {
                            items.add(InfoItemTitle20ViewModel(item.text()))
                        }
                        item.tagName() == "p" -> {
                            items.add(InfoItemText18ViewModel(item.ownText()))
                        }
                    }
                }
                items
            }
            // No parsing exists for the regions page, so its Content.Idle carries an empty list.
            HTML_URL_REGIONS -> {
                emptyList()
            }
            else -> {
                // Any other url also yields an empty list rather than an error.
                emptyList()
            }
        }
    }
}
