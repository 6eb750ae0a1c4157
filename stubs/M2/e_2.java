// Stands in for an unserved library's internals: the action-mode callback wrapper that AppCompat keeps
// package-private, under the shrunk name that ThemeUtils.createActionMode uses. Only what compiling
// needs.
package M2;

public class e_2 {
}
