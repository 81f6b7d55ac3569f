/*
 * Converts failures into UI error states and optionally reports them. mapThrowable classifies a
 * Throwable, using extractErrorMessage to turn a status code and a body into display text.
 * reportError feeds the classified result toward ErrorReporter2 and launches a report task only
 * for HTTP errors.
 */
package unnamed;

import java.io.IOException;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class NetworkErrorMapper {
    public static final IntRange serverErrorRange = new IntRange(500, 599, 1);

    public static final ErrorCode bigBrotherBanStatus() {
        ErrorCode companion = ErrorCode.Companion;
        return new ErrorCode(432, "Big Brother Ban");
    }

    public static final ErrorCode teapotStatus() {
        ErrorCode companion = ErrorCode.Companion;
        return new ErrorCode(418, "I'm a tea pot");
    }

    /**
     * ApiException and ResponseFailure both become HttpErrorState carrying the response, its
     * status code, the extracted message and the Request-Id header; they differ only in taking the
     * message from the exception's body field or from getMessage().
     */
    public static final ErrorState mapThrowable(Throwable th) {
        if (th instanceof ApiException) {
            z35 httpResponse = ((ApiException) th).response;
            String extractErrorMessage = extractErrorMessage(httpResponse.e().value, ((ApiException) th).body);
            String headerValue = httpResponse.a().get("Request-Id");
            ErrorCode httpStatusCode = httpResponse.e();
            int errorCode = httpResponse.e().value;
            return new HttpErrorState(httpResponse, httpStatusCode, new ErrorText(extractErrorMessage, (byte) 0), headerValue);
        } else if (th instanceof ResponseFailure) {
            z35 httpResponse2 = ((ResponseFailure) th).response;
            String extractErrorMessage2 = extractErrorMessage(httpResponse2.e().value, th.getMessage());
            String headerValue2 = httpResponse2.a().get("Request-Id");
            ErrorCode httpStatusCode2 = httpResponse2.e();
            int errorCode2 = httpResponse2.e().value;
            return new HttpErrorState(httpResponse2, httpStatusCode2, new ErrorText(extractErrorMessage2, (byte) 0), headerValue2);
        } else if (th instanceof IOException) {
            return new NetworkErrorState();
        } else {
            // NoConnectionError and EmptyResult map to null, meaning no error state at all, while
            // any other non-IO throwable is printed and becomes UnknownErrorState.
            if ((th instanceof NoConnectionError) || (th instanceof EmptyResult)) {
                return null;
            }
            th.printStackTrace();
            return new UnknownErrorState();
        }
    }

    public static final String extractErrorMessage(int i, String errorBody) {
        // A null body throws NullPointerException here, even for 5xx statuses that never read it.
        errorBody.getClass();
        // A status such as 503 inside serverErrorRange (500 to 599) returns the fixed message
        // without reading the body; 404 falls through to body parsing.
        kotlin.ranges.a range = serverErrorRange;
        // Server errors get a generic "try again later" message
        if (i <= range.b && range.a <= i) {
            return "Сервер временно недоступен. Повторите попытку через несколько минут.";
        }
        String trimStart = StringsKt.h0((String) CollectionsKt.N(StringsKt.U(errorBody, new String[]{"Text:"}))).toString();
        String value = kotlin.text.c.p(trimStart, "\"", "");
        if (StringsKt.F(value, "message", false)) {
            // The regex below then drops every other character, e.g. "abc, 12." becomes " 12.", so
            // Latin letters and commas never reach the user.
            trimStart = StringsKt.h0((String) CollectionsKt.N(StringsKt.U(value, new String[]{",message:"}))).toString();
            // Keep only Cyrillic letters, digits, spaces, dots and hyphens
            return new Regex("[^а-яёА-ЯЁ\\d .-]").replace(trimStart, "");
        }
        return value;
    }

    public static final void reportError(Object value) {
        Throwable exceptionOrNull = c79.a(value);
        if (exceptionOrNull != null) {
            ErrorState errorInfo = mapThrowable(exceptionOrNull);
            // Only HttpErrorState leads to a report: null and NetworkErrorState are skipped here,
            // and UnknownErrorState passes this test but matches no branch below.
            if (!((errorInfo == null) || (errorInfo instanceof NetworkErrorState))) {
                ReportedError errorToReport2;
                long timestamp = jf5.a.now().b();
                if (errorInfo instanceof HttpErrorState) {
                    String detailText = ((HttpErrorState) errorInfo).getDetails().getText();
                    // A null or StringsKt.N-matching detail is dropped, so the report falls back
                    // to PlainReportedError with only the payload and timestamp.
                    if (detailText == null || StringsKt.N(detailText)) {
                        detailText = null;
                    }
                    if (detailText != null) {
                        errorToReport2 = new InformationalMessage(detailText, ((HttpErrorState) errorInfo).getPayload(), timestamp);
                    } else {
                        errorToReport2 = new PlainReportedError(((HttpErrorState) errorInfo).getPayload(), timestamp);
                    }
                    // ErrorReporter2 decides whether to send; when it agrees, the report is handed
                    // to DispatchersProvider.launch as an ErrorReportTask.
                    if (ErrorReporter2.INSTANCE.shouldReport(errorToReport2)) {
                        DispatchersProvider.launch(new ErrorReportTask(errorToReport2));
                    }
                }
            }
        }
    }
}
