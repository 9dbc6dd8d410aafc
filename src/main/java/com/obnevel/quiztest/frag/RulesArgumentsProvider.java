package com.obnevel.quiztest.frag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's argument Bundle to NavArgsLazy when the arguments are first read.
 */
public final class RulesArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    public RulesArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Null arguments mean the fragment was shown without navigation arguments; failing here
        // gives a clear message instead of a later null error.
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
