package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** DataStoreUpdater provides higher-level operations on DataStore. */
class DataStoreUpdater {

  /** Reads the current data, transforms it on [ioDispatcher] and writes the result if it changed. */
  suspend fun <T> update(
    store: DataStore<T>,
    ioDispatcher: CoroutineContext,

    /** Function that takes the current state and returns the new desired state. */
    transform: suspend T.() -> T
  ): T {
    val snapshot = store.readSnapshot(onlyPrimary = true)
    val newData =
      withContext(ioDispatcher) { snapshot.value.transform() }

    // A hash that differs from the one taken at read time means transform mutated the snapshot in
    // place, so the update fails instead of writing.
    if ((snapshot.value?.hashCode() ?: 0) != snapshot.hash) {
      error(
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
      )
    }
    // Equal data skips the write, so a no-op transform causes no disk I/O.
    if (snapshot.value == newData) {
      return newData
    }

    store.write(newData, true)
    return newData
  }

  /** Writes [data] to the target file and syncs it to disk. */
  suspend fun <T> writeFile(file: FileTarget<T>, data: T) {
    val target = file.file
    try {
      FileOutputStream(target).use {
        file.writer.write(data, OutputStreamWrapper(it))
        // Syncs the descriptor before use closes it, so the bytes reach disk.
        it.fd.sync()
      }
    } catch (e: Exception) {
      // Only a missing file is wrapped with the parent directory. Other exceptions are rethrown
      // unchanged.
      throw if (e is FileNotFoundException) ShipmentViews.createDirectBootException(
          directBootPath = target.parent,
          exception = e
        ) else e
    }
  }
}
