/*
 * Holds the home screen with a search bar, a grid of tiles and a token view, and turns the view
 * model's events into navigation, scanner and voice search. The view model is injected in
 * onAttach, so it must be set before onViewCreated reads it. The layout binds straight to that
 * view model. The grid's column widths come from the view model per position. A push token is
 * fetched asynchronously and handed back to the view model.
 */
package ru.renrevia.screen.aptekanew.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.auth.presentation.view.TokenClickListener
import ru.renrevia.base.di.di
import ru.renrevia.base.view.SearchActionsFragment
import ru.renrevia.databinding.NewRenreviaFragmentBinding
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.screen.aptekanew.di.DaggerNewRenreviaComponent
import ru.renrevia.screen.aptekanew.di.NewRenreviaComponent
import ru.renrevia.screen.aptekanew.di.NewRenreviaModule
import ru.renrevia.screen.aptekanew.presentation.viewmodel.NewRenreviaViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class NewRenreviaFragment: SearchActionsFragment() {

	/**
	 *
	 * Constants
	 *
	 */

	companion object {
		const val DEFAULT_VALUE = 0
	}

	/**
	 *
	 * Dependencies
	 *
	 */

	private val component: NewRenreviaComponent by lazy {
		// Built on first access, which is the inject call in onAttach, from a module that wraps
		// this fragment and the app-level component.
		DaggerNewRenreviaComponent.builder()
				.newRenreviaModule(NewRenreviaModule(this))
				.appComponent(this.di)
				.build()
	}

	lateinit var binding: NewRenreviaFragmentBinding

	@Inject
	lateinit var viewModel: NewRenreviaViewModel

	/**
	 *
	 * Lifecycle
	 *
	 */

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Injection has to happen here, before onCreateView and onViewCreated, because both rely
		// on the lateinit viewModel.
		component.inject(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.new_renrevia_fragment, container, false)
		return binding.root
	}

	override fun Y() {
		super.Y()
		Analytics.logEvent(Event.newRenreviaOpened, null)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Uses the view's lifecycle, not the fragment's, so bound LiveData and the observers below
		// stop when the view is destroyed and the fragment is kept.
		binding.lifecycleOwner = viewLifecycleOwner

		// Null event values are ignored, so only a real emission navigates.
		viewModel.searchActions.searchClick.observe(viewLifecycleOwner, Observer { it?.let { navController().e(R.id.to_search, null) } })

		viewModel.searchActions.scanClick.observe(viewLifecycleOwner, Observer { it?.let { this.openScanner() } })
		viewModel.searchActions.voiceClick.observe(viewLifecycleOwner, Observer { it?.let { this.openVoiceSearch() } })

		// Each of these four streams gets its own ScreenObserver, told apart only by the index 0
		// to 3.
		viewModel.openSearch.observe(viewLifecycleOwner, ScreenObserver(this, 0))
		viewModel.openRoutes.observe(viewLifecycleOwner, ScreenObserver(this, 1))
		viewModel.openLogin.observe(viewLifecycleOwner, ScreenObserver(this, 2))
		viewModel.openOffers.observe(viewLifecycleOwner, ScreenObserver(this, 3))
		viewModel.openOrders.observe(viewLifecycleOwner, Observer { it?.let { navController().e(R.id.to_order_list, null) } })

		binding.vm = viewModel

		binding.token.setOnClickListener(TokenClickListener(this))

		val list = binding.list

		// The row has 6 spans and spanSize gives how many each item takes, so 3 places two items
		// per row and 6 fills the row.
		list.layoutManager = GridLayoutManager(list.context, 6).apply {
			this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					return viewModel.spanSize(position)
				}
			}
		}

		// The callback may arrive off the main thread, so postValue is used; it can be called from
		// any thread.
		FcmUtils.getToken { token ->
			viewModel.token.postValue(token)
		}
	}
}
