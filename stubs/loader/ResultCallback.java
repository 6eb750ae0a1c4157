// Stands in for a Glide target under the name that gif.ImageSaveCallback extends (an R8-shrunk
// CustomTarget): hands Glide's result on to onSuccess and a failed load to onFailure.
package loader;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import java.io.File;

public abstract class ResultCallback extends CustomTarget<File> {
    public abstract void onSuccess(Object obj);

    public abstract void onFailure(Drawable drawable);

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        onSuccess(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onFailure(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
