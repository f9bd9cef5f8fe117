/*
 * Binds a navigation drawer layout: a DrawerLayout and its NavigationView are exposed as final
 * fields, and inflate creates the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.brarario.R;

public abstract class DrawerNavBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final DrawerLayout drawerLayout;

    public final NavigationView navigationView;

    public DrawerNavBinding(
            View root_,
            DrawerLayout drawerLayout,
            NavigationView navigationView
    ) {
        // It reserves zero local field slots because the drawer observes no data.
        super((Object) null, root_, 0);
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    public static DrawerNavBinding inflate(LayoutInflater inflater) {
        // A null parent and attach set to false mean the returned root is not added to any view
        // hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }
}
