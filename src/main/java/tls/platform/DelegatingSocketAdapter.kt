/*
 * Forwards calls to an adapter the factory builds lazily from the first socket it matches, then
 * reuses that delegate for every later socket. Until such a socket arrives, getSelectedProtocol
 * returns null and configureProtocols does nothing.
 */
package tls.platform

import javax.net.ssl.SSLSocket

internal class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : ListState {

    private var delegate: ListState? = null

    /**
     * Always true; whether a socket is handled is decided per socket by isSupported.
     */
    override val isAvailable: Boolean = true

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.matchesSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getOrCreateDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getOrCreateDelegate(sslSocket)?.configureProtocols(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized, so concurrent first calls create at most one delegate.
     */
    @Synchronized
    private fun getOrCreateDelegate(socket: SSLSocket): ListState? {
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }

        return delegate
    }

    internal interface SocketAdapterFactory {

        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): ListState
    }
}
