/*
 * Checked exception for authentication failures that carries only a message and no cause.
 */
package com.torteria.backoffice.http;

public class AuthenticationException extends Exception {

	private static final long serialVersionUID = -7253022139842294095L;

	public AuthenticationException(String details) {
		super(details, null);
	}
}
