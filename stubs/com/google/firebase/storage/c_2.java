// Stands in for an unserved library's internals: Firebase Storage's task internals (Firebase Storage is not served), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package com.google.firebase.storage;

public class c_2 {
    public c_2 d;

    public void r(Object listener) { throw new UnsupportedOperationException(); }
}
