package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.MeasureViewModel;

import binding.BindingUtil;

import observable.ObservableValue;

import adapters.BindingAdapters;

/**
 * Binds icon, title and arrow to three observables on viewModel, in slots 0 unit, 1 image, 2 tape.
 */
public final class ImageTextBinding extends BindingUtil {

   public MeasureViewModel viewModel;
   public final ImageView iconView;
   public final TextView titleView;
   public final ImageView arrowView;
   /**
    * Bits: 1 unit, 2 image, 4 tape, 8 viewModel; 16 is the initial full bind; 32 and 64 record
    * which title branch was taken.
    */
   public long dirtyFlags;

   public ImageTextBinding(View view) {
      // The 3 reserves listener slots for the three observables registered in updateViews.
      super((Object)null, view, 3);
      // A null map means only views that have tags are collected, at indexes 0 to 3.
      Object[] arr = BindingUtil.mapBindings(view, 4, (SparseIntArray)null);
      iconView = (ImageView)arr[1];
      iconView.setTag(null);
      titleView = (TextView)arr[3];
      titleView.setTag(null);
      arrowView = (ImageView)arr[2];
      arrowView.setTag(null);
      ((ConstraintLayout)arr[0]).setTag(null);
      setRootTag(view);
      this.dirtyFlags = -1L;
      synchronized(this) {
         // 16 falls in every mask (25, 26, 28), so the first bind sets all three views.
         dirtyFlags = 16L;
      }

      requestRebind();
   }

   public final boolean onChangeModelSecondary(int i) {
      if (i == 0) {
         synchronized(this) {
            dirtyFlags |= 2L;
            return true;
         }
      } return false;
   }

   public final boolean onChangeModelPrimary(int i) {
      if (i == 0) {
         synchronized(this) {
            dirtyFlags |= 1L;
            return true;
         }
      } return false;
   }

   @Override
   public final void updateViews() {
      long dirtyFlags;
      synchronized(this) {
         // Copy and clear under the lock so changes that arrive during the update set fresh bits
         // and are not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = null;
      MeasureViewModel cloneService = viewModel;
      int iconRes = 0;
      int secondaryColor = 0;
      // 31 covers bits 1 to 16; with none set, nothing is recomputed.
      if ((dirtyFlags & 31L) != 0L) {
         // 25 is 16, 8 and 1: an initial bind, a new model or a unit change.
         long unitDirty = dirtyFlags & 25L;
         if (unitDirty != 0L) {
            ObservableValue unit;
            if (cloneService != null) {
               unit = cloneService.unitState;
            } else {
               unit = null;
            }

            // Registers or replaces the listener in slot 0, so later unit changes call
            // onFieldChange with i = 0.
            updateRegistration(0, unit);
            String unitState = null;
            if (unit != null) {
               unitState = (String)unit.getValue();
            }

            boolean kg = false;
            if (unitState != null) {
               // A null or missing unit leaves kg false and picks the second string.
               kg = unitState.equals("xy");
            }

            if (unitDirty != 0L) {
               if (kg) {
                  dirtyFlags |= 64L;
               } else {
                  dirtyFlags |= 32L;
               }
            }

            if (kg) {
               title = titleView.getResources().getString(2131952423);
            } else {
               title = titleView.getResources().getString(2131952422);
            }
         }

         // 26 is 16, 8 and 2: an initial bind, a new model or an image change.
         if ((dirtyFlags & 26L) != 0L) {
            ObservableValue image;
            if (cloneService != null) {
               image = cloneService.imageState;
            } else {
               image = null;
            }

            updateRegistration(1, image);
            Integer icon = null;
            if (image != null) {
               icon = (Integer)image.getValue();
            }

            // A null Integer unboxes to 0 here.
            iconRes = BindingUtil.safeUnbox(icon);
         }

         // 28 is 16, 8 and 4: an initial bind, a new model or a tape change.
         if ((dirtyFlags & 28L) != 0L) {
            ObservableValue tape;
            if (cloneService != null) {
               tape = cloneService.tapeState;
            } else {
               tape = null;
            }

            updateRegistration(2, tape);
            Integer tapeValue = null;
            if (tape != null) {
               tapeValue = (Integer)tape.getValue();
            }

            secondaryColor = BindingUtil.safeUnbox(tapeValue);
         }
      }

      if ((dirtyFlags & 26L) != 0L) {
         iconView.setImageResource(iconRes);
      }

      if ((dirtyFlags & 25L) != 0L) {
         BindingAdapters.setText(titleView, title);
      }

      if ((dirtyFlags & 28L) != 0L) {
         // The value from tapeState is used as an image resource for the arrow.
         arrowView.setImageResource(secondaryColor);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean onFieldChange(int i, int fieldId, Object object) {
      // The slot index i must match the one used in updateRegistration.
      boolean state;
      switch(i) {
         case 0:
            ObservableValue observableValue = (ObservableValue)object;
            state = onChangeModelPrimary(fieldId);
            return state;
         case 1:
            observableValue = (ObservableValue)object;
            state = onChangeModelSecondary(fieldId);
            return state;
         case 2:
            observableValue = (ObservableValue)object;
            // Only field id 0 (the whole value) marks the tape as dirty.
            if (fieldId == 0) {
               synchronized(this) {
                  dirtyFlags |= 4L;
                  return true;
               }
            }
            break;
      } state = false;
      return state;
   }
}
