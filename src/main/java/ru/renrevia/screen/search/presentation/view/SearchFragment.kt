/*
 * Hosts the search screen. A lazily built Dagger component injects its view model and router, and
 * the fragment forwards input to SearchViewModel: the IME search action, text edits and barcode or
 * initial-query arguments. Keyboard visibility comes from the view model's keyboardVisibility
 * LiveData and from drag, touch and pause events, all handled by keyboardVisibleState. A scroll
 * listener asks for more results near the end of the list. A layout listener clears the progress
 * flag once the list shows a single row or a cart item. The window's soft-input mode switches to
 * pan in onCreate and is restored in onDestroy.
 */
package ru.renrevia.screen.search.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.hideKeyboard
import ru.renrevia.base.showKeyboard
import ru.renrevia.base.binding.list.BaseAdapter
import ru.renrevia.databinding.SearchFragmentBinding
import ru.renrevia.products.view.CartItemViewModel
import ru.renrevia.screen.search.di.DaggerSearchComponent
import ru.renrevia.screen.search.di.SearchComponent
import ru.renrevia.screen.search.di.SearchModule
import ru.renrevia.screen.search.presentation.router.SearchRouter
import ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class SearchFragment : Fragment() {
    companion object {
        /**
         * Argument keys. A String under INITIAL_QUERY starts a text search and one under
         * BARCODE_QUERY starts a barcode search, both once the view is created.
         */
        const val INITIAL_QUERY = "initial_query"
        const val BARCODE_QUERY = "barcode_query"
    }

    /**
     * Filled by component.inject in onAttach, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: SearchViewModel

    @Inject lateinit var router: SearchRouter

    /**
     * Set at the end of onViewCreated and read in onPause to clear input focus. It stays null when
     * no binding was found.
     */
    var databinding: SearchFragmentBinding? = null

    /**
     * Built on first access, which happens in onAttach; SearchModule receives this fragment.
     */
    val component: SearchComponent by lazy {
        DaggerSearchComponent.builder()
                .searchModule(SearchModule(this))
                .appComponent(appComponent(this))
                .build()
    }

    /**
     * The window's soft-input mode before this fragment changed it, restored in onDestroy. It is
     * null when there was no activity or window at onCreate, and then nothing is restored.
     */
    private var originalMode: Int? = null

    /**
     * Read once from the arguments. It is null if there are no arguments or the key is absent.
     */
    private val initialQuery: String? by lazy {
        arguments?.getString(INITIAL_QUERY)
    }

    private val barcodeQuery: String? by lazy {
        arguments?.getString(BARCODE_QUERY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured before the override below so onDestroy can put it back.
        originalMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bindViewModel, because router and viewModel are lateinit
        // fields that inject fills.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding =
                DataBindingUtil.inflate<SearchFragmentBinding>(
                        inflater, R.layout.search_fragment, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fetches the binding created in onCreateView for this root. If there is none, the whole
        // apply block is skipped.
        val binding = DataBindingUtil.getBinding<SearchFragmentBinding>(view)

        binding?.apply {
            // The view's lifecycle is used rather than the fragment's, so observers stop when the
            // view is destroyed even though the fragment lives on.
            this.lifecycleOwner = viewLifecycleOwner
            viewModel.keyboardVisibility.observe(viewLifecycleOwner, Observer {
                keyboardVisibleState(it)
            })
            this.vm = viewModel
            // Assumes the layout gives searchList a LinearLayoutManager; any other type throws
            // ClassCastException.
            val manager = this.searchList.layoutManager as LinearLayoutManager

            // Only the IME search action runs a search and returns true to consume it. Other
            // actions return false, so default handling still runs.
            this.searchInput.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    IME_ACTION_SEARCH -> {
                        viewModel.searchByQuery(this.searchInput.text.toString())
                        true
                    }
                    else -> false
                }
            }

            this.searchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Set on the first drag of a gesture so the keyboard is hidden once per gesture;
                // cleared when scrolling goes idle.
                var keyboardDismissedByScroll = false
                // List size at which loadMore was last requested; -1 means no request for the
                // current position.
                var loadRequestedAtCount = -1
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Request the next page shortly before the end of the list, once per list
                    // size until the user scrolls back. A list under seven rows (history, a
                    // short result) has no next page.
                    val count = manager.itemCount
                    // With 20 items, count - 7 is 13, so a last visible position of 13 to 19
                    // triggers a request. At position 15, loadRequestedAtCount becomes 20 and
                    // nothing more is called until the list grows or the user scrolls back above
                    // 13.
                    if (count < 7 || manager.findLastVisibleItemPosition() < count - 7) {
                        loadRequestedAtCount = -1
                    } else if (count != loadRequestedAtCount) {
                        loadRequestedAtCount = count
                        viewModel.loadMore()
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        SCROLL_STATE_IDLE -> {
                            keyboardDismissedByScroll = false
                        }
                        SCROLL_STATE_DRAGGING -> {
                            if (!keyboardDismissedByScroll) {
                                keyboardVisibleState(false)
                                keyboardDismissedByScroll = true
                            }
                        }
                    }
                }
            })

            // Stop progress after list layout changes
            this.searchList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int) {
                    // True only when an adapter exists and holds exactly one row.
                    val hasAdapterSingleItem = this@apply.searchList.adapter != null && this@apply.searchList.adapter!!.itemCount == 1

                    // Check if any adapter item is cart item
                    val hasCartItem = (this@apply.searchList.adapter as? BaseAdapter)?.items?.any { item ->
                        item is CartItemViewModel
                    } ?: false

                    // Progress is cleared only in these two cases; any other layout change leaves
                    // isProgress unchanged.
                    if (hasAdapterSingleItem || hasCartItem) {
                        // Waits 200 ms, then postValue sets the flag on the main thread.
                        this@apply.searchList.postDelayed({
                            viewModel.isProgress.postValue(false)
                        }, 200)
                    }

                }
            })

            // Runs each time the view is created, because arguments persist across view
            // recreation. With both keys set, the barcode search goes first.
            this@SearchFragment.barcodeQuery?.let {
                viewModel.searchByBarcode(it)
            }

            this@SearchFragment.initialQuery?.let {
                viewModel.initialSearchByQuery(it)
            }

            // Logs the event every time the field gains focus, not only the first time.
            this.searchInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    Analytics.logEvent(Event.SEARCH_FIELD_ACTIVATED)
            }

            this.searchInput.requestFocus()
            // The field always takes focus, but the keyboard opens only when no query text exists
            // yet, so a screen already holding a query opens with the keyboard down.
            viewModel.queryText.apply {
                if (value.isNullOrEmpty())
                    keyboardVisibleState(true)
            }

            // Hide the keyboard when the touch interceptor is touched
            this.touchInterceptor.setOnTouchListener { _, _ ->
                keyboardVisibleState(false)
                // Returning false leaves the touch unconsumed, so normal touch handling continues
                // after the keyboard is hidden.
                false
            }
            this.searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Posts only when the text differs from queryText, which skips redundant
                    // updates when the field already matches the view model.
                    if (viewModel.queryText.value != editable.toString()) {
                        viewModel.queryText.postValue(editable.toString())
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                }
            })
            viewModel.updateInputQuery.observe(viewLifecycleOwner) {
                this.searchInput.setText(it)
                // Moves the cursor to the end after the programmatic setText.
                this.searchInput.setSelection(this.searchInput.text.length)
            }
        }

        databinding = binding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen.
        viewModel.checkPutToCartInDetails()
    }

    override fun onPause() {
        super.onPause()
        // Clearing focus and hiding the keyboard keeps it from staying open over whatever covers
        // this screen.
        databinding?.searchInput?.clearFocus()
        keyboardVisibleState(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        originalMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    /**
     * Only true shows the keyboard, and showing is skipped without an activity; false and null
     * both hide it.
     */
    fun keyboardVisibleState(isVisible: Boolean?) {
        if (isVisible == true) {
            activity?.let { it.showKeyboard() }
        } else {
            hideKeyboard()
        }
    }
}
