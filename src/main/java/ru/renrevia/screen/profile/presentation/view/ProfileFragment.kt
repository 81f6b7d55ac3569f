/*
 * Shows the profile screen. The Dagger component is built the first time it is read, onAttach
 * injects the view model and router and binds them, and onViewCreated attaches the view model to
 * the data-bound layout. It observes three LiveData streams: the avatar file path, which becomes a
 * drawable or is cleared, and two events that open the auth and city screens. Each resume logs an
 * analytics event and calls refresh on the view model.
 */
package ru.renrevia.screen.profile.presentation.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ru.renrevia.R
import ru.renrevia.auth.presentation.view.AuthActivity
import ru.renrevia.base.di.appComponent
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.databinding.ProfileRootBinding
import ru.renrevia.screen.profile.di.DaggerProfileComponent
import ru.renrevia.screen.profile.di.ProfileComponent
import ru.renrevia.screen.profile.di.ProfileModule
import ru.renrevia.screen.profile.presentation.router.ProfileRouter
import ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel
import ru.renrevia.utils.BitmapUtils
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import java.io.File
import javax.inject.Inject

class ProfileFragment : Fragment() {

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var router: ProfileRouter

    /**
     * Created lazily, so the first read in onAttach builds it once for this fragment instance and
     * later attachments reuse it.
     */
    val component: ProfileComponent by lazy {
        DaggerProfileComponent.builder()
            .appComponent(appComponent(this))
            .profileModule(ProfileModule(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before router.bind and onViewCreated, because both read lateinit fields that
        // throw if still uninitialized.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<ProfileRootBinding>(inflater, R.layout.profile_root, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the binding inflated in onCreateView; if it is null the whole block is skipped
        // and no observers are registered.
        DataBindingUtil.getBinding<ProfileRootBinding>(view)?.apply {
            // Observers are tied to the view lifecycle, so they are removed with the view and do
            // not pile up when it is recreated.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel

            viewModel.profilePicData.observe(viewLifecycleOwner, Observer<String> { path ->
                if (path == null)
                    viewModel.setProfilePicFolder(null)
                else {
                    val imgFile = File(path)
                    // If the file at a non-null path is missing, the stored avatar path is cleared
                    // instead of showing an error.
                    if (imgFile.exists()) {
                        val bmOptions = BitmapUtils.decodeBitmapFromFile(path)
                        if (bmOptions != null) {
                            val bitmap = BitmapUtils.modifyOrientation(bmOptions, path)
                            val dr = BitmapDrawable(resources, bitmap)
                            viewModel.setProfilePicFolder(dr)
                        } else {
                            // The file exists but decoding returned null, so only a toast is shown
                            // and the view model keeps its current picture.
                            Toast.makeText(requireContext(), getString(R.string.error_load_image_message), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        viewModel.clearProfileAvatarPath()
                    }
                }
            })

            (viewModel.noAuthEventResult).observe(viewLifecycleOwner, Observer<Unit> {
                // Null emissions are ignored; only a non-null value opens the screen.
                it?.let { takeAuth() }
            })

            (viewModel.cityEventResult).observe(viewLifecycleOwner, Observer<Unit> {
                it?.let { takeCity() }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.PROFILE_SHOW)
        // Called on every resume, including the return from the auth or city screens.
        viewModel.refresh()
    }

    private fun takeAuth() {
        val intent = Intent(activity, AuthActivity::class.java)
        // Launched without a request code, so this result never reaches onActivityResult.
        startActivity(intent)
    }

    private fun takeCity() {
        val intent = Intent(activity, CityActivity::class.java)
        intent.putExtra("extra_chooser_mode", "checking value existence")
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1226 is taken here with no action; every other code goes to the base class.
        when (requestCode) {
            1226 -> {
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
