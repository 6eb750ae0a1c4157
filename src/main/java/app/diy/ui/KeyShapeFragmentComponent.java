package app.diy.ui;

/**
 * What the component implements to attach KeyShapeFragment (Hilt's KeyShapeFragment_GeneratedInjector);
 * the fragment has no fields to inject.
 */
public interface KeyShapeFragmentComponent {
}
