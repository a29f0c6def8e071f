package com.torteria.hiring.app

import config.SrConfig

// The client credentials are provided by the bundled native library.
object SRConfigProvider : SrConfig {

  /**
   * Loading the library in init guarantees it is present before either external function is first
   * called.
   */
  init {
    System.loadLibrary("native-lib")
  }

  override fun getClientSecret(): String = clientSecret()

  override fun getClientId(): String = clientId()

  private external fun clientId(): String

  private external fun clientSecret(): String
}
