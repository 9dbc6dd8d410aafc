// Stand-in for the auto image slider's
// com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType: how the page
// indicator moves; the SliderView stand-in moves its dots without animation.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
