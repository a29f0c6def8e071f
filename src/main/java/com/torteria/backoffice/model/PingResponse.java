/*
 * Holds the ping reply: a server version and a nested user record, readable only through getters.
 */
package com.torteria.backoffice.model;

/**
 * The body of GET /ping: the server's version and the signed-in user.
 */
public class PingResponse {
    /**
     * No constructor or setter here assigns these two, so a plain new PingResponse() returns null
     * from both getters.
     */
    private String serverVersion;
    private User user;

    public String getServerVersion() {
        return serverVersion;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private final String id;
        private final String externalId;
        private final String firstName;
        private final String lastName;
        private final String email;
        private final boolean accessAllowed;
        private final String image;

        public User(String id, String externalId, String firstName, String lastName, String email, boolean accessAllowed, String image) {
            this.id = id;
            this.externalId = externalId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.accessAllowed = accessAllowed;
            this.image = image;
        }

        public String getId() {
            return id;
        }

        public String getExternalId() {
            return externalId;
        }

        /**
         * First and last name with one space between them.
         */
        public String getFullName() {
            // String concatenation turns a null part into the text null: first "A" and last null
            // gives "A null", and an empty last name leaves a trailing space.
            return firstName + " " + lastName;
        }

        public String getImage() {
            return image;
        }
    }
}
