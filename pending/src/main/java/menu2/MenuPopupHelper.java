/*
 * Lazily builds one menu popup for an anchor view and shows it, optionally at an offset with a
 * touch epicenter. getPopup picks ListSource when the display's smaller real side reaches a
 * dimension resource and MovementSetRecord otherwise. It then pushes the helper's menu, anchor,
 * callback, focus and gravity into the new popup and caches it in popup until dismissInternal
 * clears the field. Callback, focus and gravity set after the popup exists reach it only after the
 * cache is cleared and the popup is rebuilt.
 */
package menu2;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class MenuPopupHelper {

   public boolean focusable;
   public MenuPresenterCallback callback;
   public final Context context;
   public final MenuBuilder menu;
   public final boolean overflow;
   public final int popupStyle;
   public View anchorView;
   public MenuPopup popup;
   public PopupDismissListener onDismissListener;
   public int gravity = Gravity.START;
   public final PopupDismissListener internalDismissListener = new PopupDismissListener(this);

   public MenuPopupHelper(
      int popupStyle, Context context, View anchor, MenuBuilder menu, boolean overflowOnly) {
      this.context = context;
      this.menu = menu;
      this.anchorView = anchor;
      this.overflow = overflowOnly;
      this.popupStyle = popupStyle;
   }

   /**
    * Creates the popup on the first call and returns the cached one after that; taking the smaller
    * side of the real size makes the choice the same in portrait and landscape.
    */
   public final MenuPopup getPopup() {
      if (popup == null) {
         Context context = this.context;
         WindowManager sWindowManager =
            (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
         Display display = sWindowManager.getDefaultDisplay();
         Point displaySize = new Point();
         display.getRealSize(displaySize);
         int smallestWidth = Math.min(displaySize.x, displaySize.y);
         // dimension resource: smallest screen width that gets the cascading popup
         int minSmallestWidthCascading =
            context.getResources().getDimensionPixelSize(2131165206);

         MenuPopup popup;
         if (smallestWidth >= minSmallestWidthCascading) {
            popup =
               new ListSource(
                  context, this.anchorView, this.popupStyle, this.overflow);
         } else {
            popup =
               new MovementSetRecord(
                  this.popupStyle, context, this.anchorView, this.menu, this.overflow);
         }
         // Assign default options to the MenuPopup.
         popup.setMenu(this.menu);
         popup.setOnDismissListener(this.internalDismissListener);
         popup.setAnchorView(this.anchorView);
         popup.setCallback(this.callback);
         popup.setFocusable(this.focusable);
         popup.setGravity(this.gravity);

         this.popup = popup;
      }
      // This popup is the field, because the local declared inside the block is out of scope here.
      return popup;
   }

   public final boolean isShowing() {
      MenuPopup popup = this.popup;
      return popup != null && popup.isShowing();
   }

   /**
    * Clearing the cache first means the next getPopup or show builds a fresh popup, even if the
    * outside listener calls back in.
    */
   public void dismissInternal() {
      popup = null;

      PopupDismissListener onDismissListener = this.onDismissListener;
      if (onDismissListener != null) {
         onDismissListener.onDismiss();
      }
   }

   public final void show(
      int x, int y, boolean useOffsets, boolean showTitle) {
      MenuPopup popup = getPopup();
      popup.setShowTitle(showTitle);

      if (useOffsets) {

         final int absGravity =
            Gravity.getAbsoluteGravity(
               this.gravity, this.anchorView.getLayoutDirection());
         // Gravity is resolved against layout direction, so the default START becomes RIGHT in a
         // right-to-left layout and x is pulled back by the anchor width; for example, x 100 with
         // a 40 px anchor gives an offset of 60.
         if ((absGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            x -= this.anchorView.getWidth();
         }
         popup.setHorizontalOffset(x);
         popup.setVerticalOffset(y);

         final float scale = this.context.getResources().getDisplayMetrics().density;
         // Half of a 48 dp square in pixels: density 2.0 gives 48, so the epicenter spans 96 px
         // around the already shifted x and y.
         final int halfSize = (int) (scale * 48f / 2f);
         popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);

      }

      popup.show();
   }

}
