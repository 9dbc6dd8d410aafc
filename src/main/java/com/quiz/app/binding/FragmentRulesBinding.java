/*
 * Holds the views of the rules screen so callers can reach them through fields instead of repeated
 * findViewById lookups. The constructor only stores the eight views it is given; it neither finds
 * nor checks them, so the @NonNull marks are a promise that the caller must keep.
 */
package com.quiz.app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The rules screen: question count, marks, duration, rules text, the check box and the start button.
 */
public final class FragmentRulesBinding {

    // [START ClassMemberVariable(s)]
    @NonNull
    public final RelativeLayout root;
    /**
     * The check box and its surrounding LinearLayout are kept as separate fields, so each can be
     * reached on its own.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout checkBoxContainer;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView rules;
    @NonNull
    public final Button startTest;
    @NonNull
    public final TextView totalMarks;
    @NonNull
    public final TextView totalQuestion;
    // [END ClassMemberVariable(s)]

    // [START constructor]
    public FragmentRulesBinding(@NonNull RelativeLayout root, @NonNull CheckBox checkBox, @NonNull LinearLayout checkBoxContainer, @NonNull TextView duration, @NonNull TextView rules, @NonNull Button startTest, @NonNull TextView totalMarks, @NonNull TextView totalQuestion) {
        super();

        // Every field is final, so a binding stays tied to one inflated view tree; a rebuilt view
        // needs a new binding.
        this.root = root;
        this.checkBox = checkBox;
        this.checkBoxContainer = checkBoxContainer;
        this.duration = duration;
        this.rules = rules;
        this.startTest = startTest;
        this.totalMarks = totalMarks;
        this.totalQuestion = totalQuestion;
    }
    // [END constructor]
}
