package androidx.databinding;

/**
 * The component handed to every generated binding. The app's binding adapters
 * (com.quanonor.app.bindingadapter.CustomBindingAdapter) are all static, so no instance adapter
 * needs a getter here and the interface stays empty.
 */
public interface DataBindingComponent {
}
