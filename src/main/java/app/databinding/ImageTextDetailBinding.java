/*
 * Keeps the icon, the title and the second image of a caliper layout in step with three LiveData
 * values of the HeightViewModel held in the base class. unitState, imageState and altImageState
 * are registered as fields 0, 1 and 2, and a change sets bit 1, 2 or 4 of dirtyFlags.
 * executeBindings re-reads only the values whose bit, or the refresh-all bit 16, is set. The
 * scroll view and four site images are looked up but not bound.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.HeightViewModel;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextDetailBinding extends ImageTextBaseBinding {

   /**
    * Slots 1 to 3 are filled from binding tags (icon, second image, title) and slots 4 to 8 from
    * this table, so mapBindings is given a size of 9.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(R.id.caliperScroll, 4);
      viewIdToIndex.put(R.id.caliperSite1, 5);
      viewIdToIndex.put(R.id.caliperSite2, 6);
      viewIdToIndex.put(R.id.caliperSite3, 7);
      viewIdToIndex.put(R.id.caliperSite4, 8);
   }

   public ImageTextDetailBinding(View view) {
      this(view, mapBindings(null, view, 9, null, viewIdToIndex));
   }

   private ImageTextDetailBinding(View view, Object[] arr) {
      super(view,
            (ImageView)arr[1],
            (TextView)arr[3],
            (ImageView)arr[2]);

      // Views without a field are still type-checked
      ScrollView scrollView = (ScrollView)arr[4];
      ImageView firstImage = (ImageView)arr[5];
      ImageView secondImage = (ImageView)arr[6];
      ImageView thirdImage = (ImageView)arr[7];
      ImageView fourthImage = (ImageView)arr[8];
      // Each tag that let mapBindings find a view is cleared once the view is held.
      iconView.setTag(null);
      titleView.setTag(null);
      arrowView.setTag(null);
      ((ConstraintLayout)arr[0]).setTag(null);
      setRootTag(view);
      synchronized(this) {
         dirtyFlags = 16L;
      }

      requestRebind();
   }

   /**
    * Handles registration 1 (imageState): a LiveData reports fieldId 0, which sets bit 2 and
    * returns true so a pass is scheduled; other ids leave the flags alone.
    */
   public final boolean onChangeModelSecondary(int i) {
      if (i == 0) {
         synchronized(this) {
            dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onChangeModelPrimary(int i) {
      if (i == 0) {
         synchronized(this) {
            dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and zeroing the flags under the lock means a change that lands mid-pass sets new
         // bits for the next pass rather than being wiped.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = null;
      HeightViewModel model = mViewModel;
      int iconRes = 0;
      int arrowRes = 0;
      // Each section's mask is its own bit plus 8 and 16: 25 for the title, 26 for the icon, 28
      // for the second image, and 31 for any. For example, a sole altImageState change leaves 4,
      // which passes only 28, so only arrowView is rewritten.
      if ((dirtyFlags & 31L) != 0L) {
         long unitDirty = dirtyFlags & 25L;
         if (unitDirty != 0L) {
            LiveData unit;
            if (model != null) {
               unit = model.unitState;
            } else {
               unit = null;
            }

            // Registration under id 0 links later unitState changes to onChangeModelPrimary;
            // passing null when no model is set removes an earlier observer.
            updateRegistration(0, unit);
            String unitState = null;
            if (unit != null) {
               unitState = (String)unit.getValue();
            }

            boolean kg = false;
            if (unitState != null) {
               // Only an exact match with "xy" selects bt_info_caliper_man; a null value or any
               // other string falls to bt_info_caliper_woman.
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
               title = titleView.getResources().getString(R.string.bt_info_caliper_man);
            } else {
               title = titleView.getResources().getString(R.string.bt_info_caliper_woman);
            }
         }

         if ((dirtyFlags & 26L) != 0L) {
            LiveData image;
            if (model != null) {
               image = model.imageState;
            } else {
               image = null;
            }

            updateRegistration(1, image);
            Integer icon = null;
            if (image != null) {
               icon = (Integer)image.getValue();
            }

            // safeUnbox turns a null Integer into 0, so an empty value yields resource id 0
            // instead of a NullPointerException.
            iconRes = safeUnbox(icon);
         }

         if ((dirtyFlags & 28L) != 0L) {
            LiveData altImage;
            if (model != null) {
               altImage = model.altImageState;
            } else {
               altImage = null;
            }

            updateRegistration(2, altImage);
            Integer arrow = null;
            if (altImage != null) {
               arrow = (Integer)altImage.getValue();
            }

            arrowRes = safeUnbox(arrow);
         }
      }

      if ((dirtyFlags & 26L) != 0L) {
         iconView.setImageResource(iconRes);
      }

      if ((dirtyFlags & 25L) != 0L) {
         TextViewBindingAdapter.setText(titleView, title);
      }

      if ((dirtyFlags & 28L) != 0L) {
         arrowView.setImageResource(arrowRes);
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
      boolean handled;
      // The switch keys on the registration id; each LiveData sender is cast and its change turned
      // into a dirty bit, while an unknown id falls to default and returns false.
      switch(i) {
         case 0:
            LiveData observableValue = (LiveData)object;
            handled = onChangeModelPrimary(fieldId);
            break;
         case 1:
            observableValue = (LiveData)object;
            handled = onChangeModelSecondary(fieldId);
            break;
         case 2:
            observableValue = (LiveData)object;
            if (fieldId == 0) {
               synchronized(this) {
                  dirtyFlags |= 4L;
               }
               handled = true;
            } else {
               handled = false;
            }
            break;
         default:
            handled = false;
      }

      return handled;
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
