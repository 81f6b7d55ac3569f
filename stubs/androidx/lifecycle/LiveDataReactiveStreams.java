// Stand-in for androidx.lifecycle:lifecycle-reactivestreams (not served by the registry): a LiveData's
// values as a Reactive Streams Publisher, observed while the lifecycle is active.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    /**
     * Each subscriber observes the LiveData on the main thread; a value that arrives while it has
     * no demand is kept and handed on at its next request (only the latest one).
     */
    public static <T> Publisher<T> toPublisher(LifecycleOwner lifecycle, LiveData<T> liveData) {
        return subscriber -> new LiveDataSubscription<>(subscriber, lifecycle, liveData).start();
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner lifecycle;
        private final LiveData<T> liveData;
        private long requested;
        private boolean canceled;
        private boolean hasLatest;
        private T latest;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.lifecycle = lifecycle;
            this.liveData = liveData;
        }

        void start() {
            subscriber.onSubscribe(this);
            main.post(() -> {
                if (!canceled) liveData.observe(lifecycle, this);
            });
        }

        @Override
        public void onChanged(T value) {
            if (canceled) return;
            if (requested > 0) {
                requested--;
                subscriber.onNext(value);
            } else {
                hasLatest = true;
                latest = value;
            }
        }

        @Override
        public void request(long n) {
            main.post(() -> {
                if (canceled) return;
                if (n <= 0) {
                    cancel();
                    subscriber.onError(new IllegalArgumentException("Non-positive request"));
                    return;
                }
                requested = requested + n < 0 ? Long.MAX_VALUE : requested + n;
                if (hasLatest) {
                    hasLatest = false;
                    T value = latest;
                    latest = null;
                    onChanged(value);
                }
            });
        }

        @Override
        public void cancel() {
            canceled = true;
            main.post(() -> liveData.removeObserver(this));
        }
    }
}
