/*
 * Shows the brand list. On attach it builds a Dagger component from the fragment and its optional
 * category URL, injects the view model and router, and binds them. Once the view exists, LiveData
 * observers fill the list, switch between an alphabetical index bar and paged loading, and show
 * retry toasts and an error dialog. The adapter and scroll listener live in locals shared by those
 * observers, so a mode change can rebuild them.
 */
package ru.renrevia.screen.brandlist.presentation.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.vmironov.jetpack.arguments.OptionalArgumentsVar
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.BrandListFragmentBinding
import ru.renrevia.screen.brandlist.di.BrandListComponent
import ru.renrevia.screen.brandlist.di.BrandListModule
import ru.renrevia.screen.brandlist.di.DaggerBrandListComponent
import ru.renrevia.screen.brandlist.presentation.router.BrandListRouter
import ru.renrevia.screen.brandlist.presentation.view.fastscroll.BrandsFastScrollAdapter
import ru.renrevia.androidApp.utils.fastscroll.IndexFastScrollRecyclerView
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel

class BrandListFragment : Fragment() {
    /**
     * Read once on first use; with no arguments bundle or no stored flag it is false.
     */
    private val hideToolbar by lazy {
        arguments?.getBoolean(HIDE_TOOLBAR, false) ?: false
    }

    /**
     * create() stores only HIDE_TOOLBAR, so this stays null unless a caller puts a string under
     * ARGS_CATEGORY_URL.
     */
    private val categoryUrl by OptionalArgumentsVar(String::class.java, null, this, ARGS_CATEGORY_URL, null)

    /**
     * Built on first access, which is the inject call in onAttach; it captures this fragment and
     * the current categoryUrl.
     */
    val component: BrandListComponent by lazy {
        DaggerBrandListComponent
            .builder()
            .brandListModule(BrandListModule(this@BrandListFragment, categoryUrl))
            .appComponent(appComponent(this))
            .build()
    }

    @Inject
    lateinit var viewModel: BrandListViewModel

    @Inject
    lateinit var router: BrandListRouter

    private var errorDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before bindViewModel: router and viewModel are lateinit and throw until
        // injected.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    /**
     * attachToRoot is false; onViewCreated later recovers this same binding from the root view
     * with getBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        DataBindingUtil.inflate<BrandListFragmentBinding>(
            inflater,
            R.layout.brand_list_fragment,
            container,
            false
        ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<BrandListFragmentBinding>(view)?.let { binding ->
            var fastScrollAdapter: BrandsFastScrollAdapter? = null
            // Kept so a repeated non-alphabetical emission removes the previous load-more listener
            // instead of stacking a second one.
            var loadMoreListener: RecyclerView.OnScrollListener? = null
            setupFastScrollForBrandsList(binding.brandList)
            binding.lifecycleOwner = viewLifecycleOwner
            viewModel.hideToolbar.postValue(hideToolbar)
            viewModel.isError.observe(viewLifecycleOwner) { showErrorDialog ->
                showErrorDialog ?: return@observe
                manageAlertDialog(showErrorDialog)
            }
            // The count is shown one-based: retryCount 0 reads as attempt 1.
            viewModel.errorInfoToast.observe(viewLifecycleOwner) { retryCount ->
                retryCount ?: return@observe
                Toast.makeText(
                    context,
                    "Ошибка запроса к серверу, попытка № " + (retryCount + 1),
                    Toast.LENGTH_SHORT
                ).show()
            }
            viewModel.items.observe(viewLifecycleOwner) {
                it ?: return@observe
                // The first non-null list, or the first after a sort change, builds the adapter
                // from a mutable copy; later lists go through submitList.
                fastScrollAdapter?.submitList(it) ?: run {
                    fastScrollAdapter = BrandsFastScrollAdapter(
                        BrandItemViewTypes.instance,
                        null,
                        it.toMutableList()
                    )
                    binding.brandList.adapter = fastScrollAdapter
                }
            }
            viewModel.isSortingByAlphabet.observe(viewLifecycleOwner) {
                it ?: return@observe
                binding.apply {
                    brandList.setIndexBarHighLightTextVisibility(it)
                    brandList.setIndexBarStrokeVisibility(it)
                    brandList.setIndexBarVisibility(it)
                }
                // Dropping the adapter makes the next items emission replace the list's adapter
                // rather than diff into the old one.
                fastScrollAdapter = null
                binding.refreshLayout.isEnabled = !it

                if (!it) {
                    // The cast throws unless the layout gives brandList a LinearLayoutManager.
                    val manager = binding.brandList.layoutManager as LinearLayoutManager
                    loadMoreListener?.let { old -> binding.brandList.removeOnScrollListener(old) }
                    // Load the next page once the last item becomes visible
                    binding.brandList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                // With 20 items the check passes once position 19 is visible; with
                                // no items both sides are -1, so it passes too.
                                if (manager.findLastVisibleItemPosition() == (manager.getItemCount() - 1)) {
                                    viewModel.loadMore()
                                }
                                super.onScrolled(recyclerView, dx, dy)
                            }
                        }.also { listener -> loadMoreListener = listener }
                    )
                }
            }
            binding.vm = viewModel
        }
    }

    /**
     * Styles the index bar and starts it, its stroke and its highlight hidden; the
     * isSortingByAlphabet observer turns them on.
     */
    private fun setupFastScrollForBrandsList(brandList: IndexFastScrollRecyclerView) {
        brandList.apply {
            setIndexBarHighLightTextVisibility(false)
            setIndexBarStrokeVisibility(false)
            setIndexBarVisibility(false)
            setIndexTextSize(12)
            setIndexBarTextColor(R.color.color_text_bottom_nav)
            setIndexBarCornerRadius(12)
            setIndexbarMargin(20f)
            setIndexBarTransparentValue(0f)
            setIndexBarStrokeWidth(1)
            setIndexBarStrokeColor(android.R.color.white)
            setIndexbarHighLightTextColor(R.color.selected_brand_category)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    /**
     * True creates the dialog once and shows it unless already showing; false dismisses it and
     * clears the reference so the next true builds a new one.
     */
    internal fun manageAlertDialog(showErrorDialog: Boolean) {
         if (showErrorDialog) {
            errorDialog ?: run {
                // Stays null when the fragment has no context, and then nothing is shown.
                errorDialog = createErrorDialog()
            }
             errorDialog?.let { dialog ->
                 if (!dialog.isShowing) dialog.show()
             }
        } else {
             errorDialog?.dismiss()
             errorDialog = null
        }
    }

    private fun createErrorDialog() =
        context?.let {
            // Back and outside taps cannot close it; Retry refreshes the view model, while Cancel
            // only dismisses and leaves errorDialog set, so a later true re-shows it.
            AlertDialog.Builder(it)
                .setCancelable(false)
                .setMessage("Ошибка получения данных с сервера, проверьте подключение к интеренту или попробуйте позже")
                .setPositiveButton("Повторить") { _, _ ->
                    viewModel.refresh()
                }
                .setNegativeButton("Отмена") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .create()
        }

    companion object {
        const val ARGS_CATEGORY_URL = "args_brand_list"
        private const val HIDE_TOOLBAR = "HIDE_TOOLBAR"

        fun create(hideToolbar: Boolean): BrandListFragment {
            return BrandListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(HIDE_TOOLBAR, hideToolbar)
                }
            }
        }
    }
}
