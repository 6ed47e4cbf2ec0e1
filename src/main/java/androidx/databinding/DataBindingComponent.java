package androidx.databinding;

/**
 * The component the data binding runtime hands to bindings. The app's adapters are all static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
