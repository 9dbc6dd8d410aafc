/*
 * Supplies a fragment's arguments Bundle to a lazy navigation-args reader. It throws
 * IllegalStateException when the fragment has no arguments, rather than returning null.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RulesArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public RulesArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
