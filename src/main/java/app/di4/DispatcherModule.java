package app.di4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.t0_2;

public final class DispatcherModule {

  public static final DispatcherModule INSTANCE = new DispatcherModule();

  public final CoroutineDispatcher getDispatcher() {
    CoroutineDispatcher dispatcher = t0_2.b();
    return dispatcher;
  }
}
