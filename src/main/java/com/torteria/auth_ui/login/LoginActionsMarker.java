package com.torteria.auth_ui.login;

// Marker type selecting the factory constructor of ActionToMagicCode.
public abstract class LoginActionsMarker {}
