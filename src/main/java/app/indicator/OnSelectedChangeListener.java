package app.indicator;

/**
 * Told when a tab title becomes selected (true) or deselected (false).
 */
public interface OnSelectedChangeListener {
    void onChanged(boolean selected);
}
