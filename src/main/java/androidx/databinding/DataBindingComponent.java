package androidx.databinding;

/**
 * The app's binding component. Data binding builds one per app, with a getter for each class
 * holding instance binding adapters; this app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
