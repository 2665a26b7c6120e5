package androidx.databinding;

/**
 * The component the generated bindings take; this app declares no binding adapters that need
 * one (the data-binding compiler generates this interface).
 */
public interface DataBindingComponent {
}
