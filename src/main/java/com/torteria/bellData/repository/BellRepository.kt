package com.torteria.bellData.repository

/**
 * The live connection that pushes bell counts while the dashboard is shown.
 */
interface BellRepository {
    fun connect()

    fun disconnect()
}
