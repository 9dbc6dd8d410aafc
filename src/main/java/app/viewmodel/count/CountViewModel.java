package app.viewmodel.count;

import g.r.a0;
import g.r.r;

public final class CountViewModel extends a0 {
    public final r<Integer> count;

    public CountViewModel() {
        // Starts with no value until one is posted.
        count = new r<>();
    }
}
