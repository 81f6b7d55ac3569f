package ru.renrevia.utils.services.startservices.subservices

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.renrevia.domain.core.IAutoDestRepository
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.utils.managers.propertymanager.IReadOnlyPropertyDelegates
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.services.startservices.StartEvent
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class AutoDestReviewService(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val resourceManager: MRString,
    private val autoDestRepository: IAutoDestRepository
) {

    /**
     * Lazy, so LordeniaServices.propertyDelegates is read on first use rather than when the service
     * is constructed.
     */
    private val propertyDelegates: IReadOnlyPropertyDelegates by lazy {
        LordeniaServices.propertyDelegates
    }

    fun checkIsShowRatePharmacy(): Flow<StartEvent> = flow {
        // 1. Проверяем, что он не показывал сегодня диалог и авторизован
        if (propertyDelegates.isDayToRateAutoDest() && propertyDelegates.isUserLoggedIn()) {
            // 2. Получаем от сервера признак того, ожидает ли пользователь заказ с отзывом
            val result = autoDestRepository.getAutoDestAwaitingReview()
            // On failure nothing is emitted and the day mark is not saved, so the flow completes
            // empty.
            result.onSuccess {
                //3. Если ожидает, то сохраняем в настройки, что сегодня уже показали диалог
                sharedPreferenceManager.saveDayUserRatedAutoDest()

                // 4. Сохраняем запрос во временный репозиторий
                LordeniaServices.autoDestReviewTmpRepo.saveValue(it.toModel())

                // 5. Испускаем ивент с диплинком на страницу отзыва
                val deepLink = resourceManager.deepLinkRatePharmacy
                // Review data is stored before emitting, so a collector reacting to this event can
                // already read it from the temporary repository.
                emit(StartEvent.AutoDestReviewEvent(deepLink))
            }
        }
    }

}
