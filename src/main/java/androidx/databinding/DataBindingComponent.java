package androidx.databinding;

/**
 * Normally written by the data-binding compiler: one getter per binding adapter that needs an
 * instance. The app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
