package app.diy.ui;

/**
 * What the component implements to attach KeyBackgroundFragment (Hilt's KeyBackgroundFragment_GeneratedInjector);
 * the fragment has no fields to inject.
 */
public interface KeyBackgroundFragmentComponent {
}
