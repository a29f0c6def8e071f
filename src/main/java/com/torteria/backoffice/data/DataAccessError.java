/*
 * Classifies data access failures; fromApiException maps an API 403 to ACCESS_FORBIDDEN and any
 * other code, or a null exception, to OTHER.
 */
package com.torteria.backoffice.data;

import com.torteria.mobster.ApiException;

public enum DataAccessError {
    ACCESS_FORBIDDEN,
    NO_INTERNET,
    FUTURE_ACCESS_PERIOD_GRANTED,
    OTHER;

    public static DataAccessError fromApiException(ApiException apiException) {
        if (apiException != null && apiException.getCode() == 403) {
            return DataAccessError.ACCESS_FORBIDDEN;
        }
        return DataAccessError.OTHER;
    }
}
