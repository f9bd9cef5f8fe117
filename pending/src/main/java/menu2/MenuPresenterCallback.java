/*
 * Receives close and submenu-open notifications from a menu presenter.
 */
package menu2;

public interface MenuPresenterCallback {

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);

}
