/*
 * Shows a list of charity funds in a RecyclerView and returns the selected fund to the previous
 * screen. The view model's charityFund stream feeds the adapter, and after each update the list
 * may jump to the top depending on the view model's scrollToTop flag. When showCharityCompleted
 * emits, the value is posted as a fragment result and this screen pops itself. Pausing sends
 * OnPause to the view model.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CharityFundFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.vitamins.CharityFundAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.domain.vitamins.CharityFundScreenEvent
import ru.renrevia.presentation.viewmodels.vitamins.CharityFundViewModel

/**
Фрагмент для отображения благотворительных фондов и обработки их
 */
class CharityFundFragment : BaseFragment<CharityFundViewModel>(R.layout.charity_fund_fragment) {

    private val binding by viewBinding(CharityFundFragmentBinding::bind)
    override val viewModel: CharityFundViewModel by viewModels()

    /**
     * Created lazily on first access and given this fragment.
     */
    private val adapter by lazy {
        CharityFundAdapter(this)
    }

    companion object {
        /**
         * The receiving screen reads the emitted value under this key within a result registered
         * for CHARITY_FUND_REQUEST_KEY, so both constants must match on that side.
         */
        const val CHARITY_FUND_KEY = "charity_fund_key"
        const val CHARITY_FUND_REQUEST_KEY = "charity_fund_request_key"
    }

    override fun onStart() {
        super.onStart()
        softInputAdjustResize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter 
    }

    override fun onPause() {
        super.onPause()

        viewModel.obtainEvent(CharityFundScreenEvent.OnPause)
    }

    override fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setOnSubscribeData() {
        goScopeOfView {
            viewModel.charityFund.collect {
                // The scroll check runs inside the block passed to updateList and reads
                // scrollToTop at that moment, so the list moves to position 0 only while that flag
                // is true.
                adapter.updateList(it) {
                    if (viewModel.scrollToTop) {
                        binding.list.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }

        goScopeOfView {
            viewModel.showCharityCompleted.collect {
                // The result is set before popBackStack so the screen underneath can receive it
                // once it is back on top.
                setFragmentResult(
                    CHARITY_FUND_REQUEST_KEY, bundleOf(
                        CHARITY_FUND_KEY to it
                    )
                )
                findNavController().popBackStack()
            }
        }
    }
}
