package app.brarario.workout3

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.brarario.workout.TrainingFragment
import app.brarario.workout4.ImperialWeightSyncer
import kotlinx.coroutines.launch

/**
 * Dialog callback whose action depends on mode. target must be the fragment type that mode
 * expects, or the cast in that branch throws ClassCastException.
 */
class ConfirmClickListener(val mode: Int, val target: Fragment) : DialogInterface.OnClickListener {

    /**
     * dialog and which are ignored, so every button wired to this listener runs the same action.
     */
    override fun onClick(dialog: DialogInterface?, which: Int){
       // 0, 1 and 2 pick a fixed fragment type. Every other value, negatives included, falls to
       // the TrainingFragment branch.
       when(mode){

           else -> {
               // Reached for any mode other than 0, 1 or 2.
               val t = target as TrainingFragment
               // start() runs synchronously before the conversion is launched, so it sees the
               // weights still in their pre-conversion units.
               t.viewModel.prepareStep()
               t.viewModel.viewModelScope.launch { ImperialWeightSyncer(t.viewModel).sync() }
           }

        }
    }
}
