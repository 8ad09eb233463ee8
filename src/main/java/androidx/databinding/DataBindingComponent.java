// In the form the data-binding compiler generates for each app: this app declares no binding
// adapters that need a component, so the interface is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
