package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes in an app build; this app's
 * bindings use no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
