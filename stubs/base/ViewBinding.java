// The view-binding interface under the name that the app's bindings implement: androidx's ViewBinding.
package base;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {}
