/*
 * Names the standard HTTP response statuses as enum constants, grouped as informational, success,
 * redirection, client error and server error. The constants carry no numeric code, so nothing here
 * converts a number into a constant or back. Ordinals follow declaration order only: inserting or
 * reordering entries shifts every later ordinal, which breaks any code that stores or compares
 * ordinals. Adding a status means choosing its position within its group with that in mind.
 */
package ru.renrevia.data.core.model

/**
 * HTTP status code enum.
 */
enum class HttpStatusCode {
    // Informational categories
    Continue,

    SwitchingProtocols,

    Processing,

    EarlyHints,

    // Success categories
    OK,

    Created,

    Accepted,

    NonAuthoritativeInformation,

    NoContent,

    ResetContent,

    PartialContent,

    MultiStatus,

    AlreadyReported,

    IMUsed,

    // Redirection categories
    Ambiguous,

    Moved,

    Redirect,

    RedirectMethod,

    NotModified,

    UseProxy,

    Unused,

    TemporaryRedirect,

    PermanentRedirect,

    // Request categories
    BadRequest,

    Unauthorized,

    PaymentRequired,

    Forbidden,

    NotFound,

    MethodNotAllowed,

    NotAcceptable,

    ProxyAuthenticationRequired,

    RequestTimeout,

    Conflict,

    Gone,

    LengthRequired,

    PreconditionFailed,

    RequestEntityTooLarge,

    RequestUriTooLong,

    UnsupportedMediaType,

    RequestedRangeNotSatisfiable,

    ExpectationFailed,

    MisdirectedRequest,

    UnprocessableEntity,

    Locked,

    FailedDependency,

    UpgradeRequired,

    PreconditionRequired,

    TooManyRequests,

    RequestHeaderFieldsTooLarge,

    UnavailableForLegalReasons,

    // Server error categories
    InternalServerError,

    NotImplemented,

    BadGateway,

    ServiceUnavailable,

    GatewayTimeout,

    HttpVersionNotSupported,

    VariantAlsoNegotiates,

    InsufficientStorage,

    LoopDetected,

    NotExtended,

    NetworkAuthenticationRequired,
}
