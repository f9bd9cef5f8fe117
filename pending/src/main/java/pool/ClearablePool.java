/*
 * ViewModel that owns an ItemList which onCleared empties, next to a static ItemTouchCallback
 * shared by all instances.
 */
package pool;

import arrays.ItemList;

import callbacks.ItemTouchCallback;

import lifecycle.ViewModelInstance;

import util.BuildUtils;

public final class ClearablePool extends ViewModelInstance {
   public static final ItemTouchCallback pool =
      new ItemTouchCallback(5);
   public final ItemList items = new ItemList(0);

   @Override
   public final void onCleared() {
      ItemList itemList = this.items;
      int size = itemList.size();

      // a remaining item ends the clearing with an exception on the first one
      for (int index = 0; index < size; ++index) {
         Object item = itemList.valueAt(0);
         BuildUtils.requireItem(item);
         throw null;
      }

      // Nulls each slot below count so the list drops its references, then zeroes count and resets
      // garbage; the values array itself is kept at its current length.
      Object[] values = itemList.values;
      int count = itemList.count;

      for (int index = 0; index < count; ++index) {
         values[index] = null;
      }

      itemList.count = 0;
      itemList.garbage = false;
   }


}
