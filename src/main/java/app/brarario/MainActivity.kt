/*
 * Single activity that hosts a NavHostFragment inside a navigation drawer and wires the action
 * bar, the drawer menu and a DrawerLockListener to its nav controller. The destinations listed in
 * appBarConfiguration count as top level, so they show the drawer toggle rather than an up arrow.
 * Up navigation from startFragment needs two presses within two seconds, with a toast after the
 * first. Every touch hides the soft keyboard. The companion object holds process-wide mutable
 * settings and tables, exposed to Java as static fields through @JvmField.
 */
package app.brarario

import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp

import app.databinding.DrawerNavBinding
import app.table.DrawerLockListener

class MainActivity : AppCompatActivity() {

    private lateinit var binding: DrawerNavBinding
    lateinit var drawerLayout: DrawerLayout
    private lateinit var appBarConfiguration: AppBarConfiguration

    private var lastBackPressMillis = 0L
    /**
     * Longest gap, in milliseconds, between two up presses on startFragment for the second one to
     * navigate.
     */
    private val doubleBackIntervalMillis = 2000

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The keyboard is hidden whenever a view has focus, and the touch is still dispatched as
        // usual afterwards.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(event)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode is set before super.onCreate so the first inflation already uses the
        // matching theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        super.onCreate(savedInstanceState)
        binding = DrawerNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        drawerLayout = binding.drawerLayout

        val navController = (supportFragmentManager.findFragmentById(R.id.container)
                as NavHostFragment).navController

        NavigationUI.setupActionBarWithNavController(this, navController)

        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.chartsFragment,
                R.id.settingsFragment,
                R.id.sportsFragment,
                R.id.fitnessFragment,
                R.id.aboutFragment,
                R.id.aimFragment,
                R.id.historyFragment,
                R.id.growthTrackerFragment,
            ), drawerLayout
        )

        // This call passes the top-level set and drawer, so those destinations show the drawer
        // icon instead of an up arrow.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        NavigationUI.setupWithNavController(binding.navigationView, navController)

        // The listener set here replaces the one from setupWithNavController and closes the drawer
        // only when the menu item led to a destination.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            val handled = NavigationUI.onNavDestinationSelected(menuItem, navController)
            if (handled) drawerLayout.closeDrawers()
            handled
        }

        navController.addOnDestinationChangedListener(DrawerLockListener(this))

    }

    override fun onSupportNavigateUp(): Boolean {

        val navController = findNavController(R.id.container)
        // The current destination id comes from the first child fragment of the first fragment;
        // any null along the chain leaves it null and falls back to plain up navigation.
        val currentFragId: Int? = supportFragmentManager.fragments.firstOrNull()
            ?.childFragmentManager?.fragments?.get(0)
            ?.let { NavHostFragment.findNavController(it) }
            ?.currentDestination?.id
        var navigateUp = false

        if (currentFragId != null) {
            when (currentFragId) {
                R.id.startFragment ->
                    navigateUp = if (lastBackPressMillis + doubleBackIntervalMillis > System.currentTimeMillis()) {
                        lastBackPressMillis = System.currentTimeMillis()
                        // When the nav controller cannot go up, the activity's own up handling is
                        // tried.
                        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
                    } else {
                        lastBackPressMillis = System.currentTimeMillis()
                        Toast.makeText(
                            this.application,
                            R.string.message_navigate_up,
                            Toast.LENGTH_SHORT
                        ).show()
                        false
                    }
                else ->
                    navigateUp = navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
            }
        } else
            navigateUp = navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

        return navigateUp

    }

    companion object {
        @JvmField
        var sHasSeenIntro = false
        @JvmField
        var sMetricEnabled = true
        @JvmField
        var sUserName: String? = null
        @JvmField
        var sUnitSystem: String = "metric"
        @JvmField
        var sGender: String = "xy"
        @JvmField
        var sHeightCm: Float = 176f
        @JvmField
        var sWeightKg: Float = 78f
        @JvmField
        var sBirthEpoch: Int = 946684800

        @JvmField
        var sAge = 22
        @JvmField
        var sDirty = false

        /**
         * Each row holds six values in the order Int, Int, Float, Float, Float, Boolean, typed as
         * Any, so readers must cast each one by its position; the first Int runs from 1 to 8
         * across the eight rows.
         */
        @JvmField
        var sGrowthTable: Array<Array<Any>> = arrayOf(
            arrayOf<Any>(
                1,
                3,
                1000f,
                6.4f,
                5f,
                true
            ), arrayOf<Any>(
                2,
                1,
                1000f,
                12.8f,
                5f,
                true
            )
            ,
            arrayOf<Any>(
                3,
                8,
                1000f,
                19.2f,
                5f,
                true
            ), arrayOf<Any>(
                4,
                6,
                1000f,
                32f,
                5f,
                true
            ), arrayOf<Any>(
                5,
                4,
                1000f,
                44.8f,
                5f,
                true
            ), arrayOf<Any>(
                6,
                5,
                1000f,
                64f,
                5f,
                true
            ), arrayOf<Any>(
                7,
                2,
                1000f,
                83.2f,
                5f,
                false
            ), arrayOf<Any>(
                8,
                7,
                1000f,
                102.4f,
                5f,
                false
            )
        )

        /**
         * Each entry is a list of two Ints and a pair of Int lists holding values from 0 to 2; in
         * the first six entries both lists have the same length, while in the rest the second list
         * is half as long as the first.
         */
        private val sPatternList = listOf(
            listOf(1, 100, listOf(listOf(0, 1, 2, 1), listOf(0, 0, 1, 1))),
            listOf(2, 101, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1))),
            listOf(
                3, 102, listOf(
                    listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1),
                    listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1)
                )
            ),
            listOf(
                3, 111, listOf(
                    listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1),
                    listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1)
                )
            ),
            listOf(
                4, 112, listOf(
                    listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1),
                    listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1)
                )
            ),
            listOf(
                5, 113, listOf(
                    listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1),
                    listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)
                )
            ),
            listOf(10, 10, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(20, 20, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(30, 30, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(40, 40, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(50, 50, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(60, 60, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(120, 120, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(180, 180, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(240, 240, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(300, 300, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(600, 600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(900, 900, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1200, 1200, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1500, 1500, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(1800, 1800, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(2700, 2700, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1))),
            listOf(3600, 3600, listOf(listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)))
        )

        /**
         * Starts as true, so code that checks this flag finds the table ready without any earlier
         * setup.
         */
        @JvmField
        var sTableReady = true

    }

}
