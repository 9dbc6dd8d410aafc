/*
 * Wraps a list of UserAnswerData; the getter returns the stored list itself and the setter keeps
 * the reference it is given.
 */
package com.obnevel.quiztest.cls;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ResultHistoryData {
    private ArrayList<UserAnswerData> answerList = new ArrayList<>();

    public final ArrayList<UserAnswerData> getAnswerList() {
        return this.answerList;
    }

    public final void setAnswerList(ArrayList<UserAnswerData> answerList) {
        this.answerList = answerList;
    }
}
