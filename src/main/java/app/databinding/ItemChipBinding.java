/*
 * Binds one CustomRoutineItem to a row of chips, an action button, an icon and a label by looking
 * up the item's routine code in a fixed table of integer rows. The constructor finds the views
 * with ViewDataBinding.mapBindings, clears their tags and schedules a first rebind. setVariable
 * stores the model and marks everything dirty, and executeBindings later consumes the dirty bits
 * and writes the views. mDirtyFlags is the state these methods share; outside the constructor it
 * is read and written only while holding this binding's lock. A routine code missing from the
 * table makes executeBindings throw NoSuchElementException.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import app.brarario.BR;
import app.brarario.createWorkouts.BindingAdapters;
import kotlin.collections.CollectionsKt;
import app.brarario.workout2.CustomRoutineItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Fills the view fields declared by ChipRowBinding and keeps viewModel in step with them; each bit
 * of mDirtyFlags marks something that needs rebinding.
 */
public final class ItemChipBinding extends ChipRowBinding {
  /**
   * Maps one view id to slot 8 of the bindings array, so mapBindings puts that view at index 8
   * alongside the tagged views in slots 0 to 7.
   */
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Pending-change bits, where any bit within mask 3 makes executeBindings rewrite the views;
   * setVariable and invalidateAll set 0x2 and executeBindings resets it to zero.
   */
  public long mDirtyFlags;
  
  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    sViewsWithIds = sparseintarray;
    // Slot 8 must stay below the array size of 9 passed to mapBindings in the constructor, or the
    // lookup would index past the array.
    sparseintarray.put(2131297149, 8);
  }
  
  /**
   * The count of 9 must equal the highest slot used (8, the ChipGroup) plus one.
   */
  public ItemChipBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
  }
  
  /**
   * Each index in bindings is the slot mapBindings assigned to a view, so the casts depend on the
   * layout placing the matching widget type in each slot; a mismatch throws ClassCastException
   * here.
   */
  private ItemChipBinding(View view, Object[] bindings) {
    super(view, (Chip)bindings[4], (Button)bindings[6], (Chip)bindings[5], (Chip)bindings[2], (ImageView)bindings[7], (TextView)bindings[1], (Chip)bindings[3]);
    // Starts with every bit set before the locked block below narrows it to 0x2.
    mDirtyFlags = -1L;
    ChipGroup chipGroup = (ChipGroup)bindings[8];
    // mapBindings located these views by their tags; once the fields hold them, the tags are
    // cleared so the views carry no binding markers.
    chipFirst.setTag(null);
    actionButton.setTag(null);
    chipSecond.setTag(null);
    chipThird.setTag(null);
    iconView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    labelView.setTag(null);
    chipLast.setTag(null);
    // Stores this binding on the root view so the root can later be mapped back to its binding.
    setRootTag(view);
    // The lock matches the one in executeBindings, hasPendingBindings and invalidateAll, so the
    // first dirty bit is visible to whichever thread runs the rebind.
    synchronized (this) {
      mDirtyFlags=2L;
    }
    // Schedules executeBindings rather than running it now; viewModel should be set through
    // setVariable before that pass runs, because the null check in executeBindings would throw
    // otherwise.
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed in one locked step, so a setVariable call that arrives while
    // the views are being written sets new bits and triggers another pass instead of being lost.
    final long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once into a local so the whole pass uses a single model even if setVariable swaps
    // viewModel meanwhile.
    CustomRoutineItem customRoutineItem = viewModel;
    // Mask 3 covers bit 0x2, which both invalidateAll and setVariable set, so any model change
    // rebinds every view in one pass; with no bits set the views stay as they are.
    if ((dirtyFlags & 3L) != 0L) {
      Chip chip=chipFirst;
      Intrinsics.checkNotNullParameter(chip, "<this>");
      // Throws at once if no model has been set, before any view is touched.
      Intrinsics.checkNotNullParameter(customRoutineItem, "item");
      // Loaded once per pass; the matched row's column 11 picks the first chip's text from this
      // array.
      String[] array = chip.getResources().getStringArray(2130903042);
      // Column 0 is matched against the item's routine, column 11 picks the title
      int[][] rows = { { 1, 0, 1, 2, 2, 1, 1, 2, 120, 0, 0, 0, 0 }, { 2, 0, 2, 2, 1, 2, 2, 2, 10, 0, 0, 0, 0 }, { 11, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1 }, { 12, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1 }, { 21, 0, 4, 2, 4, 2, 2, 2, 102030, 1, 1, 0, 0 }, { 22, 0, 5, 2, 5, 2, 3, 2, 120, 2, 1, 0, 0 }, { 31, 0, 3, 1, 2, 3, 5, 4, 120, 1, 2, 0, 1 }, { 41, 0, 3, 5, 3, 4, 2, 2, 1020, 1, 3, 0, 0 } };
      // Built and discarded; only the rows array is read
      CollectionsKt.listOf(new List[] {
          CollectionsKt.listOf(1, 100, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 1, 2, 1 }),
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(2, 101, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }),
              CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1 }) })),
          CollectionsKt.listOf(3, 102, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1 }),
              CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1 }) })),
          CollectionsKt.listOf(3, 111, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
              CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
          CollectionsKt.listOf(4, 112, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
              CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
          CollectionsKt.listOf(5, 113, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
              CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
          CollectionsKt.listOf(10, 10, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(20, 20, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(30, 30, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(40, 40, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(50, 50, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(60, 60, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(120, 120, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(180, 180, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(240, 240, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(300, 300, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(600, 600, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(900, 900, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(1200, 1200, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(1500, 1500, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(1800, 1800, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(2700, 2700, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
          CollectionsKt.listOf(3600, 3600, CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })) });
      // Linear scan for the first row whose column 0 equals the item's routine. Only 1, 2, 11, 12,
      // 21, 22, 31 and 41 appear there, so any other routine skips every row and reaches the throw
      // at the end of this block.
      for (int[] arr : rows) {
        if (arr[0] == customRoutineItem.routine) {
          // Column 11 indexes the string array loaded above, so it must stay below that array's
          // length; every row uses index 0.
          chip.setText(array[arr[11]]);
          View view = actionButton;
          Intrinsics.checkNotNullParameter(view, "<this>");
          // A premium flag of Boolean.TRUE makes the action button VISIBLE (0); false or null
          // gives INVISIBLE (4), which hides it but keeps its space in the layout.
          view.setVisibility(Intrinsics.areEqual(customRoutineItem.premium, Boolean.TRUE) ? 0 : 4);
          Chip chip2 =chipSecond;
          Intrinsics.checkNotNullParameter(chip2, "<this>");
          // Column 12 decides whether the second chip is shown
          int[][] visibilityRows = { { 1, 0, 1, 2, 2, 1, 1, 2, 120, 0, 0, 0, 0 }, { 2, 0, 2, 2, 1, 2, 2, 2, 10, 0, 0, 0, 0 }, { 11, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1 }, { 12, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1 }, { 21, 0, 4, 2, 4, 2, 2, 2, 102030, 1, 1, 0, 0 }, { 22, 0, 5, 2, 5, 2, 3, 2, 120, 2, 1, 0, 0 }, { 31, 0, 3, 1, 2, 3, 5, 4, 120, 1, 2, 0, 1 }, { 41, 0, 3, 5, 3, 4, 2, 2, 1020, 1, 3, 0, 0 } };
          // Built and discarded; only the rows array is read
          CollectionsKt.listOf(new List[] {
              CollectionsKt.listOf(1, 100, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 1, 2, 1 }),
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(2, 101, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }),
                  CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1 }) })),
              CollectionsKt.listOf(3, 102, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1 }),
                  CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1 }) })),
              CollectionsKt.listOf(3, 111, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                  CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
              CollectionsKt.listOf(4, 112, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                  CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
              CollectionsKt.listOf(5, 113, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                  CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
              CollectionsKt.listOf(10, 10, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(20, 20, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(30, 30, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(40, 40, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(50, 50, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(60, 60, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(120, 120, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(180, 180, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(240, 240, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(300, 300, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(600, 600, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(900, 900, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(1200, 1200, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(1500, 1500, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(1800, 1800, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(2700, 2700, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
              CollectionsKt.listOf(3600, 3600, CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })) });
          // Holds the same rows as the first table, so a routine that matched there matches again
          // here; the throw after this loop is reached only if the tables are edited to differ.
          for (int[] visibilityRow : visibilityRows) {
            if (visibilityRow[0] == customRoutineItem.routine) {
              // GONE (8) removes the chip from the layout, while any nonzero column 12 shows it.
              // For example, routine 11 has column 12 equal to 1, so the chip is VISIBLE, while
              // routine 1 has 0, so it is GONE.
              chip2.setVisibility(visibilityRow[12] == 0 ? 8 : 0);
              Chip chip3 = chipThird;
              Intrinsics.checkNotNullParameter(chip3, "<this>");
              // Column 9 picks the icon and the label of the third chip
              int[][] iconRows = { { 1, 0, 1, 2, 2, 1, 1, 2, 120, 0, 0, 0, 0 }, { 2, 0, 2, 2, 1, 2, 2, 2, 10, 0, 0, 0, 0 }, { 11, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1 }, { 12, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1 }, { 21, 0, 4, 2, 4, 2, 2, 2, 102030, 1, 1, 0, 0 }, { 22, 0, 5, 2, 5, 2, 3, 2, 120, 2, 1, 0, 0 }, { 31, 0, 3, 1, 2, 3, 5, 4, 120, 1, 2, 0, 1 }, { 41, 0, 3, 5, 3, 4, 2, 2, 1020, 1, 3, 0, 0 } };
              // Built and discarded; only the rows array is read
              CollectionsKt.listOf(new List[] {
                  CollectionsKt.listOf(1, 100, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 1, 2, 1 }),
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(2, 101, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }),
                      CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1 }) })),
                  CollectionsKt.listOf(3, 102, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1 }),
                      CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1 }) })),
                  CollectionsKt.listOf(3, 111, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                      CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
                  CollectionsKt.listOf(4, 112, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                      CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
                  CollectionsKt.listOf(5, 113, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1 }),
                      CollectionsKt.listOf(new Integer[] { 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 }) })),
                  CollectionsKt.listOf(10, 10, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(20, 20, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(30, 30, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(40, 40, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(50, 50, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(60, 60, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(120, 120, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(180, 180, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(240, 240, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(300, 300, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(600, 600, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(900, 900, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(1200, 1200, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(1500, 1500, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(1800, 1800, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(2700, 2700, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })),
                  CollectionsKt.listOf(3600, 3600, CollectionsKt.listOf(new List[] {
                      CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1, 2, 2, 1, 1 }), CollectionsKt.listOf(new Integer[] { 0, 0, 1, 1 }) })) });
              // Third lookup over identical rows, so it matches whenever the two before it did.
              for (int[] iconRow : iconRows) {
                if (iconRow[0] == customRoutineItem.routine) {
                  // Column 9 holds 0, 1 or 2 in every row; for example, routine 22 gives 2 and
                  // routines 11, 12, 21, 31 and 41 give 1.
                  int level = iconRow[9];
                  // Level 0 selects the last drawable listed, 1 the middle one and any other value
                  // the first. For example, routine 22 with level 2 falls through both comparisons
                  // to the first drawable.
                  chip3.setChipIcon(level != 0
                      ? level != 1 ? AppCompatResources.getDrawable(chip3.getContext(), 2131230944)
                      : AppCompatResources.getDrawable(chip3.getContext(), 2131230943) : AppCompatResources.getDrawable(chip3.getContext(), 2131230942));
                  // The same level indexes a second string array, which therefore needs at least
                  // three entries because level reaches 2.
                  chip3.setText(chip3.getResources().getStringArray(2130903045)[level]);
                  View view2 = iconView;
                  Intrinsics.checkNotNullParameter(view2, "<this>");
                  // The reverse of the action button rule: a premium item hides this icon entirely
                  // with GONE (8), while false or null shows it.
                  view2.setVisibility(Intrinsics.areEqual(customRoutineItem.premium, Boolean.TRUE) ? 8 : 0);
                  TextView textView = labelView;
                  Intrinsics.checkNotNullParameter(textView, "<this>");
                  // The name is copied as it stands; a null routineName leaves the label empty.
                  textView.setText(customRoutineItem.routineName);
                  // The last chip is bound by BindingAdapters.bindItem from the whole item instead
                  // of from a table row.
                  BindingAdapters.bindItem(chipLast, customRoutineItem);
                  // Returning here ends the pass after every view is written; the matching row in
                  // each table never lets control reach the throws below.
                  return;
                }
              }
              // Reached only when the third table lacks a routine that the first two contained.
              throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
          }
          // Reached only when the second table lacks a routine that the first one contained.
          throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
      }
      // Thrown for any routine code that is not in column 0; the views already written keep their
      // old values, so a new code needs a row here before it can be bound.
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BR.model == variableId) {
      viewModel = (CustomRoutineItem) variable;
      // A new model dirties everything instead of comparing it with the old one, so assigning the
      // same item again still causes a full rebind.
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
