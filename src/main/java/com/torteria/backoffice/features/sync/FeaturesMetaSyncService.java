/*
 * Android service that lazily creates one process-wide FeaturesMetaSyncAdapter and returns its
 * binder when bound. The static lock stops concurrent onCreate calls from building two adapters.
 */
package com.torteria.backoffice.features.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import featuressync.FeaturesMetaSyncAdapter;

public class FeaturesMetaSyncService extends Service {
    public static FeaturesMetaSyncAdapter syncAdapter = null;
    public static final Object syncLock = new Object();

    @Override
    public IBinder onBind(Intent intent) {
        // Relies on onCreate having already set syncAdapter, which Android does before onBind.
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        synchronized (syncLock) {
            if (syncAdapter == null) syncAdapter = new FeaturesMetaSyncAdapter(getApplicationContext(), true);
        }
    }
}
