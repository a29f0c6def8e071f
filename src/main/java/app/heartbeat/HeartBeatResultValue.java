/*
 * Concrete HeartBeatResult that stores a non-null user agent and the caller's list itself, not a
 * copy. Later changes to that list therefore show through getUsedDates, equals, hashCode and
 * toString.
 */
package app.heartbeat;

import java.util.List;

public final class HeartBeatResultValue extends HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    public HeartBeatResultValue(String userAgent, List usedDates) {
        // userAgent is checked first, so when both arguments are null the message names userAgent.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = userAgent;
            if (usedDates == null) {
                throw new NullPointerException("Null usedDates");
            } else {
                this.usedDates = usedDates;
            }
        }
    }

    @Override
    public List getUsedDates() {
        return this.usedDates;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (o instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult)o;
            // Any HeartBeatResult compares equal when both getters return equal values, not only
            // another HeartBeatResultValue.
            if (!this.userAgent.equals(other.getUserAgent()) || !this.usedDates.equals(other.getUsedDates())) {
                result = false;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, and int overflow wraps. With hashes 1 and 0 the
        // result is (1 ^ 1000003) * 1000003, which is -722379962.
        return (this.userAgent.hashCode() ^ 1000003) * 1000003 ^ this.usedDates.hashCode();
    }

    @Override
    public String toString() {
        String userAgentText = this.userAgent;
        String usedDatesText = this.usedDates.toString();
        StringBuilder builder = new StringBuilder();
        builder.append("HeartBeatResult{userAgent=");
        builder.append(userAgentText);
        builder.append(", usedDates=");
        builder.append(usedDatesText);
        builder.append("}");
        return builder.toString();
    }
}
