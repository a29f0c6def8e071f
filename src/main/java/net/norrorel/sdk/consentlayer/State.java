/*
 * Declares three consent-layer states; the enum carries no fields or logic.
 */
package net.norrorel.sdk.consentlayer;

public enum State {
    INITIAL,
    WAITING,
    READY;
}
