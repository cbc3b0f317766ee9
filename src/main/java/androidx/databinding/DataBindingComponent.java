package androidx.databinding;

/**
 * The binding component interface: no binding adapter here takes instance methods, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
