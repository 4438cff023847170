/*
 * Zero-argument function that returns a new, empty MutableLiveData each time it is invoked. Its
 * shared INSTANCE serves as the initializer for lazily created LiveData.
 */
package app.gender;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GenderStateFactory extends Lambda implements Function0 {
   public static final GenderStateFactory INSTANCE;

   static {
      INSTANCE = new GenderStateFactory();
   }

   public GenderStateFactory() {
      // An arity of 0 matches Function0, whose invoke takes no arguments.
      super(0);
   }

   @Override
   public Object invoke() {
      return new MutableLiveData<>();
   }
}
