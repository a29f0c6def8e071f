/*
 * Base for requests that can be stored as Base64 text and run later. Each request records its
 * creator's user id at construction, and execute refuses to run for any other current user.
 * toBase64 and fromBase64 convert a whole request, including subclass fields, to and from Java
 * serialization encoded as Base64.
 */
package com.torteria.backoffice.http.request;

import android.util.Base64;

import com.torteria.backoffice.BackOffice;
import com.torteria.backoffice.http.AuthenticationException;
import com.torteria.backoffice.utils.BackOfficeLog;

import feedback2.ContactCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;

public abstract class PersistableRequest implements Serializable {

	private static final long serialVersionUID = 1281307903226100364L;

	public static final String TAG = "[" + BackOfficeLog.getTag(PersistableRequest.class) + "] ";

	/**
	 * Request ID.
	 */
	private int id = -1;

	/**
	 * Request owner ID (user ID).
	 */
	private String ownerId = BackOffice.instance.getCurrentUser().getId();

	// Only the user who created the request may execute it
	public void execute(ContactCallback context) throws AuthenticationException, JSONException {
		// Exact, case-sensitive match; a mismatch is logged and then thrown, so subclasses never
		// reach their API call.
		if (!ownerId.equals( BackOffice.instance.getCurrentUser().getId())) {
			BackOfficeLog.error(BackOfficeLog.getTag(PersistableRequest.class), "Persistable request cannot be executed!");
			throw new AuthenticationException("Wrong user! This was requested by other user");
		} else {
			BackOfficeLog.debug(BackOfficeLog.getTag(PersistableRequest.class), "Persistable request execution allowed!");
		}
	}

	public int getId() {
		return id;
	}

	/**
	 * Base64.DEFAULT wraps long output across lines; fromBase64 decodes with the same flag, so the
	 * two round-trip.
	 */
	public String toBase64() throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bos);
		try {
			out.writeObject(this);
			byte[] objBytes = bos.toByteArray();
			return new String(Base64.encode(objBytes, Base64.DEFAULT));
		} finally {
			// Close failures are ignored because the encoded string has already been produced.
			try {
				out.close();
			} catch (IOException ex) {
				// ignore close exception
			}
			try {
				bos.close();
			} catch (IOException ex) {
				// ignore close exception
			}
		}
	}

	/**
	 * Throws ClassNotFoundException when the stored class cannot be loaded, and ClassCastException
	 * when the object is not a PersistableRequest.
	 */
	public static PersistableRequest fromBase64(String objBase64) throws IOException, ClassNotFoundException {
		byte[] objBytes = Base64.decode(objBase64, Base64.DEFAULT);
		ByteArrayInputStream bis = null;
		ObjectInputStream in = null;
		try {
			bis = new ByteArrayInputStream(objBytes);
			in = new ObjectInputStream(bis);
			return (PersistableRequest) in.readObject();
		} finally {
			try {
				// in stays null when the ObjectInputStream constructor fails, for example on a bad
				// stream header, hence the null checks.
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
				// ignore close exception
			}
			try {
				if (bis != null) {
					bis.close();
				}
			} catch (IOException ex) {
				// ignore close exception
			}
		}
	}

	public void setId(int id) {
		this.id = id;
	}

}
