/*
 * Holds a single url string, empty by default, with a plain getter and setter.
 */
package com.obnevel.quiztest.cls;

import androidx.annotation.Keep;

@Keep
public final class SliderData {
    private String url = "";

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
