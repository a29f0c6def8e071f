package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes into every app that uses data
 * binding. This app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
