/*
 * One click listener class for every button of a media popup, where kind chooses the action to run
 * on the shared MediaPopupHolder. Kinds 0 and 1 only dismiss the popup. Kind 2 opens the media's
 * URL through a VIEW intent, kind 3 passes the media id to onCopy, kind 4 passes the uploader's
 * username to onSearch, and any other kind hands the media to onMediaSelected. Every branch ends
 * by dismissing the popup.
 */
package giphy.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;

public final class MediaPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaPopupHolder owner;

    public MediaPopupClickListener(MediaPopupHolder mediaPopupHolder, int kind) {
        this.kind = kind;
        this.owner = mediaPopupHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MediaPopupHolder mediaPopupHolder = this.owner;
        switch (kind) {
            case 0:
                gb.j.e(mediaPopupHolder, "this$0");
                mediaPopupHolder.dismiss();
                return;
            case 1:
                gb.j.e(mediaPopupHolder, "this$0");
                mediaPopupHolder.dismiss();
                return;
            case 2:
                gb.j.e(mediaPopupHolder, "this$0");
                Context context = mediaPopupHolder.context;
                // Without a context nothing is launched, but the popup still closes.
                if (context != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Media media = mediaPopupHolder.media;
                    intent.setData(Uri.parse(media != null ? media.getUrl() : null));
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
                mediaPopupHolder.dismiss();
                return;
            case 3:
                gb.j.e(mediaPopupHolder, "this$0");
                ((fb.k_2) mediaPopupHolder.onCopy).k(mediaPopupHolder.media.getId());
                mediaPopupHolder.dismiss();
                return;
            case 4:
                gb.j.e(mediaPopupHolder, "this$0");
                User user = mediaPopupHolder.media.getUser();
                // Media with no user skips the search but still closes the popup.
                if (user != null) {
                    ((fb.k_2) mediaPopupHolder.onSearch).k(user.getUsername());
                }
                mediaPopupHolder.dismiss();
                return;
            default:
                gb.j.e(mediaPopupHolder, "this$0");
                ((fb.k_2) mediaPopupHolder.onMediaSelected).k(mediaPopupHolder.media);
                mediaPopupHolder.dismiss();
                return;
        }
    }
}
