/*
 * A full-screen dialog for choosing a city. Typed search text goes to CityViewModel.setQuery, and
 * the fragment renders what the view model emits back: list items for CityAdapter, a loading flag,
 * a found-city prompt and back events. The toolbar and the system back button both call
 * tryBackClick, so the view model decides whether the dialog may close. A backEvent of true
 * navigates up, and false shows a warning whose positive action saves a default city.
 */
package ru.renrevia.androidApp.presentation.screens.city

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SelectCityFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.city.CityAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseDialogFragment
import ru.renrevia.androidApp.utils.hideKeyboard
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showMaterialDialog
import ru.renrevia.domain.city.CityViewTypes
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.presentation.viewmodels.city.CityViewModel

class SelectCityFragment : BaseDialogFragment<CityViewModel>(R.layout.select_city_fragment) {

    override val viewModel: CityViewModel by viewModels()

    private val binding by viewBinding(SelectCityFragmentBinding::bind)

    /**
     * There is one adapter per fragment instance, and subscribeData pushes each emitted list into
     * it through updateList.
     */
    private val cityAdapter by lazy { CityAdapter() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with the fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed.
        addBackPressedCallBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(ru.renrevia.R.style.AnimationOpenFullScreenDialog)

        // With no item animator, list changes from updateList are shown without item animations.
        binding.list.itemAnimator = null
        binding.list.adapter = cityAdapter

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole current text, so the query always matches the field.
                viewModel.setQuery(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // A tap on the toolbar is handled the same way as a system back press.
        binding.toolbar.setOnClickListener { viewModel.tryBackClick() }


        subscribeData()

    }


    override fun onStop() {
        super.onStop()
        // Focus is cleared and the keyboard hidden so the soft keyboard does not stay open once
        // the dialog stops.
        binding.searchInput.clearFocus()
        hideKeyboard()
    }


    private fun subscribeData() = with(viewModel) {
        // Each stream is collected in its own goScopeOfView block, since each collect suspends
        // while its stream is active.
        goScopeOfView { listCityModels.collect { items: List<CityViewTypes> -> cityAdapter.updateList(items) } }
        goScopeOfView { cityModels.collect { cityModel: CityModel -> showFoundLocationDialog(cityModel) } }
        goScopeOfView { isShowLoading.collect { isShowLoading: Boolean -> binding.loadingView.rootProgressView.setVisible(isShowLoading) } }
        goScopeOfView {
            // When the value is true, leaving is allowed; when it is false, the user is warned
            // instead of navigating.
            backEvent.collect { hasDefaultCityId: Boolean ->
                if (hasDefaultCityId) findNavController().navigateUp()
                else showSelectCityWarning()
            }
        }
    }


    private fun showSelectCityWarning() {
        // Confirming only calls saveDefaultCity, and nothing here navigates away.
        requireContext().showMaterialDialog(R.layout.material_dialog_select_city, getString(ru.renrevia.R.string.city_alert_message)) {
            viewModel.saveDefaultCity()
        }
    }

    private fun showFoundLocationDialog(cityModel: CityModel) {
        // The city name fills the your_region format string, and confirming passes the city's id
        // to updateUserCityInfo.
        requireContext().showMaterialDialog(
            R.layout.material_dialog_found_city,
            String.format(getString(ru.renrevia.R.string.your_region), cityModel.name),
            onPositiveClick = {
                viewModel.updateUserCityInfo(cityModel.id)
            }
        )
    }


    private fun addBackPressedCallBack() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.tryBackClick()
        }
    }

}
