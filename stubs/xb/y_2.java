// Stands in for kotlin-reflect internals (the lazy package view descriptor) under the shrunk name that
// app.language2.MultiActionLambda case 13 uses; the served kotlin-reflect keeps them private or under other
// member names. Only what compiling needs; nothing here works.
package xb;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public class y_2 {
    public y_2(B_2 module, FqName fqName, Object storageManager) { throw new UnsupportedOperationException(); }
}
