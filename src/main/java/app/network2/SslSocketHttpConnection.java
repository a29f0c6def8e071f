package app.network2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import toolbox.BaseUrlConnectionFactory;

public class SslSocketHttpConnection extends BaseUrlConnectionFactory {

  public SSLSocketFactory socketFactory;

  public SslSocketHttpConnection(SSLSocketFactory socketFactory) {
    super();
    this.socketFactory = socketFactory;
  }

  /**
   * Only HTTPS connections get the custom socket factory, and a null factory leaves the default in
   * place. Plain HTTP connections are returned as opened.
   */
  @Override
  public HttpURLConnection openConnection(URL url) throws IOException {
    HttpURLConnection originalConnection = super.openConnection(url);
    if (originalConnection instanceof HttpsURLConnection) {
      HttpsURLConnection connection = (HttpsURLConnection) super.openConnection(url);
      if (socketFactory != null) {
        connection.setSSLSocketFactory(socketFactory);
      }
      return connection;
    } else {
      return originalConnection;
    }
  }
}
