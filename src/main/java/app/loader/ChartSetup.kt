/*
 * Fills the band editor's view model with the growth table, converted from millimetres to the
 * current unit system. Each table row becomes a BandsEntity that keeps its first two fields and
 * its last field and converts the three measurements between them. The unit system string is
 * published alongside.
 */
package app.loader

import app.brarario.MainActivity
import app.table.BandsEntity
import kotlin.math.roundToInt
import java.math.BigDecimal
import java.math.RoundingMode

class ChartSetup(private val model: PersonalizeBandsViewModel) {

    fun run() {
        model.coloursData.value = MainActivity.sUnitSystem
        model.coloursList = listOf(0,1,2,3,4,5,6,7,8,9)
        // Table values are millimetres: shown as centimetres (metric) or inches (imperial)
        model.selectionData.value = if (MainActivity.sUnitSystem == "metric") {
            // Divides by 10 to two decimals, rounding half up: 125 mm becomes 12.50 cm.
            MainActivity.sGrowthTable.map { row ->
                BandsEntity( row[0] as Int,
                    row[1] as Int,
                    BigDecimal((row[2] as Float).toDouble()).divide(BigDecimal(10), 2, RoundingMode.HALF_UP).toFloat(),
                    BigDecimal((row[3] as Float).toDouble()).divide(BigDecimal(10), 2, RoundingMode.HALF_UP).toFloat(),
                    BigDecimal((row[4] as Float).toDouble()).divide(BigDecimal(10), 2, RoundingMode.HALF_UP).toFloat(),
                    row[5] as Boolean
                )}
        } else {
            // Dividing by 0.254 gives hundredths of an inch, which are rounded and then scaled:
            // 25.4 mm gives 100, so 1.0 in.
            MainActivity.sGrowthTable.map { row ->
                BandsEntity( row[0] as Int,
                    row[1] as Int,
                    (row[2] as Float / 0.254f).roundToInt() / 100f,
                    (row[3] as Float / 0.254f).roundToInt() / 100f,
                    (row[4] as Float / 0.254f).roundToInt() / 100f,
                    row[5] as Boolean
                )}
        }
    }
}
