/*
 * Shows a gallery of product images from URLs passed as fragment arguments, with a page indicator
 * and back navigation. Dagger injects the view model in onAttach. onViewCreated then wires the
 * data binding, feeds the URLs to the view model and observes its images and back events.
 */
package ru.renrevia.screen.productimage.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import com.avontell.pagerindicatorbinder.IndicatorBinder

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.binding.ImageGaleryAdapter
import ru.renrevia.databinding.ProductImageFragmentBinding
import ru.renrevia.screen.productimage.di.DaggerProductImageComponent
import ru.renrevia.screen.productimage.di.ProductImageComponent
import ru.renrevia.screen.productimage.di.ProductImageModule
import ru.renrevia.screen.productimage.presentation.viewmodel.ProductImageViewModel

class ProductImageFragment : Fragment() {

    companion object {
        const val EXTRA_URL = "extra_url"
    }

    @Inject
    lateinit var viewModel: ProductImageViewModel

    /**
     * Falls back to an empty list when there are no arguments or the key is absent.
     */
    val imageUrls: List<String> by lazy {
        arguments?.getStringArrayList(EXTRA_URL) ?: arrayListOf<String>()
    }

    /**
     * Built lazily, once per fragment instance, from a module that holds this fragment.
     */
    val component: ProductImageComponent by lazy {
        DaggerProductImageComponent.builder()
            .productImageModule(ProductImageModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated reads viewModel.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ProductImageFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.product_image_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding comes from the inflate in onCreateView; if it is null, none of the setup
        // below runs.
        DataBindingUtil.getBinding<ProductImageFragmentBinding>(view)?.run run@{
            lifecycleOwner = viewLifecycleOwner
            // The item click handler ignores its arguments, so taps do nothing.
            images.adapter = ImageGaleryAdapter(R.drawable.shape_white_corners_6, {_,_ ->})
            viewModel.images.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    // Every non-null emission binds the indicator again, 200 ms after posting to
                    // the view.
                    view.postDelayed({
                        IndicatorBinder().bind(
                            view.context,
                            images,
                            indicatorCont as ViewGroup,
                            R.drawable.indicator_selected,
                            R.drawable.indicator_unselected
                        )
                    }, 200)
                }
            })
            // The images observer is registered first, so the list this call produces reaches it.
            viewModel.setImageUrl(imageUrls)

            viewModel.back.observe(viewLifecycleOwner, Observer {
                if (it != null)
                    // Any non-null back value leaves the screen through the navigation controller.
                    NavHostFragment.findNavController(this@ProductImageFragment).navigateUp()
            })

            // Assigned last, once the observers and adapter are in place, so the layout's bindings
            // see a configured view model.
            vm = viewModel
        }
    }
}
