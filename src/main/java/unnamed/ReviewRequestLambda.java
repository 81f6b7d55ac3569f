/*
 * Function whose kind selects one of three review-request actions. Kind 0 launches a review flow
 * through CompleteListener.bindAndLaunch with a ReviewLauncher. Kind 1 starts an activity from an
 * intent that carries the application id and the ReviewInfo bundle. Any other kind returns a
 * DeferredTask that wraps a new kind-1 request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.rustore.sdk.review.model.ReviewInfo;

public final class ReviewRequestLambda extends LambdaBase implements Function1 {
    public final CompleteListener reviewHost;
    public final ReviewInfo reviewInfo;
    public final int kind;

    public ReviewRequestLambda(CompleteListener host, ReviewInfo info, int kind) {
        super(1);
        this.kind = kind;
        this.reviewHost = host;
        this.reviewInfo = info;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            // Builds the launcher from the host's context and application id with success and
            // failure callbacks on the emitter, then binds and launches it with a cancel callback.
            case 0:
                DeferredEmitter ctx = (DeferredEmitter) o;
                ctx.getClass();
                CompleteListener host = this.reviewHost;
                ReviewInfo info = this.reviewInfo;
                Object result;
                // Any Throwable thrown in the block, including a NullPointerException for a null
                // application id, is caught as a Failure and passed to the emitter's onError. A
                // success reports nothing here.
                try {
                    ResultCompanion companion = Result.Companion;

                    Context context = (Context) host.context;
                    String packageName = (String) host.applicationId;
                    Objects.requireNonNull(packageName);

                    SuccessCallback onSuccess = new SuccessCallback(ctx, 1);
                    EmitterCallback onFailure = new EmitterCallback(ctx, 3);
                    ReviewLauncher launcher = new ReviewLauncher(context, info, packageName, onSuccess, onFailure);

                    EmitterCallback onCancel = new EmitterCallback(ctx, 2);
                    CompleteListener.bindAndLaunch(host, (Context) host.context, onCancel, launcher);

                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    ResultCompanion companion = Result.Companion;
                    result = new Failure(error);
                }

                Throwable exception = Result.exceptionOrNull(result);
                if (exception != null) {
                    ctx.onError(exception);
                }
                break;
            case 1:
                DeferredEmitter ctx2 = (DeferredEmitter) o;
                ctx2.getClass();
                Object result2;
                try {
                    ResultCompanion companion2 = Result.Companion;

                    Context context2 = (Context) reviewHost.context;
                    // The intent carries the host's application id under KEY_APPLICATION_ID and
                    // the review info's bundle as extras; the activity result goes to the
                    // emitter's callback.
                    Intent intent = new Intent("ru.vk.store.RequestAppReview");
                    intent.putExtra("KEY_APPLICATION_ID", (String) reviewHost.applicationId);
                    intent.putExtras(reviewInfo.toBundle$sdk_public_review_release());

                    ActivityResultCallback onResult = new ActivityResultCallback(ctx2, 3);
                    ActivityLauncher.launch(context2, intent, onResult);

                    result2 = Unit.INSTANCE;
                } catch (Throwable error) {
                    ResultCompanion companion2 = Result.Companion;
                    result2 = new Failure(error);
                }

                // Launch failures are reported the same way as in kind 0.
                Throwable exception2 = Result.exceptionOrNull(result2);
                if (exception2 != null) {
                    ctx2.onError(exception2);
                }
                break;
            default:
                // Wraps the intent-based review request into a deferred task
                ReviewRequestLambda request = new ReviewRequestLambda(reviewHost, reviewInfo, 1);
                return new DeferredTask(0, request);
        }
        return Unit.INSTANCE;
    }
}
