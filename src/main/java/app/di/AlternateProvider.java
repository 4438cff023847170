/*
 * Returns a new AlternateComponent on each get call; the holder class keeps one shared provider
 * instance.
 */
package app.di;

import javax.inject.Provider;

public final class AlternateProvider implements Provider {
   @Override
   public Object get() {
      return new AlternateComponent();
   }

   public static final class AlternateProviderHolder {
      public static final AlternateProvider INSTANCE = new AlternateProvider();
   }
}
