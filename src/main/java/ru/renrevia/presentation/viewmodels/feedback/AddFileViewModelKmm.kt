/*
 * Tracks the files attached to a feedback form through a shared path flow. Picking a photo appends
 * a path and deleting a preview filters one out. Each time the paths change, the collector started
 * in onInit rebuilds the list that is shown, and onDestroy resets the shared state.
 */
package ru.renrevia.presentation.viewmodels.feedback

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.feedback.viewtype.FileVT
import ru.renrevia.utils.ChooserType
import ru.renrevia.utils.LordeniaFileManager

abstract class AddFileViewModelKmm: BaseViewModel() {

    private val fileManager: LordeniaFileManager = Inject.di.instance()

    /**
     * This flow is shared through PathObject, so its paths outlive this instance until onDestroy
     * empties them.
     */
    private val paths = PathObject.paths
    /**
     * One add-button item is reused in every rebuilt list, and clicking it runs onClick.
     */
    private val defaultValue = FileVT.AddFile(this::onClick)

    private val _files: MutableStateFlow<List<FileVT>> = MutableStateFlow(listOf(defaultValue))
    val files: StateFlow<List<FileVT>> = _files.asStateFlow()

    private var pathsJob: Job? = null
    private val selectPhotoJob: MutableStateFlow<Job?> = MutableStateFlow(null)

    override fun onInit() {
        super.onInit()
        // Cancelling first stops a repeated onInit from leaving two collectors that both write
        // _files.
        pathsJob?.cancel()
        pathsJob = this.launchViewModelScope {
            paths.collect {
                // The add button stays in front only while fewer than five files are attached
                val newList = it
                    .let {
                        // For example, three paths give the add button followed by three previews,
                        // while five paths give five previews and no button.
                        if (it.size < 5) mutableListOf<FileVT>().apply { add(0, defaultValue) }
                        else mutableListOf()
                    }
                    .plus(it.map { FileVT.PreviewFile(it, ::deleteTmpFile) })
                _files.value = newList
            }
        }
    }

    private fun deleteTmpFile(path: String) {
        // Removes every equal entry, and the new value makes the onInit collector rebuild _files.
        val newList = paths.value.filter { it != path }
        paths.value = newList
    }

    private fun onClick() {
        // A new click drops any selection still running, so only the latest picker appends paths.
        selectPhotoJob.value?.cancel()
        selectPhotoJob.value = this.launchViewModelScope {
            fileManager.selectPhoto(ChooserType.CAMERA_AND_GALLERY).collect {
                it?.let {
                    paths.value = paths.value + listOf(it)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pathsJob?.cancel()
        selectPhotoJob.value?.cancel()
        paths.value = listOf()
        fileManager.clearTmpFile()
    }
}
