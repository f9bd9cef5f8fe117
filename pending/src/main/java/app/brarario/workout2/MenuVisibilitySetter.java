// The kinds of app/brarario/workout2/MenuVisibilitySetter.java whose screens are not in the build yet; each comes back into
// that file with its screen.
package app.brarario.workout2;

import U3.i_2;
import android.view.Menu;
import android.view.MenuItem;
import g4.l;
import h4.f_2;
import h4.g_2;

/**
 * Shows or hides one menu item from a boolean; kind picks which item.
 */
public final class MenuVisibilitySetter extends g_2 implements l {
    public final int kind;
    public final Menu $menu;

    public MenuVisibilitySetter(int i, Menu menu) {
        super(1);
        this.kind = i;
        this.$menu = menu;
    }

    @Override // g4.l
    public final Object g(Object obj) {
        Boolean bool = (Boolean) obj;
        // Kinds 0, 1 and 4 share one item, 2 and 5 another, 3 and 6 a third; any other kind uses a
        // fourth.
        switch (this.kind) {
                break;
        }
        return i_2.c;
    }
}
