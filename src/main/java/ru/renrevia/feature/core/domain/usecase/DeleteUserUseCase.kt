package ru.renrevia.feature.core.domain.usecase

import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.ktor.showErrorBanner

/**
 * UseCase для удаления учетной записи пользователя.
 *
 * ## Бизнес-логика
 *
 * Выполняет полное удаление учетной записи:
 * - Отправляет запрос на сервер для удаления данных пользователя
 * - Удаляет локальные данные пользователя
 * - Выполняет логаут для очистки токенов и кэша
 *
 * ## Последовательность действий
 *
 * 1. **Запрос на сервер:** Отправляет delete user запрос через [IProfileRepository].
 *    При ошибке показывает баннер и продолжает локальное удаление.
 *
 * 2. **Локальное удаление:** Вызывает [IProfileRepository.deleteLocalDataOfUser].
 *
 * 3. **Логаут:** Через [LogOutUseCase] очищает токены и кэш.
 *
 * ## Результат
 *
 * - **Успех:** Все данные удалены, пользователь разлогинен
 * - **Ошибка сервера:** Локальные данные удалены, пользователь разлогинен
 *
 * @param profileRepository Репозиторий профиля для удаления данных
 * @param logOutUseCase UseCase для выхода из аккаунта
 */
internal class DeleteUserUseCase(
    private val profileRepository: IProfileRepository,
    private val logOutUseCase: LogOutUseCase
) : UseCase<Unit, Result<Unit>> {
    override suspend operator fun invoke(params: Unit): Result<Unit> {
        // The server result only drives the error banner here; local deletion and logout below
        // always run, even when the request fails.
        val res = profileRepository.deleteUser()
        showErrorBanner(res)
        profileRepository.deleteLocalDataOfUser()
        logOutUseCase(Unit)
        // Returns the server result, so a failure still means local data was cleared and the user
        // logged out.
        return res
    }
}
