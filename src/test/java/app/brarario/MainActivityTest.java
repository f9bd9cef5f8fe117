/*
 * Robolectric checks of MainActivity's navigation shell for a returning user: the drawer's items,
 * the two-press rule for up on the start screen, and the drawer lock by destination. Each test
 * builds its own activity through start, and tearDown destroys it, then closes and clears the
 * shared static TrainingDatabase so the next test opens a fresh one.
 */
package app.brarario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.Menu;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.navigation.NavigationView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    /** Starts the app as a returning user, whose start screen is the dashboard. */
    private MainActivity start() {
        // commit, not apply, writes the flag synchronously, so it is stored before setup runs the
        // activity's create.
        RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE).edit()
                .putBoolean("firstUse", false).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the main looper's pending tasks so the navigation begun in create has settled
        // before views are read.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // Nulling the static field after closing keeps a later test from getting this closed
        // database back.
        TrainingDatabase.INSTANCE.close();
        TrainingDatabase.INSTANCE = null;
    }

    @Test
    public void drawerListsTheTopLevelDestinations() {
        MainActivity activity = start();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < menu.size(); i++) {
            ids.add(menu.getItem(i).getItemId());
        }
        // Compared as sets, so menu order is free, but any extra or missing item fails.
        assertEquals(new HashSet<>(Arrays.asList(R.id.chartsFragment, R.id.settingsFragment, R.id.sportsFragment,
                R.id.fitnessFragment, R.id.aboutFragment, R.id.aimFragment, R.id.historyFragment,
                R.id.growthTrackerFragment)), ids);
    }

    @Test
    public void upOnTheStartScreenLeavesOnlyOnASecondPressWithinTwoSeconds() {
        MainActivity activity = start();
        NavController navController = Navigation.findNavController(activity, R.id.container);
        navController.navigate(R.id.startFragment);
        ShadowLooper.idleMainLooper();

        // The first press returns false, keeping the activity, and shows exactly one toast.
        assertFalse(activity.onSupportNavigateUp());
        assertEquals(activity.getString(R.string.message_navigate_up), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // The second press within two seconds navigates up instead of warning again.
        activity.onSupportNavigateUp();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void drawerIsLockedOnTheWelcomeScreenOnly() {
        MainActivity activity = start();
        NavController navController = Navigation.findNavController(activity, R.id.container);
        DrawerLayout drawer = activity.drawerLayout;
        // date1 is the screen with the drawer locked closed; navigating on to startFragment must
        // unlock it again.
        navController.navigate(R.id.date1);
        ShadowLooper.idleMainLooper();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        navController.navigate(R.id.startFragment);
        ShadowLooper.idleMainLooper();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }
}
