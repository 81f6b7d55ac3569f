/*
 * Abstract base for dispatchers stored in a coroutine context under the key
 * kotlin.coroutines.d.Q0. The lookup r returns this element for that key, and G returns
 * kotlin.coroutines.g.a for it. Both also accept a kotlin.coroutines.b key, whose function decides
 * the outcome. Subclasses supply dispatchTask. dispatch forwards to CredentialConverter, and
 * limitedParallelism checks its argument before wrapping this dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class TaskDispatcher3 extends kotlin.coroutines.a implements kotlin.coroutines.d {

    public static final DispatcherKey Key = new DispatcherKey(kotlin.coroutines.d.Q0, new KeyCastFunction(8));

    public TaskDispatcher3() {
        super(kotlin.coroutines.d.Q0);
    }

    public abstract void dispatchTask(CoroutineContext context, Runnable runnable);

    @Override
    public final CoroutineContext G(kotlin.coroutines.f key) {
        if (key instanceof kotlin.coroutines.b) {
            kotlin.coroutines.b baseKey = (kotlin.coroutines.b) key;
            // A key whose own identity and whose b field both differ from a cannot refer to this
            // element, so it is left in place.
            if ((baseKey != a) && baseKey.b != a)
                return this;
            // When the key's function maps this element to a non-null value, the element is
            // dropped by returning kotlin.coroutines.g.a; otherwise the context is unchanged.
            return baseKey.a.invoke(this) != null ? kotlin.coroutines.g.a : this;
        }

        return !(kotlin.coroutines.d.Q0 == key) ? this : kotlin.coroutines.g.a;
    }

    public void dispatch(CoroutineContext context, Runnable runnable) {
        CredentialConverter.forwardDispatch(this, context, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Reports dispatch as needed for every instance except DirectDispatcher ones.
        return !(this instanceof DirectDispatcher);
    }

    public TaskDispatcher3 limitedParallelism(int parallelism) {
        // The parallelism is validated first; the wrapper gets this dispatcher as its underlying
        // one.
        AppHelpers.checkParallelism(parallelism);
        return new LimitedParallelismDispatcher(this, parallelism);
    }

    @Override
    public final CoroutineContext.Element r(kotlin.coroutines.f key) {
        if (key instanceof kotlin.coroutines.b) {
            kotlin.coroutines.b baseKey = (kotlin.coroutines.b) key;
            if ((baseKey != a) && baseKey.b != a) {
                return null;
            }
            // Same key test as G, but here the function's result is returned as the element, and
            // null means no match.
            CoroutineContext.Element element = (CoroutineContext.Element) baseKey.a.invoke(this);
            return element == null ? null : element;
        }

        return kotlin.coroutines.d.Q0 == key ? this : null;
    }

    @Override
    public String toString() {
        // Gives the simple class name, '@', then the value from BackgroundModifiers.hexAddress.
        return new StringBuilder(getClass().getSimpleName())
                .append('@')
                .append(BackgroundModifiers.hexAddress(this))
                .toString();
    }
}
