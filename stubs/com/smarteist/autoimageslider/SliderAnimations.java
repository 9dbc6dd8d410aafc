// Stand-in for the auto image slider's com.smarteist.autoimageslider.SliderAnimations: the slide
// transition to use; the SliderView stand-in changes slides without a transition.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
