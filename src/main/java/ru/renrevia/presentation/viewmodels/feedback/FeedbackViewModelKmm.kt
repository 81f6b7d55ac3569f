package ru.renrevia.presentation.viewmodels.feedback

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.feedback.FeedbackHistoryDetail
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.TypeCodeEnum
import ru.renrevia.domain.feedback.converter.toDomain
import ru.renrevia.domain.feedback.viewtype.FeedbackHistoryVT
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.compareAndGet
import ru.renrevia.utils.loadingOfPagination
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class FeedbackViewModelKmm : BaseViewModel() {

    /**
     * Only this page shows the full-screen loader. Later pages load without it.
     */
    private val DEFAULT_PAGE = 0
    private val ROTATION_0 = 0f

    private var _currentPage = DEFAULT_PAGE
    private var isPageEnd = false/// Флаг на достижение конца пагинации

    /// Зависимости
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val feedbackRepository: IFeedbackRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val imageResourceManager: MRImage = Inject.di.instance()

    /// Коллекция для отображения истории обращения в лист
    val isRefreshing: StateFlow<Boolean>
    val issues: StateFlow<List<FeedbackHistoryVT>>
    private val _isRefreshing = MutableStateFlow(false)
    private val _issues = MutableStateFlow<List<FeedbackHistoryVT>>(emptyList())
    /**
     * The cache keeps every row, including hidden History rows, so expanding can restore them
     * without a request.
     */
    private val _issueCash = MutableStateFlow<List<FeedbackHistoryVT>>(emptyList())

    /// Количество записей, которое будет приходить с api
    private val DEFAULT_PAGE_SIZE = 30
    /**
     * This is the header's rotation while the list is collapsed.
     */
    private val ROTATION_90 = -90f

    /**
     * The list starts expanded, which matches the initial ROTATION_0.
     */
    private val isExpand = MutableStateFlow(true)
    private val rotation = MutableStateFlow(ROTATION_0)

    /// Переменная для хранения текущего запроса на историю тикетов
    private val job = MutableStateFlow<Job?>(null)

    /// Инициализация блока
    init {
        // The public flows are read-only views, so only this class changes the state.
        isRefreshing = _isRefreshing.asStateFlow()
        issues = _issues.asStateFlow()
    }

    /// Инициализация блока
    override fun onInit() {
        super.onInit()

        /// Подписываемся на изменение свёрнутости вью rv
        launchDefault {
            // A StateFlow emits its current value on collect, so the initial expanded state is
            // applied at once.
            isExpand.collect { isExpand ->
                /// Если раскрыт - грузим закешированный,
                /// если свёрнут - убираем из кеша записи истории
                _issues.value = if (isExpand) _issueCash.value else _issueCash.value.filter { it !is FeedbackHistoryVT.History }
            }
        }
    }

    /// Функция для получения и отображения истории обращений в лист
    fun loadData() {

        /// Отменяем текущий запрос
        job.value?.cancel()

        /// Очищаем кеш
        _issueCash.update { emptyList() }

        /// Создаём новый запрос
        job.value = launchDefault {
            /// Получаем результат выполнения корутины
            val details = loadingOfPagination(_currentPage, ::loadFeedbackList)

            // A null detail means a failed load, which has already reset the indicators, so it is
            // skipped.
            for (detail in details) {
                if (detail == null) continue

                // The full-screen loader is hidden as soon as the first page arrives.
                loadingState.value = false

                setFeedbackHistoryDetail(detail)
            }
        }
    }

    /**
     * Pagination stops once _currentPage reaches totalPages; for example, totalPages "3" ends it
     * at page 3. A totalPages that doesn't parse as a number is compared as a string.
     */
    private fun setFeedbackHistoryDetail(model: FeedbackHistoryDetail) = with(model) {

        /// Проверяем дальнейшую возможность пагинации
        isPageEnd = totalPages.toIntOrNull()?.let { _currentPage >= it } ?: (_currentPage.toString() >= totalPages)

        // An empty page adds nothing, because createFeedbackHistoryVT returns an empty list when
        // data is empty.
        _issueCash.update { it.compareAndGet(createFeedbackHistoryVT(model)) }

        // Collapsing hides only History rows. HistoryTitle stays so the list can be expanded
        // again. This is the same rule as the isExpand collector in onInit.
        _issues.value = if (isExpand.value) _issueCash.value else _issueCash.value.filter { it !is FeedbackHistoryVT.History }
    }

    /// Suspend функция для ленивого получения и отображения истории обращений
    private suspend fun loadFeedbackList(currentPage: Int = DEFAULT_PAGE): FeedbackHistoryDetail? {
        /// При первой загрузке отображаем View загрузки
        loadingState.value = currentPage == DEFAULT_PAGE

        /// Получаем результат запроса, в случае ошибки завершаем работу функции
        val response = feedbackRepository.getFeedbackList(currentPage, DEFAULT_PAGE_SIZE)

        if (response.isSuccess) {
            val result = response.getOrNull()?.toDomain(resourceManager)
            refreshingDone()
            return result
        }

        /// Обработка ошибки выполнения запроса
        refreshingDone()
        loadingState.value = false
        return null
    }

    /// Функция для создания отображения истории обращений
    private fun createFeedbackHistoryVT(model: FeedbackHistoryDetail): List<FeedbackHistoryVT> = with(model) {
        val list = mutableListOf<FeedbackHistoryVT>()

        /// Если список не пуст
        if (data.isNotEmpty()) {

            /// Проверяем, есть ли уже в кеше записи истории
            val isNotAddedHistoryTitle = _issueCash.value.filterIsInstance<FeedbackHistoryVT.History>().isEmpty()

            /// Если это первое добавление, то создаём и добавляем хедер
            if (isNotAddedHistoryTitle) {
                // The header is added only while the cache has no History rows, which means the
                // first non-empty page after loadData clears the cache.
                list.add(FeedbackHistoryVT.HistoryTitle(
                    rotation = rotation.asStateFlow(),
                    onExpanded = ::expandedHistory
                ))
            }

            /// Добавляем item"ы обращений
            list.addAll(data.map {
                FeedbackHistoryVT.History(
                    uid = it.uid,
                    created = it.created,
                    feedbackNum = it.feedbackNum,
                    icon = convertIconByType(it.typeCode),
                    title = convertTitleByType(it.typeCode),
                    countUnread = it.countUnread,
                    onClick = ::openChatFragment
                )
            })
        }

        return@with list
    }

    /// Функция для открытия фрагмента чата по uid треда
    private fun openChatFragment(chatId: String) {
        Analytics.reportEvent(EVENT_TYPE.FEEDBACK_HISTORYITEM_CLICK)
        CommonNavigator.navigate(Route.FeedbackChat(chatId))
    }

    /// Определение иконки от типа чата
    private fun convertIconByType(type: TypeCodeEnum) = when (type) {
        // Any type other than Error or Idea falls back to the question icon. Titles use the same
        // fallback.
        TypeCodeEnum.Error -> imageResourceManager.error
        TypeCodeEnum.Idea -> imageResourceManager.idea
        else -> imageResourceManager.question
    }

    /// Определение заголовка от типа чата
    private fun convertTitleByType(type: TypeCodeEnum) = when (type) {
        TypeCodeEnum.Error -> resourceManager.error
        TypeCodeEnum.Idea -> resourceManager.idea
        else -> resourceManager.question
    }

    /// Расширение \ Сокращение списка истории
    private fun expandedHistory() {

        /// Расширяем или скрываем элементы
        /// Устанавливаем анимацию начала вращения
        isExpand.value = !isExpand.value

        /// Новый угол поворота в зависимости от свёрнутости
        rotation.value = if (isExpand.value) ROTATION_0 else ROTATION_90
    }

    /// Создание тикета в ошибках
    fun onErrorClick() {
        Analytics.reportEvent(EVENT_TYPE.FEEDBACK_ERROR_CLICK)
        CommonNavigator.navigate(Route.Error)
    }

    /// Создание тикета в вопросах
    fun onQuestionClick() {
        Analytics.reportEvent(EVENT_TYPE.FEEDBACK_CONSULT_CLICK)
        CommonNavigator.navigate(Route.Question)
    }

    /// Создание тикета в пожеланиях
    fun onIdeaClick() {
        Analytics.reportEvent(EVENT_TYPE.FEEDBACK_IDEA_CLICK)
        CommonNavigator.navigate(Route.Idea)
    }

    /// Функция, обрабатывающаяся в момент обновления страницы
    fun fetchPage() {

        /// Создаём лоадер для обновления страницы
        _isRefreshing.value = true

        /// Заново получаем список обращений
        _currentPage = DEFAULT_PAGE
        // _currentPage must be reset first, because loadData reads it when it starts loading.
        loadData()
    }

    /// Лениво выполняем запросы с пагинацией
    fun nextPageIssue() {

        /// Проверяем дальнейшую возможность пагинации
        if (isPageEnd) return

        // The page is advanced only after the next page has loaded, so _currentPage names the last loaded page.
        val nextPage = _currentPage + 1

        job.value?.cancel()
        // loadData uses the same job slot, so a refresh and a next-page load cancel each other and
        // only one request runs at a time.
        job.value = launchDefault {
            loadFeedbackList(nextPage)?.let {
                _currentPage = nextPage
                setFeedbackHistoryDetail(it)
            }
        }
    }

    /// Функция, завершающая создание лоадера
    private fun refreshingDone() {
        _isRefreshing.value = false
    }

    /// Функция, которая вызывается после того, как экран виден, отправляет событие в analytics
    fun reportScreenSeen() {
        Analytics.reportEvent(EVENT_TYPE.FEEDBACK_SHOW)
    }

}
