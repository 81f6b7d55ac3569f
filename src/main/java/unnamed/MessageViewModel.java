/*
 * Drives a message screen and seeds its view state with the title from the screen arguments. The
 * constructor also starts a startup job in the view model's scope and posts a fallback event when
 * the title is missing. Static helpers do case-insensitive fragment checks on text. showMessage
 * either navigates to a search route or closes the screen and dispatches the text.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class MessageViewModel extends BaseViewModel {
    public final AnalyticsTracker analytics;
    public final Navigator navigator;
    public final MessageScreenArgs screenArgs;
    public final Key storage;
    /**
     * Created from the raw title before the blank check, so it can hold null or a blank string.
     */
    public final ValueState titleState;

    public MessageViewModel(MessageScreenArgs screenArgs, Navigator navigator, AnalyticsTracker analytics, Key storage) {
        super(new MessageViewState());
        this.screenArgs = screenArgs;
        this.navigator = navigator;
        this.analytics = analytics;
        this.storage = storage;
        String title = screenArgs.title;
        this.titleState = ColorUtils2.stateOf(title);
        // Copies the initial state with the passed title put in, before the startup job is
        // launched.
        setState(MessageViewState.copy((MessageViewState) this.viewState.getValue(), screenArgs.title, null, null, null, 29));
        ColorUtils2.launch(ViewModelHelpers.scopeOf(this), null, null, new MessageViewModelStartJob(this, null, 0), 3);
        // A whitespace-only title such as "  " counts as blank, so it also reaches the fallback
        // event.
        if (title != null && !StringsKt.isBlank(title)) {
            return;
        }
        // No usable title was passed in.
        ViewModelHelpers.post(new TitleFallbackEvent(screenArgs.fallback));
    }

    // True when the trimmed text contains every fragment, ignoring case.
    public static boolean containsAll(String text, String... fragments) {
        for (String fragment : fragments) {
            // For an empty fragments array the loop body never runs, so containsAll returns true
            // and containsAny returns false. Example: " Hello World " with "hello" and "WORLD"
            // returns true.
            String trimmed = StringsKt.trim(text).toString();
            Locale locale = Locale.ROOT;
            String haystack = trimmed.toLowerCase(locale);
            String needle = fragment.toLowerCase(locale);
            // The call is case-sensitive, so case is ignored only because both strings were
            // lowercased with Locale.ROOT, which avoids rules tied to the device locale.
            if (!StringsKt.contains(haystack, needle, false)) {
                return false;
            }
        }
        return true;
    }

    // True when the trimmed text contains at least one fragment, ignoring case.
    public static boolean containsAny(String text, String... fragments) {
        for (String fragment : fragments) {
            String trimmed = StringsKt.trim(text).toString();
            Locale locale = Locale.ROOT;
            String haystack = trimmed.toLowerCase(locale);
            String needle = fragment.toLowerCase(locale);
            if (StringsKt.contains(haystack, needle, false)) {
                return true;
            }
        }
        return false;
    }

    public final void showMessage(String str) {
        // With navigation on, the text becomes the query of a SearchRoute; otherwise the screen
        // closes first and the text is then dispatched as a ShowMessageEvent.
        if (this.screenArgs.withNavigation) {
            Router.navigate(new SearchRoute(str, null, false, false), true);
        } else {
            Router.close();
            DispatchersProvider.dispatch(new ShowMessageEvent(str));
        }
    }
}
