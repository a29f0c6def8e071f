package com.torteria.auth_ui.login;

// Marker type selecting the factory constructor of ActionToSsoLogin.
public abstract class LoginArgsMarker {}
