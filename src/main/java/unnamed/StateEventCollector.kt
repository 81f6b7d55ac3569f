/*
 * Reacts to values collected for a screen state host, with mode choosing how. Mode 0 treats each
 * value as nullable text and copies the current input field with that text and a flag that is true
 * only for non-empty text. It then writes a ScreenState copy through host.update, and a null input
 * stays null. Any other mode reloads on ReloadEvent, selects on SelectEvent and ignores other
 * values. Every path returns Unit.
 */
package unnamed

class StateEventCollector(val host: YourStateHost, val mode: Int) : wa4 {
    override fun i(value: Any?, completion: zj2): Any? {
        when (mode) {
            0 -> {
                val s = value as String?
                val stateFlow = host.state
                val state = stateFlow.value as ScreenState
                val j = state.input
                // The fourth argument is the non-empty flag, so "a" gives true while null or empty
                // text gives false.
                val autoDocListener = if (j != null) InputFieldState.copy(j, s, null, !(s == null || s.isEmpty()), false, 24) else null
                host.update(
                    ScreenState.copy(
                        stateFlow.value as ScreenState,
                        false,
                        false,
                        null,
                        0,
                        false,
                        null,
                        false,
                        null,
                        null,
                        autoDocListener,
                        false,
                        0.0,
                        false,
                        false,
                        null,
                        null,
                        0,
                        null,
                        null,
                        523775
                    )
                )
                return Unit
            }
            else -> {
                val gq = value
                // ReloadEvent is matched by identity with its single INSTANCE. The ReloadTask goes
                // to c82.U with c11.u(host) as the first argument.
                if (gq == ReloadEvent.INSTANCE) {
                    c82.U(
                        c11.u(host),
                        null,
                        null,
                        ReloadTask(
                            host,
                            null,
                            15
                        ),
                        3
                    )
                    return Unit
                } else if (gq is SelectEvent) {
                    host.select(gq.item)
                    return Unit
                } else {
                    return Unit
                }
            }
        }
    }
}
