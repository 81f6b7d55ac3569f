/*
 * Adapts a single-argument callback so that a caller's value is converted before the callback sees
 * it; the integer kind chosen at construction selects the conversion in invoke. Most kinds cast
 * the argument to an expected type, reject null, wrap the value in a kind-specific holder, hand
 * that holder to the stored callback and return Unit. A few kinds differ: some pass the value
 * through unwrapped, one builds and returns a camera holder, one releases the value afterwards,
 * and one returns a request wrapper instead of Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {

    /**
     * Chooses the branch in invoke. Kinds 0 to 28 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Receives the converted value and is called exactly once per invoke on every branch.
     */
    public final Function1 callback;

    /**
     * Stores the kind and callback without checking either, so a null callback only fails when
     * invoke runs.
     */
    public CallbackAdapter(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument does not match the type a kind expects, the cast throws
        // ClassCastException before the callback runs.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // getClass() throws NullPointerException on a null argument, so the callback never
                // receives a wrapper around null; the same check recurs in most branches.
                str.getClass();
                this.callback.invoke(new StringWrapper(str));
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) obj;
                context.getClass();
                // Builds the view holder from the context and sets fill-center scaling and
                // compatible implementation mode before the callback gets a chance to adjust it
                // further.
                CameraControllerHolder cameraControllerHolder = new CameraControllerHolder(context);
                cameraControllerHolder.setScaleType(ScaleType.FILL_CENTER);
                cameraControllerHolder.setImplementationMode(ImplementationMode.COMPATIBLE);
                this.callback.invoke(cameraControllerHolder);
                // Unlike the other branches, this returns the configured holder itself, so the
                // caller receives the same object the callback just configured.
                return cameraControllerHolder;
            case 2:
                ReviewItem reviewItem = (ReviewItem) obj;
                reviewItem.getClass();
                this.callback.invoke(new ReviewItemAdapter(reviewItem));
                return Unit.INSTANCE;
            case 3:
                ReviewItem reviewItem2 = (ReviewItem) obj;
                reviewItem2.getClass();
                this.callback.invoke(new ReviewItemListAdapter(reviewItem2));
                return Unit.INSTANCE;
            case 4:
                SelectableItem selectableItem = (SelectableItem) obj;
                selectableItem.getClass();
                // The selectable item is passed on unchanged; kinds 7, 8 and 21 likewise forward
                // their argument without wrapping.
                this.callback.invoke(selectableItem);
                return Unit.INSTANCE;
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                this.callback.invoke(new TextHolder(str2));
                return Unit.INSTANCE;
            case 6:
                Filter filter = (Filter) obj;
                filter.getClass();
                this.callback.invoke(new FilterWrapper(filter));
                return Unit.INSTANCE;
            case 7:
                BaseText baseText = (BaseText) obj;
                baseText.getClass();
                this.callback.invoke(baseText);
                return Unit.INSTANCE;
            // Identical to kind 7; kinds 9 and 10 repeat kinds 6 and 5 in the same way.
            case 8:
                BaseText baseText2 = (BaseText) obj;
                baseText2.getClass();
                this.callback.invoke(baseText2);
                return Unit.INSTANCE;
            case 9:
                Filter filter2 = (Filter) obj;
                filter2.getClass();
                this.callback.invoke(new FilterWrapper(filter2));
                return Unit.INSTANCE;
            case 10:
                String str3 = (String) obj;
                str3.getClass();
                this.callback.invoke(new TextHolder(str3));
                return Unit.INSTANCE;
            case 11:
                MediaEntry mediaEntry = (MediaEntry) obj;
                mediaEntry.getClass();
                this.callback.invoke(new MediaItemWrapper(mediaEntry));
                return Unit.INSTANCE;
            case 12:
                ResultEntry resultEntry = (ResultEntry) obj;
                resultEntry.getClass();
                this.callback.invoke(new ResultWrapperA(resultEntry));
                return Unit.INSTANCE;
            case 13:
                MainProductModel mainProductModel = (MainProductModel) obj;
                mainProductModel.getClass();
                this.callback.invoke(new ProductWrapperA(mainProductModel));
                return Unit.INSTANCE;
            case 14:
                MainProductModel mainProductModel2 = (MainProductModel) obj;
                mainProductModel2.getClass();
                this.callback.invoke(new ProductWrapperB(mainProductModel2));
                return Unit.INSTANCE;
            case 15:
                MainProductModel mainProductModel3 = (MainProductModel) obj;
                mainProductModel3.getClass();
                this.callback.invoke(new ProductWrapperC(mainProductModel3));
                return Unit.INSTANCE;
            case 16:
                MainProductModel mainProductModel4 = (MainProductModel) obj;
                mainProductModel4.getClass();
                this.callback.invoke(new ProductWrapperD(mainProductModel4));
                return Unit.INSTANCE;
            case 17:
                MainProductModel mainProductModel5 = (MainProductModel) obj;
                mainProductModel5.getClass();
                this.callback.invoke(new ProductWrapperE(mainProductModel5));
                return Unit.INSTANCE;
            case 18:
                Releasable releasable = (Releasable) obj;
                // There is no null check here. The callback runs first and release() follows, so
                // the value is released only after the callback returns, and not at all if the
                // callback throws.
                this.callback.invoke(releasable);
                releasable.release();
                return Unit.INSTANCE;
            case 19:
                RequestModel requestModel = (RequestModel) obj;
                requestModel.getClass();
                // The callback gets the shared default rather than the request; the returned
                // wrapper holds the request, the same callback and the extra argument 1.
                this.callback.invoke(Defaults.DEFAULT);
                return new RequestWrapper(requestModel, this.callback, 1);
            case 20:
                ResultEntry resultEntry2 = (ResultEntry) obj;
                resultEntry2.getClass();
                this.callback.invoke(new ResultWrapperB(resultEntry2));
                return Unit.INSTANCE;
            case 21:
                SelectedModel selectedModel = (SelectedModel) obj;
                selectedModel.getClass();
                this.callback.invoke(selectedModel);
                return Unit.INSTANCE;
            case 22:
                StateSource stateSource = (StateSource) obj;
                stateSource.getClass();
                this.callback.invoke(new StateSourceWrapper(stateSource));
                return Unit.INSTANCE;
            case 23:
                ShortProductModel shortProductModel = (ShortProductModel) obj;
                shortProductModel.getClass();
                // Kinds 23 and 25 build view-tab holders, while kinds 27, 28 and the default build
                // review-tab holders from the same product model type.
                this.callback.invoke(new ShortProductTab(shortProductModel, TabType.View));
                return Unit.INSTANCE;
            case 24:
                BottomBarState bottomBarState = (BottomBarState) obj;
                bottomBarState.getClass();
                this.callback.invoke(new BottomBarWrapper(bottomBarState));
                return Unit.INSTANCE;
            case 25:
                ShortProductModel shortProductModel2 = (ShortProductModel) obj;
                shortProductModel2.getClass();
                this.callback.invoke(new ShortProductTabAlt(shortProductModel2, TabType.View));
                return Unit.INSTANCE;
            case 26:
                ResultEntry resultEntry3 = (ResultEntry) obj;
                resultEntry3.getClass();
                this.callback.invoke(new ResultWrapperC(resultEntry3));
                return Unit.INSTANCE;
            case 27:
                ShortProductModel shortProductModel3 = (ShortProductModel) obj;
                shortProductModel3.getClass();
                this.callback.invoke(new ShortProductReview(shortProductModel3, TabType.Review));
                return Unit.INSTANCE;
            case 28:
                ShortProductModel shortProductModel4 = (ShortProductModel) obj;
                shortProductModel4.getClass();
                this.callback.invoke(new ShortProductReviewAlt(shortProductModel4, TabType.Review));
                return Unit.INSTANCE;
            default:
                // Reached for any kind not listed above, not only for 29.
                ShortProductModel shortProductModel5 = (ShortProductModel) obj;
                shortProductModel5.getClass();
                this.callback.invoke(new ShortProductReviewB(shortProductModel5, TabType.Review));
                return Unit.INSTANCE;
        }
    }
}
