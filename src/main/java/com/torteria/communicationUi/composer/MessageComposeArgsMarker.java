package com.torteria.communicationUi.composer;

// Marker type selecting a constructor overload of MessageComposeActivityArgs.
public abstract class MessageComposeArgsMarker {
}
