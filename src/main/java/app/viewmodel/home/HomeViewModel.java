package app.viewmodel.home;

import g.r.a0;
import g.r.r;

public final class HomeViewModel extends a0 {

    public final r<String> text;

    public HomeViewModel() {
        text = new r<>();
        // Sets the initial value when the view model is created.
        text.i("This is home Fragment");
    }
}
