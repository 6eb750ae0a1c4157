package app.toolbar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/**
 * On a draggable icon: a touch down makes the icon the toolbar's drag candidate (its image, place
 * and index go into the toolbar's drag state); the toolbar takes the gesture over once it moves
 * past the touch slop. The touch itself is left to the icon, so a tap still clicks.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final ToolbarView toolbarView;
    public final View view;

    public DragTouchListener(ToolbarView toolbarView, View view) {
        this.toolbarView = toolbarView;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        IconAnimationState state = toolbarView.dragState;
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || state.animating || !toolbarView.isVisibleToUser()) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        BitmapDrawable image = new BitmapDrawable(view.getResources(), bitmap);
        image.setBounds(view.getLeft(), view.getTop(), view.getLeft() + view.getWidth(), view.getTop() + view.getHeight());
        state.iconDrawable = image;
        state.iconView = view;
        state.visibility = view.getVisibility();
        state.index = toolbarView.indexOfChild(view);
        state.tagIndex = view.getId();
        state.x = (int) (view.getX() + view.getWidth() / 2);
        state.y = (int) (view.getY() + view.getHeight() / 2);
        state.dx = 0;
        state.dy = 0;
        state.locked = false;
        state.animating = true;
        return false;
    }
}
