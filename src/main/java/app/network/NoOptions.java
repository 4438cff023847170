/*
 * Singleton Api options that carry no settings: any two NoOptions are equal, and all share one
 * fixed hash.
 */
package app.network;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

import app.api.Api;

public final class NoOptions implements Api.ApiOptions {
   public static final NoOptions INSTANCE = new NoOptions();

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof NoOptions)) {
         return false;
      } else {
         java.util.Objects.requireNonNull(other);
         // Every comparison is of null with null, so the result is true whenever other is a
         // NoOptions.
         return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)
               && Objects.equal(null, null) && Objects.equal(null, null);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built from a fixed nine-element array of false flags and nulls. It is the same
      // constant for every instance, which keeps it consistent with equals.
      Object[] values = new Object[9];
      Boolean flag = Boolean.FALSE;
      values[0] = flag;
      values[1] = flag;
      values[2] = null;
      values[3] = flag;
      values[4] = flag;
      values[5] = null;
      values[6] = null;
      values[7] = null;
      values[8] = null;
      return Arrays.hashCode(values);
   }
}
