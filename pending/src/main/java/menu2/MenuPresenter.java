/*
 * Contract for an object that renders a MenuBuilder: it is bound with initForMenu, reports through
 * a MenuPresenterCallback, reacts to item, submenu and close events, and saves and restores its
 * state as a Parcelable.
 */
package menu2;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {

    void updateMenuView();

    void setCallback(MenuPresenterCallback cb);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean hideOverflow();

    void initForMenu(Context context, MenuBuilder menu);

    boolean expandItemActionView(MenuItemImpl item);

    boolean onItemSelected(MenuItemImpl item);

    int getId();

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);

}
