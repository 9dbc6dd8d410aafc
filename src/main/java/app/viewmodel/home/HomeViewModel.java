/*
 * Holds the home screen's text as observable LiveData, seeded with a fixed greeting so observers
 * get a value at once.
 */
package app.viewmodel.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class HomeViewModel extends ViewModel {

    public final MutableLiveData<String> text;

    public HomeViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is home Fragment");
    }
}
