/*
 * One-argument callback that shows or hides one item of the given menu according to a Boolean.
 * kind chooses the item: 0, 1 and 4 the create action, 2 and 5 the add action, 3 and 6 the delete
 * action, and any other value the settings action. Each branch returns Unit.
 */
package app.brarario.workout2;

import app.brarario.R;

import android.view.Menu;
import android.view.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuVisibilitySetter extends Lambda implements Function1 {
    public final int kind;
    /**
     * findItem returns null when the menu lacks the id, and setVisible would then throw
     * NullPointerException.
     */
    public final Menu $menu;

    public MenuVisibilitySetter(int i, Menu menu) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.kind = i;
        this.$menu = menu;
    }

    @Override // g4.l
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here.
        Boolean bool = (Boolean) obj;
        switch (this.kind) {
            case 0:
                // Several kinds target the same item, so setters fed by different sources can
                // overwrite each other, and the last value delivered wins.
                MenuItem menuItemFindItem = this.$menu.findItem(R.id.create_action);
                // A null value, such as a LiveData emitting null, throws NullPointerException
                // instead of hiding the item.
                Intrinsics.checkNotNull(bool);
                menuItemFindItem.setVisible(bool.booleanValue());
                break;
            case 1:
                MenuItem menuItemFindItem2 = this.$menu.findItem(R.id.create_action);
                Intrinsics.checkNotNull(bool);
                menuItemFindItem2.setVisible(bool.booleanValue());
                break;
            case 2:
                MenuItem menuItemFindItem3 = this.$menu.findItem(R.id.add_action);
                Intrinsics.checkNotNull(bool);
                menuItemFindItem3.setVisible(bool.booleanValue());
                break;
            case 3:
                MenuItem menuItemFindItem4 = this.$menu.findItem(R.id.delete_action);
                Intrinsics.checkNotNull(bool);
                menuItemFindItem4.setVisible(bool.booleanValue());
                break;
            case 4:
                MenuItem menuItemFindItem5 = this.$menu.findItem(R.id.create_action);
                Intrinsics.checkNotNull(bool);
                menuItemFindItem5.setVisible(bool.booleanValue());
                break;
            case 5:
                MenuItem menuItemFindItem6 = this.$menu.findItem(R.id.add_action);
                Intrinsics.checkNotNull(bool);
                menuItemFindItem6.setVisible(bool.booleanValue());
                break;
            case 6:
                MenuItem menuItemFindItem7 = this.$menu.findItem(R.id.delete_action);
                Intrinsics.checkNotNull(bool);
                menuItemFindItem7.setVisible(bool.booleanValue());
                break;
            // Covers every kind outside 0 to 6, including negative values.
            default:
                MenuItem menuItemFindItem8 = this.$menu.findItem(R.id.action_settings);
                Intrinsics.checkNotNull(bool);
                menuItemFindItem8.setVisible(bool.booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
