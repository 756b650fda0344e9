// Stand-in for androidx.databinding:databinding-runtime (not served here): the component type that
// binding classes pass around. No binding adapters exist in this project, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
