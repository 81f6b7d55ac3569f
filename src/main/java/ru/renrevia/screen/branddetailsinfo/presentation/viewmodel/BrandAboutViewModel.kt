/*
 * Holds the brand fields the layout binds to, set once at construction, plus a back event the
 * router observes.
 */
package ru.renrevia.screen.branddetailsinfo.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.brandlist.model.domain.Brand

class BrandAboutViewModel(
  private val brand: Brand
) : BaseViewModel() {

	val back      = SingleLiveEvent<Unit>()

	val image            : MutableLiveData<String> = MutableLiveData<String>().apply { value = brand.image?.url}
	val brandText            : MutableLiveData<String> = MutableLiveData<String>().apply { value = brand.originalName}
	val description       : MutableLiveData<String> = MutableLiveData<String>().apply { value = brand.description}
	/**
	 * False when the brand has no image or its url is null.
	 */
	val imageIsSet       = MutableLiveData<Boolean>().apply { value = brand.image?.url != null}


	fun back() {
          // postValue allows calls from any thread.
          back.postValue(Unit)
        }
	}
