package app.diy.ui;

/**
 * What the component implements to attach KeyEffectFragment (Hilt's KeyEffectFragment_GeneratedInjector);
 * the fragment has no fields to inject.
 */
public interface KeyEffectFragmentComponent {
}
