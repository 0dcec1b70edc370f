package com.quadaro.kuncigitaroffline.ui.activity;

import Q4.c_2;

import androidx.lifecycle.x_2;

import c5.l_2;

import d5.m_2;
import d5.s_2;

/**
 * Wraps a function so that each value the observer receives is passed on to it.
 */
final class FunctionObserver implements x_2, m_2 {

    private final l_2 function;

    FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final c_2<?> a() {
        return function;
    }

    @Override
    public final void b(Object a) {
        function.invoke(a);
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof x_2 && other instanceof m_2 mObs)) return false;
        return s_2.a(a(), mObs.a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
