/*
 * Loads one brand by id when constructed and exposes it as LiveData; click reports the loaded
 * brand, and list diffing identifies rows by brand id alone.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor
import ru.renrevia.screen.brandlist.model.domain.Brand

class BrandViewModel(
        val brandId: String,
        val interactor: BrandDetailsInteractor
) : BaseViewModel(), Diffable {

    val brand = MutableLiveData<Brand>()
    val click = SingleLiveEvent<Brand>()

    init {
        // The fetch runs on the io scheduler and the result is delivered on the main thread; a
        // failure goes to handleError and leaves brand unset.
        disposable += interactor.getBrand(brandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { brand.postValue(it) },
                        ::handleError
                )
    }

    fun click() {
        // Posts null if the brand has not arrived yet.
        click.postValue(brand.value)
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is BrandViewModel && brandId == other.brandId
    }

    /**
     * Content is judged by id only, so a reloaded brand with changed fields counts as unchanged.
     */
    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is BrandViewModel && brandId == other.brandId
    }

}
