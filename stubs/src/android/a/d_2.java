package android.a;

/**
 * Stand-in for the shrunk name of DataBindingComponent, the app's (empty) binding component.
 */
public interface d_2 extends android.databinding.DataBindingComponent {
}
