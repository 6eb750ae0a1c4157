// Stands in for GMS's binder proxy base (its remote binder c and interface descriptor d), under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package com.google.android.gms.internal.ads;

public class l5_2 {
    public android.os.IBinder c;
    public String d;
}
