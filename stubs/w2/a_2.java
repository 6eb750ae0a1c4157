// androidx's ViewBinding under its shrunk name.
package w2;

public interface a_2 extends androidx.viewbinding.ViewBinding {}
