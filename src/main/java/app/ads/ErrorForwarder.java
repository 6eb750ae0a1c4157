/*
 * Wraps each error passed to b in a Failure and hands it straight to sink.
 */
package app.ads;

import L6.c_2;
import Xa.k_2;
import result.Failure;

public final class ErrorForwarder extends c_2 {
    public final k_2 sink;

    public ErrorForwarder(k_2 sink) {
        this.sink = sink;
    }

    @Override // L6.c_2
    public final void b(L6.k_2 loadAdError) {
        Failure failure = new Failure(String.valueOf(loadAdError.d), loadAdError.a);
        this.sink.h(failure);
    }
}
