package com.quadaro.kuncigitaroffline.ui.activity;

import Q4.c_2;

import androidx.lifecycle.Observer;

import c5.l_2;

import d5.m_2;
import d5.s_2;

/**
 * Wraps an l_2 as a LiveData Observer. onChanged hands each value to its invoke.
 */
final class FunctionObserver implements Observer, m_2 {

    private final l_2 function;

    FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal to any Observer that is also an m_2 with an equal a(). hashCode uses the same a(), so
     * the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof m_2)) {
            return false;
        }
        return s_2.a(a(), ((m_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
