/*
 * Receives the result of loading a GIF and puts it into the editor. On success the loaded file is
 * copied to the target file, which is then committed through LatinIME as image/gif; on failure a
 * toast is shown. Mode 0 serves a GifKeyboardView host and any other mode a SearchResultView host,
 * and the host is cast to the type its mode expects, so the two must match. An IOException while
 * copying also ends in the toast.
 */
package gif;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.latin.LatinIME;

import java.io.File;
import java.io.IOException;

import loader.ResultCallback;

import util.ApkThemeQueriesKt;

public final class ImageSaveCallback extends ResultCallback {
    public final int mode;
    public final File targetFile;
    public final ViewGroup host;

    public ImageSaveCallback(File file, ViewGroup viewGroup, int i) {
        this.mode = i;
        this.targetFile = file;
        this.host = viewGroup;
    }

    @Override
    public final void onFailure(Drawable drawable) {
        switch (this.mode) {
            case 0:
                // The drawable is ignored; only the host's context is used for the toast.
                Toast.makeText(((GifKeyboardView) this.host).getContext(), 2132083001, 0).show();
                break;
            default:
                Toast.makeText(((SearchResultView) this.host).getContext(), 2132083001, 0).show();
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                // targetFile, not the loaded file, is what gets committed, so the copy must finish
                // before commitImage.
                File file2 = this.targetFile;
                try {
                    // The cache folder is made on the first download. This returns false without
                    // error if the file already exists, and the copy still goes ahead.
                    file2.getParentFile().mkdirs();
                    file2.createNewFile();
                    ApkThemeQueriesKt.copyFile(file, file2);
                    LatinIME latinIME = ((GifKeyboardView) this.host).latinIME;
                    // With no LatinIME the copy stays on disk but nothing is committed.
                    if (latinIME != null) {
                        latinIME.commitImage(file2.getPath(), "image/gif", file2);
                        return;
                    }
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(((GifKeyboardView) this.host).getContext(), 2132083001, 0).show();
                    return;
                }
            default:
                File file3 = (File) obj;
                // This path makes no parent folders, so createNewFile throws when the folder is
                // absent and the toast is shown.
                File file4 = this.targetFile;
                try {
                    file4.createNewFile();
                    ApkThemeQueriesKt.copyFile(file3, file4);
                    LatinIME latinIME2 = ((SearchResultView) this.host).getLatinIME();
                    if (latinIME2 != null) {
                        latinIME2.commitImage(file4.getPath(), "image/gif", file4);
                        return;
                    }
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    Toast.makeText(((SearchResultView) this.host).getContext(), 2132083001, 0).show();
                    return;
                }
        }
    }
}
