/*
 * This coroutine block reacts to each StickerDownloadResult by updating the fragment's progress
 * dialog and toast fields. The u method builds a fresh instance holding the emitted value through
 * a, then runs p on it synchronously. Downloading replaces any dialog with a new non-cancellable
 * one. DownloadFailed closes the dialog and shows a toast with the cause. StickerDownloadIdle only
 * closes the dialog, and any other result changes nothing.
 */
package app.sticker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import com.altanix.keyboard.emoji.meme.R;

import java.util.List;

public final class StickerDownloadCollector extends Za.i implements fb.n_2 {
    /**
     * This is set only on the copy that a builds, and p reads it as the current result.
     */
    public Object result;
    public final StickerFragment2 fragment;

    public StickerDownloadCollector(StickerFragment2 stickerFragment2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = stickerFragment2;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        StickerDownloadCollector stickerDownloadCollector = new StickerDownloadCollector(this.fragment, continuation);
        stickerDownloadCollector.result = obj;
        return stickerDownloadCollector;
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        StickerDownloadResult stickerDownloadResult = (StickerDownloadResult) this.result;
        boolean downloading = stickerDownloadResult instanceof Downloading;
        StickerFragment2 stickerFragment2 = this.fragment;
        if (downloading) {
            // The existing dialog is dismissed first, so repeated Downloading results replace the
            // dialog instead of stacking new ones.
            AlertDialog alertDialog = stickerFragment2.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            // Progress dialog showing the pack name and its first four thumbnails
            Context context = stickerFragment2.requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // With cancelling disabled, the back key cannot close the dialog, and it stays until a
            // Failed or Idle result dismisses it.
            builder.setCancelable(false);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_sticker_download, null, false);
            // This holds the id currently being looked up, so the exception names the first absent
            // view. For example, if iv_content_2 is missing, the message names iv_content_2.
            int missingId = R.id.iv_content_0;
            ImageView imageView = (ImageView) E2.v_2.u(R.id.iv_content_0, view);
            if (imageView != null) {
                missingId = R.id.iv_content_1;
                ImageView imageView2 = (ImageView) E2.v_2.u(R.id.iv_content_1, view);
                if (imageView2 != null) {
                    missingId = R.id.iv_content_2;
                    ImageView imageView3 = (ImageView) E2.v_2.u(R.id.iv_content_2, view);
                    if (imageView3 != null) {
                        missingId = R.id.iv_content_3;
                        ImageView imageView4 = (ImageView) E2.v_2.u(R.id.iv_content_3, view);
                        if (imageView4 != null) {
                            missingId = R.id.pb;
                            ProgressBar progressBar = (ProgressBar) E2.v_2.u(R.id.pb, view);
                            if (progressBar != null) {
                                // The layout's root view must be a LinearLayout, or this cast
                                // throws.
                                LinearLayout layout = (LinearLayout) view;
                                missingId = R.id.tv_download;
                                TextView textView = (AppCompatTextView) E2.v_2.u(R.id.tv_download, view);
                                if (textView != null) {
                                    missingId = R.id.tv_sticker_name;
                                    TextView textView2 = (TextView) E2.v_2.u(R.id.tv_sticker_name, view);
                                    if (textView2 != null) {
                                        builder.setView(layout);
                                        textView.setText(R.string.s_3_4_download);
                                        // Visibility 0 is View.VISIBLE, so the spinner shows while
                                        // the download runs.
                                        progressBar.setVisibility(0);
                                        RemoteStickerEntity remoteStickerEntity = ((Downloading) stickerDownloadResult).stickerEntity;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteStickerEntity, "item");
                                        textView2.setText(remoteStickerEntity.getName());
                                        RequestManager requestManager = Glide.with(imageView);
                                        // Four thumbnails are read by index. A list shorter than
                                        // four throws IndexOutOfBoundsException before show()
                                        // runs.
                                        List list = remoteStickerEntity.getThumbnailLinks();
                                        requestManager.load((String) list.get(0)).into(imageView);
                                        Glide.with(imageView2).load((String) list.get(1)).into(imageView2);
                                        Glide.with(imageView3).load((String) list.get(2)).into(imageView3);
                                        Glide.with(imageView4).load((String) list.get(3)).into(imageView4);
                                        // The value from builder.show() is kept in dialog so that a
                                        // later Failed or Idle result can dismiss it.
                                        stickerFragment2.dialog = builder.show();
                                        return kotlin.Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The dialog field is cleared after dismissal, so a later result finds nothing to dismiss.
        if (stickerDownloadResult instanceof DownloadFailed) {
            AlertDialog alertDialog2 = stickerFragment2.dialog;
            if (alertDialog2 != null) {
                alertDialog2.dismiss();
            }
            stickerFragment2.dialog = null;
            // For example, a cause of "timeout" produces the text "Download failed: timeout".
            String str = "Download failed: ".concat(((DownloadFailed) stickerDownloadResult).cause);
            // The previous toast is cancelled so only the newest message remains. This field is
            // shared with the reward failure toast.
            Toast toast = stickerFragment2.toast;
            if (toast != null) {
                toast.cancel();
            }
            Toast makeText = Toast.makeText(stickerFragment2.requireContext(), str, 0);
            stickerFragment2.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(stickerDownloadResult, StickerDownloadIdle.INSTANCE)) {
            AlertDialog alertDialog3 = stickerFragment2.dialog;
            if (alertDialog3 != null) {
                alertDialog3.dismiss();
            }
            stickerFragment2.dialog = null;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // This is the entry point for each emission. It returns Unit after p has finished.
        StickerDownloadResult stickerDownloadResult = (StickerDownloadResult) obj;
        StickerDownloadCollector stickerDownloadCollector = (StickerDownloadCollector) a((kotlin.coroutines.Continuation) obj2, stickerDownloadResult);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stickerDownloadCollector.p(unit);
        return unit;
    }
}
