/*
 * Shows a region list through data binding. It uses the same lazily built Dagger component as the
 * list fragment, which injects a region view model and a region router. The view model is handed
 * to the router during onAttach, and bound to the layout in onViewCreated.
 */
package ru.renrevia.screen.unauthorized.map.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.OrderDeliveryRegionBinding
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel
import ru.renrevia.screen.unauthorized.map.di.DaggerUnauthorizedMapComponent
import ru.renrevia.screen.unauthorized.map.di.UnauthorizedMapComponent
import ru.renrevia.screen.unauthorized.map.di.UnauthorizedMapModule
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedRegionRouter

class UnauthorizedRegionFragment : Fragment() {
    @Inject
    lateinit var viewModel: OrderDeliveryRegionListViewModel

    @Inject
    lateinit var router: UnauthorizedRegionRouter

    /**
     * Built lazily on first access in onAttach and reused for the life of this fragment instance.
     */
    val component: UnauthorizedMapComponent by lazy {
        DaggerUnauthorizedMapComponent.builder()
            .appComponent(appComponent(this))
            .unauthorizedMapModule(UnauthorizedMapModule(this, null))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // Has to follow inject, since both lateinit fields are unset until it runs.
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.order_delivery_region, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When bind returns null, the view keeps no view model. The view lifecycle owner stops
        // LiveData updates once the view is destroyed.
        DataBindingUtil.bind<OrderDeliveryRegionBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
    }

}
