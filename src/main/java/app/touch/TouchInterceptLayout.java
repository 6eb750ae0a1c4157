package app.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.input.TouchHandler;

public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchHandler touchHandler;
    /**
     * While true, events skip the handler entirely, but children still receive them.
     */
    public boolean touchBlocked;

    public TouchInterceptLayout(Context context, String primaryValue, String secondaryValue, String tertiaryValue) {
        super(context);
        this.touchHandler = new TouchHandler(context);
        this.touchHandler.primaryValue = primaryValue;
        this.touchHandler.secondaryValue = secondaryValue;
        this.touchHandler.tertiaryValue = tertiaryValue;
    }

    // Passes touch events to the handler while never consuming them, so children still receive them.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.touchHandler.handleTouch(motionEvent);
        }
        // Returning true would redirect the rest of the gesture to this layout's onTouchEvent and
        // cancel it for the children.
        return false;
    }
}
