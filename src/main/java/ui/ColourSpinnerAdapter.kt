/*
 * An ArrayAdapter over colour codes that draws every item the same way, closed or in the
 * drop-down, as a square ImageView holding the code's drawable; a null list gives an empty
 * adapter.
 */
package ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import app.brarario.R

/**
 * The band colours of the personalize-bands spinners: the position is the colour code (0 to 9),
 * shown as the band's colour drawable.
 */
class ColourSpinnerAdapter(context: Context, colours: List<Int>?) : ArrayAdapter<Int>(context, 0, colours ?: emptyList()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = colourView(position, convertView)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = colourView(position, convertView)

    private fun colourView(position: Int, convertView: View?): View {
        // A recycled view is reused only when it is an ImageView; otherwise a new one of 32 dp a
        // side is built, 64 px at density 2.
        val view = convertView as? ImageView ?: ImageView(context).apply {
            val size = (32 * context.resources.displayMetrics.density).toInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
        view.setImageResource(
            when (getItem(position)) {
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
        return view
    }
}
