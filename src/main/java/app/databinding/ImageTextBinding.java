/*
 * Keeps an icon, a title and a second image in step with three LiveData values of a
 * HeightViewModel. unitState, imageState and tapeState are registered as fields 0, 1 and 2. A
 * change reaches onFieldChange, which sets bit 1, 2 or 4 in dirtyFlags. The next executeBindings
 * then re-reads only the values whose bit, or the refresh-all bit 16, is set, and writes only the
 * matching views.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.HeightViewModel;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextBinding extends ViewDataBinding {

   public HeightViewModel mViewModel;
   public final ImageView iconView;
   public final TextView titleView;
   public final ImageView arrowView;
   /**
    * Pending-work bits, read and written only under the lock on this: 1 unit, 2 image, 4 tape, 16
    * refresh all.
    */
   public long dirtyFlags;

   public ImageTextBinding(View view) {
      super((Object)null, view, 3);
      // With no id table, the views are found through their binding tags and the root through its
      // layout tag, filling slots 0 to 3.
      Object[] arr = mapBindings(null, view, 4, null, (SparseIntArray)null);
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
         dirtyFlags = 16L;
      }

      requestRebind();
   }

   /**
    * Handles registration 1 (imageState): a LiveData reports fieldId 0, which sets bit 2, and
    * returning true makes ViewDataBinding schedule a pass.
    */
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
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and zeroed under the lock, so a change during the pass sets fresh
         // bits for another pass instead of being wiped.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = null;
      HeightViewModel cloneService = mViewModel;
      int iconRes = 0;
      int secondaryColor = 0;
      if ((dirtyFlags & 31L) != 0L) {
         // Each mask is one field's bit plus 8 and 16: 25 for the title, 26 for the icon, 28 for
         // the second image, and 31 for any. After invalidateAll the flags are 16, which passes
         // all three; a lone imageState change gives 2, which passes only 26.
         long unitDirty = dirtyFlags & 25L;
         if (unitDirty != 0L) {
            LiveData unit;
            if (cloneService != null) {
               unit = cloneService.unitState;
            } else {
               unit = null;
            }

            // Registration id 0 ties unitState changes to onChangeModelPrimary; a null LiveData,
            // when no model is set, drops any earlier observer.
            updateRegistration(0, unit);
            String unitState = null;
            if (unit != null) {
               unitState = (String)unit.getValue();
            }

            boolean kg = false;
            // A null value leaves kg false, so bt_info_tape_woman is chosen; only the exact string
            // "xy" picks bt_info_tape_man.
            if (unitState != null) {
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
               title = titleView.getResources().getString(R.string.bt_info_tape_man);
            } else {
               title = titleView.getResources().getString(R.string.bt_info_tape_woman);
            }
         }

         if ((dirtyFlags & 26L) != 0L) {
            LiveData image;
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

            // safeUnbox gives 0 for a null Integer, so a missing model or value yields resource id
            // 0 rather than an exception.
            iconRes = safeUnbox(icon);
         }

         if ((dirtyFlags & 28L) != 0L) {
            LiveData tape;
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

            secondaryColor = safeUnbox(tapeValue);
         }
      }

      if ((dirtyFlags & 26L) != 0L) {
         iconView.setImageResource(iconRes);
      }

      if ((dirtyFlags & 25L) != 0L) {
         TextViewBindingAdapter.setText(titleView, title);
      }

      if ((dirtyFlags & 28L) != 0L) {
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
   public final boolean onFieldChange(int i, Object object, int fieldId) {
      // i is the registration id; each case casts the sender to LiveData, and a true result makes
      // ViewDataBinding request another pass. Ids other than 0 to 2 return false.
      boolean state;
      switch(i) {
         case 0:
            LiveData observableValue = (LiveData)object;
            state = onChangeModelPrimary(fieldId);
            return state;
         case 1:
            observableValue = (LiveData)object;
            state = onChangeModelSecondary(fieldId);
            return state;
         case 2:
            observableValue = (LiveData)object;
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

   // The observed values are LiveData, which ViewDataBinding registers through
   // updateLiveDataRegistration.
   private boolean updateRegistration(int localFieldId, LiveData<?> observable) {
      return updateLiveDataRegistration(localFieldId, observable);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 16L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
