/*
 * Hosts the analogs screen for the ProductFull passed in its arguments. onAttach builds a Dagger
 * component from that product and injects the router and view model. onCreate wires the router to
 * view-model events. Once the view exists, its data binding gets the view model. Every resume
 * reports a screen-view e-commerce event and asks the view model to recheck cart state.
 */
package ru.renrevia.screen.analogs.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.AnalogsFragmentBinding
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.screen.analogs.di.AnalogsComponent
import ru.renrevia.screen.analogs.di.AnalogsModule
import ru.renrevia.screen.analogs.di.DaggerAnalogsComponent
import ru.renrevia.screen.analogs.presentation.router.AnalogsRouter
import ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel
import ru.renrevia.utils.analytics.Analytics

class AnalogsFragment : Fragment() {

    @Inject
    lateinit var router: AnalogsRouter

    @Inject
    lateinit var viewModel: AnalogsViewModel

    companion object {
        const val PRODUCT_FULL_KEY = "PRODUCT_FULL_KEY"
    }

    /**
     * Read once from the arguments under PRODUCT_FULL_KEY. The non-null cast throws if the
     * arguments are missing or hold no ProductFull, so the fragment must be created with that
     * argument.
     */
    private val productFull: ProductFull by lazy {
        arguments?.getSerializable(PRODUCT_FULL_KEY) as ProductFull
    }

    /**
     * First accessed in onAttach, which also forces productFull to be read at that point.
     */
    val component: AnalogsComponent by lazy {
        DaggerAnalogsComponent.builder()
            .analogsModule(AnalogsModule(this, productFull))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before onCreate, where router and viewModel are first used.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil
        .inflate<AnalogsFragmentBinding>(inflater, R.layout.analogs_fragment, container, false)
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil
            .getBinding<AnalogsFragmentBinding>(view)
            ?.apply {
                // The view lifecycle owner stops binding observers when the view is destroyed,
                // while lifeOwner receives the fragment itself.
                lifecycleOwner = this@AnalogsFragment.viewLifecycleOwner
                vm = viewModel
                lifeOwner = this@AnalogsFragment
            }
    }

    override fun onResume() {
        super.onResume()
        Analytics.reportECommerce(
            ECommerceEvent.showScreenEvent(
                ECommerceScreen()
                    .setCategoriesPath(listOf("Analogs"))
                    .setName("Analogs")
                    .setPayload(mapOf("productId" to productFull.id, "productName" to productFull.name))
            )
        )
        // Runs on every resume, so the check repeats after the user returns from another screen.
        viewModel.checkPutToCartInDetails()
    }
}
