/*
 * Supplies a fragment's arguments Bundle to a lazy navigation-args reader. When the fragment has
 * no arguments it throws IllegalStateException naming the fragment, so a missing Bundle fails at
 * first read instead of yielding null.
 */
package com.obnevel.quiztest.frag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubcategoryArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SubcategoryArgumentsProvider(Fragment fragment) {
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
