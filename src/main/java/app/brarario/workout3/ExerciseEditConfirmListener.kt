/*
 * Handles the confirm tap on the exercise-editing bottom sheet: it closes the sheet, writes the
 * three spinner choices into the given WorkoutEntity, then flips a Boolean LiveData on the
 * fragment's view model. The first spinner's position is not stored directly; it is translated
 * through the view model's index list into a row of a fixed movement table built inside onClick,
 * and only that row's second column reaches the entity. The second and third spinners' positions
 * are stored unchanged as the set and 1RM weight values. Because the LiveData toggle comes last,
 * any observer it triggers runs after all three setters have been called.
 */
package app.brarario.workout3

import android.view.View
import android.widget.Spinner
import app.brarario.history.HistoryActionWorkoutFragment
import app.table.WorkoutEntity
import com.google.android.material.bottomsheet.BottomSheetDialog

// 运动编辑确认按钮点击监听器
class ExerciseEditConfirmListener(
    val dialog: BottomSheetDialog,   // 弹窗，点击后关闭
    val itemExercise: WorkoutEntity, // 被编辑的运动实体
    val fragment: HistoryActionWorkoutFragment,
    val firstSpinner: Spinner?,  // 运动选择 Spinner
    val secondSpinner: Spinner?,
    val thirdSpinner: Spinner?
) : View.OnClickListener {

    /**
     * Invoked by the framework on the main thread for each click. It works as one straight pass
     * with no early exit: dismiss, build the table, resolve the row, call the three setters,
     * toggle the flag. A null spinner reference is not an error here; each of the three reads
     * falls back to position 0. Nothing checks a selection against its adapter's item count, so
     * the values written are raw positions or values derived from them. Any exception from the
     * lookup or the casts below happens after the sheet is already closed and before any setter
     * runs.
     */
    override fun onClick(view: View) {
        // The sheet is closed before anything is read. The Spinner objects are still held by this
        // listener's fields, so their selectedItemPosition values stay readable after dismissal.
        // If a later step throws, the sheet is therefore already gone while the entity is still
        // unchanged.
        dialog.dismiss()

        // 运动数据表，每行第 [1] 列为运动 ID
        val movements = arrayOf(
            arrayOf(0,   101,  3, 2, 0.4633f, 0.7825f, 31, 2, 500, 0, true,  6.0, 17,
                intArrayOf(1),     intArrayOf(1, 5),          intArrayOf(11)),
            arrayOf(1,   102,  2, 1, 0.4633f, 0.791f,  20, 2, 500, 0, false, 4.5, 8,
                intArrayOf(1),     intArrayOf(1, 5),          intArrayOf(4, 11)),
            arrayOf(2,   111,  1, 1, 0.0f,    0.3446f, 10, 2, 500, 1, false, 4.5, 8,
                intArrayOf(1),     intArrayOf(1),              intArrayOf(4, 20)),
            arrayOf(3,   121,  3, 2, 0.9492f, 1.1808f, 31, 2, 500, 0, true,  6.0, 13,
                intArrayOf(1),     intArrayOf(2),              intArrayOf(11)),
            arrayOf(4,   124,  2, 1, 0.8588f, 1.1638f, 20, 2, 500, 0, false, 4.5, 6,
                intArrayOf(1),     intArrayOf(2),              intArrayOf(11)),
            arrayOf(5,   131,  1, 1, 0.0f,    0.3701f, 10, 2, 500, 1, false, 4.5, 6,
                intArrayOf(1),     intArrayOf(2),              intArrayOf(5, 4, 12, 19)),
            arrayOf(6,   141,  2, 1, 0.2599f, 0.3277f, 20, 2, 500, 0, false, 4.5, 3,
                intArrayOf(1),     intArrayOf(4),              intArrayOf()),
            arrayOf(7,   142,  2, 1, 0.2599f, 0.3277f, 20, 2, 500, 0, false, 4.5, 3,
                intArrayOf(1),     intArrayOf(3),              intArrayOf()),
            arrayOf(8,   201,  3, 2, 0.8249f, 1.1582f, 31, 2, 500, 0, true,  6.0, 29,
                intArrayOf(2),     intArrayOf(5, 6, 2, 12),    intArrayOf(7, 11, 9)),
            arrayOf(9,   202,  2, 1, 0.8249f, 1.1808f, 20, 2, 500, 0, false, 4.5, 14,
                intArrayOf(2),     intArrayOf(5, 6, 7, 2, 12), intArrayOf(11)),
            arrayOf(10,  211,  3, 2, 0.4633f, 0.8418f, 31, 2, 500, 0, true,  6.0, 22,
                intArrayOf(2, 4),  intArrayOf(5, 6, 7, 11, 1), intArrayOf(3, 13, 14, 19, 20)),
            arrayOf(11,  221,  2, 1, 0.4633f, 1.1525f, 20, 2, 500, 0, false, 4.5, 5,
                intArrayOf(2),     intArrayOf(5, 6, 7, 11),    intArrayOf()),
            arrayOf(12,  222,  3, 2, 0.4633f, 0.8418f, 31, 2, 500, 0, true,  6.0, 8,
                intArrayOf(2, 3),  intArrayOf(5, 6, 9),        intArrayOf(12)),
            arrayOf(13,  231,  5, 0, 0.113f,  0.8588f, 50, 2, 500, 0, true,  6.0, 8,
                intArrayOf(2, 4),  intArrayOf(6, 7, 11),       intArrayOf()),
            arrayOf(14,  232,  5, 0, 0.113f,  0.8588f, 50, 2, 500, 0, true,  6.0, 12,
                intArrayOf(2, 4),  intArrayOf(7, 10, 11),      intArrayOf(6)),
            arrayOf(15,  301,  5, 0, 0.4972f, 1.0395f, 50, 2, 500, 0, true,  6.0, 46,
                intArrayOf(3),     intArrayOf(8, 9, 5, 2, 12), intArrayOf()),
            arrayOf(16,  311,  1, 1, 0.0f,    0.2486f, 10, 2, 500, 2, false, 6.0, 20,
                intArrayOf(3),     intArrayOf(8, 9, 5, 2, 12), intArrayOf(19, 20)),
            arrayOf(17,  313,  1, 1, 0.0f,    0.2486f, 10, 2, 500, 3, false, 6.0, 18,
                intArrayOf(3),     intArrayOf(9, 5, 2, 12),    intArrayOf(8, 19, 20)),
            arrayOf(18,  315,  1, 1, 0.0f,    0.2486f, 10, 2, 500, 1, false, 6.0, 22,
                intArrayOf(3),     intArrayOf(8, 5, 2, 12),    intArrayOf(9, 19, 20)),
            arrayOf(19,  321,  6, 0, 0.4972f, 1.0395f, 50, 2, 500, 0, true,  6.0, 46,
                intArrayOf(3),     intArrayOf(8, 9, 5, 2, 12), intArrayOf(19)),
            arrayOf(20,  331,  1, 2, 0.0f,    0.5989f, 10, 2, 500, 1, true,  6.0, 7,
                intArrayOf(3, 4),  intArrayOf(12, 8, 10, 2),   intArrayOf(19)),
            arrayOf(21,  341,  1, 1, 0.0f,    0.5876f, 10, 2, 500, 2, false, 4.5, 5,
                intArrayOf(3),     intArrayOf(8, 9, 5, 12),    intArrayOf(20)),
            arrayOf(22,  401,  4, 2, 0.2034f, 0.4181f, 40, 2, 500, 0, true,  6.0, 40,
                intArrayOf(4),     intArrayOf(10, 11, 7, 13, 1), intArrayOf(19, 20)),
            arrayOf(23,  402,  1, 1, 0.0f,    0.3107f, 10, 2, 500, 2, false, 4.5, 20,
                intArrayOf(4),     intArrayOf(10, 11, 7, 13, 1), intArrayOf(20)),
            arrayOf(24,  411,  1, 2, 0.0f,    0.3672f, 10, 2, 500, 2, true,  6.0, 38,
                intArrayOf(4),     intArrayOf(10, 1),          intArrayOf(13, 8)),
            arrayOf(25,  413,  1, 1, 0.0f,    0.3672f, 10, 2, 500, 2, false, 4.5, 19,
                intArrayOf(4),     intArrayOf(10, 1),          intArrayOf(13, 8, 20)),
            arrayOf(26,  421,  4, 2, 0.1497f, 0.4633f, 40, 2, 500, 0, true,  6.0, 70,
                intArrayOf(4, 5, 6), intArrayOf(13, 14, 15, 16, 18, 11, 10), intArrayOf(19, 20)),
            arrayOf(27,  423,  4, 2, 0.1497f, 0.4633f, 40, 2, 500, 0, true,  6.0, 50,
                intArrayOf(4, 6),  intArrayOf(13, 14, 16),     intArrayOf(11, 10)),
            arrayOf(28,  431,  7, 2, 0.8333f, 1.1723f, 31, 2, 500, 0, true,  6.0, 55,
                intArrayOf(4),     intArrayOf(10, 1),          intArrayOf()),
            arrayOf(29,  433,  7, 2, 0.8023f, 1.1667f, 31, 2, 500, 0, true,  6.0, 60,
                intArrayOf(4, 1),  intArrayOf(10, 1),          intArrayOf(8)),
            arrayOf(30,  441,  4, 2, 0.4633f, 0.5198f, 30, 2, 500, 0, true,  6.0, 15,
                intArrayOf(4),     intArrayOf(11),             intArrayOf()),
            arrayOf(31,  501,  3, 4, 0.4859f, 0.8136f, 30, 2, 500, 0, true,  6.0, 63,
                intArrayOf(5, 6),  intArrayOf(14, 15, 18, 13), intArrayOf(16, 11, 19, 20)),
            arrayOf(32,  511,  2, 1, 0.2316f, 0.3955f, 31, 2, 500, 0, false, 6.0, 10,
                intArrayOf(5, 6),  intArrayOf(14, 15, 18),     intArrayOf(16, 13, 11)),
            arrayOf(33,  521,  1, 1, 0.0f,    0.3842f, 10, 2, 500, 3, false, 4.5, 17,
                intArrayOf(5),     intArrayOf(15),             intArrayOf()),
            arrayOf(34,  531,  1, 1, 0.0f,    0.3842f, 10, 2, 500, 3, false, 4.5, 14,
                intArrayOf(5),     intArrayOf(16, 17),         intArrayOf()),
            arrayOf(35,  541,  2, 2, 0.4633f, 0.5085f, 21, 2, 500, 0, false, 4.5, 20,
                intArrayOf(5),     intArrayOf(17),             intArrayOf(11)),
            arrayOf(36,  551,  1, 1, 0.0f,    0.5876f, 10, 2, 500, 3, false, 4.5, 15,
                intArrayOf(5),     intArrayOf(18),             intArrayOf()),
            arrayOf(37,  601,  1, 1, 0.0f,    0.5876f, 10, 2, 500, 3, false, 4.5, 15,
                intArrayOf(6),     intArrayOf(14),             intArrayOf()),
            arrayOf(38,  611,  1, 1, 0.0f,    0.4068f, 10, 2, 500, 3, false, 6.0, 20,
                intArrayOf(6),     intArrayOf(14, 16),         intArrayOf(15)),
            arrayOf(39,  621,  1, 1, 0.0f,    0.8927f, 10, 2, 500, 3, false, 4.5, 15,
                intArrayOf(6),     intArrayOf(14, 16),         intArrayOf()),
            arrayOf(40,  701,  0, 0, 0.0f,    0.0f,    0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(7),     intArrayOf(19),             intArrayOf(20)),
            arrayOf(41,  711,  1, 2, 0.0f,    0.7062f, 10, 2, 500, 3, true,  6.0, 6,
                intArrayOf(7),     intArrayOf(19),             intArrayOf(20, 15)),
            arrayOf(42,  712,  0, 0, 0.0f,    0.0f,    0, 1, 500, 0, true,  6.0, 0,
                intArrayOf(7),     intArrayOf(19),             intArrayOf(20, 15)),
            arrayOf(43,  721,  1, 1, 0.0f,    0.5198f, 10, 2, 500, 2, false, 4.5, 17,
                intArrayOf(7),     intArrayOf(20, 19),         intArrayOf()),
            arrayOf(44,  731,  2, 1, 0.339f,  0.5085f, 20, 2, 500, 0, true,  6.0, 13,
                intArrayOf(7),     intArrayOf(20),             intArrayOf(19)),
            arrayOf(45,  801,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(14, 15, 16, 17, 18)),
            arrayOf(46,  802,  0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(14, 15, 16, 17)),
            arrayOf(47,  803,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(8, 5, 2, 14, 15, 16, 17, 19, 12)),
            arrayOf(48,  804,  0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(6, 11, 14, 15, 16, 17, 18)),
            arrayOf(49,  805,  0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(14, 15, 13, 19, 20)),
            arrayOf(50,  806,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(14, 15, 16, 17, 18)),
            arrayOf(51,  807,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(8, 9, 5, 2, 12, 19)),
            arrayOf(52,  808,  0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(20, 19)),
            arrayOf(53,  809,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(8, 5, 2, 14, 15, 16, 17, 19, 12)),
            arrayOf(54,  810,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(8, 9, 5, 2, 19, 12)),
            arrayOf(55,  811,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(8, 9, 5, 2, 19, 12)),
            arrayOf(56,  812,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(8, 5, 2, 12, 9)),
            arrayOf(57,  813,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(10, 1)),
            arrayOf(58,  814,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(10, 1, 8)),
            arrayOf(59,  815,  0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true,  6.0, 0,
                intArrayOf(8),     intArrayOf(),               intArrayOf(8, 9, 5, 19, 12)),
            arrayOf(60,  991,  0, 0, 0.0f, 0.0f, 0, 2, 500, 0, true,  9.0, 0,
                intArrayOf(9),     intArrayOf(),               intArrayOf()),
            arrayOf(61,  992,  0, 0, 0.0f, 0.0f, 0, 1, 500, 0, true,  9.0, 0,
                intArrayOf(9),     intArrayOf(),               intArrayOf())
        )

        // 以下列表构建后未被使用
        listOf(
            listOf(1, 100, listOf(
                listOf(0, 1, 2, 1), listOf(0, 0, 1, 1)
            )),
            listOf(2, 101, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1)
            )),
            listOf(3, 102, listOf(
                listOf(0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1)
            )),
            listOf(3, 111, listOf(
                listOf(0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1)
            )),
            listOf(4, 112, listOf(
                listOf(0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1)
            )),
            listOf(5, 113, listOf(
                listOf(0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1), listOf(0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1)
            )),
            listOf(10, 10, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(20, 20, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(30, 30, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(40, 40, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(50, 50, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(60, 60, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(120, 120, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(180, 180, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(240, 240, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(300, 300, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(600, 600, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(900, 900, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(1200, 1200, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(1500, 1500, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(1800, 1800, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(2700, 2700, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            )),
            listOf(3600, 3600, listOf(
                listOf(0, 0, 1, 1, 2, 2, 1, 1), listOf(0, 0, 1, 1)
            ))
        )

        // 第一个 Spinner 的位置经 ViewModel 的索引表映射到运动数据表的行
        val rowIndices = fragment.viewModel.getMovementsIndexList()
        // Two-step lookup from spinner position to table row. If the spinner shows position 2 and
        // rowIndices[2] holds 10, then row is 10. The element is cast to Number and then converted
        // with toInt(), so the index list may hold any boxed numeric type. A non-numeric element
        // would fail the cast with a ClassCastException. A null first spinner reads index 0 of the
        // list. A position of -1, which is AdapterView.INVALID_POSITION when nothing is selected,
        // or any position past the end of rowIndices, fails the index access before any setter
        // runs.
        val row = (rowIndices[firstSpinner?.selectedItemPosition ?: 0] as Number).toInt()
        // Only column 1 of the chosen row is used. The table has 62 rows, and each row's column 0
        // equals its own position, so row must be in 0..61; otherwise the outer array access
        // throws. Continuing the example, row 10 gives movements[10][1] = 211, and
        // setMovement(211) is called. The as Int cast succeeds because every column-1 entry in the
        // table is an Int literal. The table is rebuilt on every click, so editing its rows
        // changes only what later clicks store.
        itemExercise.setMovement(movements[row][1] as Int)
        // The selected position itself is stored, not the adapter item's value. For example, if
        // the second spinner shows its fourth entry, setSets(3) is called. A null second spinner
        // stores 0, the same as choosing its first entry, so the two cases cannot be told apart
        // afterwards. Unlike the first spinner, no index list is applied here, so the adapter
        // order and the stored value must stay aligned.
        itemExercise.setSets(secondSpinner?.selectedItemPosition ?: 0)
        // Follows the same rule as the set count: the third spinner's raw position is passed to
        // setWeight1rm, with 0 used when the spinner reference is null. For example, selected
        // position 5 stores 5. No range check is made, so -1 from a spinner with no selection is
        // passed through as -1.
        itemExercise.setWeight1rm(thirdSpinner?.selectedItemPosition ?: 0)

        // 切换标志位
        val refreshTrigger = fragment.viewModel.editModeLiveData
        // The current value is cast to Boolean? so that an unset LiveData, whose value is null,
        // can be read. The next line treats null as false, so the first click after creation
        // writes true, and each later click alternates the value: true gives false, and false
        // gives true. A value of any other type would fail this cast. Assigning value goes through
        // LiveData.setValue, which must be called on the main thread; the click callback satisfies
        // that. Each assignment dispatches to observers, which run after the three setters above.
        val current = refreshTrigger.value as Boolean?
        refreshTrigger.value = !(current ?: false)
    }
}
