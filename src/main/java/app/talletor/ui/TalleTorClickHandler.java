/*
 * Click listener tagged with an integer kind fixed at construction, which onClick switches on to
 * choose its branch.
 */
package app.talletor.ui;

import android.view.View;

public final class TalleTorClickHandler implements View.OnClickListener {
    public final int kind;

    public TalleTorClickHandler(int kind) {
        this.kind = kind;
    }

    private final void handleClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
