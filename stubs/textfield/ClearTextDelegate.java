// Stands in for the Material text field's clear-text end icon (a package-private class of the served
// Material, renamed here), as ClickDispatcher kind 4 uses it: the field it clears and the icon state
// it refreshes.
package textfield;

import android.widget.EditText;

public abstract class ClearTextDelegate {
    public EditText editText;

    public abstract void refreshState();
}
