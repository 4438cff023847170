package app.network;

import java.util.Arrays;
import java.util.Objects;

import app.api.Api;
import app.common.Equality;

/**
 * Options type carrying no settings; any two instances count as equal.
 */
public final class NoOptions implements Api.ApiOptions {
   public static final NoOptions INSTANCE = new NoOptions();

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof NoOptions)) {
         return false;
      } else {
         Objects.requireNonNull((NoOptions)other);
         // Every comparison is null against null, so this is always true.
         return Equality.equal(null, null) && Equality.equal(null, null) && Equality.equal(null, null)
               && Equality.equal(null, null) && Equality.equal(null, null);
      }
   }

   @Override
   public final int hashCode() {
      // The array never changes, so every instance hashes the same, matching equals.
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
