/*
 * Builds the main screen by hand: it inflates the drawer layout, wraps its parts in binding
 * objects, and connects the toolbar and drawer to the navigation controller with two top-level
 * destinations. Each destination change refreshes the drawer header from the current Firebase
 * user. A Firestore read hands its document to AdLoadSuccessListener. The activity and its
 * CountViewModel are published in static fields, and the inner Navigator writes pager positions
 * into that view model.
 */
package com.obnevel.quiztest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseUser;

import app.splash.AdLoadSuccessListener;
import app.splash.AlwaysFalse;
import app.splash.ConstantFalseProvider;
import app.splash.DrawerNavigationListener;
import app.splash.MainClickListener;
import app.ui.binding.AppBarBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.NavDrawerBinding;
import app.viewmodel.count.CountViewModel;

/**
 * Main screen: toolbar, navigation drawer with the user header, the nav host and the banner ad.
 */
public final class MainActivity extends AppCompatActivity {

    /**
     * Null until the first onCreate; after that it points to the most recently created
     * MainActivity.
     */
    public static MainActivity instance;
    /**
     * Replaced on every onCreate, so it follows the newest activity.
     */
    public static CountViewModel viewModel;

    public NavDrawerBinding binding;
    public NavigationView navView;
    public final Navigator navigator = new Navigator();
    private AppBarConfiguration appBarConfiguration;

    public static MainActivity getInstance() {
        return instance;
    }

    public static CountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The activity must be a FragmentActivity whose layout contains nav_host_fragment. Otherwise
     * the cast throws ClassCastException or the lookup returns null.
     */
    public static NavController getNavController(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Scoped to this activity through ViewModelProvider(this), so the same instance comes back
        // after a configuration change.
        viewModel = new ViewModelProvider(this).get(CountViewModel.class);

        // Inflated with no parent; the pieces are then found by id and wrapped in bindings.
        DrawerLayout root = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
        ContainerBinding content = new ContainerBinding((RelativeLayout) root.findViewById(R.id.content),
                (LinearLayout) root.findViewById(R.id.container));
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        AppBarBinding appBar = new AppBarBinding((CoordinatorLayout) root.findViewById(R.id.app_bar_main), content, toolbar);
        navView = root.findViewById(R.id.nav_view);
        // root is passed for two parameters; setContentView below uses binding.drawerLayout.
        binding = new NavDrawerBinding(root, appBar, root, navView);
        setContentView(binding.drawerLayout);
        // The toolbar must be the action bar before setupActionBarWithNavController runs below.
        setSupportActionBar(toolbar);

        // Must come after setContentView, which puts the nav host fragment into the activity.
        NavController navController = getNavController(this);
        // Home and result history are top-level destinations, so they show the drawer icon instead
        // of an up arrow.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_home, R.id.navigation_result_history)
                .setOpenableLayout(binding.drawerLayout)
                .setFallbackOnNavigateUpListener(new ConstantFalseProvider(AlwaysFalse.instance))
                .build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        navView.setNavigationItemSelectedListener(new DrawerNavigationListener(this, binding.drawerLayout));
        // Clicks on the first header view go to MainClickListener.
        navView.getHeaderView(0).setOnClickListener(new MainClickListener(this));
        // The header follows the signed-in user, also after the login sheet closes.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                // Runs on every destination change, so the header is refreshed each time the user
                // navigates.
                showUser();
            }
        });

        // Reads one Firestore document; on success, AdLoadSuccessListener receives it along with
        // this activity.
        MyApplication.getFirestore().collection("admob").document("adUnits").get()
                .addOnSuccessListener(new AdLoadSuccessListener<>(this));
    }

    // Shows the signed-in user in the drawer header; signed out, the header keeps "Login".
    private void showUser() {
        View header = navView.getHeaderView(0);
        FirebaseUser user = MyApplication.getAuth().getCurrentUser();
        if (user == null) {
            // Nothing is cleared on this path, so text and visibility set for an earlier user stay
            // until they are replaced.
            return;
        }
        ((TextView) header.findViewById(R.id.username)).setText(user.getDisplayName());
        TextView email = header.findViewById(R.id.user_email);
        email.setText(user.getEmail());
        email.setVisibility(View.VISIBLE);
        TextView number = header.findViewById(R.id.user_number);
        // FirebaseUser.getPhoneNumber returns null when no number is linked, and setText(null)
        // then shows an empty view.
        number.setText(user.getPhoneNumber());
        number.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // navigateUp returns false when the controller cannot go up; the activity's default
        // handling is then used.
        return NavigationUI.navigateUp(getNavController(this), appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Moves the question pager: the position goes into the shared view model, which the question
     * screen observes.
     */
    public final class Navigator {
        public void moveTo(int position) {
            // Uses the static viewModel from the last onCreate; calling this before any onCreate
            // fails on a null view model.
            viewModel.count.setValue(position);
        }
    }
}
