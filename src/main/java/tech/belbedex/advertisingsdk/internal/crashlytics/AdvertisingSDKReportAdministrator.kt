/*
 * Plugs into ACRA as a ReportingAdministrator so that crash collection starts only for failures
 * linked to this SDK.
 */
package tech.belbedex.advertisingsdk.internal.crashlytics

import android.content.Context
import java.io.PrintWriter
import java.io.StringWriter
import org.acra.builder.ReportBuilder
import org.acra.config.CoreConfiguration
import org.acra.config.ReportingAdministrator

class AdvertisingSDKReportAdministrator : ReportingAdministrator {

    // Only crashes whose stack trace mentions the SDK package are reported
    override fun shouldStartCollecting(
        context: Context,
        config: CoreConfiguration,
        reportBuilder: ReportBuilder
    ): Boolean {
        // A report with no exception, such as one built without a throwable, is never collected.
        return reportBuilder.exception?.let {
            val stacktrace = StringWriter()
            reportBuilder.exception?.printStackTrace(PrintWriter(stacktrace))

            // The printed trace includes message text and "Caused by" chains, so a cause anywhere
            // in the chain that mentions the package also matches.
            stacktrace.toString().contains("tech.belbedex.advertisingsdk")
        } ?: false
    }

    companion object {
        const val TAG = "AdvertisingSDKReport"
    }
}
