/*
 * Measures network time with an SNTP query over UDP and also holds the Compose pieces of an email
 * prompt and a profile section. fetchNtpTime builds a 48-byte request stamped with the local wall
 * clock and sends it to each address the host resolves to, one after another. It checks the reply
 * and returns network time minus elapsedRealtime, using readNtpTimestamp and readUint32 to decode
 * the reply's fields. The composables take a state value and an action callback and never change
 * state themselves: EmailPage gets its view model from Koin, and ProfileSection stacks
 * DetailField, a retry row, an add-email link and three chip rows.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.Arrays
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

object TimeSyncScreens {
    // ── SNTP config ────────────────────────────────────────────────────────────────
    private const val SNTP_HOST = "time.android.com"
    /**
     * Port 123 is the standard NTP port.
     */
    private const val SNTP_PORT = 123
    /**
     * Applied as the socket's receive timeout, so each address gets at most one second to answer.
     */
    private const val SNTP_TIMEOUT_MS = 1_000
    /**
     * failures is checked before it is incremented, so the throw at the timeout handler comes on
     * the 11th timeout. With fewer resolved addresses, the loop ends first and the exception is
     * thrown after the loop instead.
     */
    private const val SNTP_MAX_FAILURES = 10

    var offsetMillis = 0L

    var synced = false

    /**
     * In the shown code this lock is held only while the socket timeout is set.
     */
    val timeLock = Any()

    // Reads a big-endian unsigned 32-bit value starting at the given index.
    fun readUint32(
        pointer: Int,
        buffer: ByteArray
    ): Long {
        // Maps a signed byte to 0..255. For example, byte -1 (0xFF) gives (0xFF and 0x7f) + 128 =
        // 255, and positive bytes pass through unchanged.
        val b0 = buffer[pointer].toInt().let { if (it and 0x80 == 0x80) (it and 0x7f) + 128 else it }
        val b1 = buffer[pointer + 1].toInt().let { if (it and 0x80 == 0x80) (it and 0x7f) + 128 else it }
        val b2 = buffer[pointer + 2].toInt().let { if (it and 0x80 == 0x80) (it and 0x7f) + 128 else it }
        val b3 = buffer[pointer + 3].toInt().let { if (it and 0x80 == 0x80) (it and 0x7f) + 128 else it }
        // Each part is widened to Long before shifting, so the result stays in 0..4294967295 and
        // never goes negative. For example, bytes 0x80,0,0,0 give 2147483648.
        return (b0.toLong() shl 24) + (b1.toLong() shl 16) + (b2.toLong() shl 8) + b3
    }

    // Converts an NTP timestamp (seconds since 1900 plus a 32-bit fraction) to Unix milliseconds.
    fun readNtpTimestamp(
        pointer: Int,
        buffer: ByteArray
    ): Long {
        // Subtracting 2,208,988,800 seconds moves from the 1900 NTP epoch to the 1970 Unix epoch.
        // The fraction counts units of 1/2^32 second, so a fraction of 2147483648 adds 500 ms,
        // with integer division truncating.
        val seconds = readUint32(pointer, buffer)
        val fraction = readUint32(pointer + 4, buffer)
        // A timestamp that is all zero means unset and yields 0, which the zero-transmitTime check
        // relies on.
        return if (seconds == 0L && fraction == 0L) {
            0L
        } else {
            ((seconds - 2_208_988_800L) * 1000L) + (fraction * 1000L / 4_294_967_296L)
        }
    }

    // Queries the SNTP server and returns the NTP time minus elapsedRealtime at the moment of the reply.
    fun fetchNtpTime(): Long {
        // use closes the socket on every exit, including the return and every throw below.
        DatagramSocket().use { socket ->
            synchronized(timeLock) {
                socket.soTimeout = SNTP_TIMEOUT_MS
            }

            var failures = 0
            var timeout: SocketTimeoutException? = null
            // Each resolved address gets one request. If resolution fails, getAllByName throws
            // before anything is sent.
            for (address in InetAddress.getAllByName(SNTP_HOST)) {
                // A fresh buffer for each address carries both the request and, after receive, the
                // reply.
                val buffer = ByteArray(48)
                val request = DatagramPacket(buffer, buffer.size, address, SNTP_PORT)

                // SNTP client request: LI=0, VN=3, Mode=3.
                buffer[0] = 0b00011011.toByte()

                // Both clocks are read together, so the reply's wall time can later be derived
                // from the elapsed-time delta without reading the wall clock again.
                val systemTimeMillis = System.currentTimeMillis()
                val elapsedSinceBoot = SystemClock.elapsedRealtime()

                if (systemTimeMillis == 0L) {
                    // With a zero wall clock, the transmit field is sent all zero.
                    Arrays.fill(buffer, 40, 48, 0.toByte())
                } else {
                    // For example, systemTimeMillis 1500 gives seconds = 1 + 2,208,988,800, and
                    // bytes 40..43 hold its low 32 bits in big-endian order.
                    val seconds = systemTimeMillis / 1000L + 2_208_988_800L
                    buffer[40] = (seconds shr 24).toByte()
                    buffer[41] = (seconds shr 16).toByte()
                    buffer[42] = (seconds shr 8).toByte()
                    buffer[43] = seconds.toByte()

                    // The leftover milliseconds are scaled to a 32-bit fraction. With the 1500
                    // example, 500 shl 32 / 1000 = 2147483648 = 0x80000000, so bytes 44..46 become
                    // 0x80,0,0.
                    val fraction =
                        ((systemTimeMillis - systemTimeMillis / 1000L * 1000L) shl 32) / 1000L
                    buffer[44] = (fraction shr 24).toByte()
                    buffer[45] = (fraction shr 16).toByte()
                    buffer[46] = (fraction shr 8).toByte()
                    // The last fraction byte is replaced with a random value in 0..254. The echoed
                    // transmit bytes therefore carry a random part besides the clock reading.
                    buffer[47] = (Math.random() * 255.0).toInt().toByte()
                }

                // Copied before receive, because receive overwrites the same buffer with the
                // reply.
                val sentTransmit = buffer.copyOfRange(40, 48)
                socket.send(request)
                try {
                    // The reply is written into the request buffer, and receive throws
                    // SocketTimeoutException after SNTP_TIMEOUT_MS.
                    socket.receive(DatagramPacket(buffer, buffer.size))
                } catch (e: SocketTimeoutException) {
                    // The first timeout is kept and later ones are attached to it as suppressed,
                    // so the exception finally thrown carries every timeout.
                    if (timeout == null) {
                        timeout = e
                    } else {
                        timeout.addSuppressed(e)
                    }
                    if (failures >= SNTP_MAX_FAILURES) {
                        throw timeout
                    }
                    failures++
                    continue
                }

                // serverResponseTime is the send-time wall clock plus the elapsed round trip. For
                // example, sent at 1500 with elapsedSinceBoot 10000 and a reply at 10040, it is
                // 1540.
                val responseElapsed = SystemClock.elapsedRealtime()
                val serverResponseTime =
                    systemTimeMillis + responseElapsed - elapsedSinceBoot
                // A failed check is logged and the reply is rejected with an IOException.
                val leapIndicator = buffer[0].toInt() shr 6 and 3
                // Only modes 4 (server) and 5 (broadcast) are accepted, and stratum must be 1..15.
                val mode = buffer[0].toInt() and 7
                val stratum = buffer[1].toInt() and 0xff
                val originateTime = readNtpTimestamp(24, buffer)
                val receiveTime = readNtpTimestamp(32, buffer)
                val transmitTime = readNtpTimestamp(40, buffer)
                // A leap indicator of 3 marks an unsynchronized server and is rejected first. Then
                // mode, then stratum, then a zero transmit time are checked, in that order. None
                // of these IOExceptions is caught in the loop, so one bad reply ends the call
                // without trying the remaining addresses.
                if (leapIndicator != 3) {
                    if (mode != 4 && mode != 5) {
                        DiagnosticLog.report("SNTP: Untrusted mode: $mode")
                        throw IOException("SNTP: Untrusted mode: $mode")
                    } else if (stratum != 0 && stratum <= 15) {
                        if (transmitTime == 0L) {
                            DiagnosticLog.report("SNTP: Zero transmitTime")
                            throw IOException("SNTP: Zero transmitTime")
                        }
                    } else {
                        DiagnosticLog.report("SNTP: Untrusted stratum: $stratum")
                        throw IOException("SNTP: Untrusted stratum: $stratum")
                    }
                } else {
                    DiagnosticLog.report("SNTP: Unsynchronized server")
                    throw IOException("SNTP: Unsynchronized server")
                }
                // The server's originate field must echo the exact eight transmit bytes this
                // request sent, random last byte included.
                if (!buffer.copyOfRange(24, 32).contentEquals(sentTransmit)) {
                    DiagnosticLog.report("SNTP: Originate time mismatch")
                    throw IOException("SNTP: Originate time mismatch")
                }

                // Clock offset: ((receive - originate) + (transmit - response)) / 2.
                val offset = (transmitTime - serverResponseTime + (receiveTime - originateTime)) / 2L
                // Worked example: originate 1500, receive 2020, transmit 2030 and response 1540
                // give offset ((2030-1540)+(2020-1500))/2 = 505 and ntpTime 2045. The method then
                // returns 2045 - 10040 = -7995, and adding elapsedRealtime to that yields network
                // time.
                val ntpTime = serverResponseTime + offset

                return ntpTime - responseElapsed
            }
            // Reached only when every address timed out without the failure limit being hit.
            throw timeout!!
        }
    }

    // Runs the strategy through yo5 and returns the value it hands back.
    fun collectResult(source: in5, value: Any?, strategy: p50): ao5 {
        // If the callback has not run by the time g returns, reading result throws
        // UninitializedPropertyAccessException.
        lateinit var result: ao5
        // A yo5 is built with the source, a callback that stores into result, and 1. The strategy
        // and value are then passed to its g.
        yo5(source, { result = it }, 1).g(strategy, value)
        return result
    }

    @Composable
    fun EmailPage(
        args: EmailPageArgs,
        viewModel: EmailPageViewModel = koinViewModel { parametersOf(args) }
    ) {
        // Koin creates the view model with args as its parameter. Only a read-only view of its
        // state and a reference to onAction reach the content.
        EmailPageContent(viewModel.uiState.asStateFlow(), viewModel::onAction)
    }

    @Composable
    fun EmailPageContent(
        viewModelState: StateFlow<State>,
        viewModel: (Action) -> Unit
    ) {
        // collectAsState recomposes the column whenever the flow emits a new State.
        val state by viewModelState.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.height(22.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The title's weight of 1 takes the row's remaining width, leaving the close
                // button its natural size.
                Text(
                    text = stringResource(2131887540),
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(1f),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.title
                )
                CloseButton(onClick = { viewModel(Action.Close) })
            }
            Spacer(modifier = Modifier.height(22.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The weights 0.7 and 1 split the row's width between the two buttons in a 0.7:1
                // ratio. state.isSubmitting is passed as the third argument.
                PrimaryButton(
                    stringResource(2131886384),
                    Modifier
                        .padding(end = 4.dp)
                        .weight(0.7f),
                    state.isSubmitting,
                    onClick = { viewModel(Action.Confirm) }
                )
                SecondaryButton(
                    stringResource(2131886380),
                    Modifier
                        .padding(start = 4.dp)
                        .weight(1f),
                    onClick = { viewModel(Action.Cancel) }
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }


    @Composable
    fun DetailField(
        showLoading: Boolean,
        text: String?
    ) {
        when {
            // Loading wins over text. A placeholder 40 dp tall shows even when text is already
            // present.
            showLoading -> {
                ShimmerPlaceholder(
                    10.dp,
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(40.dp),
                    true
                )
            }

            // A null text with no loading draws nothing, not even the top padding.
            text == null -> {}

            else -> {
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .background(LocalAppColors.current.surface, RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(
                        buildAnnotatedString {
                            // The label is drawn in the secondary color, followed by the value in
                            // bold primary color.
                            append(stringResource(2131887143))
                            withStyle(
                                SpanStyle(
                                    color = LocalAppColors.current.textPrimary,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(text)
                            }
                        },
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.body
                    )
                }
            }
        }
    }


    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ProfileSection(
        state: OrderCreatedViewState,
        dispatch: (Action) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
        ) {
            val isLoading = state.isAddressLoading
            DetailField(
                showLoading = isLoading,
                text = state.addressLabel
            )
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = stringResource(2131887129),
                modifier = Modifier.padding(start = 12.dp),
                color = Theme.colors.accent,
                style = Theme.typography.body
            )
            val showEmailValidation = state.showEmailValidation
            // showEmailValidation is a nullable Boolean. The retry row appears only when it is
            // explicitly false and the address is not loading, while null or true hides it.
            if (showEmailValidation != null && !showEmailValidation && !isLoading) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Theme.colors.surface, RoundedCornerShape(10.dp))
                        .clickable(onClick = { dispatch(Action.Retry) })
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131886714),
                        modifier = Modifier.weight(1f),
                        color = Theme.colors.textPrimary,
                        style = Theme.typography.caption
                    )
                    StatusIcon(false, null, mirrored = false, alpha = 0.45f)
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // This dot uses a fixed top offset of 10 dp, while the dots of the other two rows
                // are centered vertically.
                Box(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .background(Theme.colors.accent, CircleShape)
                        .size(4.dp)
                )
                FlowRow(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The three chip rows differ only in the index passed to ProfileChips (0, 1,
                    // 2), and the first row omits itemVerticalAlignment.
                    ProfileChips(state, dispatch, 0)
                }
            }
            val emailStorage = state.storedEmail
            // The add-email link shows when the stored email is null or empty and loading has
            // finished. Clicking it dispatches AddEmail.
            if ((emailStorage == null || emailStorage.isEmpty()) && !isLoading) {
                Row(
                    modifier = Modifier
                        .padding(start = 15.dp, top = 4.dp)
                        .clickable(onClick = { dispatch(Action.AddEmail) })
                ) {
                    Text(
                        text = stringResource(2131887449),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = Theme.colors.link,
                        style = Theme.typography.body
                    )
                    Icon(
                        painter = painterResource(2131231188),
                        contentDescription = "Specify email",
                        modifier = Modifier.padding(start = 4.dp),
                        tint = Theme.colors.iconTint
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .background(Theme.colors.accent, CircleShape)
                        .size(4.dp)
                )
                FlowRow(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    ProfileChips(state, dispatch, 1)
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .background(Theme.colors.accent, CircleShape)
                        .size(4.dp)
                )
                FlowRow(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    ProfileChips(state, dispatch, 2)
                }
            }
        }
    }

    val emptySentinel = Any()
}
