package com.torteria.jobs_ui.ads;

import keys.ViewModelKeyProvider;
import resolvers.ClassNameResolver;

public abstract class JobsAdsViewModelKey implements ViewModelKeyProvider {
  public static String getKey( ) {
    // The String cast throws ClassCastException if the resolver returns some other type.
    return (String) ClassNameResolver.resolve(JobsAdsViewModelClassNames. getClassName());
  }
}
