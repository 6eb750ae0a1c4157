/*
 * Wraps a loaded ad as the successful LoadAdResult, with value equality on ad.
 */
package app.ads;

public final class Success implements LoadAdResult {
   public final Object ad;

   public Success(Object ad) {
      this.ad = ad;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Success)) {
         return false;
      } else if (!kotlin.jvm.internal.Intrinsics.areEqual(ad, ((Success)other).ad)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * A null ad hashes to 0, matching equals, where two null ads count as equal.
    */
   public int hashCode() {
      Object value = ad;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "Success(ad=" + this.ad + ")";
   }
}
