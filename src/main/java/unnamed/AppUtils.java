/*
 * Holds a Compose screen function and cache-clearing helpers. GoodsDopVitsScreen uses the caller's
 * VitsViewModel or resolves one from the current ViewModelStoreOwner and Koin scope. It collects
 * the view model's state, launches a remembered effect, and passes the state plus a remembered
 * obtainEvent dispatcher to GoodsDopVitsContent. clearCache picks a cache directory in
 * device-protected storage by SDK level. It empties that directory through deleteFiles and reports
 * code 14 or 15 to the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AppUtils {

    public static final ComposableContent sharedCache = new ComposableContent(new ContentLambda(10), false, 851033811);

    public static final void GoodsDopVitsScreen(VitsViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-279390489);

        // Bit 2 is always set in mask, so the second argument is true exactly when bit 1 of i is
        // set.
        int mask = i | 2;
        if (composer.S(mask & 1, (mask & 3) != 2)) {
            composer.startDefaults();
            // When bit 0 of i is set and composer.getDefaultsInvalid() is false, the default block
            // is skipped and the passed viewModel is used unchanged.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.a(composer);
                // A null owner leaves no ViewModelStore to scope the view model to, so Checks.fail
                // is called and the function returns before any state is collected.
                if (viewModelStoreOwner == null) {
                    Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                CreationExtras extras = AppHelpers.getCreationExtras(viewModelStoreOwner);
                KoinScope scope = KoinScopes.current(composer);
                viewModel = (VitsViewModel) ChipGroup.resolveViewModel(Reflection.getOrCreateKotlinClass(VitsViewModel.class),
                        viewModelStoreOwner.getViewModelStore(), extras, scope, null);
            }
            VitsViewModel resolvedViewModel = viewModel;
            composer.endDefaults();

            StateHolder2 stateHolder2 = SpacerComposables.collectState(AppHelpers.toResultHolder(resolvedViewModel.state), composer, 0);
            Unit unit = Unit.INSTANCE;

            // The effect lambda is rebuilt only when composer.i(resolvedViewModel) returns true or
            // nothing was remembered yet; ComposerConstants.empty marks the empty slot.
            boolean invalidate = composer.i(resolvedViewModel);
            Object nextValue = composer.rememberedValue();
            Theme empty = ComposerConstants.empty;
            if (invalidate || nextValue == empty) {
                nextValue = new VitsEffectLambda(resolvedViewModel, 0);
                composer.updateRememberedValue(nextValue);
            }

            // The key is the constant Unit, so the key itself never changes between
            // recompositions.
            BaseModel.launchEffect(unit, null, (Function1) nextValue, composer, 6);

            StateHolder2 holder2 = stateHolder2;
            VitsScreenState state2 = (VitsScreenState) holder2.getValue();

            invalidate = composer.i(resolvedViewModel);
            nextValue = composer.rememberedValue();
            // The dispatcher is remembered under the same condition, so GoodsDopVitsContent gets
            // the same callback object until that condition holds again.
            if (invalidate || nextValue == empty) {
                ActionDispatcher4 dispatcher = new ActionDispatcher4(1, resolvedViewModel, VitsViewModel.class, "obtainEvent", "obtainEvent(Lru/renrevia/feature/goodsdopvits/domain/model/GoodsDopVitsScreenEvent;)V", 0, 21);
                nextValue = dispatcher;
                composer.updateRememberedValue(dispatcher);
            }

            GoodsDopVitsContent.content(state2, (Function1) nextValue, composer, 0);
            viewModel = resolvedViewModel;
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate update = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is installed; otherwise the
        // block re-invokes the screen with the resolved viewModel and the same flags.
        if (update != null) {
            update.block = new ComposeContentLambda2(viewModel, i, 10);
        }
    }

    // Deletes every file below the given directory; directories themselves are left in place.
    public static boolean deleteFiles(File dir) {
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            // A directory whose listing fails reports false; a non-directory counts as success
            // whatever delete returns.
            if (children == null) {
                return false;
            }

            boolean result = true;
            for (File child : children) {
                boolean r = deleteFiles(child);
                // One failed child makes the result false, but the loop still recurses into every
                // remaining child.
                result = r && result;
            }

            return result;
        }

        dir.delete();
        return true;
    }

    public static void clearCache(Context context, CacheResultCallback callback) {
        File cacheDir;
        // API 34 and above clear the cache directory; older levels clear the code cache directory.
        // Both come from the device-protected storage context.
        if (Build.VERSION.SDK_INT >= 34) {
            cacheDir = context.createDeviceProtectedStorageContext().getCacheDir();
        } else {
            cacheDir = context.createDeviceProtectedStorageContext().getCodeCacheDir();
        }

        // The second argument is always null; only the code differs between success and failure.
        if (deleteFiles(cacheDir)) {
            callback.onResult(14, null);
        } else {
            callback.onResult(15, null);
        }
    }
}
