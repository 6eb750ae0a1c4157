/*
 * Bridges Android view translation, available from API 31, to a node tree reached through c_2.
 * requestTranslation builds one ViewTranslationRequest per virtual id whose node carries text. On
 * the response side, translated text is written back through an action stored on each node. Nodes
 * are looked up by casting each long virtual id to int for c().f. translateOnMainThread is the
 * entry point for responses and makes sure applyTranslationResponses runs on the main thread.
 */
package translation;

import B0.N0_2;

import G0.h_2;
import G0.n_2;
import G0.q_2;
import G0.t_2;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import com.applovin.impl.sdk.H_2;
import com.google.android.gms.internal.ads.VD;

import fb.k_2;

import gb.j;

import java.util.List;
import java.util.function.Consumer;

import s7.d_2;

public final class ViewTranslations {
    /**
     * Holds no state of its own, and every call works on the c_2 argument.
     */
    public static final ViewTranslations INSTANCE = new ViewTranslations();

    public final void requestTranslation(c_2 $this, long[] virtualIds, int[] results, Consumer<ViewTranslationRequest> requestsCollector) {
        // Ids whose node is missing, has no inner node or has no text list are skipped, so
        // requestsCollector can receive fewer requests than there are ids.
        for (long virtualId : virtualIds) {
            N0_2 nodeInfo = (N0_2) $this.c().f((int) virtualId);
            if (nodeInfo != null) {
                n_2 nodeInfo2 = nodeInfo.a;
                if (nodeInfo2 != null) {
                    VD.o();
                    // The request is keyed by the autofill id of $this.b together with the node's
                    // g value.
                    ViewTranslationRequest.Builder requestBuilder = VD.j($this.b.getAutofillId(), nodeInfo2.g);
                    t_2 key = q_2.s;
                    Object valueOrNull = nodeInfo2.d.b.get(key);
                    if (valueOrNull == null) {
                        valueOrNull = null;
                    }
                    List texts = (List) valueOrNull;
                    if (texts != null) {
                        // The text list is passed to d_2.n with a newline separator, and a request
                        // is built only when that call returns non-null.
                        String text = d_2.n("\n", texts);
                        if (text != null) {
                            VD.v(requestBuilder, TranslationRequestValue.forText(new I0.c_2(text, null, null, null)));
                            requestsCollector.accept(requestBuilder.build());
                        }
                    }
                }
            }
        }
    }

    public static void applyTranslationResponses(c_2 $this$applyTranslationResponses, LongSparseArray responses) {
        int i = 0;
        int size = responses.size();
        // Walks the sparse array by index, reading each key and then the response stored under it.
        while (i < size) {
            int index = i + 1;
            long virtualId = responses.keyAt(i);
            ViewTranslationResponse translationResponse = (ViewTranslationResponse) responses.get(virtualId);
            if (translationResponse != null) {
                TranslationResponseValue value = VD.i(translationResponse);
                if (value != null) {
                    CharSequence translatedText = value.getText();
                    if (translatedText != null) {
                        N0_2 nodeInfo = (N0_2) $this$applyTranslationResponses.c().f((int) virtualId);
                        if (nodeInfo != null) {
                            n_2 nodeInfo2 = nodeInfo.a;
                            if (nodeInfo2 != null) {
                                // The node's entry under h_2.j holds an action whose b is a
                                // function, and the translated text, wrapped in I0.c_2, is passed
                                // to it. A null anywhere along the chain (response, value, text,
                                // node, action, function) skips that id silently.
                                t_2 key = h_2.j;
                                Object valueOrNull = nodeInfo2.d.b.get(key);
                                if (valueOrNull == null) {
                                    valueOrNull = null;
                                }
                                G0.a_2 action = (G0.a_2) valueOrNull;
                                if (action != null) {
                                    k_2 function = (k_2) action.b;
                                    if (function != null) {
                                        function.k(new I0.c_2(translatedText.toString(), null, null, null));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i = index;
        }
    }

    public final void translateOnMainThread(c_2 $this$translateOnMainThread, LongSparseArray<ViewTranslationResponse> responses) {
        // The view translation classes exist only from API 31, so older devices do nothing.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        // Responses are applied directly on the main thread. From any other thread they are posted
        // to $this.b inside an H_2 built with the receiver, 10 and the responses.
        if (j.a(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyTranslationResponses($this$translateOnMainThread, responses);
        } else {
            $this$translateOnMainThread.b.post(new H_2($this$translateOnMainThread, 10, responses));
        }
    }
}
