package com.obnevel.quiztest.frag;

import android.os.Bundle;

import g.o.c.e;

import m.q.a.a;
import m.q.b.h_2;

// Supplies the fragment's arguments to the navigation args holder.
public final class ArgumentsProvider extends h_2 implements a {
    public final e $this_navArgs;

    /**
     * Throws when the fragment was created without arguments, because the navigation args cannot
     * be built from null.
     */
    @Override
    public Object b() {
        Bundle arguments = $this_navArgs.k;
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(e fragment) {
        super(0);

        this.$this_navArgs = fragment;
    }

}
