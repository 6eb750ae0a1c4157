// Stands in for the Material text field's password-toggle end icon (a package-private class of the
// served Material, renamed here), as ClickDispatcher kind 6 uses it: the field it masks and the
// icon state it refreshes.
package textfield;

import android.widget.EditText;

public abstract class ApkThemeRepository {
    public EditText textView;

    public abstract void refreshState();
}
