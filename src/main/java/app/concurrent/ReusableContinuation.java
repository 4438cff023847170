/*
 * A kotlinx.coroutines DispatchedTask created in an uninitialized mode that also implements
 * Continuation and acts as its own delegate. The volatile _reusableCancellableContinuation field
 * is checked at class initialization for atomic access by name.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReusableContinuation<T> extends kotlinx.coroutines.DispatchedTask<T> implements kotlin.coroutines.Continuation<T> {

    static {
        // Creating the updater makes class initialization fail if the named field is missing or
        // not volatile.
        AtomicReferenceFieldUpdater.newUpdater(ReusableContinuation.class, Object.class, "_reusableCancellableContinuation");
    }

    public volatile Object _reusableCancellableContinuation;

    public ReusableContinuation() {
        super(-1); // MODE_UNINITIALIZED, as in DispatchedContinuation
    }

    @Override
    public kotlin.coroutines.Continuation<T> getDelegate$kotlinx_coroutines_core() {
        // The task serves as its own delegate continuation.
        return this;
    }

    @Override
    public Object takeState$kotlinx_coroutines_core() {
        throw null;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        throw null;
    }

    @Override
    public void resumeWith(Object result) {
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("DispatchedContinuation[").append((Object) null).append(", ");
        Object delegateText;
        try {
            delegateText = null + "@" + kotlinx.coroutines.DebugStringsKt.getHexAddress(null);
        } catch (Throwable e) {
            delegateText = kotlin.ResultKt.createFailure(e);
        }

        if (delegateText instanceof kotlin.Result.Failure) {
            throw null;
        }

        // The text takes the form DispatchedContinuation[..., ...], closed by a bracket.
        return builder.append((String) delegateText).append(']').toString();
    }
}
