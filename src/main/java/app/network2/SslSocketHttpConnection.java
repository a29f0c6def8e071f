/*
 * A Volley HurlStack that installs the supplied SSL socket factory on HTTPS connections. A null
 * factory leaves the connection's default in place, and non-HTTPS connections are returned
 * unchanged.
 */
package app.network2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import com.android.volley.toolbox.HurlStack;

public class SslSocketHttpConnection extends HurlStack {

  public SSLSocketFactory socketFactory;

  public SslSocketHttpConnection(SSLSocketFactory socketFactory) {
    super();
    this.socketFactory = socketFactory;
  }

  @Override
  protected HttpURLConnection createConnection(URL url) throws IOException {
    HttpURLConnection originalConnection = super.createConnection(url);
    // Only HttpsURLConnection exposes setSSLSocketFactory, so the instance check decides whether
    // the factory can be applied.
    if (originalConnection instanceof HttpsURLConnection) {
      HttpsURLConnection connection = (HttpsURLConnection) super.createConnection(url);
      if (socketFactory != null) {
        connection.setSSLSocketFactory(socketFactory);
      }
      return connection;
    } else {
      return originalConnection;
    }
  }
}
