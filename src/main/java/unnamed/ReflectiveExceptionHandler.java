/*
 * A coroutine exception handler element that, below API 28, passes each exception to the
 * uncaught-exception pre-handler obtained through reflection on Thread; at API 28 and above it
 * does nothing. The looked-up method is cached in _preHandler, with the instance itself marking a
 * lookup not yet done.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ReflectiveExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerElement {
    // Holds this object until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public ReflectiveExceptionHandler() {
        super(HandlerKeys.handlerKey);
    }

    @Override
    public final void handleException(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        Object invoke;
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method method;
            // Any value other than this, null included, is a finished lookup and is used without
            // reflecting again.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method it = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A method that is not public and static is treated as absent, since it is
                    // invoked with a null receiver.
                    if (!Modifier.isPublic(it.getModifiers()) || !Modifier.isStatic(it.getModifiers())) {
                        it = null;
                    }
                    method = it;
                } catch (Throwable th) {
                    method = null;
                }
                this._preHandler = method;
            }
            // The pre-handler is fetched again on every call; a null or non-handler result means
            // the exception is not forwarded.
            if (method == null || (invoke = method.invoke(null, new Object[0])) == null || !(invoke instanceof Thread.UncaughtExceptionHandler)) {
                invoke = null;
            }
            Thread.UncaughtExceptionHandler preHandler = (Thread.UncaughtExceptionHandler) invoke;
            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
