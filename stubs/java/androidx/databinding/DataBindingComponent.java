// Stand-in for the interface that data binding's compiler generates into every app that uses data
// binding (androidx.databinding.DataBindingComponent); that compiler is not run here. The app's
// binding adapters (ui/binding) are top-level (static) functions, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
