/*
 * Shows one brand's image, name and description. The brand comes from the fragment arguments and
 * feeds the lazily built component. onAttach injects the view model and router and binds them
 * together. The layout is then inflated through data binding and given the view model.
 */
package ru.renrevia.screen.branddetailsinfo.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.BrandAboutFragmentBinding
import ru.renrevia.screen.branddetailsinfo.di.BrandAboutComponent
import ru.renrevia.screen.branddetailsinfo.di.BrandAboutModule
import ru.renrevia.screen.branddetailsinfo.di.DaggerBrandAboutComponent
import ru.renrevia.screen.branddetailsinfo.presentation.router.BrandAboutRouter
import ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel
import ru.renrevia.screen.brandlist.model.domain.Brand

class BrandAboutFragment : Fragment() {
    companion object {
        const val ARGS_BRAND = "brand"
    }

    @Inject
    lateinit var router: BrandAboutRouter

    @Inject
    lateinit var viewModel: BrandAboutViewModel

    // Read from the fragment arguments under ARGS_BRAND
    private val brand: Brand by ArgumentsVar(Brand::class.java, null, this, ARGS_BRAND, null)

    /**
     * Built on first access, which reads brand, so the arguments must already hold ARGS_BRAND.
     */
    val component: BrandAboutComponent by lazy {
        DaggerBrandAboutComponent.builder()
            .brandAboutModule(BrandAboutModule(this, brand))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bind, since router and viewModel are lateinit and would throw
        // if read first.
        component.inject(this)
        router.bind(viewModel = viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return DataBindingUtil.inflate<BrandAboutFragmentBinding>(
            inflater,
            R.layout.brand_about_fragment,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<BrandAboutFragmentBinding>(view)?.apply {
            // The view lifecycle owner lets the layout's LiveData bindings update, and stops them
            // when the view is destroyed.
            lifecycleOwner = this@BrandAboutFragment.viewLifecycleOwner
            vm = viewModel
        }
    }
}
