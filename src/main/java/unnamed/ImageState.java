/*
 * Holds one configuration, one banner session and a zero-based attempt number. It decodes the
 * configured host once at construction and derives credentials, display text, a log entry and
 * poster events from the configuration.
 */
package unnamed;

public abstract class ImageState {

    public final ClientConfig config;
    public final BannerConfig session;

    public final int attempt;

    public final DecodedPayload parsed;

    public boolean posted = false;

    public ImageState(ClientConfig config, BannerConfig session, int attempt) {
        this.config = config;
        this.session = session;
        this.attempt = attempt;

        Object result;
        // Any Throwable from decoding is caught and leaves parsed null. A null host is decoded as
        // an empty string.
        try {
            ResultCompanion companion = Result.Companion;
            String raw = config.host;
            result = UrlCodec.decode(raw == null ? "" : raw);
        } catch (Throwable t) {
            ResultCompanion companion = Result.Companion;
            result = new ResultFailure(t);
        }
        this.parsed = (DecodedPayload) (result instanceof ResultFailure ? null : result);
    }

    public final Credentials getCredentials() {
        if (config.rawCredentials != null) {
            return CredentialConverter.convert(config.rawCredentials);
        }
        return null;
    }

    public final LocalizedText getLocalizedText() {
        if (config.localeInfo != null) {
            return TextFactory.create(config.localeInfo, config.name);
        }
        // Without locale info, the text falls back to the name, or to an empty string when the
        // name is null.
        return new LocalizedText(config.name == null ? "" : config.name, 6);
    }

    public final void logCredentials() {
        // Logs only when credentials can be derived. A missing id is logged as an empty string.
        Credentials result = getCredentials();
        if (result != null) {
            String id = config.id;
            if (id == null) id = "";
            LoggerSettings settings = EventLogger.settings;
            EventLogger.log(new CredentialsEvent(result.login, result.token, id), false);
        }
    }

    public void sendPosterEvent() {
        // Events report attempt + 1, so attempt 0 is sent as 1.
        int attemptNumber = attempt + 1;
        String posterId = config.id;
        if (posterId == null) posterId = "";
        CoroutineScopeProvider.post(new PosterRequestEvent(posterId, session.placement, attemptNumber, "/Poster"));
    }

    public final void postPosterOnce() {
        // The flag is set only after post returns, so the done event goes out at most once per
        // instance unless post throws.
        if (posted) return;
        int attemptNumber = attempt + 1;
        String posterId = config.id;
        if (posterId == null) posterId = "";
        CoroutineScopeProvider.post(new PosterDoneEvent(posterId, session.placement, attemptNumber));
        posted = true;
    }
}
