/*
 * Abstract base for index navigation: subclasses supply nextIndex and previousIndex, with -1
 * meaning no neighbour, and the checked variants accept a neighbour only when a further index lies
 * beyond it. It also hosts ViewModelScreen, a static Compose function that resolves a
 * QuestionnairePreviewViewModel from the current ViewModelStoreOwner and shows its question in a
 * SurveyCard. A small factory for error handlers sits alongside.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ViewModelHost implements IndexNavigator {
    public static final ColorScheme defaultCache = new ColorScheme(new ScreenContent(28), false, -1396117281);

    public abstract int nextIndex(int after);

    public abstract int previousIndex(int before);

    public static void ViewModelScreen(QuestionnairePreview args, QuestionnairePreviewViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1933767882);
        int $dirty = $changed;
        // When the caller supplied no change bits for args, the composer compares it and records 4
        // if it changed or 2 if not. viewModel is always marked with 16.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(args) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            $composer.startDefaults();
            // With the caller's bit 1 set and defaults still valid, the default group is skipped
            // and the passed viewModel is kept; otherwise the view model is resolved below.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                boolean invalid$iv = $composer.changed(args);
                Object it = $composer.rememberedValue();
                // The factory is remembered and rebuilt only when args changes or nothing is
                // stored yet, so recompositions reuse the same factory object.
                if (invalid$iv || it == ComposerConstants.EMPTY) {
                    it = new ScreenAction(24, args);
                    $composer.updateRememberedValue(it);
                }
                Function0 factory = (Function0) it;

                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent($composer);
                // Without a ViewModelStoreOwner in the composition, the view model cannot be
                // obtained, so throwIllegalState is called and the function returns.
                if (owner == null) {
                    ErrorReporter.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                ViewModelKey viewModelKey = AppHelpers.getCreationExtras(owner);
                CreationExtras extras = ViewModelExtras.current($composer);
                viewModel = (QuestionnairePreviewViewModel) ChipGroup.getViewModel(ClassReferences.of(QuestionnairePreviewViewModel.class), owner.getViewModelStore(), viewModelKey, extras, factory);
            }
            $composer.endDefaults();
            String question = ((QuestionnairePreviewViewState) BuilderExtensionsKt.collectAsValue(viewModel.state, $composer, 0)).question;
            boolean invalid$iv = $composer.changed(viewModel);
            Object it = $composer.rememberedValue();
            // The event callback is remembered per viewModel, so SurveyCard gets a new
            // CollectorDispatcher only when the view model instance changes.
            if (invalid$iv || it == ComposerConstants.EMPTY) {
                it = new CollectorDispatcher(18, viewModel);
                $composer.updateRememberedValue(it);
            }
            SurveyComposables.SurveyCard(question, (Function1) it, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original $changed together with args and the
            // resolved viewModel, so a restart of this scope runs with the same view model.
            scope.block = new ScreenRestartLambda($changed, 26, args, viewModel);
        }
    }

    /**
     * Wraps the callback in a new ErrorHandlerWrapper with mode 0 on each call.
     */
    public static ErrorHandlerWrapper createErrorHandler(final ErrorCallback qMErrorCallback) {
        return new ErrorHandlerWrapper(0, qMErrorCallback);
    }

    /**
     * Mirror of checkedNext: with indices 0, 1 and 2, checkedPrevious(2) is 1 but
     * checkedPrevious(1) is -1 because nothing precedes 0.
     */
    @Override
    public int checkedPrevious(final int before) {
        while (true) {
            final int at = this.previousIndex(before);
            if (at == -1) {
                break;
            }
            if (this.previousIndex(at) == -1) {
                return -1;
            }
            return at;
        }
        return -1;
    }

    /**
     * Returns the next index only if that index has a next one of its own. With indices 0, 1 and
     * 2, checkedNext(0) is 1 but checkedNext(1) is -1 because nothing follows 2.
     */
    @Override
    public int checkedNext(final int after) {
        while (true) {
            final int at = this.nextIndex(after);
            if (at == -1) {
                break;
            }
            if (this.nextIndex(at) == -1) {
                return -1;
            }
            return at;
        }
        return -1;
    }

    /**
     * rawNext and rawPrevious pass straight to nextIndex and previousIndex without the
     * further-neighbour check.
     */
    @Override
    public int rawNext(final int gravity) {
        return this.nextIndex(gravity);
    }

    @Override
    public int rawPrevious(final int gravity) {
        return this.previousIndex(gravity);
    }
}
