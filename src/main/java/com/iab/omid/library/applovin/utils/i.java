/*
 * Wraps e_2 for WebView message listeners. The four-argument a passes the listener, name and
 * origin rules straight to e_2.a, and the two-argument a removes the listener under jsObjectName.
 */
package com.iab.omid.library.applovin.utils;

import B2.d_2;
import B2.e_2;

import C2.n_2;

import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class i {
    public void a(WebView webView, String jsObjectName, Set<String> allowedOriginRules, d_2 listener) {
        e_2.a(webView, jsObjectName, allowedOriginRules, listener);
    }

    public void a(WebView webView, String jsObjectName) {
        int unused = e_2.a;
        boolean isSupported = n_2.d.b();
        // Removal goes through the provider boundary interface only when n_2.d.b() reports
        // support. Otherwise UnsupportedOperationException is thrown and nothing is removed.
        if (isSupported) {
            ((WebViewProviderBoundaryInterface) e_2.c(webView).c).removeWebMessageListener(jsObjectName);
        } else {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }
}
