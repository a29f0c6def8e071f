package com.torteria.backoffice.initializers;

import okhttp3.x_2;

/**
 * Field injection helpers for {@link MobsterApiInitializer}.
 */
public abstract class MobsterApiInitializerInjector {

    /**
     * Direct field write with no null check. This must run before the initializer reads
     * client.
     */
    public static void injectHttpClient(MobsterApiInitializer instance, x_2 httpClient) {
        instance.client = httpClient;
    }
}
