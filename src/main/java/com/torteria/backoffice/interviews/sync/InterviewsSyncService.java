/*
 * Hosts one InterviewsSyncAdapter per process and returns its binder to clients that bind; onBind
 * relies on onCreate having created the adapter first.
 */
package com.torteria.backoffice.interviews.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import interviewsync.InterviewsSyncAdapter;

public class InterviewsSyncService extends Service {
    public static final Object syncLock = new Object();
    public static InterviewsSyncAdapter syncAdapter = null;

    @Override
    public void onCreate() {
        Object obj = syncLock;
        synchronized (obj) {
            // The check runs inside the lock, so concurrent onCreate calls still create only one
            // adapter.
            if (syncAdapter == null) {
                syncAdapter = new InterviewsSyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
