/*
 * Failure from a remote service, carrying a numeric code with its message.
 */
package com.torteria.usertasks.architecture

class RemoteServiceException(val code: Int, message: String) : Exception(message) {
}
