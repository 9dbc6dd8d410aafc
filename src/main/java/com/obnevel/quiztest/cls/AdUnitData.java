/*
 * Holds five string settings, each starting as an empty string rather than null, through plain
 * getters and setters with no checks. @Keep keeps shrinking tools from removing or renaming the
 * class and its members.
 */
package com.obnevel.quiztest.cls;

import androidx.annotation.Keep;

@Keep
public final class AdUnitData {
    private String banner = "";
    private String interstitial = "";
    /**
     * The trailing underscore is needed because native is a Java keyword; getNative and setNative
     * are the only accessors for this field.
     */
    private String native_ = "";
    private String email = "";
    private String privacyPolicy = "";

    public final String getBanner() {
        return this.banner;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getInterstitial() {
        return this.interstitial;
    }

    public final String getNative() {
        return this.native_;
    }

    public final String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public final void setNative(String native_) {
        this.native_ = native_;
    }

    public final void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }
}
