/*
 * Static helpers that build a StringJoiner or a StampedLock and wrap a StampedLock in plain Lock
 * views, so callers can use its read and write modes through the standard Lock interface.
 */
package org.reactivestreams;

import java.util.StringJoiner;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.StampedLock;

// $FF: synthetic class
public final class FlowAdapters$$ExternalSyntheticApiModelOutline0 {
    /**
     * Arguments go in delimiter, prefix, suffix order.
     */
    public static /* synthetic */ StringJoiner m(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) {
        return new StringJoiner(charSequence, charSequence2, charSequence3);
    }

    /**
     * Shared read view; several holders may lock it at once.
     */
    public static /* synthetic */ Lock m(StampedLock stampedLock) {
        return stampedLock.asReadLock();
    }

    public static /* synthetic */ StampedLock m() {
        return new StampedLock();
    }

    /**
     * Exclusive write view of the same StampedLock.
     */
    public static /* synthetic */ Lock m$1(StampedLock stampedLock) {
        return stampedLock.asWriteLock();
    }
}
