/*
 * On every broadcast it receives, logs it, asks ConnectivityUtil whether the device is connected
 * and posts that flag as a NetworkStateEvent on the default EventBus; the intent's own content is
 * never read.
 */
package com.torteria.backoffice.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import connectivity.ConnectivityUtil;
import connectivity.NetworkStateEvent;

import app.logging.Logger;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(final Context context, final Intent intent)
  {
    Logger.d(Logger.getTag(NetworkStateReceiver.class), "Network state change broadcast received!");
    boolean isConnected = ConnectivityUtil.isConnected();
    EventBus.getDefault().post(new NetworkStateEvent(isConnected));
  }
}
