/*
 * Locks the navigation drawer closed while navigation shows date1 or date3, and unlocks it on
 * every other destination, acting on the DrawerLayout of the MainActivity given at construction.
 */
package app.table;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.brarario.MainActivity;
import app.brarario.R;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerLockListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DrawerLockListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination nd, Bundle bundle) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(nd, "nd");
        int destinationId = nd.getId();
        // The drawer stays locked closed on these two destinations
        if (destinationId == R.id.date1 || destinationId == R.id.date3) {
            DrawerLayout drawerLayout = activity.drawerLayout;
            if (drawerLayout != null) {
                // Mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED.
                drawerLayout.setDrawerLockMode(1);
            } else {
                // If MainActivity has not yet assigned drawerLayout, this throws
                // UninitializedPropertyAccessException, so destination changes must come only
                // after it is set; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                throw null;
            }
        } else {
            DrawerLayout drawerLayout2 = activity.drawerLayout;
            if (drawerLayout2 != null) {
                // Mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so leaving date1 or date3 frees the
                // drawer again.
                drawerLayout2.setDrawerLockMode(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                throw null;
            }
        }
    }
}
