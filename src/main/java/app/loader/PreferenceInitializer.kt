/*
 * Copies values kept in MainActivity's static fields into the preferences of the given settings
 * fragment. Rows 0 to 7 of sGrowthTable drive the eight band checkboxes, and row n feeds the key
 * band(n+1)CheckBox. Gender, the two workout switches, the units list and the contact entry's
 * visibility each come from a single field, while height and date are handed to static helpers on
 * Fragment. Every lookup uses a safe call, so a key missing from the fragment's screen is skipped
 * without error, but the casts throw if a table cell holds an unexpected type.
 */
package app.loader

import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.brarario.MainActivity
import app.brarario.R
import app.brarario.settings.Fragment

/**
 * Initialize the PreferenceScreen Fragment
 */
class PreferenceInitializer(private val settingsFragment: Fragment) {

    /**
     * Applies the stored values to the settings preferences.
     */
    fun initialize() {
        //
        // Bands
        // Column 1 of each row selects the band icon, column 5 holds the checked state.
        //
        settingsFragment.preferenceManager.findPreference<CheckBoxPreference>("band1CheckBox")?.run {
            // The icon comes from a when over the column-1 code: 0 through 8 each pick one
            // drawable, and any other Int, such as 9 or -1, falls through to colorwheel; a null or
            // non-Int cell makes the cast throw instead.
            setIcon(
                when (MainActivity.sGrowthTable[0][1] as Int) {
                    0 -> R.drawable.disabled
                    1 -> R.drawable.black
                    2 -> R.drawable.green
                    // Worked example: sGrowthTable[0][1] == 3 gives R.drawable.blue for
                    // band1CheckBox.
                    3 -> R.drawable.blue
                    4 -> R.drawable.red
                    5 -> R.drawable.gray
                    6 -> R.drawable.orange
                    7 -> R.drawable.yellow
                    8 -> R.drawable.purple
                    else -> R.drawable.colorwheel
                }
            )
            // Assigning isChecked on a CheckBoxPreference also persists the value when the
            // preference is persistent; a cell that is not a Boolean makes this cast throw.
            isChecked = MainActivity.sGrowthTable[0][5] as Boolean
        }

        // Same mapping as above, one row down: row index 1 feeds band2CheckBox, and because the
        // eight blocks are copies, a change to the code table must be made in each of them.
        settingsFragment.preferenceManager.findPreference<CheckBoxPreference>("band2CheckBox")?.run {
            setIcon(
                when (MainActivity.sGrowthTable[1][1] as Int) {
                    0 -> R.drawable.disabled
                    1 -> R.drawable.black
                    2 -> R.drawable.green
                    3 -> R.drawable.blue
                    4 -> R.drawable.red
                    5 -> R.drawable.gray
                    6 -> R.drawable.orange
                    7 -> R.drawable.yellow
                    8 -> R.drawable.purple
                    else -> R.drawable.colorwheel
                }
            )
            isChecked = MainActivity.sGrowthTable[1][5] as Boolean
        }

        settingsFragment.preferenceManager.findPreference<CheckBoxPreference>("band3CheckBox")?.run {
            setIcon(
                when (MainActivity.sGrowthTable[2][1] as Int) {
                    0 -> R.drawable.disabled
                    1 -> R.drawable.black
                    2 -> R.drawable.green
                    3 -> R.drawable.blue
                    4 -> R.drawable.red
                    5 -> R.drawable.gray
                    6 -> R.drawable.orange
                    7 -> R.drawable.yellow
                    8 -> R.drawable.purple
                    else -> R.drawable.colorwheel
                }
            )
            isChecked = MainActivity.sGrowthTable[2][5] as Boolean
        }

        // Row 3 here, since the keys are numbered from 1 and the table rows from 0.
        settingsFragment.preferenceManager.findPreference<CheckBoxPreference>("band4CheckBox")?.run {
            setIcon(
                when (MainActivity.sGrowthTable[3][1] as Int) {
                    0 -> R.drawable.disabled
                    1 -> R.drawable.black
                    2 -> R.drawable.green
                    3 -> R.drawable.blue
                    4 -> R.drawable.red
                    5 -> R.drawable.gray
                    6 -> R.drawable.orange
                    7 -> R.drawable.yellow
                    8 -> R.drawable.purple
                    else -> R.drawable.colorwheel
                }
            )
            isChecked = MainActivity.sGrowthTable[3][5] as Boolean
        }

        settingsFragment.preferenceManager.findPreference<CheckBoxPreference>("band5CheckBox")?.run {
            setIcon(
                when (MainActivity.sGrowthTable[4][1] as Int) {
                    0 -> R.drawable.disabled
                    1 -> R.drawable.black
                    2 -> R.drawable.green
                    3 -> R.drawable.blue
                    4 -> R.drawable.red
                    5 -> R.drawable.gray
                    6 -> R.drawable.orange
                    7 -> R.drawable.yellow
                    8 -> R.drawable.purple
                    else -> R.drawable.colorwheel
                }
            )
            isChecked = MainActivity.sGrowthTable[4][5] as Boolean
        }

        // Row 5 maps to band6CheckBox; a table with fewer than six rows would throw
        // IndexOutOfBoundsException here, before any later preference is set.
        settingsFragment.preferenceManager.findPreference<CheckBoxPreference>("band6CheckBox")?.run {
            setIcon(
                when (MainActivity.sGrowthTable[5][1] as Int) {
                    0 -> R.drawable.disabled
                    1 -> R.drawable.black
                    2 -> R.drawable.green
                    3 -> R.drawable.blue
                    4 -> R.drawable.red
                    5 -> R.drawable.gray
                    6 -> R.drawable.orange
                    7 -> R.drawable.yellow
                    8 -> R.drawable.purple
                    else -> R.drawable.colorwheel
                }
            )
            isChecked = MainActivity.sGrowthTable[5][5] as Boolean
        }

        settingsFragment.preferenceManager.findPreference<CheckBoxPreference>("band7CheckBox")?.run {
            setIcon(
                when (MainActivity.sGrowthTable[6][1] as Int) {
                    0 -> R.drawable.disabled
                    1 -> R.drawable.black
                    2 -> R.drawable.green
                    3 -> R.drawable.blue
                    4 -> R.drawable.red
                    5 -> R.drawable.gray
                    6 -> R.drawable.orange
                    7 -> R.drawable.yellow
                    8 -> R.drawable.purple
                    else -> R.drawable.colorwheel
                }
            )
            isChecked = MainActivity.sGrowthTable[6][5] as Boolean
        }

        // Last band block, on row 7, so sGrowthTable needs at least eight rows, each with at least
        // six columns, for initialize to reach the settings below.
        settingsFragment.preferenceManager.findPreference<CheckBoxPreference>("band8CheckBox")?.run {
            setIcon(
                when (MainActivity.sGrowthTable[7][1] as Int) {
                    0 -> R.drawable.disabled
                    1 -> R.drawable.black
                    2 -> R.drawable.green
                    3 -> R.drawable.blue
                    4 -> R.drawable.red
                    5 -> R.drawable.gray
                    6 -> R.drawable.orange
                    7 -> R.drawable.yellow
                    8 -> R.drawable.purple
                    else -> R.drawable.colorwheel
                }
            )
            isChecked = MainActivity.sGrowthTable[7][5] as Boolean
        }

        //
        // Gender
        //
        settingsFragment.preferenceManager.findPreference<ListPreference>("genderList")?.value =
            MainActivity.sGender

        // Height and date are filled in by static helpers on Fragment that receive this fragment,
        // so how those two preferences are set is decided there; they run after gender and before
        // the workout switches.
        Fragment.updateHeightPreference(settingsFragment)
        Fragment.updateDatePreference(settingsFragment)

        //
        // Workout Options
        //
        settingsFragment.preferenceManager.findPreference<SwitchPreference>("workoutSoundsSwitch")?.isChecked =
            MainActivity.sTableReady
        // The sounds switch takes MainActivity.sTableReady and this one takes sDirty, both as
        // plain Boolean copies.
        settingsFragment.preferenceManager.findPreference<SwitchPreference>("workoutPreviewMovementSwitch")?.isChecked =
            MainActivity.sDirty

        //
        // Units of Measurement
        //
        settingsFragment.preferenceManager.findPreference<ListPreference>("unitsOfMeasurement")?.value =
            MainActivity.sUnitSystem

        //
        // Contact E-mail
        //
        settingsFragment.preferenceManager.findPreference<Preference>("contactEmail")?.run {
            // The contact entry is shown only while sHasSeenIntro is true and is hidden otherwise.
            isVisible = MainActivity.sHasSeenIntro
        }
    }
}
