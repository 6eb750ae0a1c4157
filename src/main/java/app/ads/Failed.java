/*
 * Wraps a load error as the failed LoadAdResult, with value equality on cause.
 */
package app.ads;

public final class Failed implements LoadAdResult {
   public final com.google.android.gms.ads.LoadAdError cause;

   public Failed(com.google.android.gms.ads.LoadAdError cause) {
      this.cause = cause;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(cause, ((Failed)other).cause)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return cause.hashCode();
   }

   public String toString() {
      return "Failed(cause=" + this.cause + ")";
   }
}
