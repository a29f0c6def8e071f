/*
 * Adapter for Conscrypt TLS sockets that reads the negotiated application protocol and sets the
 * protocols to offer. Both calls do nothing for sockets that are not Conscrypt.
 */
package tls.platform

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.Platform
import platform.ProtocolUtil

internal class ConscryptSocketAdapter : ListState {


    /**
     * Reflects the platform's Conscrypt preference, not the socket; isSupported checks the socket.
     */
    override val isAvailable: Boolean
        get() = Platform.isConscryptPreferred()

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        if (!isSupported(sslSocket)) {
            return null
        }

        return Conscrypt.getApplicationProtocol(sslSocket)
    }

    /**
     * hostname is not used here.
     */
    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!isSupported(sslSocket)) {
            return
        }

        Conscrypt.setUseSessionTickets(sslSocket, true)
        // Conscrypt takes the names as a String array.
        val names = ProtocolUtil.toNameList(protocols).toTypedArray()
        Conscrypt.setApplicationProtocols(sslSocket, names)
    }

    companion object {
        /**
         * Matches only when Conscrypt is preferred and the socket is Conscrypt. create ignores the
         * socket because the adapter keeps no per-socket state.
         */
        val FACTORY: DelegatingSocketAdapter.SocketAdapterFactory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return Platform.isConscryptPreferred() && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): ListState {
                return ConscryptSocketAdapter()
            }
        }
    }
}
