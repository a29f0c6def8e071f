package images;

import com.torteria.core_ui.base.CoroutineScopeHolder;

public abstract class BaseProviderModule implements dagger.internal.Factory {
   /**
    * The provider must be non-null. Its result passes through Preconditions.checkNotNullFromProvides before the cast.
    */
   public static CoroutineScopeHolder provideBaseScreen(BaseProvider provider) {
      return (CoroutineScopeHolder)dagger.internal.Preconditions.checkNotNullFromProvides(provider.createBaseScreen());
   }
}
