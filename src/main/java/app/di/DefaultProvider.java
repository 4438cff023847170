/*
 * Returns a new DefaultComponent on each get call; the holder class keeps one shared provider
 * instance.
 */
package app.di;

import javax.inject.Provider;

public final class DefaultProvider implements Provider {
   @Override
   public Object get() {
      return new DefaultComponent();
   }

   public static final class DefaultProviderHolder {
      public static final DefaultProvider INSTANCE = new DefaultProvider();
   }
}
