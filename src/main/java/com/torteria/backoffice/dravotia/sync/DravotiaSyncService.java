/*
 * Android service that lazily creates one process-wide DravotiaSyncAdapter and returns its binder
 * when bound. The static lock stops concurrent onCreate calls from building two adapters.
 */
package com.torteria.backoffice.dravotia.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import hireloopsync.DravotiaSyncAdapter;

public class DravotiaSyncService extends Service {
    public static DravotiaSyncAdapter syncAdapter = null;
    public static final Object syncLock = new Object();

    @Override
    public IBinder onBind(Intent intent) {
        // Relies on onCreate having already set syncAdapter, which Android does before onBind.
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        synchronized (syncLock) {
            if (syncAdapter == null) syncAdapter = new DravotiaSyncAdapter(getApplicationContext(), true);
        }
    }
}
