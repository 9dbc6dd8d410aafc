/*
 * Lazily supplies a fragment's argument Bundle to a navigation-args holder: each invoke reads the
 * fragment's current arguments and throws IllegalStateException when none were set.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to the navigation args holder.
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);

        this.fragment = fragment;
    }

}
