package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates. No binding adapter here is an
 * instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
