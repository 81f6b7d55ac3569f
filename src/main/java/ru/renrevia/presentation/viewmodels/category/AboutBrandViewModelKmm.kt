/*
 * Exposes brand info from AboutBrandTmpRepo as a read-only state flow. The flow holds null until
 * onInit copies the repo's value into it.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.base.BaseViewModel
import ru.renrevia.domain.core.models.tmprepomodels.AboutBrandInfo
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.AboutBrandTmpRepo

abstract class AboutBrandViewModelKmm: BaseViewModel() {

    private val _aboutBrandInfo = MutableStateFlow<AboutBrandInfo?>(null)
    val aboutBrandInfo: StateFlow<AboutBrandInfo?> = _aboutBrandInfo.asStateFlow()

    override fun onInit() {
        super.onInit()
        // This is the only write, so later repo changes never reach the flow.
        _aboutBrandInfo.value = AboutBrandTmpRepo.getValue()
    }
}
