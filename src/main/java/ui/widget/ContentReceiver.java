/*
 * Inserts received content into a TextView's editable text. A payload whose source value is 2 is
 * passed back unchanged. Otherwise each clip item becomes plain or styled text; the first replaces
 * the current selection, and later ones go in at the cursor after a newline.
 */
package ui.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import viewcompat.OnReceiveContentListener;
import viewcompat.ContentInfo;
import viewcompat.ContentInfoImpl;

public final class ContentReceiver implements OnReceiveContentListener {
   public final ContentInfo onReceiveContent(View view, ContentInfo payload) {
      // Level 3 is Log.DEBUG, so the payload is logged only when debug logging is on for this tag.
      if (Log.isLoggable("ReceiveContent", 3)) {
         Log.d("ReceiveContent", "onReceive: " + payload);
      }

      if (payload.impl.getSource() == 2) {
         return payload;
      }
      ContentInfoImpl implObj = payload.impl;
      ClipData clipData = implObj.getClip();
      int flags = implObj.getFlags();
      TextView textView = (TextView) view;
      Editable resultBuilder = (Editable) textView.getText();
      Context context = textView.getContext();
      boolean hasAppended = false;

      for (int i = 0; i < clipData.getItemCount(); ++i) {
         ClipData.Item item = clipData.getItemAt(i);
         CharSequence extracted;
         if ((flags & 1) != 0) {
            extracted = item.coerceToText(context);
            // Plain text was requested, so drop any styling
            if (extracted instanceof Spanned) {
               extracted = extracted.toString();
            }
         } else {
            extracted = item.coerceToStyledText(context);
         }
         if (extracted != null) {
            if (hasAppended) {
               resultBuilder.insert(Selection.getSelectionEnd(resultBuilder), "\n");
               resultBuilder.insert(Selection.getSelectionEnd(resultBuilder), extracted);
            } else {
               int start = Selection.getSelectionStart(resultBuilder);
               int end = Selection.getSelectionEnd(resultBuilder);
               // Selection ends may be reversed or -1; min and max order them and clamp to 0, so
               // start 5 and end 2 replace 2..5.
               int min = Math.max(0, Math.min(start, end));
               int max = Math.max(0, Math.max(start, end));
               // Collapsing the selection to max before replace leaves the cursor after the
               // inserted text, where later items go.
               Selection.setSelection(resultBuilder, max);
               resultBuilder.replace(min, max, extracted);
               hasAppended = true;
            }
         }
      }
      // Null is returned even when every item converted to null and nothing was inserted.
      return null;
   }
}
