/*
 * Holds one retention period: 14 days, which toMillis turns into 14 × 86,400,000 = 1,209,600,000
 * milliseconds.
 */
package com.torteria.backoffice;

import java.util.concurrent.TimeUnit;

public abstract class CacheConfig {
  public static final long RETENTION_MILLIS = TimeUnit.DAYS.toMillis(14L);
}
