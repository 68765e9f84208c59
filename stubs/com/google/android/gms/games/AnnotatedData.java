// Stand-in for com.google.android.gms.games.AnnotatedData: a Play Games answer (never stale here).
package com.google.android.gms.games;

public class AnnotatedData<T> {

    private final T data;

    public AnnotatedData(T data, boolean isStale) {
        this.data = data;
    }

    public T get() {
        return data;
    }
}
