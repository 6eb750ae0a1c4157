/*
 * Static helpers that create a named RenderNode, set a view's transition visibility, and size a
 * render node from the origin to the given width and height.
 */
package app.insets;

import android.graphics.RenderNode;
import android.view.View;

public abstract class RenderNodeHelper {
    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setTransitionVisibility(int value, View view) {
        view.setTransitionVisibility(value);
    }

    public static void setRenderNodePosition(RenderNode node, int width, int height) {
        node.setPosition(0, 0, width, height);
    }
}
