package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the current editor session of a view and creates input connections for it.
 *
 * @property view The view the input connections belong to
 */
class TextInputConnectionHolder(
    val view: View,
    val dispatcher: TextInputDispatcher,
    scope: CoroutineScope,
) : CoroutineScope by scope {
    val sessionRef = AtomicReference<SessionHandle?>(null)

    /**
     * Creates an input connection for the current session.
     *
     * Returns `null` if there is no session or the session is already closed.
     */
    fun createInputConnection(editorInfo: EditorInfo): TrackedInputConnection? {
        val session = sessionRef.get()?.current() as EditorSession? ?: return null
        // The closed check and the adding of the new connection happen under the session lock.
        // This keeps them from interleaving with other code holding that lock.
        synchronized(session.lock) {
            if (!session.closed) {
                val connection = session.request.createInputConnection(editorInfo)
                val onClosed = { closedConnection: TrackedInputConnection ->
                    session.onConnectionClosed(closedConnection)
                }
                // API 34 and above get a dedicated wrapper. Both wrappers report their own closing
                // back to the session.
                val tracked: TrackedInputConnection = if (Build.VERSION.SDK_INT >= 34) {
                    TrackedInputConnectionApi34(connection, onClosed)
                } else {
                    TrackedInputConnection(connection, onClosed)
                }
                session.connections.add(ConnectionRef(tracked))
                return tracked
            }
        }
        return null
    }

    val isSessionActive: Boolean
        get() {
            val session = sessionRef.get()?.current() as EditorSession?
            return session != null && !session.closed
        }

    /**
     * Starts a session for [request], replacing the previous one, and keeps it until cancelled.
     */
    suspend fun sessionLoop(request: InputConnectionRequest): Nothing {
        val createSession = { sessionScope: CoroutineScope ->
            EditorSession(request, view, sessionScope)
        }
        // This never returns normally. The session lasts until the surrounding coroutine is
        // cancelled.
        val runSession: suspend (EditorSession) -> Nothing = { awaitCancellation() }
        coroutineScope {
            val handle = SessionHandle(createSession(this), this)
            // Only one session stays installed. The previous one is cancelled after it has been
            // replaced.
            sessionRef.getAndSet(handle)?.cancel()
            try {
                runSession(handle.current() as EditorSession)
            } finally {
                // The reference is cleared only if it still holds this handle, so a newer session
                // installed meanwhile is kept.
                sessionRef.compareAndSet(handle, null)
            }
        }
    }
}
