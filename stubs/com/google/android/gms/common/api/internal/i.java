// Stands in for GMS's RemoteCall (a call made on a connected client that completes a task source), under
// the shrunk name that com.facebook.soloader.DelegateHolder (an R8-merged class) implements. Only its method.
package com.google.android.gms.common.api.internal;

public interface i {
    void q(Object client, Object taskCompletionSource);
}
