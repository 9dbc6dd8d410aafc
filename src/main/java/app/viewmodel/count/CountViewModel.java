/*
 * Holds a count as observable LiveData; it has no value until a caller sets one.
 */
package app.viewmodel.count;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CountViewModel extends ViewModel {
    public final MutableLiveData<Integer> count;

    public CountViewModel() {
        count = new MutableLiveData<>();
    }
}
