package android.databinding;

/**
 * The data binding compiler generates this inside an app. This app supplies no binding adapters,
 * so it has no members.
 */
public interface DataBindingComponent {
}
