/*
 * Click listener that hands the activity's NavController to MyApplication.navigate on each click.
 */
package app.splash;

import android.view.View;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.MyApplication;

public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MyApplication.navigate(MainActivity.getNavController(this.activity));
    }

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
