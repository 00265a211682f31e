package androidx.databinding;

/**
 * The binding component passed to the generated bindings. The app defines no binding adapters
 * that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
