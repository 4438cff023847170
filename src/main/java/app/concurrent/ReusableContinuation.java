package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReusableContinuation<T> extends w9.h_2<T> implements m9.d_2<T> {

    static {
        AtomicReferenceFieldUpdater.newUpdater(ReusableContinuation.class, Object.class, "_reusableCancellableContinuation");
    }

    /**
     * newUpdater looks this field up by name and requires it to be volatile. Renaming it or
     * dropping volatile makes class initialization throw.
     */
    public volatile Object _reusableCancellableContinuation;

    @Override
    public m9.d_2<T> a() {
        return this;
    }

    @Override
    public m9.f_2 d() {
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("DispatchedContinuation[").append((Object) null).append(", ");
        Object delegateText;
        try {
            delegateText = null + "@" + s5.d_2.g(null);
        } catch (Throwable e) {
            delegateText = s5.d_2.d(e);
        }

        if (k9.e_2.a(delegateText) != null) {
            throw null;
        }

        return builder.append((String) delegateText).append(']').toString();
    }
}
